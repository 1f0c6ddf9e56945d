/*
 * Connects HomePageFragment to its view hierarchy. The constructor finds each required view under
 * source, fills the fragment's fields and gives twenty-six views a debouncing listener that
 * forwards to target.onViewClicked(View). Every listened view is also kept in a private field of
 * this binding, and unbind uses those fields to detach the listeners after nulling the fragment's
 * fields. Only the two-argument constructor exists, so the caller passes the root view itself, and
 * unbind must be called exactly once.
 */
package com.dramenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dramenex.storemobile.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind reads it once, then sets it to null
   * so a second call throws.
   */
  private HomePageFragment target;

  /**
   * Each of these View fields mirrors one clicked view so unbind can reach it. tvStatusView and
   * the fragment's tvStatus hold the same object but are separate references, and unbind clears
   * both.
   */
  private View tvStatusView;

  private View llSwitchStoreView;

  private View llYdzfView;

  private View llOrderView;

  private View llOrder2View;

  private View llShopView;

  private View llDeviceView;

  private View llD1CodeView;

  private View llD0CodeView;

  private View llProductClassifyView;

  private View llIncomeView;

  private View llIncreaseAuthView;

  private View llJiesuanInfoView;

  private View llAliAuthView;

  private View llWxAuthView;

  private View llRegistrationInformationView;

  private View llRegistrationInformation2View;

  private View llFacePayView;

  private View llRootTotalStoreView;

  private View llMessageInfoView;

  private View llMessageInfo2View;

  private View llOrderCaigouView;

  private View llFacePay2View;

  private View llAddressUpdataView;

  private View llHuabeiStagesView;

  /**
   * Holds a view found by a literal id value rather than an R.id constant. The fragment has no
   * field for it, so this is its only reference, and unbind detaches its listener like the others.
   */
  private View view2131231144;

  /**
   * Must run on the main thread, because it reads views and attaches listeners to them.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // The today-money block, tvMobile and tvName are bound only as fields and get no listener of
    // their own here.
    target.llTodayMoney = Utils.findRequiredViewAsType(source, R.id.ll_today_money, "field 'llTodayMoney'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    // Every listener in this constructor is a separate anonymous instance calling the same
    // target.onViewClicked, so that method must branch on p0's id. The library's shared debounce
    // drops a tap that arrives before its posted re-enable runs, whichever of these views it hits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_switch_store, "field 'llSwitchStore' and method 'onViewClicked'");
    target.llSwitchStore = Utils.castView(view, R.id.ll_switch_store, "field 'llSwitchStore'", LinearLayout.class);
    llSwitchStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Some fields keep underscore names such as ll_ydzf, ll_registration_information and
    // ll_face_pay. Renaming one on the fragment means changing both the assignment and its
    // description string here.
    view = Utils.findRequiredView(source, R.id.ll_ydzf, "field 'll_ydzf' and method 'onViewClicked'");
    target.ll_ydzf = Utils.castView(view, R.id.ll_ydzf, "field 'll_ydzf'", LinearLayout.class);
    llYdzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each block repeats the same four steps: find the view as a plain View, cast it into the
    // fragment's field, remember it in the matching View field, then attach the listener. Skipping
    // the remember step would leave a listener that unbind cannot reach.
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Numbered twins such as llOrder2, llRegistrationInformation2, llMessageInfo2 and llFacePay2
    // are distinct views with their own ids and listeners, so onViewClicked sees each one as a
    // different id.
    view = Utils.findRequiredView(source, R.id.ll_order2, "field 'llOrder2' and method 'onViewClicked'");
    target.llOrder2 = Utils.castView(view, R.id.ll_order2, "field 'llOrder2'", LinearLayout.class);
    llOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device, "field 'llDevice' and method 'onViewClicked'");
    target.llDevice = Utils.castView(view, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
    llDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llD1Code and llD0Code are likewise separate views with separate ids, bound the same way;
    // onViewClicked can tell them apart only by id.
    view = Utils.findRequiredView(source, R.id.ll_d1_code, "field 'llD1Code' and method 'onViewClicked'");
    target.llD1Code = Utils.castView(view, R.id.ll_d1_code, "field 'llD1Code'", LinearLayout.class);
    llD1CodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_d0_code, "field 'llD0Code' and method 'onViewClicked'");
    target.llD0Code = Utils.castView(view, R.id.ll_d0_code, "field 'llD0Code'", LinearLayout.class);
    llD0CodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_classify, "field 'llProductClassify' and method 'onViewClicked'");
    target.llProductClassify = Utils.castView(view, R.id.ll_product_classify, "field 'llProductClassify'", LinearLayout.class);
    llProductClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income, "field 'llIncome' and method 'onViewClicked'");
    target.llIncome = Utils.castView(view, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    llIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_increase_auth, "field 'llIncreaseAuth' and method 'onViewClicked'");
    target.llIncreaseAuth = Utils.castView(view, R.id.ll_increase_auth, "field 'llIncreaseAuth'", LinearLayout.class);
    llIncreaseAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiesuan_info, "field 'llJiesuanInfo' and method 'onViewClicked'");
    target.llJiesuanInfo = Utils.castView(view, R.id.ll_jiesuan_info, "field 'llJiesuanInfo'", LinearLayout.class);
    llJiesuanInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_auth, "field 'llAliAuth' and method 'onViewClicked'");
    target.llAliAuth = Utils.castView(view, R.id.ll_ali_auth, "field 'llAliAuth'", LinearLayout.class);
    llAliAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_auth, "field 'llWxAuth' and method 'onViewClicked'");
    target.llWxAuth = Utils.castView(view, R.id.ll_wx_auth, "field 'llWxAuth'", LinearLayout.class);
    llWxAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_registration_information, "field 'll_registration_information' and method 'onViewClicked'");
    target.ll_registration_information = Utils.castView(view, R.id.ll_registration_information, "field 'll_registration_information'", LinearLayout.class);
    llRegistrationInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_registration_information2, "field 'llRegistrationInformation2' and method 'onViewClicked'");
    target.llRegistrationInformation2 = Utils.castView(view, R.id.ll_registration_information2, "field 'llRegistrationInformation2'", LinearLayout.class);
    llRegistrationInformation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_pay, "field 'll_face_pay' and method 'onViewClicked'");
    target.ll_face_pay = Utils.castView(view, R.id.ll_face_pay, "field 'll_face_pay'", LinearLayout.class);
    llFacePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root_total_store, "field 'llRootTotalStore' and method 'onViewClicked'");
    target.llRootTotalStore = Utils.castView(view, R.id.ll_root_total_store, "field 'llRootTotalStore'", LinearLayout.class);
    llRootTotalStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_info, "field 'llMessageInfo' and method 'onViewClicked'");
    target.llMessageInfo = Utils.castView(view, R.id.ll_message_info, "field 'llMessageInfo'", LinearLayout.class);
    llMessageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_info2, "field 'llMessageInfo2' and method 'onViewClicked'");
    target.llMessageInfo2 = Utils.castView(view, R.id.ll_message_info2, "field 'llMessageInfo2'", LinearLayout.class);
    llMessageInfo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_caigou, "field 'llOrderCaigou' and method 'onViewClicked'");
    target.llOrderCaigou = Utils.castView(view, R.id.ll_order_caigou, "field 'llOrderCaigou'", LinearLayout.class);
    llOrderCaigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without listeners. unbind nulls these four fragment fields, but they have no matching
    // View field in this binding.
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.llFunction1 = Utils.findRequiredViewAsType(source, R.id.ll_function_1, "field 'llFunction1'", LinearLayout.class);
    target.llFunction2 = Utils.findRequiredViewAsType(source, R.id.ll_function_2, "field 'llFunction2'", LinearLayout.class);
    target.llFunction3 = Utils.findRequiredViewAsType(source, R.id.ll_function_3, "field 'llFunction3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_face_pay2, "field 'llFacePay2' and method 'onViewClicked'");
    target.llFacePay2 = Utils.castView(view, R.id.ll_face_pay2, "field 'llFacePay2'", LinearLayout.class);
    llFacePay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_updata, "field 'llAddressUpdata' and method 'onViewClicked'");
    target.llAddressUpdata = Utils.castView(view, R.id.ll_address_updata, "field 'llAddressUpdata'", LinearLayout.class);
    llAddressUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huabei_stages, "field 'llHuabeiStages' and method 'onViewClicked'");
    target.llHuabeiStages = Utils.castView(view, R.id.ll_huabei_stages, "field 'llHuabeiStages'", LinearLayout.class);
    llHuabeiStagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by a literal id and described only by its method, so a missing view fails with a
    // message naming onViewClicked rather than a field; nothing is written to the fragment.
    view = Utils.findRequiredView(source, 2131231144, "method 'onViewClicked'");
    view2131231144 = view;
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
    HomePageFragment target = this.target;
    // A second call throws because the first set target to null. The local copy lets the fields be
    // cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the bound views, so fragment code
    // that runs after unbind sees null in every one of them.
    target.llTodayMoney = null;
    target.tvStatus = null;
    target.tvMobile = null;
    target.tvName = null;
    target.llSwitchStore = null;
    target.ll_ydzf = null;
    target.llOrder = null;
    target.llOrder2 = null;
    target.llShop = null;
    target.llDevice = null;
    target.llD1Code = null;
    target.llD0Code = null;
    target.llProductClassify = null;
    target.llIncome = null;
    target.llIncreaseAuth = null;
    target.llJiesuanInfo = null;
    target.llAliAuth = null;
    target.llWxAuth = null;
    target.ll_registration_information = null;
    target.llRegistrationInformation2 = null;
    target.ll_face_pay = null;
    target.llRootTotalStore = null;
    target.llMessageInfo = null;
    target.llMessageInfo2 = null;
    target.llOrderCaigou = null;
    target.tvOrderMoney = null;
    target.llFunction1 = null;
    target.llFunction2 = null;
    target.llFunction3 = null;
    target.llFacePay2 = null;
    target.llAddressUpdata = null;
    target.llHuabeiStages = null;

    // Each listener is removed before its View field is nulled, because the anonymous listeners
    // capture target and a view kept alive elsewhere would otherwise keep the fragment reachable.
    // The order among the views does not matter, but every listened view must appear here or its
    // listener survives unbind.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    llSwitchStoreView.setOnClickListener(null);
    llSwitchStoreView = null;
    llYdzfView.setOnClickListener(null);
    llYdzfView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llOrder2View.setOnClickListener(null);
    llOrder2View = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    llDeviceView.setOnClickListener(null);
    llDeviceView = null;
    llD1CodeView.setOnClickListener(null);
    llD1CodeView = null;
    llD0CodeView.setOnClickListener(null);
    llD0CodeView = null;
    llProductClassifyView.setOnClickListener(null);
    llProductClassifyView = null;
    llIncomeView.setOnClickListener(null);
    llIncomeView = null;
    llIncreaseAuthView.setOnClickListener(null);
    llIncreaseAuthView = null;
    llJiesuanInfoView.setOnClickListener(null);
    llJiesuanInfoView = null;
    llAliAuthView.setOnClickListener(null);
    llAliAuthView = null;
    llWxAuthView.setOnClickListener(null);
    llWxAuthView = null;
    llRegistrationInformationView.setOnClickListener(null);
    llRegistrationInformationView = null;
    llRegistrationInformation2View.setOnClickListener(null);
    llRegistrationInformation2View = null;
    llFacePayView.setOnClickListener(null);
    llFacePayView = null;
    llRootTotalStoreView.setOnClickListener(null);
    llRootTotalStoreView = null;
    llMessageInfoView.setOnClickListener(null);
    llMessageInfoView = null;
    llMessageInfo2View.setOnClickListener(null);
    llMessageInfo2View = null;
    llOrderCaigouView.setOnClickListener(null);
    llOrderCaigouView = null;
    llFacePay2View.setOnClickListener(null);
    llFacePay2View = null;
    llAddressUpdataView.setOnClickListener(null);
    llAddressUpdataView = null;
    llHuabeiStagesView.setOnClickListener(null);
    llHuabeiStagesView = null;
    // The literal-id view is detached the same way, even though no fragment field pointed to it.
    view2131231144.setOnClickListener(null);
    view2131231144 = null;
  }
}
