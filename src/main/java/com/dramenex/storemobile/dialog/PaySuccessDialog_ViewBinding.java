/*
 * Binds the four annotated views of the payment result dialog and routes taps on the close and
 * retry views to its onClick. It keeps those two views so unbind can take their listeners off. A
 * missing or mistyped id makes the constructor throw, and unbind throws if the bindings were
 * already cleared.
 */
package com.dramenex.storemobile.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class PaySuccessDialog_ViewBinding implements Unbinder {
  private PaySuccessDialog target;

  private View view7f080317;

  private View view7f0802f8;

  @UiThread
  public PaySuccessDialog_ViewBinding(final PaySuccessDialog target, View source) {
    this.target = target;

    View view;
    // Looked up as a View so the same reference can take the listener, then cast to TextView for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view7f080317 = view;
    // Debounced, so a fast double tap on close or retry reaches onClick once and the retry event
    // is posted only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_pay, "field 'tvAgainPay' and method 'onClick'");
    target.tvAgainPay = Utils.castView(view, R.id.tv_again_pay, "field 'tvAgainPay'", TextView.class);
    view7f0802f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvAgainPay = null;
    target.ivLogo = null;
    target.tvTitle = null;

    // Clearing the listeners stops these views from referencing the dialog after unbind.
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
    view7f0802f8.setOnClickListener(null);
    view7f0802f8 = null;
  }
}
