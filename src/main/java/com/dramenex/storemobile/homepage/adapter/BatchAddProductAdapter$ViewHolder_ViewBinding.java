/*
 * Connects a BatchAddProductAdapter.ViewHolder to the views of its row and releases them again.
 * The constructor finds eight fields by resource id inside source and assigns them to the holder;
 * four of them are EditText. unbind() clears the same eight fields once and rejects a second call.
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

public class BatchAddProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() checks for null here to detect a repeat
   * call.
   */
  private BatchAddProductAdapter.ViewHolder target;

  @UiThread
  public BatchAddProductAdapter$ViewHolder_ViewBinding(BatchAddProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw with the quoted field
    // name in its message. Each of these ids must therefore exist in the row layout with a
    // compatible type.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    target.editBarcode = Utils.findRequiredViewAsType(source, R.id.edit_barcode, "field 'editBarcode'", EditText.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchAddProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder once unbind()
    // returns.
    this.target = null;

    target.editName = null;
    target.ivTakePhoto = null;
    target.editBarcode = null;
    target.tvScan = null;
    target.tvClassifyName = null;
    target.editPrice = null;
    target.editNumber = null;
    target.tvDelete = null;
  }
}
