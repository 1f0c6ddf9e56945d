/*
 * Fills SelfRegistrationSuccessfulActivity's title bar and commit fields from its layout and
 * clears them on unbind. No click listener is set here, because the activity attaches its own in
 * initEvent.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;

public class SelfRegistrationSuccessfulActivity_ViewBinding implements Unbinder {
  private SelfRegistrationSuccessfulActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must be set first.
   */
  public SelfRegistrationSuccessfulActivity_ViewBinding(SelfRegistrationSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfRegistrationSuccessfulActivity_ViewBinding(SelfRegistrationSuccessfulActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // Each lookup throws if its view is missing or has another type.
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfRegistrationSuccessfulActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_commit = null;
  }
}
