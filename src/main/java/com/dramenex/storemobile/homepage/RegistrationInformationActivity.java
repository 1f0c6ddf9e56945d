/*
 * Shows one store's registration and payment-channel details and lets the user copy identifiers,
 * sign or re-sign a contract, edit the store data and request merchant numbers. onCreate reads the
 * store id from the launching intent, initData loads the store record through the home-page model
 * and fills every view, and initEvent attaches the click handlers. The record's values are kept in
 * fields that the callback writes and the listeners read, so a listener tapped before the response
 * arrives sees the defaults (null strings, zero statuses, empty channelType). Signing opens
 * UserAgreementActivity with the contract URL, and editing posts a sticky StoreDataEvent before
 * opening StoreDataActivity.
 */
package com.dramenex.storemobile.homepage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.GetWxMercIdBean;
import com.dramenex.storemobile.bean.MerchantDetailsBean;
import com.dramenex.storemobile.bean.SignContractBean;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.mine.UserAgreementActivity;
import com.dramenex.storemobile.utils.DateTimeUtil;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

public class RegistrationInformationActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_status_bg)
    TextView tvStatusBg;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_store_no)
    TextView tv_store_no;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_ys_merc_id)
    TextView tv_ys_merc_id;
    @BindView(R.id.tv_yinsheng_sys_flowId)
    TextView tv_yinsheng_sys_flowId;
    @BindView(R.id.tv_wechat_merchant_number)
    TextView tv_wechat_merchant_number;
    @BindView(R.id.tv_alipay_merchant_number)
    TextView tv_alipay_merchant_number;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.tv_sign_status)
    TextView tv_sign_status;
    @BindView(R.id.tv_sign_contract)
    TextView tv_sign_contract;
    @BindView(R.id.tv_information)
    TextView tv_information;
    @BindView(R.id.tv_merchant_type)
    TextView tv_merchant_type;
    @BindView(R.id.tv_channel_type)
    TextView tv_channel_type;
    @BindView(R.id.tv_wechat_official_account)
    TextView tv_wechat_official_account;
    @BindView(R.id.tv_alipay_official_account)
    TextView tv_alipay_official_account;
    @BindView(R.id.tv_ys_merc_id_copy)
    ImageView tv_ys_merc_id_copy;
    @BindView(R.id.tv_yinsheng_sys_flowId_copy)
    ImageView tv_yinsheng_sys_flowId_copy;
    @BindView(R.id.tv_store_no_copy)
    ImageView tvStoreNoCopy;
    @BindView(R.id.tv_wechat_official_account_copy)
    ImageView tv_wechat_official_account_copy;
    @BindView(R.id.tv_wechat_merchant_number_copy)
    ImageView tv_wechat_merchant_number_copy;
    @BindView(R.id.tv_ali_merchant_number_copy)
    ImageView tv_ali_merchant_number_copy;
    @BindView(R.id.tv_wechat_merchant_layout)
    LinearLayout tv_wechat_merchant_layout;
    @BindView(R.id.tv_ali_merchant_layout)
    LinearLayout tv_ali_merchant_layout;
    @BindView(R.id.tv_ys_merc_layout)
    LinearLayout tv_ys_merc_layout;
    @BindView(R.id.ll_shualian_display)
    LinearLayout ll_shualian_display;

    /**
     * Shared model for the store-detail and sendSignSms requests; the profile and merchant-number
     * requests build their own HomePageModelImpl instead.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();

    /**
     * Store id from the intent extra "id"; it is 0 when the extra is absent, and that 0 is still
     * sent as "0" to requestStoreShow.
     */
    private int id;
    private String store_no;

    /**
     * Holds getYb_merchantno when channelType is "3" and getYs_merc_id otherwise; it is also sent
     * as an argument to requestGetWxMercId.
     */
    private String ys_merc_id;
    private String yinsheng_sys_flowId;
    /**
     * Set from the response, then read both by the display branches in initData and by the
     * tv_sign_contract click handler.
     */
    private int pay_channel_status;
    private String qianyue_url;
    int sign_status;
    private int is_cs;
    /**
     * Overwritten with "1" or "2" just before each requestGetWxMercId call, so it only records
     * which of the two request buttons was tapped last.
     */
    private String merchantType = "1";
    String thirdMercId;
    String aliMercId;
    /**
     * Empty until the store response arrives, so every channelType.equals("3") check in the
     * listeners is false before then.
     */
    String channelType = "";
    private String storeMerchantType = "";

    /**
     * ButterKnife.bind must run before initView, initData and initEvent, because all three touch
     * the bound views; listeners are attached right after the request is sent, so they can fire
     * before its callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_information);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    public void initView() {
        id = getIntent().getIntExtra("id", 0);
    }

    public void initData() {
        // The whole screen is filled inside this success callback; onFailed is empty, so on
        // failure every view keeps its layout default and the fields keep their defaults.
        homePageModel.requestStoreShow(String.valueOf(id), new DataCallBack<MerchantDetailsBean>() {
            @Override
            public void onSuccessful(MerchantDetailsBean merchantDetailsBean) {
                // Appending "" turns the channel type into a String whatever its type, so a value
                // of 3 becomes "3" for the equals checks below.
                channelType = merchantDetailsBean.getData().getChannel_type()+"";
                storeMerchantType = merchantDetailsBean.getData().getMerchant_type() +"";
                // For channel "3" the id fields are taken from the yb_* values, and tv_information
                // and both request buttons are hidden; each merchant-number row is shown only when
                // its yb value is non-empty.
                if (channelType.equals("3")) {
                    ys_merc_id = merchantDetailsBean.getData().getYb_merchantno();
                    yinsheng_sys_flowId = merchantDetailsBean.getData().getYb_applicationno();
                    tv_information.setVisibility(View.GONE);
                    tv_wechat_official_account.setVisibility(View.GONE);
                    tv_alipay_official_account.setVisibility(View.GONE);
                    thirdMercId = merchantDetailsBean.getData().getYb_wechatno();
                    aliMercId = merchantDetailsBean.getData().getYb_alino();
                    tv_wechat_merchant_number.setText(thirdMercId);
                    tv_alipay_merchant_number.setText(aliMercId);
                    if (TextUtils.isEmpty(thirdMercId)) {
                        tv_wechat_merchant_layout.setVisibility(View.GONE);
                    } else {
                        tv_wechat_merchant_layout.setVisibility(View.VISIBLE);

                    }
                    if (TextUtils.isEmpty(aliMercId)) {
                        tv_ali_merchant_layout.setVisibility(View.GONE);
                    } else {
                        tv_ali_merchant_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    ys_merc_id = merchantDetailsBean.getData().getYs_merc_id();
                    yinsheng_sys_flowId = merchantDetailsBean.getData().getYinsheng_sys_flowId();
                }

                // Maps the channel string to a label; any value other than "2", "3", "4" or "5",
                // including "" or "1", falls through to the last label.
                if (channelType.equals("2")) {
                    tv_channel_type.setText("智能版");
                } else if (channelType.equals("3")) {
                    tv_channel_type.setText("宝畅版");
                } else if (channelType.equals("5")) {
                    tv_channel_type.setText("刷脸版");
                } else  if (channelType.equals("4")) {
                    tv_channel_type.setText("易全版");
                }else {
                    tv_channel_type.setText("盛速版");
                }

                // "0" and "1" get their own labels; any other string gets the third label.
                if (storeMerchantType.equals("0")) {
                    tv_merchant_type.setText("小微商户");
                } else if (storeMerchantType.equals("1")) {
                    tv_merchant_type.setText("个体商户");
                } else {
                    tv_merchant_type.setText("企业");
                }

                // Runs for every channel, so for channels other than "3" the number texts are also
                // filled from yb_wechatno and yb_alino, but the row visibility is left as the
                // layout set it.
                thirdMercId = merchantDetailsBean.getData().getYb_wechatno();
                aliMercId = merchantDetailsBean.getData().getYb_alino();
                tv_wechat_merchant_number.setText(thirdMercId);
                tv_alipay_merchant_number.setText(aliMercId);
                store_no = merchantDetailsBean.getData().getStore_no();
                int rate = merchantDetailsBean.getData().getRate();
                // create_time is treated as seconds and multiplied by 1000 to get milliseconds for
                // Date, e.g. 60 becomes 60000 ms.
                tv_time.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(String.valueOf(merchantDetailsBean.getData().getCreate_time())) * 1000)));
                tv_name.setText(merchantDetailsBean.getData().getName());
                tv_rate.setText(rate + "");
                tv_store_no.setText(store_no);
                tv_ys_merc_id.setText(ys_merc_id);

                tv_yinsheng_sys_flowId.setText(yinsheng_sys_flowId);
                tv_feedback.setText("审核反馈：" + merchantDetailsBean.getData().getReject_msg());
                pay_channel_status = merchantDetailsBean.getData().getPay_channel_status();
                sign_status = merchantDetailsBean.getData().getSign_status();
                qianyue_url = merchantDetailsBean.getData().getQianyue_url();

                is_cs = merchantDetailsBean.getData().getIs_cs();

                // An empty ys_merc_id hides both its whole row and its text view, while an empty
                // flow id hides only its text view, because no row layout is bound for it.
                if (TextUtils.isEmpty(ys_merc_id)) {
                    tv_ys_merc_layout.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(yinsheng_sys_flowId)) {
                    tv_yinsheng_sys_flowId.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(ys_merc_id)) {
                    tv_ys_merc_id.setVisibility(View.GONE);
                }

                // Statuses 0, 1, 2 and 5 share color0 and the 012 background, 3 uses color3, and 4
                // and any unlisted value use color4 with the status_4 background.
                if (pay_channel_status == 0) {
                    tv_status.setText("待提交资料");
                    tv_status.setTextColor(getResources().getColor(R.color.channel_status_color0));
                    tvStatusBg.setBackgroundResource(R.drawable.shape_rectangle_channel_status_012);
                } else if (pay_channel_status == 1) {
                    tv_status.setText("等待审核");
                    tv_status.setTextColor(getResources().getColor(R.color.channel_status_color0));
                    tvStatusBg.setBackgroundResource(R.drawable.shape_rectangle_channel_status_012);
                } else if (pay_channel_status == 2) {
                    tv_status.setText("正在审核");
                    tv_status.setTextColor(getResources().getColor(R.color.channel_status_color0));
                    tvStatusBg.setBackgroundResource(R.drawable.shape_rectangle_channel_status_012);
                } else if (pay_channel_status == 3) {
                    tv_status.setText("已通过");
                    tv_status.setTextColor(getResources().getColor(R.color.channel_status_color3));
                    tvStatusBg.setBackgroundResource(R.drawable.shape_rectangle_channel_status_3);
                } else if (pay_channel_status == 4) {
                    // This GONE does not stick: the reject_msg check below runs afterwards and
                    // shows tv_feedback again whenever the message is non-empty.
                    tv_feedback.setVisibility(View.GONE);
                    tv_status.setText("已驳回");
                    tv_status.setTextColor(getResources().getColor(R.color.channel_status_color4));
                    tvStatusBg.setBackgroundResource(R.drawable.shape_rectangle_channel_status_4);
                    // Only status 4 relabels tv_information; in the other statuses it keeps its
                    // layout text.
                    tv_information.setText("修改资料");
                } else if (pay_channel_status == 5) {
                    tv_status.setText("正在审核");
                    tv_status.setTextColor(getResources().getColor(R.color.channel_status_color0));
                    tvStatusBg.setBackgroundResource(R.drawable.shape_rectangle_channel_status_012);
                } else {
                    tv_status.setText("未知");
                    tv_status.setTextColor(getResources().getColor(R.color.channel_status_color4));
                    tvStatusBg.setBackgroundResource(R.drawable.shape_rectangle_channel_status_4);
                }

                // Statuses 5 and 6, like any other unlisted value, fall through to the last label.
                if (sign_status == 0) {
                    tv_sign_status.setText("申请中");
                } else if (sign_status == 1) {
                    tv_sign_status.setText("待签署");
                } else if (sign_status == 2) {
                    tv_sign_status.setText("已创建");
                } else if (sign_status == 3) {
                    tv_sign_status.setText("已作废");
                } else if (sign_status == 4) {
                    tv_sign_status.setText("已过期");
                } else if (sign_status == 7) {
                    tv_sign_status.setText("创建失败");
                } else if (sign_status == 8) {
                    tv_sign_status.setText("合同已生成");
                } else {
                    tv_sign_status.setText("未知");
                }

                // The button is only ever made visible here and never hidden in code, so in any
                // other combination it keeps its layout visibility. | on booleans is a plain
                // logical or; both sides are evaluated, but no side effects are involved. Example:
                // pay 1 and sign 8 match the first branch and show the sign label.
                if (pay_channel_status == 1 && (sign_status == 0 | sign_status == 1|sign_status == 8)) {
                    tv_sign_contract.setText("签约");
                    tv_sign_contract.setVisibility(View.VISIBLE);
                } else if (is_cs == 1 && pay_channel_status == 1 && (sign_status == 0 | sign_status == 4|qianyue_url==null)) {
                    tv_sign_contract.setText("重新签约");
                    tv_sign_contract.setVisibility(View.VISIBLE);
                } else if ((pay_channel_status != 3 || sign_status != 2) && channelType.equals("3")
                        && pay_channel_status == 5 && sign_status == 1) {
                    tv_sign_contract.setText("签约");
                    tv_sign_contract.setVisibility(View.VISIBLE);
                }

                // Sets the final visibility of tv_feedback for every status, after the status-4
                // branch above.
                if (merchantDetailsBean.getData().getReject_msg().isEmpty()) {
                    tv_feedback.setVisibility(View.GONE);
                } else {
                    tv_feedback.setVisibility(View.VISIBLE);
                }

                // Uses the constant first, so the comparison still works on an empty channelType;
                // only channel "5" hides this block.
                if ("5".equals(channelType)) {
                    ll_shualian_display.setVisibility(View.GONE);
                } else {
                    ll_shualian_display.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });

    }

    /**
     * Each copy handler reads its field when tapped, not when the handler is set, so copies pick
     * up values filled in later by initData or by the merchant-number requests.
     */
    public void initEvent() {
        //商户编号
        tv_store_no.setOnClickListener(v -> {
            // The text view and its copy icon share the same action, so a tap on either puts
            // store_no on the clipboard as plain text labelled "Label" and shows a toast.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", store_no);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });
        //商户编号
        tvStoreNoCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", store_no);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });
        tv_ys_merc_id.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", ys_merc_id);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });
        tv_ys_merc_id_copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", ys_merc_id);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });
        //申请单号
        tv_yinsheng_sys_flowId.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", yinsheng_sys_flowId);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });
        //申请单号
        tv_yinsheng_sys_flowId_copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", yinsheng_sys_flowId);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });
        //签署合同
        tv_sign_contract.setOnClickListener(v -> {
            // Tests the same status combinations as the display logic in initData, so the label
            // set there matches the action taken here; a tap that matches none of the three
            // branches does nothing.
            if ((pay_channel_status == 1 && (sign_status == 0 | sign_status == 1|sign_status == 8))
                    || (channelType.equals("3") && pay_channel_status == 5 && sign_status == 1)) {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                // type 5 and the url extra are the same pair that sendSignSms sends after fetching
                // a new URL, so both signing paths open the agreement screen the same way.
                intent.putExtra("type", 5);
                intent.putExtra("url", qianyue_url);
                startActivity(intent);

            } else if (is_cs == 1 && pay_channel_status == 1 && (sign_status == 0 | sign_status == 4|qianyue_url==null )) {
                //重新签约，调用接口
                sendSignSms(store_no);
            } else if (pay_channel_status == 3 && sign_status == 2) {
                // With pay 3 and sign 2 the stored qianyue_url is opened with ACTION_VIEW, leaving
                // the choice of handler to the system.
                Uri uri = Uri.parse(qianyue_url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        //修改资料
        tv_information.setOnClickListener(v -> {
            // Loads the current store profile, then posts it as a sticky event before starting
            // StoreDataActivity, so that activity can still receive the data after it registers; a
            // response with null data opens nothing.
            new HomePageModelImpl().requestStoreProfile(new DataCallBack<StoreDeatilsBean>() {
                @Override
                public void onSuccessful(StoreDeatilsBean storeDeatilsBean) {
                    if (storeDeatilsBean.getData() != null) {
                        EventBus.getDefault().postSticky(new StoreDataEvent(storeDeatilsBean.getData()));
                        // isShow is "1" only when sign_status is 4 and "0" otherwise; channel_type
                        // forwards the string loaded in initData.
                        if (sign_status == 4) {
                            Intent intent = new Intent(RegistrationInformationActivity.this, StoreDataActivity.class);
                            intent.putExtra("isShow", "1");
                            intent.putExtra("channel_type", channelType);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(RegistrationInformationActivity.this, StoreDataActivity.class);
                            intent.putExtra("isShow", "0");
                            intent.putExtra("channel_type", channelType);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailed(String code, String message) {

                }
            });
        });

        //微信商户号
        tv_wechat_official_account.setOnClickListener(v -> {
            // Sends merchantType "1" with the store and ys ids; the returned getThirdMercId goes
            // into thirdMercId.
            merchantType = "1";
            new HomePageModelImpl().requestGetWxMercId(store_no, merchantType, ys_merc_id, new DataCallBack<GetWxMercIdBean>() {
                @Override
                public void onSuccessful(GetWxMercIdBean getWxMercIdBean) {
                    if (getWxMercIdBean.getData() != null) {
                        thirdMercId = getWxMercIdBean.getData().getThirdMercId();
                        tv_wechat_merchant_number.setText(thirdMercId);

                        // An empty result keeps the request button visible so it can be tapped
                        // again; a non-empty one shows the number row and hides the button.
                        if (TextUtils.isEmpty(thirdMercId)) {
                            tv_wechat_merchant_layout.setVisibility(View.GONE);
                            tv_wechat_official_account.setVisibility(View.VISIBLE);
                        } else {
                            tv_wechat_merchant_layout.setVisibility(View.VISIBLE);
                            tv_wechat_official_account.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onFailed(String code, String message) {

                }
            });

        });
        //复制微信商户号
        tv_wechat_merchant_number.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies thirdMercId as it is at tap time, which is the latest value from initData or
            // the request above.
            ClipData clip = ClipData.newPlainText("Label", thirdMercId);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });
        //复制微信商户号
        tv_wechat_merchant_number_copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", thirdMercId);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });
        //支付宝商户号
        tv_alipay_merchant_number.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies aliMercId, which is filled from yb_alino in initData or by the request under
            // tv_alipay_official_account.
            ClipData clip = ClipData.newPlainText("Label", aliMercId);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });

        //支付宝商户号
        tv_ali_merchant_number_copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", aliMercId);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");
        });
        //支付宝商户号
        tv_alipay_official_account.setOnClickListener(v -> {
            // Sends the same request as the handler above but with merchantType "2";
            // getThirdMercId in the reply is stored in aliMercId.
            merchantType = "2";
            new HomePageModelImpl().requestGetWxMercId(store_no, merchantType, ys_merc_id, new DataCallBack<GetWxMercIdBean>() {
                @Override
                public void onSuccessful(GetWxMercIdBean getWxMercIdBean) {
                    if (getWxMercIdBean.getData() != null) {
                        aliMercId = getWxMercIdBean.getData().getThirdMercId();
                        tv_alipay_merchant_number.setText(aliMercId);

                        // Same toggle as the handler above: an empty id keeps the request button,
                        // and a non-empty one shows the number row instead.
                        if (TextUtils.isEmpty(aliMercId)) {
                            tv_ali_merchant_layout.setVisibility(View.GONE);
                            tv_alipay_official_account.setVisibility(View.VISIBLE);
                        } else {
                            tv_ali_merchant_layout.setVisibility(View.VISIBLE);
                            tv_alipay_official_account.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onFailed(String code, String message) {

                }
            });

        });
    }

    /**
    *  重新签约：请求签约链接后打开签约页面
    */
    private void sendSignSms(String storeNo) {
        // The URL comes from the response, not from the stored qianyue_url, so this path works
        // when qianyue_url is null; on failure nothing is shown.
        homePageModel.sendSignSms(storeNo,new DataCallBack<SignContractBean>() {

            @Override
            public void onSuccessful(SignContractBean signContractBean) {
                String url = signContractBean.getData().getQianyue_url();
                Intent intent = new Intent(RegistrationInformationActivity.this, UserAgreementActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });

    }

}
