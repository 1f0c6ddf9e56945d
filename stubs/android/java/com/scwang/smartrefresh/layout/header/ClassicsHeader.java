// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no Maven repository
// serves: the text row above the list; SmartRefreshLayout shows it, with its state, while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setTextColor(0xFF666666);
    }
}
