/*
 * Title bar view that inflates its own layout, shows a title from XML or from setTitle, and
 * finishes the hosting Activity when back is tapped.
 */
package com.dramenex.storemobile.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dramenex.storemobile.R;

/**
 * 页面标题栏：左边"返回"关闭所在页面，中间标题。
 * 标题在布局里用 app:title_text 设置，也可以 setTitle(String)。
 */
public class AppTitleBar extends FrameLayout {
    private final TextView tvTitle;

    public AppTitleBar(Context context) {
        this(context, null);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated layout a child of this FrameLayout, so the two
        // TextViews can be found here.
        LayoutInflater.from(context).inflate(R.layout.view_app_title_bar, this, true);
        tvTitle = findViewById(R.id.tv_title_bar_title);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
        // A missing title_text attribute gives null, which leaves the title empty.
        tvTitle.setText(a.getString(R.styleable.AppTitleBar_title_text));
        a.recycle();
        findViewById(R.id.tv_title_bar_back).setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    private static Activity findActivity(Context context) {
        // A view may hold a wrapper such as ContextThemeWrapper rather than the Activity, so base
        // contexts are unwrapped until an Activity turns up. If none does, back does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
