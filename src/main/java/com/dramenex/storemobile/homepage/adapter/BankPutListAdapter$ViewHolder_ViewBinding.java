/*
 * Connects a BankPutListAdapter.ViewHolder to the views of its row and later releases them. The
 * constructor finds each of the holder's six view fields by resource id inside source and assigns
 * it. unbind() sets the same six fields back to null and may run only once per binding object.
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

public class BankPutListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here means the bindings are
   * already released.
   */
  private BankPutListAdapter.ViewHolder target;

  @UiThread
  public BankPutListAdapter$ViewHolder_ViewBinding(BankPutListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the exception thrown when the view is missing or has another type,
    // so a row layout without any of these ids fails as soon as the holder is created.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankPutListAdapter.ViewHolder target = this.target;
    // The first unbind() nulls target, so a second call stops here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvCardNo = null;
    target.ivDelete = null;
  }
}
