/*
 * Connects an AddPurchaseActivity to its layout by finding each required view by id and storing it
 * in the activity's fields. The add-row and commit buttons get debounced click listeners that both
 * call onViewClicked, which tells them apart by id. Those two views are kept here so that unbind
 * can detach the listeners after nulling the activity's fields.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class AddPurchaseActivity_ViewBinding implements Unbinder {
  private AddPurchaseActivity target;

  private View tvNewAddView;

  private View tvCommitView;

  public AddPurchaseActivity_ViewBinding(AddPurchaseActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddPurchaseActivity_ViewBinding(final AddPurchaseActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_new_add, "field 'tvNewAdd' and method 'onViewClicked'");
    target.tvNewAdd = Utils.castView(view, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    tvNewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every lookup must find its id, or the constructor fails before returning.
    target.editPurchaser = Utils.findRequiredViewAsType(source, R.id.edit_purchaser, "field 'editPurchaser'", EditText.class);
    target.editOrderFee = Utils.findRequiredViewAsType(source, R.id.edit_order_fee, "field 'editOrderFee'", EditText.class);
  }

  @Override
  public void unbind() {
    AddPurchaseActivity target = this.target;
    // Since target was nulled the first time, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvNewAdd = null;
    target.tvCommit = null;
    target.editPurchaser = null;
    target.editOrderFee = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    tvNewAddView.setOnClickListener(null);
    tvNewAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
