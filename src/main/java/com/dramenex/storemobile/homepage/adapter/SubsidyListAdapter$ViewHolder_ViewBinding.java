/*
 * Lets SubsidyListAdapter.ViewHolder reach its four views: the constructor resolves the mark,
 * title, time and content views from the row root and assigns them, and unbind() clears the target
 * and all four fields.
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
 * Binds the holder's unread mark, title, time and content by id.
 */
public class SubsidyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubsidyListAdapter.ViewHolder target;

  @UiThread
  public SubsidyListAdapter$ViewHolder_ViewBinding(SubsidyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // viewNew is fetched as a plain View with no type check, so any view type in the layout fits;
    // only the three text views below must be TextViews.
    target.viewNew = Utils.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidyListAdapter.ViewHolder target = this.target;
    // Because target is nulled first, calling unbind() twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is cleared so the holder keeps no references to the row's views after unbinding.
    target.viewNew = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
