/*
 * Looks up the bank-name and card-number TextViews of a bank-auth row and stores them in
 * BankAuthListAdapter.ViewHolder, then nulls them in unbind. A second unbind throws
 * IllegalStateException, because the first call clears target.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class BankAuthListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankAuthListAdapter.ViewHolder target;

  @UiThread
  public BankAuthListAdapter$ViewHolder_ViewBinding(BankAuthListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view that is not a TextView makes the
    // binding fail during construction.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAuthListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so the check above catches any repeated
    // unbind.
    this.target = null;

    target.tvBankName = null;
    target.tvBankNo = null;
  }
}
