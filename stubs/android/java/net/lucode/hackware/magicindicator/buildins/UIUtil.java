// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no Maven repository serves: a tab bar
// whose titles come from the adapter, a tap selects a page, and the selection follows the ViewPager.
// This file: dp to px.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
