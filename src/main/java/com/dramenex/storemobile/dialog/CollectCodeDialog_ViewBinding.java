/*
 * Finds each required view in the inflated layout by id, assigns it to a dialog field, and routes
 * the close view through a debouncing click listener to the dialog's onClick. The binding keeps
 * the target and the close view so unbind can detach them. unbind works once; a second call
 * throws.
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

/**
 * Binds the title, code image and number, and routes the close button to onClick; also serves
 * KdbCodeDialog, which has no binding of its own. unbind clears them all.
 */
public class CollectCodeDialog_ViewBinding implements Unbinder {
  private CollectCodeDialog target;

  private View tvCloseView;

  @UiThread
  public CollectCodeDialog_ViewBinding(final CollectCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    tvCloseView = view;
    // A debouncing listener drops clicks that follow too quickly, so a fast double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivCode = null;
    target.tvNo = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
