/*
 * Binds the tv_name TextView of a bank-name row into BankNameListAdapter.ViewHolder and releases
 * it in unbind, which throws if called a second time.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class BankNameListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankNameListAdapter.ViewHolder target;

  @UiThread
  public BankNameListAdapter$ViewHolder_ViewBinding(BankNameListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails right away if tv_name is absent or is not a TextView, and the message names
    // field 'tvName'.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNameListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tvName = null;
  }
}
