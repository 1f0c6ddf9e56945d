/*
 * Finds the title bar, merchant-id, state and copy views of a WeiXinAuthActivity, stores them in
 * its fields, and sends clicks on the copy view to onViewClicked. It keeps the copy view so unbind
 * can remove that listener after clearing the fields, and a second unbind throws.
 */
package com.dramenex.storemobile.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

/**
 * Binds the views of WeiXinAuthActivity and routes clicks on copy to onViewClicked.
 */
public class WeiXinAuthActivity_ViewBinding implements Unbinder {
  private WeiXinAuthActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View tvCopyClick;

  public WeiXinAuthActivity_ViewBinding(WeiXinAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiXinAuthActivity_ViewBinding(final WeiXinAuthActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvMercId = Utils.findRequiredViewAsType(source, R.id.tv_merc_id, "field 'tvMercId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The copy view is found untyped first because the same view feeds both the field and the
    // click listener, and the message names both.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClick = view;
    // DebouncingOnClickListener ignores clicks that follow right after another one, so a double
    // tap copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiXinAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMercId = null;
    target.tvCopy = null;
    target.tvState = null;

    // Removing the listener drops its reference to the activity.
    tvCopyClick.setOnClickListener(null);
    tvCopyClick = null;
  }
}
