/*
 * Fills RegisterAccountActivity's seven view fields from source and points clicks on tv_send_code
 * and tv_commit at onViewClicked. The two clickable views are also kept here, so unbind can remove
 * their listeners after it has nulled the activity's fields.
 */
package com.dramenex.storemobile.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CountDownTimerButton;

/**
 * Binds the views of RegisterAccountActivity (and of RegisterUserActivity, which ButterKnife finds
 * through its superclass) and routes clicks on send-code and commit to onViewClicked.
 */
public class RegisterAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then refuses a second call.
   */
  private RegisterAccountActivity target;

  private View tvSendCodeClick;
  private View tvCommitClick;

  public RegisterAccountActivity_ViewBinding(RegisterAccountActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAccountActivity_ViewBinding(final RegisterAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or its view has another type, and the quoted text
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.editPwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_pwd_again, "field 'editPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    // Cast to CountDownTimerButton because the activity calls startTimer on it and toggles it from
    // the mobile watcher.
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", CountDownTimerButton.class);
    tvSendCodeClick = view;
    // The listener holds target; unbind removes it so the view no longer keeps the activity
    // reachable.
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
    RegisterAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are cleared, including those of views that only show text.
    target.titleBar = null;
    target.editMobile = null;
    target.editCode = null;
    target.tvSendCode = null;
    target.editPwd = null;
    target.editPwdAgain = null;
    target.tvCommit = null;

    tvSendCodeClick.setOnClickListener(null);
    tvSendCodeClick = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
  }
}
