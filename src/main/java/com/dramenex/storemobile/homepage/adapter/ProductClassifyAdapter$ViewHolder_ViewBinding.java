/*
 * Lets ProductClassifyAdapter.ViewHolder reach its name, edit and delete views: the constructor
 * resolves all three from the row root and assigns them, and unbind() clears the target and the
 * three fields.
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
 * Finds each holder view of ProductClassifyAdapter by id and assigns it. unbind() nulls them again.
 */
public class ProductClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductClassifyAdapter.ViewHolder target;

  @UiThread
  public ProductClassifyAdapter$ViewHolder_ViewBinding(ProductClassifyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductClassifyAdapter.ViewHolder target = this.target;
    // Because target is nulled first, a repeated unbind() throws rather than clearing an already
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
