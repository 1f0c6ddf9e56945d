/*
 * Connects DeviceListActivity's layout to its fields: title bar, device name, type row, commit
 * button, list, refresh layout and empty-state row. The type row and the commit button both send
 * taps to the same onViewClicked, which receives the tapped view to tell them apart. unbind()
 * nulls every field and removes both listeners. A second unbind throws.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds DeviceListActivity's views and routes the type selector and the bind button to
 * onViewClicked; unbind() clears them.
 */
public class DeviceListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a later unbind call checks this.
   */
  private DeviceListActivity target;

  /**
   * Kept only so unbind can detach the type row's listener.
   */
  private View llDeviceTypeView;

  private View tvCommitView;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.ll_device_type, "field 'llDeviceType' and method 'onViewClicked'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the click listener.
    target.llDeviceType = Utils.castView(view, R.id.ll_device_type, "field 'llDeviceType'", LinearLayout.class);
    llDeviceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the tapped view, so onViewClicked must branch
        // on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout and empty-state row are bound as fields only, with no click
    // handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDeviceName = null;
    target.llDeviceType = null;
    target.tvCommit = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener still references
    // the activity until it is detached.
    llDeviceTypeView.setOnClickListener(null);
    llDeviceTypeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
