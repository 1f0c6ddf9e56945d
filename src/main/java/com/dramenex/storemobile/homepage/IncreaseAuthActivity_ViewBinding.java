/*
 * Wires IncreaseAuthActivity to its layout. The title bar, card title, list and add row are looked
 * up in the root view and written into the activity's fields, and clicks on the add row call
 * onViewClicked. unbind clears those fields and the click listener, and a second call throws.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class IncreaseAuthActivity_ViewBinding implements Unbinder {
  private IncreaseAuthActivity target;

  private View llAddCommitView;

  /**
   * Uses the window's decor view as the root to search.
   */
  public IncreaseAuthActivity_ViewBinding(IncreaseAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncreaseAuthActivity_ViewBinding(final IncreaseAuthActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The add row is kept both as the activity's field and as llAddCommitView, so unbind can
    // detach its listener after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.ll_add_commit, "field 'llAddCommit' and method 'onViewClicked'");
    target.llAddCommit = Utils.castView(view, R.id.ll_add_commit, "field 'llAddCommit'", LinearLayout.class);
    llAddCommitView = view;
    // The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IncreaseAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, which makes a repeat call fail the check above.
    this.target = null;

    target.titleBar = null;
    target.tvCardTitle = null;
    target.recyclerView = null;
    target.llAddCommit = null;

    llAddCommitView.setOnClickListener(null);
    llAddCommitView = null;
  }
}
