/*
 * Binds a StoreUpDataYPFragment layout into the fragment. Four views are clickable: three image
 * views and the commit text view. Each is cast, stored in the fragment, and given a debounced
 * listener that forwards to the one onViewClicked(View). Five more views, ll3, iv_1 to iv_3 and
 * tv3, are only looked up and stored. unbind clears all nine fragment fields but detaches only the
 * four listeners it installed. It can run only once.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

/**
 * Binds the views of StoreUpDataYPFragment and its click targets.
 */
public class StoreUpDataYPFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as released, and unbind relies on this to reject a second call.
   */
  private StoreUpDataYPFragment target;

  /**
   * Only the four clickable views are kept here, because only they carry listeners that unbind
   * must remove.
   */
  private View viewIcPrcture1;

  private View viewIcPrcture2;

  private View viewIcPrcture3;

  private View viewTvCommit;

  public StoreUpDataYPFragment_ViewBinding(final StoreUpDataYPFragment target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
    target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
    viewIcPrcture1 = view;
    // The debounced listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast in one step, with no listener, so this view needs no binder field of its
    // own.
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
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
    // tv3 is the last required view, so every id above must exist in the layout or construction
    // throws before it finishes.
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreUpDataYPFragment target = this.target;
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icPrcture1 = null;
    target.ll3 = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.tvCommit = null;
    target.icPrcture2 = null;
    target.icPrcture3 = null;
    target.tv3 = null;

    // Detaching in the same set that was attached, four views, leaves no listener still pointing
    // at the fragment.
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
