// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no Maven repository serves:
// the callback of the option picker, told the chosen row when the user picks one.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** options1 is the chosen row; options2 and options3 are always 0 (one level only); v is the view tapped. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
