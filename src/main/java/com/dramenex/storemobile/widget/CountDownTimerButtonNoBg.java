/*
 * Countdown button variant that keeps whatever background it has and colors its text by enabled
 * state.
 */
package com.dramenex.storemobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dramenex.storemobile.R;

/**
 * 获取验证码按钮（无背景，只有文字）：可点时主题色，倒计时中灰色。
 */
public class CountDownTimerButtonNoBg extends CountDownTimerButton {

    public CountDownTimerButtonNoBg(Context context) {
        this(context, null);
    }

    public CountDownTimerButtonNoBg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initStyle() {
        // This runs from the base constructor, so the base class's background branch never runs
        // for this class.
        setTextColor(getResources().getColorStateList(R.color.selector_count_down_text));
    }
}
