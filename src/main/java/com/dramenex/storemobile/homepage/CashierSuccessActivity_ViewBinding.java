/*
 * Finds the activity's title bar, amount text and commit button in a view tree. It writes the
 * first two into the activity's fields and forwards commit taps to onViewClicked. unbind()
 * reverses all of this and may succeed only once.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

/**
 * Binds CashierSuccessActivity's title bar and amount and routes the continue button to
 * onViewClicked; unbind() clears them.
 */
public class CashierSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields. It is null after unbind, which is how a second
   * call is detected.
   */
  private CashierSuccessActivity target;

  /**
   * Held only so unbind can detach its listener, since the activity keeps no field for this
   * button.
   */
  private View tvCommitView;

  @UiThread
  public CashierSuccessActivity_ViewBinding(CashierSuccessActivity target) {
    // The window's decor view is used as the root, so setContentView must already have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierSuccessActivity_ViewBinding(final CashierSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type makes binding fail, and the quoted description
    // names the field in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    // The debouncing listener drops a tap that follows right after one it has just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierSuccessActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMoney = null;

    // Removing the listener also drops the anonymous class's reference to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
