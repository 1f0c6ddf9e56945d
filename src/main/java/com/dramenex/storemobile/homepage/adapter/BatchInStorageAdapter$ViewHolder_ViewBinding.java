/*
 * Connects a BatchInStorageAdapter.ViewHolder to the views of its row and releases them. The
 * constructor finds six fields by resource id inside source. edit_barcode and edit_name are looked
 * up as TextView and only edit_number as EditText, matching the holder's declared field types.
 * unbind() clears all six once and throws on a repeat call.
 */
package com.dramenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class BatchInStorageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchInStorageAdapter.ViewHolder target;

  @UiThread
  public BatchInStorageAdapter$ViewHolder_ViewBinding(BatchInStorageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is absent from source or the view is
    // not of the requested class.
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    target.editBarcode = Utils.findRequiredViewAsType(source, R.id.edit_barcode, "field 'editBarcode'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchInStorageAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind(), so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTakePhoto = null;
    target.editBarcode = null;
    target.tvScan = null;
    target.editName = null;
    target.editNumber = null;
    target.tvDelete = null;
  }
}
