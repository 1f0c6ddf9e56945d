/*
 * Connects HuaBeiStagesActivity to its layout. It finds the amount field and the commit button in
 * the given root view, stores them in the activity's fields and sends button clicks to
 * onViewClicked. unbind undoes all of this and may be called only once.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class HuaBeiStagesActivity_ViewBinding implements Unbinder {
  private HuaBeiStagesActivity target;

  private View tvCommitView;

  /**
   * When no root view is given, the window's decor view is searched.
   */
  public HuaBeiStagesActivity_ViewBinding(HuaBeiStagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuaBeiStagesActivity_ViewBinding(final HuaBeiStagesActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if the id is missing from the layout, and the message names
    // the field.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HuaBeiStagesActivity target = this.target;
    // The first call set target to null, so a second unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMoney = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
