/*
 * Wires four clickable views from a StoreUpDataFragment layout into the fragment. Three image
 * views and a commit text view are found by id in the root view passed in, cast, and stored in the
 * fragment's fields. Each view gets a debounced listener that forwards to the fragment's single
 * onViewClicked(View). The binder keeps its own reference to each view so that unbind can detach
 * the listeners after it has cleared the fragment's fields.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

/**
 * Binds the views of StoreUpDataFragment and its click targets.
 */
public class StoreUpDataFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null here means the binding has already been released.
   */
  private StoreUpDataFragment target;

  /**
   * Held apart from the fragment's field so that unbind can still remove the listener after
   * icPrcture1 has been nulled.
   */
  private View viewIcPrcture1;

  private View viewIcPrcture2;

  private View viewIcPrcture3;

  private View viewTvCommit;

  public StoreUpDataFragment_ViewBinding(final StoreUpDataFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, this throws an IllegalStateException that names the field and
    // method, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
    target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
    viewIcPrcture1 = view;
    // Debounced, so a fast repeat tap that arrives before the first tap is handled is dropped and
    // onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_2, "field 'icPrcture2' and method 'onViewClicked'");
    target.icPrcture2 = Utils.castView(view, R.id.ic_prcture_2, "field 'icPrcture2'", ImageView.class);
    viewIcPrcture2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_3, "field 'icPrcture3' and method 'onViewClicked'");
    target.icPrcture3 = Utils.castView(view, R.id.ic_prcture_3, "field 'icPrcture3'", ImageView.class);
    viewIcPrcture3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreUpDataFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icPrcture1 = null;
    target.icPrcture2 = null;
    target.icPrcture3 = null;
    target.tvCommit = null;

    // Clearing the listeners drops the views' indirect references to the fragment, which the
    // anonymous listeners hold through target.
    viewIcPrcture1.setOnClickListener(null);
    viewIcPrcture1 = null;
    viewIcPrcture2.setOnClickListener(null);
    viewIcPrcture2 = null;
    viewIcPrcture3.setOnClickListener(null);
    viewIcPrcture3 = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
