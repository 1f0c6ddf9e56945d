/*
 * Connects MainActivity's annotated fields to the views of its layout and sends taps on the home,
 * mine and scan footer entries to onViewClicked; ButterKnife.bind(this) in MainActivity creates
 * it. Views are looked up under the given root, and unbind later clears the fields and the click
 * listeners together.
 */
package com.dramenex.storemobile.a_main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewHomePage;

  private View viewMine;

  private View viewScan;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type, so layout mismatches fail at bind time rather than later.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.ivHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onViewClicked'");
    target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
    viewHomePage = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.footId = Utils.findRequiredViewAsType(source, R.id.foot_id, "field 'footId'", RelativeLayout.class);
    target.mainRootView = Utils.findRequiredViewAsType(source, R.id.main_rootView, "field 'mainRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'll_scan' and method 'onViewClicked'");
    target.ll_scan = Utils.castView(view, R.id.ll_scan, "field 'll_scan'", RelativeLayout.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // view_area is only used as a plain View, so no cast is needed.
    target.view_area = Utils.findRequiredView(source, R.id.view_area, "field 'view_area'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.ivHomeIcon = null;
    target.tvHome = null;
    target.llHomePage = null;
    target.ivMineIcon = null;
    target.tvMine = null;
    target.llMine = null;
    target.footId = null;
    target.mainRootView = null;
    target.ll_scan = null;
    target.view_area = null;

    viewHomePage.setOnClickListener(null);
    viewHomePage = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
