// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no Maven repository
// serves: the text row below the list; SmartRefreshLayout shows it, with its state, while
// loading more or once there is no more data.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setTextColor(0xFF666666);
    }
}
