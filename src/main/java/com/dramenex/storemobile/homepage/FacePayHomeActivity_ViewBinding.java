/*
 * Connects FacePayHomeActivity to its layout. The constructor finds each required view under
 * source, assigns the activity's fields and gives six views their own debouncing listener, all
 * forwarding to target.onClick(View). Each listened view is also kept in a private field so unbind
 * can detach its listener. unbind then clears both the activity's fields and those references, and
 * must be called exactly once.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

/**
 * Binds the views of FacePayHomeActivity and sends clicks on the two tabs, collect, the supported
 * banks link and the two add-card rows to its onClick.
 */
public class FacePayHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state is how unbind detects a repeated
   * call.
   */
  private FacePayHomeActivity target;
  /**
   * These six fields exist so unbind can remove the listeners. They are separate from the
   * activity's own view fields, so commit is kept here even though the activity has no field for
   * it.
   */
  private View tvFukuanCardView;
  private View tvShoukuanCardView;
  private View tvLookBankView;
  private View llAddFukuanCardView;
  private View llAddShoukuanCardView;
  private View tvCommitView;

  @UiThread
  public FacePayHomeActivity_ViewBinding(FacePayHomeActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set, when every listed id is present.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacePayHomeActivity_ViewBinding(final FacePayHomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws IllegalStateException naming the field, so the
    // activity fails at bind time instead of with a later NullPointerException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_fukuan_card, "field 'tvFukuanCard' and method 'onClick'");
    target.tvFukuanCard = Utils.castView(view, R.id.tv_fukuan_card, "field 'tvFukuanCard'", TextView.class);
    tvFukuanCardView = view;
    // Each clickable view gets its own anonymous listener, but all of them call the same onClick,
    // which must branch on the view's id. The library's shared debounce drops a repeat tap that
    // arrives before its posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoukuan_card, "field 'tvShoukuanCard' and method 'onClick'");
    target.tvShoukuanCard = Utils.castView(view, R.id.tv_shoukuan_card, "field 'tvShoukuanCard'", TextView.class);
    tvShoukuanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestedScrollViewPay = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_pay, "field 'nestedScrollViewPay'", NestedScrollView.class);
    target.recyclerViewPay = Utils.findRequiredViewAsType(source, R.id.recyclerView_pay, "field 'recyclerViewPay'", RecyclerView.class);
    target.nestedScrollViewPut = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_put, "field 'nestedScrollViewPut'", NestedScrollView.class);
    target.recyclerViewPut = Utils.findRequiredViewAsType(source, R.id.recyclerView_put, "field 'recyclerViewPut'", RecyclerView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.tvFukuanCardNo = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_card_no, "field 'tvFukuanCardNo'", TextView.class);
    target.tvShoukuanCardNo = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_card_no, "field 'tvShoukuanCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_bank, "field 'tvLookBank' and method 'onClick'");
    target.tvLookBank = Utils.castView(view, R.id.tv_look_bank, "field 'tvLookBank'", TextView.class);
    tvLookBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_fukuan_card, "field 'llAddFukuanCard' and method 'onClick'");
    target.llAddFukuanCard = Utils.castView(view, R.id.ll_add_fukuan_card, "field 'llAddFukuanCard'", LinearLayout.class);
    llAddFukuanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_shoukuan_card, "field 'llAddShoukuanCard' and method 'onClick'");
    target.llAddShoukuanCard = Utils.castView(view, R.id.ll_add_shoukuan_card, "field 'llAddShoukuanCard'", LinearLayout.class);
    llAddShoukuanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Commit is clickable but has no field on the activity, so tvCommitView is its only reference
    // here. It is the one listener that unbind detaches with no matching activity field to null.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FacePayHomeActivity target = this.target;
    // Throws on a second call because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvFukuanCard = null;
    target.tvShoukuanCard = null;
    target.nestedScrollViewPay = null;
    target.recyclerViewPay = null;
    target.nestedScrollViewPut = null;
    target.recyclerViewPut = null;
    target.editMoney = null;
    target.tvFukuanCardNo = null;
    target.tvShoukuanCardNo = null;
    target.tvLookBank = null;
    target.llAddFukuanCard = null;
    target.llAddShoukuanCard = null;

    // Detaching the listeners drops the anonymous classes that capture target, so views that
    // outlive the activity do not keep it reachable. Each reference is then nulled, so a later
    // call fails at the target check rather than here.
    tvFukuanCardView.setOnClickListener(null);
    tvFukuanCardView = null;
    tvShoukuanCardView.setOnClickListener(null);
    tvShoukuanCardView = null;
    tvLookBankView.setOnClickListener(null);
    tvLookBankView = null;
    llAddFukuanCardView.setOnClickListener(null);
    llAddFukuanCardView = null;
    llAddShoukuanCardView.setOnClickListener(null);
    llAddShoukuanCardView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
