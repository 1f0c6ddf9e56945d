/*
 * Lets a merchant edit the bank account that settlements are paid to: choose an account type, pick
 * a bank, upload card and ID photos, and submit. onCreate binds views and reads the cached user
 * JSON; the channel type and merchant type decide which sections show, and the holder name may be
 * prefilled from the server. Each photo tile either previews its uploaded value or opens a bottom
 * sheet that goes through permission checks to the picture picker. The picked file comes back in
 * onActivityResult, is uploaded as Base64, and the returned value is stored in the field chosen by
 * imgType, so imgType must be set before the picker opens. Submission validates fields, then sends
 * one of two change requests depending on whether the channel type is 3.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BankCardBean;
import com.dramenex.storemobile.bean.BankInfoBean;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.bean.SettlementInfoBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.dialog.BankDepositDialog;
import com.dramenex.storemobile.dialog.YPBankDepositDialog;
import com.dramenex.storemobile.event.ChooseBankEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.Base64BitmapUtil;
import com.dramenex.storemobile.utils.GlideEngine;
import com.dramenex.storemobile.utils.GlideUtils;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.ViewLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

//结算信息
public class SettlementInfoEditActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.iv_bank_card_scan)
    ImageView iv_bank_card_scan;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;

    @BindView(R.id.ll_info_table)
    LinearLayout ll_info_table;//表单
    @BindView(R.id.tv_download_power_attorney_template)
    TextView tv_download_power_attorney_template;//下载授权书模板

    @BindView(R.id.iv_1)
    ImageView iv_1;//银行卡正面照查看大图
    @BindView(R.id.iv_2)
    ImageView iv_2;//银行卡背面照查看大图
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_11)
    ImageView iv_11;//非法人银行卡正面照查看大图
    @BindView(R.id.iv_22)
    ImageView iv_22;//非法人银行卡背面照查看大图

    @BindView(R.id.edit_bank_mobile)
    EditText editBankMobile;//银行预留手机号
    @BindView(R.id.ll_bank_mobile)
    LinearLayout ll_bank_mobile;
    @BindView(R.id.ll_card_back)
    LinearLayout ll_card_back;

    @BindView(R.id.ll_jiesuan_type)
    LinearLayout ll_jiesuan_type;//结算账户类型
    @BindView(R.id.tv_jiesuan_type)
    TextView tv_jiesuan_type;
    @BindView(R.id.ll_non_leg)
    LinearLayout ll_non_leg;
    @BindView(R.id.tv_bank_name1)
    TextView tv_bank_name1;//银行卡正面照标题
    @BindView(R.id.tv_bank_name2)
    TextView tv_bank_name2;//银行卡背面照标题

    @BindView(R.id.edit_bank_username)
    EditText editBankUsername;//银行户主账户信息
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;//银行卡号
    @BindView(R.id.edit_bank_idNumber)
    EditText editBankIdNumber;//法人身份证
    @BindView(R.id.ic_prcture_4)
    ImageView icPrcture4;//银行正面
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;//银行正面删除
    @BindView(R.id.ic_prcture_5)
    ImageView icPrcture5;//银行背面
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;//银行背面删除
    @BindView(R.id.ic_prcture_6)
    ImageView icPrcture6;//盈圣账变
    @BindView(R.id.iv_delete3)
    ImageView iv_delete3;//盈圣账变删除
    @BindView(R.id.ic_prcture_11)
    ImageView icPrcture11;//非法人身份证正面
    @BindView(R.id.iv_delete11)
    ImageView iv_delete11;//非法人身份证正面删除
    @BindView(R.id.ic_prcture_22)
    ImageView icPrcture22;//非法人身份证背面
    @BindView(R.id.iv_delete22)
    ImageView iv_delete22;//非法人身份证背面删除

    /**
     * Passed as the preselected media list to both the camera and gallery pickers.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Read by handlerPermissionForActivityResult to reopen the same picker after the user returns
     * from granting permissions in settings.
     */
    private int openType;//0相册 1拍照
    /**
     * Shared with the asynchronous upload callback, which reads it only when the upload finishes.
     * It must be set before showPictureSelectorDialog. If a second tile is tapped before an upload
     * returns, that result lands in the second tile's field.
     */
    int imgType;//4银行卡正面 5背面 6盈圣账变 11非法人身份证正面 22非法人身份证背面
    private PermissionsManager permissionsManager;
    private IHomePageModel homePageModel;
    /**
     * The permission set last requested by the camera or album handler, checked again in
     * handlerPermissionForActivityResult; it is null until one of those handlers runs.
     */
    private String[] permissions;
    /**
     * Each picture field holds the value the upload request returned, not a local path. An empty
     * string means nothing is uploaded; the tile then opens the picker instead of a preview, and
     * submission rejects the form.
     */
    private String bank_card_front_pic = "";//银行正面
    private String bank_card_back_pic = "";//银行背面
    private String yinsheng_change_pic = "";//盈圣账变

    private String non_leg_idcard_front_pic = "";//非法人身份证正面
    private String non_leg_idcard_back_pic = "";//非法人身份证背面

    /**
     * Order matters: showPickerView tests index 1 for the non-legal-person layout, and maps labels
     * to settleType by exact text.
     */
    private ArrayList<String> options1Items = new ArrayList<>();//(法人  非法人  对公)
    private ArrayList<String> options4Items = new ArrayList<>();//个人  公司
    /**
     * These three branch fields are filled only by the BankDepositDialog callback and passed on in
     * requestChangeStlInfo.
     */
    public String branchProvince;// 开户省
    public String branchCity;// 开户市
    public String branchName;// 开户支行
    private String branchCode;
    private String bank_card_no;// 银行卡号
    private String holder;  // 开户名
    private String holder_id_card_no;// 户主身份证号
    private String holder_mobile;// 银行预留电话
    private UserInfoBean userInfoBean;
    private String bankName;//银行名称
    private String bankType;//银行代码
    public String unionpay;//联行号
    /**
     * Filled asynchronously by getBankCode; the channel-3 submission refuses to send while it is
     * still empty.
     */
    private String bank_code="";
    /**
     * Default used when the account type picker is never opened, so an untouched form submits as
     * "11".
     */
    private String settleType="11";//结算账户类型 11：法人结算，12：非法人结算 21：对公结算,23：对公存折,24：单位结算卡
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_info_edit);
        ButterKnife.bind(this);
        // Registered before any view setup so onChooseBankEvent can receive events from bank
        // selection screens.
        registerEventBus();
        // initView must run before initData because it creates homePageModel, which initData uses
        // for its request.
        initView();
        initData();
        initEvent();

    }

    private void initEvent() {
        iv_bank_card_scan.setOnClickListener(view -> {
            // Scanning is treated as the card-front slot, so a successful upload also triggers
            // card-number recognition.
            imgType = 4;
            showPictureSelectorDialog();
        });
        iv_1.setOnClickListener(view -> {//银行卡正面照查看大图
            //添加跳转PreviewPicturesActivity
            Intent intent = new Intent(this, PreviewPicturesActivity.class);
            intent.putExtra("type", "5");
            startActivity(intent);
        });
        iv_2.setOnClickListener(view -> {//银行卡背面照查看大图
            Intent intent = new Intent(this, PreviewPicturesActivity.class);
            intent.putExtra("type", "6");
            startActivity(intent);
        });
        iv_3.setOnClickListener(view -> {
            Intent intent = new Intent(this, PreviewPicturesActivity.class);
            intent.putExtra("type", "12");
            startActivity(intent);
        });
        iv_11.setOnClickListener(view -> {//非法人银行卡正面照查看大图
            Intent intent = new Intent(this, PreviewPicturesActivity.class);
            intent.putExtra("type", "8");
            startActivity(intent);
        });
        iv_22.setOnClickListener(view -> {//非法人银行卡背面照查看大图
            Intent intent = new Intent(this, PreviewPicturesActivity.class);
            intent.putExtra("type", "9");
            startActivity(intent);
        });
        tv_download_power_attorney_template.setOnClickListener(v -> {
            // Decodes a bundled drawable and writes it to external storage through saveScreenShot,
            // so the template can be found in the gallery.
            Bitmap ivFfsqwts = BitmapFactory.decodeResource(getResources(), R.drawable.iv_ffsqwts);
            saveScreenShot(ivFfsqwts);
        });
        ll_jiesuan_type.setOnClickListener(v -> {
            showPickerView();
        });
    }
    private void initView() {
        // Creates the model and the permission manager used by later clicks and requests.
        homePageModel = new HomePageModelImpl();
        permissionsManager = new PermissionsManager(this);
        options4Items.add("个人账户");
        options4Items.add("公司账户");
        // These labels must stay identical to the strings compared in showPickerView, or
        // settleType will not change when an option is chosen.
        options1Items.add("法人账户");
        options1Items.add("非法人账户");
        options1Items.add("对公账户");
        options1Items.add("对公存折");
        options1Items.add("单位结算卡");
    }

    //结算类型选择
    private void showPickerView() {// 弹出结算类型选择器
        // options1 is the chosen row index. Example: picking "非法人账户" (index 1) shows the
        // non-legal-person section and the info table, renames both card photo titles, and sets
        // settleType to "12". Any other row hides both sections and restores the plain titles.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            tv_jiesuan_type.setText(options1Items.get(options1));
            if (options1==1){
                ll_non_leg.setVisibility(View.VISIBLE);
                ll_info_table.setVisibility(View.VISIBLE);
                tv_bank_name1.setText("非法人银行卡正面照");
                tv_bank_name2.setText("非法人银行卡背面照");
            }else {
                ll_non_leg.setVisibility(View.GONE);
                ll_info_table.setVisibility(View.GONE);
                tv_bank_name1.setText("银行卡正面照");
                tv_bank_name2.setText("银行卡背面照");
            }
            // This maps by label text rather than index; a label with no match leaves settleType
            // at its previous value.
            if("法人账户".equals(options1Items.get(options1))){
                settleType = "11";
            }else if("非法人账户".equals(options1Items.get(options1))){
                settleType = "12";
            }else if("对公账户".equals(options1Items.get(options1))){
                settleType = "21";
            }else if("对公存折".equals(options1Items.get(options1))){
                settleType = "23";
            }else if("单位结算卡".equals(options1Items.get(options1))){
                settleType = "24";
            }
        }) .setTitleText("选择结算类型").setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14).setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white)).setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2)).setContentTextSize(15)
                .setLineSpacingMultiplier(2).isDialog(true)
                .build();
        // Only one column is supplied, so the second and third option indexes in the callback are
        // unused values.
        pvOptions.setPicker(options1Items);
        Dialog mDialog = pvOptions.getDialog();
        // Because of isDialog(true) the picker is hosted in a dialog, and its container is laid
        // out full width and anchored to the bottom.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);  //消除左右边距 这样就可以达到全屏效果
                // Edits the window's attribute object for full width, wrapped height and bottom
                // gravity, to go with the slide animation set above.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }


    public void initData() {
        Gson gson =  new Gson();
        // The user record comes from JSON cached by SPManager; if that parse yields null, the
        // screen shows a toast and closes.
        userInfoBean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean == null){
            ToastUtil.showShort("用户信息为空，重新登陆！");
            finish();
            return;
        }
        // Channel 1 shows the account type row only for merchant types other than 0. Channel 3
        // hides the reserved mobile, card back and info table sections, matching the submit checks
        // that skip those fields for channel 3.
        if(userInfoBean.getData().getChannel_type()==1){
            if(userInfoBean.getData().getMerchant_type()!=0){// 非个人商户显示结算账户类型
                ll_jiesuan_type.setVisibility(View.VISIBLE);
            }
        }else if(userInfoBean.getData().getChannel_type()==3){
            ll_bank_mobile.setVisibility(View.GONE);
            ll_card_back.setVisibility(View.GONE);
            ll_info_table.setVisibility(View.GONE);
        }
        // Fetches the current settlement info only to prefill and lock the holder name for
        // merchant type 0; failures are ignored and the field stays editable.
        homePageModel.requestGetStlInfo(new DataCallBack<SettlementInfoBean>() {
            @Override
            public void onSuccessful(SettlementInfoBean bean) {
                if(bean.getData()!=null) {
                    // Skips view updates if the activity was destroyed while the request was in
                    // flight.
                    if(isDestroy()) return;
                    if (userInfoBean.getData().getMerchant_type() == 0) {
                        editBankUsername.setText(bean.getData().getHolder());
                        editBankUsername.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }


    /**
     * EventBus subscriber. Only the label changes here; bankName and branchName, which submission
     * checks, are set only by the bank dialog callbacks.
     */
    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent event) {
        tvBankName.setText(event.getBankBranch());
    }
    @OnClick({
            R.id.ll_bank_name,
            R.id.tv_commit,
            R.id.ic_prcture_4,
            R.id.ic_prcture_5,
            R.id.ic_prcture_6,
            R.id.iv_delete1,
            R.id.iv_delete2,
            R.id.iv_delete3,
            R.id.ic_prcture_11,
            R.id.ic_prcture_22,
            R.id.iv_delete11,
            R.id.iv_delete22
    })
    public void onViewClicked(View view) {
        // Dispatches on view id. The photo tiles act as preview-or-pick toggles, the delete icons
        // clear them, and tv_commit validates and submits.
        int i = view.getId();
        if (i ==  R.id.ll_bank_name) {//弹出银行
            // Channel 3 uses a dialog that returns only the bank name and type, then looks up
            // bank_code. Other channels get province, city, branch and the unionpay number, which
            // is stored both as unionpay and as branchCode.
            if (userInfoBean.getData().getChannel_type()==3){
                YPBankDepositDialog dialog = YPBankDepositDialog.newInstance("0");
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setOnCallBackListener((bank_name, bank_type) -> {
                    bankName = bank_name;
                    bankType = bank_type;
                    tvBankName.setText(bankName);
                    Log.e("-----bank_name", bank_name);
                    Log.e("-----bank_type", bank_type);
                    getBankCode(bank_name);
                });
            }else{
                BankDepositDialog dialog = BankDepositDialog.newInstance("0");
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setOnCallBackListener((branch_province, branch_city, open_acc_area, bankName, bankType, branchName, unionpay) -> {
                    this.bankName = bankName;
                    this.bankType = bankType;
                    this.branchName = branchName;
                    this.branchProvince = branch_province;
                    this.branchCity = branch_city;
                    tvBankName.setText(branchName);
                    this.unionpay = unionpay;
                    this.branchCode = unionpay;

                    Log.e("-----branch_province", branch_province);
                    Log.e("-----branch_city", branch_city);
                    Log.e("-----open_acc_area", open_acc_area);
                    Log.e("-----bank_name", bankName);
                    Log.e("-----bank_type", bankType);
                    Log.e("-----open_acc_bank_name", branchName);
                    Log.e("-----open_acc_bank_type", unionpay);
                });
            }
        } else if (i ==  R.id.ic_prcture_4) {//银行卡正面
            // An uploaded tile opens a preview of the stored value; an empty one records its slot
            // in imgType and opens the picker.
            if (!TextUtils.isEmpty(bank_card_front_pic)) {
                //添加跳转PreviewPicturesActivity
                Intent intent = new Intent(this, PreviewPicturesActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("img", bank_card_front_pic);
                startActivity(intent);
            } else {
                imgType = 4;
                showPictureSelectorDialog();
            }
        } else if (i ==  R.id.ic_prcture_5) {//银行卡背面
            if (!TextUtils.isEmpty(bank_card_back_pic)) {
                //添加跳转PreviewPicturesActivity
                Intent intent = new Intent(this, PreviewPicturesActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("img", bank_card_back_pic);
                startActivity(intent);
            } else {
                imgType = 5;
                showPictureSelectorDialog();
            }
        } else if (i ==  R.id.ic_prcture_6) {//盈圣账变
            if (!TextUtils.isEmpty(yinsheng_change_pic)) {
                //添加跳转PreviewPicturesActivity
                Intent intent = new Intent(this, PreviewPicturesActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("img", yinsheng_change_pic);
                startActivity(intent);
            } else {
                imgType = 6;
                showPictureSelectorDialog();
            }
        } else if (i ==  R.id.tv_commit) {//提交
            // Checks run in order and stop at the first failure. Channel 3 needs the front photo,
            // holder, card number, a selected bank and a resolved bank_code. Other channels also
            // need the back photo, a branch and the reserved mobile. The ID number and the
            // account-type photos are not checked here.
            if (TextUtils.isEmpty(bank_card_front_pic)) {
                ToastUtil.showShort("请上传银行卡正面照片");
                return;
            }
            if(!(userInfoBean.getData().getChannel_type()==3)){
                if (TextUtils.isEmpty(bank_card_back_pic)) {
                    ToastUtil.showShort("请上传银行卡背面照片");
                    return;
                }
                if (TextUtils.isEmpty(branchName)) {
                    ToastUtil.showShort("请选择开户行");
                    return;
                }
                // Read only for channels other than 3; the channel-3 request does not send it.
                holder_mobile = editBankMobile.getText().toString();
                if (TextUtils.isEmpty(holder_mobile)) {
                    ToastUtil.showShort("请输入开户预留电话");
                    return;
                }
            }
            holder = editBankUsername.getText().toString();
            if (TextUtils.isEmpty(holder)) {
                ToastUtil.showShort("请输入开户名");
                return;
            }
            bank_card_no = editBankNum.getText().toString();
            if (TextUtils.isEmpty(bank_card_no)) {
                ToastUtil.showShort("请输入银行卡号");
                return;
            }
            if(userInfoBean.getData().getChannel_type()==3){
                if (TextUtils.isEmpty(bankName)){
                    ToastUtil.showShort("请选择开户行");
                    return;
                }
                // Empty when the bank code lookup has not returned yet or returned nothing, so the
                // user must choose the bank or scan the card again.
                if(TextUtils.isEmpty(bank_code)){
                    ToastUtil.showShort("请重新录入银行卡信息");
                    return;
                }
                // Returns so that channel 3 never falls through to the general change request
                // below.
                requestChangeStlInfoYP();
                return;
            }
            requestChangeStlInfo();
        } else if (i ==  R.id.ic_prcture_11) {//非法人身份证正面
            if (!TextUtils.isEmpty(non_leg_idcard_front_pic)) {
                //添加跳转PreviewPicturesActivity
                Intent intent = new Intent(this, PreviewPicturesActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("img", non_leg_idcard_front_pic);
                startActivity(intent);
            } else {
                imgType = 11;
                showPictureSelectorDialog();
            }
        } else if (i ==  R.id.ic_prcture_22) {//非法人身份证背面
            if (!TextUtils.isEmpty(non_leg_idcard_back_pic)) {
                //添加跳转PreviewPicturesActivity
                Intent intent = new Intent(this, PreviewPicturesActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("img", non_leg_idcard_back_pic);
                startActivity(intent);
            } else {
                imgType = 22;
                showPictureSelectorDialog();
            }
        } else if (i ==  R.id.iv_delete1) {//银行卡正面
            // Resetting to "" puts the tile back into picker mode and hides its delete icon.
            bank_card_front_pic = "";
            iv_delete1.setVisibility(View.GONE);
            icPrcture4.setImageBitmap(null);
        } else if (i ==  R.id.iv_delete2) {//银行卡背面
            bank_card_back_pic = "";
            iv_delete2.setVisibility(View.GONE);
            icPrcture5.setImageBitmap(null);
        } else if (i ==  R.id.iv_delete3) {//盈圣账变
            yinsheng_change_pic = "";
            iv_delete3.setVisibility(View.GONE);
            icPrcture6.setImageBitmap(null);
        } else if (i ==  R.id.iv_delete11) {//非法人身份证正面
            non_leg_idcard_front_pic = "";
            iv_delete11.setVisibility(View.GONE);
            icPrcture11.setImageBitmap(null);
        } else if (i ==  R.id.iv_delete22) {//非法人身份证背面
            non_leg_idcard_back_pic = "";
            iv_delete22.setVisibility(View.GONE);
            icPrcture22.setImageBitmap(null);
        }
    }

    public void requestChangeStlInfo() {//修改结算信息
        // Shows a progress dialog before the request.
        ViewLoading.showProgress(mActivity, "修改中......");
        // Arguments are positional and must follow the model method's parameter order. settleType
        // and the uploaded picture values go along with the bank details, and the ID number is
        // read straight from its field. On success the server message is shown and the screen
        // closes; failures do nothing.
        homePageModel.requestChangeStlInfo(settleType,yinsheng_change_pic,non_leg_idcard_front_pic,non_leg_idcard_back_pic,"0",
                bank_card_front_pic, bank_card_back_pic, yinsheng_change_pic, holder,holder_mobile,editBankIdNumber.getText().toString(),branchProvince,branchCity,bankName,bankType,branchName,bank_card_no,unionpay,new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort(baseResponseBean.getMsg());
                finish();
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }
    public void requestChangeStlInfoYP() {//盈圣修改结算信息
        // Shows a progress dialog before the request.
        ViewLoading.showProgress(mActivity, "修改中......");
        // The channel-3 change sends only the store number, card number, looked-up bank_code and
        // the card front picture.
        homePageModel.alterSettleCard(userInfoBean.getData().getStore_no() ,bank_card_no, bank_code, bank_card_front_pic, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort(baseResponseBean.getMsg());
                finish();
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {// OK
            // CHOOSE_REQUEST is the request code passed to forResult in openCamera and openPhotoAlbum. Only
            // the first result is used, through its compressed path, because both pickers set
            // compress(true) and allow one image.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//选图结果返回
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                // An empty result list is ignored, so cancelling inside the picker uploads
                // nothing.
                if (obtainMultipleResult.size() > 0) {
                    requestUploadFile(obtainMultipleResult.get(0).getCompressPath());
                }
            }
        }
    }

    public void requestUploadFile(String filePath) {//上传图片
        // Shows a progress dialog before the upload.
        ViewLoading.showProgress(mActivity, "上传中......");
        // Decodes the compressed file into a bitmap and Base64-encodes it for the upload request
        // under the "store" category.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        String base64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean imageBean) {
                ToastUtil.showShort("上传成功");
                // imgType picks the field, tile and delete icon. Example: imgType 5 stores the
                // returned value in bank_card_back_pic, loads the local file into icPrcture5 and
                // shows iv_delete2. The tile shows the local file, not the server value. Only the
                // card front (4) also starts card recognition. An imgType outside these five
                // values stores nothing.
                if(imgType == 4 ) {//银行卡正面
                    bank_card_front_pic = imageBean.getData();
                    GlideUtils.loadImage(mActivity, icPrcture4, filePath);
                    // Recognition is sent the uploaded value, not the local file.
                    requestAliBankCard(imageBean.getData());
                    iv_delete1.setVisibility(View.VISIBLE);
                }else if(imgType == 5 ) {//银行卡背面
                    bank_card_back_pic = imageBean.getData();
                    GlideUtils.loadImage(mActivity, icPrcture5, filePath);
                    iv_delete2.setVisibility(View.VISIBLE);
                }else if(imgType == 6) {//盈圣账变
                    yinsheng_change_pic = imageBean.getData();
                    GlideUtils.loadImage(mActivity, icPrcture6, filePath);
                    iv_delete3.setVisibility(View.VISIBLE);
                }else if(imgType == 11) {//非法人身份证正面
                    non_leg_idcard_front_pic = imageBean.getData();
                    GlideUtils.loadImage(mActivity, icPrcture11, filePath);
                    iv_delete11.setVisibility(View.VISIBLE);
                }else if(imgType == 22) {//非法人身份证背面
                    non_leg_idcard_back_pic = imageBean.getData();
                    GlideUtils.loadImage(mActivity, icPrcture22, filePath);
                    iv_delete22.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    public void getBankCode(String bank_name){//快速获取银行Code
        homePageModel.getBankCode(bank_name, new DataCallBack<BankInfoBean>() {
            @Override
            public void onSuccessful(BankInfoBean bankInfoBean) {
                // Keeps the code of the first returned entry. A later lookup, from the bank dialog
                // or from recognition, overwrites an earlier one.
                bank_code=bankInfoBean.getData().get(0).getBankCode();
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    public void requestAliBankCard(String bank_card_front_pic) {//读取阿里云银行卡算法
        // Sends the uploaded front photo for card recognition and fills the card number on
        // success.
        homePageModel.requestAliBankCard(bank_card_front_pic, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bankCardBean) {
                if (bankCardBean.getData()!=null&&bankCardBean.getData().isSuccess()){
                    String gsonString = new Gson().toJson(bankCardBean);
                    Log.e("", gsonString);
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(bankCardBean.getData().getCard_num());
                    // For channel 3 with a non-empty number, moves the cursor to the end and looks
                    // up bank_code from the recognised bank name. bankName itself is not set here,
                    // so the user still has to pick a bank.
                    if(!TextUtils.isEmpty(bankCardBean.getData().getCard_num())&&(userInfoBean.getData().getChannel_type()==3)) {
                        editBankNum.setSelection(bankCardBean.getData().getCard_num().length());
                        getBankCode(bankCardBean.getData().getBank_name());
                    }
                }else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    private void showPictureSelectorDialog() {
        // Builds a new sheet on each call and keeps it in selectPicDialog so cancelPictureDialog
        // and selectImage can close it.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvSelectAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvSelectCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvShowBig = view.findViewById(R.id.tv_show_pictrue_big);
        // Hidden, so only album, camera and cancel are offered in the sheet.
        tvShowBig.setVisibility(View.GONE);//不允许展示大图
        TextView tvSelectCancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tvSelectAlbum.setOnClickListener(v -> {
            handlerPhotoAlbumClick();
        });
        tvSelectCamera.setOnClickListener(v -> {
            handlerCameraClick();
        });
        tvShowBig.setOnClickListener(v -> {
            selectImage();
        });
        tvSelectCancel.setOnClickListener(v -> {
            cancelPictureDialog();
        });
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    private void handlerCameraClick() {
        // Recorded before the permission check so that a return from settings reopens the camera
        // rather than the gallery.
        openType = 1;
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // If storage and camera are already granted, the camera opens at once. Otherwise the
        // manager asks for them and its listener opens the camera on grant, or shows its own
        // dialog on denial.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {//跳动态申请权限的回调去。。。。。。
            permissionsManager.requestPermissionsEach(permissions);
            // requestPermissionsEach 使用该方法有结果回调
            permissionsManager.setResultListener((isGranted, deniedList) -> {
                if (isGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void handlerPhotoAlbumClick() {
        // The gallery path closes the sheet first, then checks write and read storage permissions
        // in the same grant-or-ask pattern as the camera.
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {//跳动态申请权限的回调去。。。。。。
            permissionsManager.requestPermissionsEach(permissions);
            // requestPermissionsEach 使用该方法有结果回调
            permissionsManager.setResultListener((isGranted, deniedList) -> {
                if (isGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void openCamera() {
        // Requests exactly one image with compression on. The result arrives in onActivityResult
        // under CHOOSE_REQUEST, where the compressed path is uploaded.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    private void openPhotoAlbum() {
        // Same configuration as openCamera but picks from the gallery, and it leaves closing the
        // sheet to its callers.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void selectImage() {
        // Previews only the card front (4) or back (5) slots. The check is for null, not empty, so
        // an empty value still starts the preview with an empty image.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
            //添加跳转PreviewPicturesActivity
            Intent intent = new Intent(this, PreviewPicturesActivity.class);
            intent.putExtra("type", "0");
            if (imgType == 4) {
                if (bank_card_front_pic != null) {
                    intent.putExtra("img", bank_card_front_pic);
                    startActivity(intent);
                }
            }
            if (imgType == 5) {
                if (bank_card_back_pic != null) {
                    intent.putExtra("img", bank_card_back_pic);
                    startActivity(intent);
                }
            }
        }
    }
    private void cancelPictureDialog() {
        // The null check covers calls made before any sheet has been built.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    private BottomSheetDialog selectPicDialog;
    @Override
    public void handlerPermissionForActivityResult() {//手动设置权限返回刷新
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }

    // 创建 JPEG 格式的图片文件

    private void saveScreenShot(Bitmap bitmap) {
        // The file goes in the external storage root, named with a fourteen-digit local timestamp
        // to the second plus ".JPEG". Two saves within the same second produce the same name.
        String file_path = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(date);
        File file = new File(file_path,filename+ ".JPEG");
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            // Writes JPEG at quality 90. The broadcast that follows asks the media scanner to
            // index the file so the gallery can show it. Any exception is shown in a toast rather
            // than thrown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.close();
            Intent intent = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            mActivity.sendBroadcast(intent);
            Toast.makeText(mActivity,"保存成功 打开相册查看",Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(mActivity,"exception:" + e,Toast.LENGTH_SHORT).show();
        }
    }
}
