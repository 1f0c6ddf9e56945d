/*
 * Stores a DeviceImgListAdapter row's image view and number text view into its ViewHolder by id.
 * unbind nulls both and throws if called twice.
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

/**
 * Binds the code image and its number of item_device_img_list by id; unbind clears them.
 */
public class DeviceImgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceImgListAdapter.ViewHolder target;

  @UiThread
  public DeviceImgListAdapter$ViewHolder_ViewBinding(DeviceImgListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the row layout lacks this id or the view
    // has another type.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceImgListAdapter.ViewHolder target = this.target;
    // Setting target to null first makes any later unbind fail here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.tvNo = null;
  }
}
