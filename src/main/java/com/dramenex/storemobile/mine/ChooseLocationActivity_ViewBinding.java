/*
 * Fills ChooseLocationActivity's five view fields from source and sends clicks on tv_locate and
 * tv_commit to onViewClicked through debouncing listeners. unbind clears the fields, removes both
 * listeners, and throws if it is called a second time.
 */
package com.dramenex.storemobile.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

/**
 * Binds the views of ChooseLocationActivity and routes clicks on locate and commit to
 * onViewClicked.
 */
public class ChooseLocationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the check at the top of unbind relies on that.
   */
  private ChooseLocationActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's fields are nulled.
   */
  private View tvLocateClick;
  private View tvCommitClick;

  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
    // Looks in the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an id is missing or its view has another type; the quoted text names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editLng = Utils.findRequiredViewAsType(source, R.id.edit_lng, "field 'editLng'", EditText.class);
    target.editLat = Utils.findRequiredViewAsType(source, R.id.edit_lat, "field 'editLat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_locate, "field 'tvLocate' and method 'onViewClicked'");
    target.tvLocate = Utils.castView(view, R.id.tv_locate, "field 'tvLocate'", TextView.class);
    tvLocateClick = view;
    // Debounced, so a quick second tap on locate does not start a second location request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editLng = null;
    target.editLat = null;
    target.tvLocate = null;
    target.tvCommit = null;

    // The listeners capture target, so removing them lets the activity be released.
    tvLocateClick.setOnClickListener(null);
    tvLocateClick = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
  }
}
