/*
 * Connects the dialog's annotated fields to views in its inflated layout, and sends taps on the
 * cancel and search views to onViewClicked. unbind reverses all of this. The constructor throws if
 * any required id is missing or has the wrong type. unbind can succeed only once, because a second
 * call finds target already null and throws.
 */
package com.dramenex.storemobile.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class MerchantIndustryNumberDialog_ViewBinding implements Unbinder {
  private MerchantIndustryNumberDialog target;

  /**
   * Kept so unbind can remove this view's click listener after target's fields are cleared.
   */
  private View view7f0803ed;

  private View view7f080395;

  @UiThread
  public MerchantIndustryNumberDialog_ViewBinding(final MerchantIndustryNumberDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    view7f0803ed = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Found as a plain View first so the same reference can take the listener, then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f080395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantIndustryNumberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.llSearch = null;
    target.tvSearch = null;

    // Removing the listeners stops these views from holding references back to target.
    view7f0803ed.setOnClickListener(null);
    view7f0803ed = null;
    view7f080395.setOnClickListener(null);
    view7f080395 = null;
  }
}
