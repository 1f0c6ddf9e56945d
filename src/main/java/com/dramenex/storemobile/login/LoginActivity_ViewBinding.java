/*
 * Connects LoginActivity to its layout. The constructor looks up each required view in source,
 * stores it in the activity's fields, and gives seven views a listener that calls
 * target.onViewClicked. unbind undoes this by nulling the eleven fields and removing the seven
 * listeners, and it may run only once per instance.
 */
package com.dramenex.storemobile.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null as its already-cleared mark.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners. For tv_merchant_login and tv_register these are the only
   * references.
   */
  private View tvLoginView;

  private View tvRegisterAccountView;

  private View tvMerchantLoginView;

  private View tvForgetPwdView;

  private View tvRegisterView;

  private View tvPosProtocolView;

  private View tvPrivacyPolicyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so it has to run after setContentView; otherwise the
    // required ids are not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if edit_mobile is missing or is not an EditText; the quoted text names the field in
    // that error.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.cbDisplay = Utils.findRequiredViewAsType(source, R.id.cb_display, "field 'cbDisplay'", CheckBox.class);
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    // Looked up once as a plain View and then cast into the field, so the same object gets both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // clicks, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so onViewClicked has to tell
        // the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    tvRegisterAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    target.tv_merchant_self_registration = Utils.findRequiredViewAsType(source, R.id.tv_merchant_self_registration, "field 'tv_merchant_self_registration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pos_protocol, "field 'tv_pos_protocol' and method 'onViewClicked'");
    target.tv_pos_protocol = Utils.castView(view, R.id.tv_pos_protocol, "field 'tv_pos_protocol'", TextView.class);
    tvPosProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tv_privacy_policy' and method 'onViewClicked'");
    target.tv_privacy_policy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tv_privacy_policy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, because the activity has no field for tv_merchant_login; the same
    // holds for tv_register below.
    view = Utils.findRequiredView(source, R.id.tv_merchant_login, "method 'onViewClicked'");
    tvMerchantLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.editPwd = null;
    target.cbDisplay = null;
    target.cbRemember = null;
    target.tvLogin = null;
    target.tvRegisterAccount = null;
    target.tvForgetPwd = null;
    target.cbAgree = null;
    target.tv_merchant_self_registration = null;
    target.tv_pos_protocol = null;
    target.tv_privacy_policy = null;

    // Each listener captures target, so clearing them stops the views from keeping the activity
    // alive after it is unbound.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterAccountView.setOnClickListener(null);
    tvRegisterAccountView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvPosProtocolView.setOnClickListener(null);
    tvPosProtocolView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvMerchantLoginView.setOnClickListener(null);
    tvMerchantLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
