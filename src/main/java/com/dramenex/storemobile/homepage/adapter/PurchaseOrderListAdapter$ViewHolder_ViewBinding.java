/*
 * Lets PurchaseOrderListAdapter.ViewHolder reach its five text views: the constructor resolves
 * order number, fee, purchaser, creation time and delete views from the row root and assigns them,
 * and unbind() clears the target and every field.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

/**
 * Finds each holder view of PurchaseOrderListAdapter by id and assigns it. unbind() nulls them again.
 */
public class PurchaseOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseOrderListAdapter.ViewHolder target;

  @UiThread
  public PurchaseOrderListAdapter$ViewHolder_ViewBinding(PurchaseOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message, so a layout change fails when the holder is built.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
    target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // The delete label is a separate view from the row root, which lets the adapter attach its own
    // click listener to it.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderListAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind() throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderFee = null;
    target.tvPurchaser = null;
    target.tvCreateTime = null;
    target.tvDelete = null;
  }
}
