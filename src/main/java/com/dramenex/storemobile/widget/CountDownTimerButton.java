/*
 * Verification-code button that counts down 60 seconds once startTimer is called. While counting,
 * the view is disabled and its text shows the remaining seconds on each tick. onFinish, or
 * detaching from the window, clears the timer.
 */
package com.dramenex.storemobile.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dramenex.storemobile.R;

/**
 * 获取验证码按钮（带背景）：startTimer() 后不可点，倒计时 60 秒，结束后恢复可点。
 */
public class CountDownTimerButton extends AppCompatTextView {
    private static final long TOTAL_MILLIS = 60 * 1000;
    private CountDownTimer timer;

    public CountDownTimerButton(Context context) {
        this(context, null);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initStyle runs during construction, and CountDownTimerButtonNoBg overrides it to style
        // the text only.
        initStyle();
        if (getText().length() == 0) {
            setText("获取验证码");
        }
    }

    /**
     * 布局没给背景时用主题色背景（不可点时灰色）、白字；CountDownTimerButtonNoBg 只改文字颜色
     */
    void initStyle() {
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.selector_count_down_bg);
            setTextColor(getResources().getColor(R.color.white));
        }
    }

    public void startTimer() {
        // Cancelling the old timer first stops two countdowns from writing the text at the same
        // time.
        if (timer != null) {
            timer.cancel();
        }
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds are rounded up: 59,001 ms left shows "60s" and 1 ms shows "1s".
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText("重新获取");
                setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from updating a view that has left the window, and the cleared
        // field lets a later startTimer create a new timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
