/*
 * Looks up the nine icons and text views of a bank-card payment row and stores them in
 * BankPayListAdapter.ViewHolder. unbind clears target first and then nulls every one of those
 * fields, so a second call throws IllegalStateException instead of running again.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class BankPayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankPayListAdapter.ViewHolder target;

  @UiThread
  public BankPayListAdapter$ViewHolder_ViewBinding(BankPayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If the item layout lacks any of these ids, or an id names a
    // different view type, construction fails before the ViewHolder is usable, and the quoted
    // field name appears in the message.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvLimitday = Utils.findRequiredViewAsType(source, R.id.tv_limitday, "field 'tvLimitday'", TextView.class);
    target.tvLimitSigle = Utils.findRequiredViewAsType(source, R.id.tv_limitSigle, "field 'tvLimitSigle'", TextView.class);
    target.tvSettleRate = Utils.findRequiredViewAsType(source, R.id.tv_settleRate, "field 'tvSettleRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankPayListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so the binding cannot be reused and a repeated unbind is
    // caught by the check above.
    this.target = null;

    // Dropping all view references lets the row views be collected even if the holder itself stays
    // reachable.
    target.ivCheck = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvCardNo = null;
    target.ivDelete = null;
    target.tvLimitday = null;
    target.tvLimitSigle = null;
    target.tvSettleRate = null;
  }
}
