/*
 * Lets PurchaseListAdapter.ViewHolder reach its four input fields and its delete label: the
 * constructor resolves them from the row root and assigns them, and unbind() clears the target and
 * all five fields.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

/**
 * Finds each holder view of PurchaseListAdapter by id and assigns it. unbind() nulls them again.
 */
public class PurchaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseListAdapter.ViewHolder target;

  @UiThread
  public PurchaseListAdapter$ViewHolder_ViewBinding(PurchaseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The four inputs are requested as EditText; a view of another type under one of these ids
    // throws at construction.
    target.editGoodsName = Utils.findRequiredViewAsType(source, R.id.edit_goods_name, "field 'editGoodsName'", EditText.class);
    target.editGoodsCount = Utils.findRequiredViewAsType(source, R.id.edit_goods_count, "field 'editGoodsCount'", EditText.class);
    target.editGoodsFee = Utils.findRequiredViewAsType(source, R.id.edit_goods_fee, "field 'editGoodsFee'", EditText.class);
    target.editGoodsTotalFee = Utils.findRequiredViewAsType(source, R.id.edit_goods_total_fee, "field 'editGoodsTotalFee'", EditText.class);
    // The delete label only needs to be a TextView, so the layout may use any TextView subclass
    // here.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseListAdapter.ViewHolder target = this.target;
    // Copying and nulling target first means a repeated unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; the text watchers added in the holder's constructor stay on the
    // views.
    target.editGoodsName = null;
    target.editGoodsCount = null;
    target.editGoodsFee = null;
    target.editGoodsTotalFee = null;
    target.tvDelete = null;
  }
}
