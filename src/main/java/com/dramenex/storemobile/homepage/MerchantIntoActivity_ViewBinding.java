/*
 * Hooks MerchantIntoActivity to its layout. It stores the title bar in the activity and gives each
 * of the five store rows a click listener that passes the tapped view to onViewClicked, which
 * tells them apart by id. Each row is kept in its own field only so that unbind can detach its
 * listener. unbind clears the title bar field and all five listeners, and a second call throws.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class MerchantIntoActivity_ViewBinding implements Unbinder {
  private MerchantIntoActivity target;

  private View viewStore1;

  private View viewStore2;

  private View viewStore3;

  private View viewStore4;

  private View viewStore5;

  /**
   * Searches the window's decor view when no root is given.
   */
  public MerchantIntoActivity_ViewBinding(MerchantIntoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantIntoActivity_ViewBinding(final MerchantIntoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // The row is found as a plain View and is not written into the activity, because only its
    // click is bound.
    view = Utils.findRequiredView(source, R.id.ll_store_1, "method 'onViewClicked'");
    viewStore1 = view;
    // The listener passes p0, the clicked view, so one shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_2, "method 'onViewClicked'");
    viewStore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_3, "method 'onViewClicked'");
    viewStore3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_4, "method 'onViewClicked'");
    viewStore4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_5, "method 'onViewClicked'");
    viewStore5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantIntoActivity target = this.target;
    // Guards against a second call, since the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Each listener captures target, so removing all five stops the rows from holding on to the
    // activity.
    viewStore1.setOnClickListener(null);
    viewStore1 = null;
    viewStore2.setOnClickListener(null);
    viewStore2 = null;
    viewStore3.setOnClickListener(null);
    viewStore3 = null;
    viewStore4.setOnClickListener(null);
    viewStore4 = null;
    viewStore5.setOnClickListener(null);
    viewStore5 = null;
  }
}
