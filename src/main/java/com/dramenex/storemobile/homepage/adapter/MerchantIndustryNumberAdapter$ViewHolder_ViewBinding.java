/*
 * Connects MerchantIndustryNumberAdapter.ViewHolder to its item layout: the constructor finds the
 * name view under the given root and stores it on the holder, and unbind() later clears both the
 * stored holder and that field.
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
 * Binds the holder's name view by id.
 */
public class MerchantIndustryNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantIndustryNumberAdapter.ViewHolder target;

  @UiThread
  public MerchantIndustryNumberAdapter$ViewHolder_ViewBinding(MerchantIndustryNumberAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws an exception naming tvName if the root holds no view with this id or that
    // view is not a TextView, so a layout without it fails when the holder is built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantIndustryNumberAdapter.ViewHolder target = this.target;
    // Copying target to a local and nulling the field first means a second unbind() throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
