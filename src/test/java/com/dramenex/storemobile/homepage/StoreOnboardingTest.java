/*
 * Walks store onboarding screen by screen: the merchant-type choice, the four-step store-data
 * wizard for channel 3 and for the other channel family, and the registration-info screen with its
 * contract and merchant-number actions. Wizards come from wizard, which starts a self-registration
 * from an agent QR code, or from edit, which posts a stored store as a sticky StoreDataEvent
 * before the screen starts. The steps a user takes are written as helpers: fillBasic for the first
 * step, photo for an album pick followed by an upload, pick and choose for the pickers, and
 * titles, pager and page to move through the steps. After each submit the tests read the server's
 * store and account tables.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.Adapter_ViewPager_Fragment;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.LoginBean;
import com.dramenex.storemobile.event.ChooseBankEvent;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.login.model.LoginModelImpl;
import com.dramenex.storemobile.mine.UserAgreementActivity;
import com.dramenex.storemobile.utils.SPManager;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static backend.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store onboarding through its screens: merchant type, the store-data wizard of both channel families, registration info. */
public class StoreOnboardingTest extends AppTest {
    /**
     * The agent QR text passed to every wizard. Its agent_id parameter is what the other-channel
     * test later finds stored as agent_id "1".
     */
    private static final String QR = "https://agent.example/reg?agent_id=1";

    @After
    public void clearSticky() {
        // edit posts a sticky StoreDataEvent. Without this cleanup, a wizard in a later test would
        // get the previous test's store.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void merchantTypeOpensTheWizardWithItsType() {
        Intent in = new Intent().putExtra("qr_code_data", QR).putExtra("channel_type", "1");
        MerchantIntoActivity a = Robolectric.buildActivity(MerchantIntoActivity.class, in).setup().get();
        // The second store-type row opens the wizard with type "2". The QR text and the channel
        // are passed on unchanged, and the type screen closes itself.
        click(a.findViewById(R.id.ll_store_2));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        assertEquals(QR, next.getStringExtra("qr_code_data"));
        assertEquals("1", next.getStringExtra("channel_type"));
        assertTrue(a.isFinishing());
    }

    /** 宝畅版 self-registration of a 小微 merchant from an agent's QR code, without a login, to a stored merchant. */
    @Test
    public void ypMicroMerchantRegistersItself() {
        // Traced: with channel 3 and type "1", the company block is hidden and the store is saved
        // with merchant_type "0".
        StoreDataActivity a = wizard("3", "1");
        fillBasic(a, "13700000001");
        View company = page(a, 1);
        assertEquals(View.GONE, company.findViewById(R.id.ll_company).getVisibility());
        click(company.findViewById(R.id.tv_commit));
        View info = page(a, 2);
        // Shown, the settlement page takes the holder from the basic step.
        assertEquals("王五", text(info, R.id.edit_bank_username));
        assertEquals("法人结算", text(info, R.id.tv_account_type));
        // The bank is given by posting a ChooseBankEvent on the default EventBus instead of going
        // through the chooser dialog.
        EventBus.getDefault().post(new ChooseBankEvent("招商银行", "招商银行杭州分行", "308331000009"));
        type(info, R.id.edit_rate, "38");
        type(info, R.id.edit_bank_num, "6214830000009999");
        type(info, R.id.etAccountPermisNo, "J3310000000001");
        click(info.findViewById(R.id.tv_commit));
        // A valid settlement step moves the pager on to the photo step.
        assertEquals(3, pager(a).getCurrentItem());
        View up = page(a, 3);
        // For this type the third photo slot is hidden, so two photos are enough.
        assertEquals(View.GONE, up.findViewById(R.id.ll3).getVisibility());
        photo(a, up.findViewById(R.id.ic_prcture_1));
        photo(a, up.findViewById(R.id.ic_prcture_2));
        click(up.findViewById(R.id.tv_commit));
        await(a::isFinishing);
        assertEquals("资料提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A self-registration creates both an account with the contact mobile and a store row with
        // the typed details.
        assertNotNull(server.state().find("accounts", "mobile", "13700000001"));
        JsonObject store = server.state().find("stores", "contact_mobile", "13700000001");
        assertEquals("3", str(store, "channel_type"));
        assertEquals("0", str(store, "merchant_type"));
        assertEquals("王记早餐", str(store, "name"));
        assertEquals("王五", str(store, "holder"));
        assertEquals("330106", str(store, "kdb_area_id"));
        assertEquals("1", str(store, "pay_channel_status"));
        // The door photo is stored under the server's uploads path, which shows the upload itself
        // reached the server.
        assertTrue(str(store, "door_pic").startsWith(server.baseUrl() + "uploads/"));
    }

    /** An enterprise settling to its company account sends the account permit, not the (hidden) bank card. */
    @Test
    public void ypEnterpriseSendsTheAccountPermit() {
        // Type "3" shows the registered-capital row, and the account type reads as the company
        // account.
        StoreDataActivity a = wizard("3", "3");
        fillBasic(a, "13700000002");
        View company = page(a, 1);
        assertEquals(View.VISIBLE, company.findViewById(R.id.ll_reg_capital).getVisibility());
        type(company, R.id.edit_license_no, "91330106MA2XYZ0001");
        type(company, R.id.edit_license_name, "杭州王记餐饮有限公司");
        type(company, R.id.edit_license_address, "文三路1号");
        type(company, R.id.edit_reg_capital, "100");
        click(company.findViewById(R.id.ll_start_time));
        // pickDate confirms the date picker's default date.
        pickDate();
        click(company.findViewById(R.id.switchview));
        click(company.findViewById(R.id.tv_commit));
        View info = page(a, 2);
        assertEquals("对公结算", text(info, R.id.tv_account_type));
        click(info.findViewById(R.id.ll_bank_name));
        // The bank chooser finds its bank code without a login, which shows up as bank_code on the
        // server.
        choose(R.id.recyclerView, "招商银行"); // its code is looked up before any login
        type(info, R.id.edit_bank_username, "杭州王记餐饮有限公司");
        type(info, R.id.edit_rate, "38");
        type(info, R.id.edit_bank_num, "571900000001");
        type(info, R.id.etAccountPermisNo, "J3310000000002");
        // On this account type the account-permit photo is uploaded and sent together with its
        // number.
        photo(a, info.findViewById(R.id.iv_account_opening_permit));
        click(info.findViewById(R.id.tv_commit));
        View up = page(a, 3);
        assertEquals(View.VISIBLE, up.findViewById(R.id.ll3).getVisibility());
        photo(a, up.findViewById(R.id.ic_prcture_1));
        photo(a, up.findViewById(R.id.ic_prcture_2));
        click(up.findViewById(R.id.tv_commit));
        // For this type the third photo slot is shown and required, so the first submit stops with
        // its toast.
        assertEquals("请上传手持营业执照在经营场所照片", ShadowToast.getTextOfLatestToast());
        photo(a, up.findViewById(R.id.ic_prcture_3));
        click(up.findViewById(R.id.tv_commit));
        await(a::isFinishing);
        JsonObject store = server.state().find("stores", "contact_mobile", "13700000002");
        assertEquals("3", str(store, "merchant_type"));
        assertEquals("A01", str(store, "part_code"));
        assertEquals("CMB", str(store, "bank_code"));
        assertEquals("J3310000000002", str(store, "opening_permit_number"));
        assertTrue(str(store, "opening_permit").startsWith(server.baseUrl() + "uploads/"));
        // The uploaded permit address is also in the store info cached in SPManager.
        assertTrue(SPManager.getInstance().getStoreInfo().contains(str(store, "opening_permit")));
    }

    /** An ID card photo that carries its fields (here in a QR code) fills the basic step's name and ID number. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void idCardPhotoIsRecognisedIntoTheBasicStep() {
        StoreDataActivity a = wizard("3", "1");
        View b = page(a, 0);
        // The picture holds the JSON fields as a QR code. After the upload, the recognised name
        // and ID number are filled into the basic step.
        photo(a, b.findViewById(R.id.iv_id_card_front), "{\"name\": \"王五\", \"num\": \"330106199202021234\"}");
        await(() -> "识别成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("王五", text(b, R.id.edit_legal_name));
        assertEquals("330106199202021234", text(b, R.id.edit_legal_id_card_no));
    }

    /** A new merchant of another channel registers itself: photos through the common upload, then the success page. */
    @Test
    public void newMerchantOfOtherChannelRegistersItself() {
        // Channel "2" puts the industry row and the region-first bank chooser on the settlement
        // page.
        StoreDataActivity a = wizard("2", "1");
        fillBasic(a, "13700000003");
        click(page(a, 1).findViewById(R.id.tv_commit));
        View info = page(a, 2);
        click(info.findViewById(R.id.ll_industry));
        pick("餐饮");
        click(info.findViewById(R.id.ll_bank_name));
        for (String row : new String[]{"浙江省", "杭州市", "西湖区", "招商银行", "招商银行杭州分行"}) choose(R.id.recyclerView, row);
        assertEquals("招商银行杭州分行", text(info, R.id.tv_bank_name));
        type(info, R.id.edit_bank_username, "王五");
        type(info, R.id.edit_bank_num, "6214830000008888");
        photo(a, info.findViewById(R.id.iv_bank_card_scan_y));
        click(info.findViewById(R.id.tv_commit));
        View up = page(a, 3);
        photo(a, up.findViewById(R.id.ic_prcture_1));
        photo(a, up.findViewById(R.id.ic_prcture_2));
        click(up.findViewById(R.id.tv_commit));
        await(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelfRegistrationSuccessfulActivity.class.getName(), next.getComponent().getClassName());
        // The success page is built from the intent it was given, which checks that it starts
        // without error.
        Robolectric.buildActivity(SelfRegistrationSuccessfulActivity.class, next).setup();
        JsonObject store = server.state().find("stores", "contact_mobile", "13700000003");
        assertEquals("2", str(store, "channel_type"));
        assertEquals("1", str(store, "agent_id"));
        // The rate is stored as "50" even though none was typed on this page.
        assertEquals("50", str(store, "rate"));
        assertEquals("王五", str(store, "holder"));
        assertTrue(str(store, "door_pic").startsWith(server.baseUrl() + "uploads/store/"));
        assertTrue(str(store, "bank_card_front_pic").startsWith(server.baseUrl() + "uploads/store/"));
    }

    /** The type comes from the edited store's merchant_type; the submit stops at the first missing field. */
    @Test
    public void stepsFollowTheStoreTypeAndTheSubmitChecksInOrder() {
        // Type "2" also shows the third photo slot.
        assertEquals(View.VISIBLE, page(wizard("3", "2"), 3).findViewById(R.id.ll3).getVisibility());
        loginAs("13900000000");
        JsonObject row = server.state().find("stores", "store_no", "ST2002");
        // Setting merchant_type to 3 on the stored row decides the steps the edit wizard shows.
        row.addProperty("merchant_type", 3);
        StoreDataActivity a = edit(row);
        assertEquals(View.VISIBLE, page(a, 1).findViewById(R.id.ll_reg_capital).getVisibility());
        assertEquals(View.VISIBLE, page(a, 3).findViewById(R.id.ll3).getVisibility());
        // A tab title jumps to its step; leaving the basic step saves it.
        ViewGroup titles = titles(a);
        // Tapping a tab title jumps straight to its step, skipping the steps in between.
        click(titles.getChildAt(3));
        assertEquals(3, pager(a).getCurrentItem());
        click(page(a, 3).findViewById(R.id.tv_commit));
        // Submitting from the last step checks the whole form, and stops at the first missing
        // field.
        assertEquals("请选择商户行业编号", ShadowToast.getTextOfLatestToast());
        click(titles.getChildAt(0));
        // The one-character name typed here is saved when the basic step is left through the tab,
        // so the next submit fails the two-character minimum.
        type(page(a, 0), R.id.edit_merchant_name, "李");
        click(titles.getChildAt(3));
        click(page(a, 3).findViewById(R.id.tv_commit));
        assertEquals("门店名称请输入字数大于等于2", ShadowToast.getTextOfLatestToast());
    }

    /** 进件信息 of a rejected store, 修改资料 into the wizard (other channels) and the edit stored for review. */
    @Test
    public void rejectedStoreIsEditedThroughTheWizard() {
        loginAs("13900000000");
        // Store id 3 is a rejected store. Its status, feedback and channel load asynchronously, so
        // the test waits for the status text.
        RegistrationInformationActivity r = Robolectric.buildActivity(RegistrationInformationActivity.class,
                new Intent().putExtra("id", 3)).setup().get();
        await(() -> text(r.getWindow().getDecorView(), R.id.tv_status).length() > 0);
        View v = r.getWindow().getDecorView();
        assertEquals("已驳回", text(v, R.id.tv_status));
        assertEquals("修改资料", text(v, R.id.tv_information));
        assertEquals("审核反馈：门头照不清晰", text(v, R.id.tv_feedback));
        assertEquals("盛速版", text(v, R.id.tv_channel_type));
        assertEquals("个体商户", text(v, R.id.tv_merchant_type));
        click(v.findViewById(R.id.tv_information));
        ShadowActivity sr = shadowOf(r);
        await(() -> sr.peekNextStartedActivity() != null);
        Intent next = sr.getNextStartedActivity();
        // 修改资料 opens the wizard with isShow "1", and the wizard is filled from the stored store.
        assertEquals("1", next.getStringExtra("isShow"));
        StoreDataActivity a = Robolectric.buildActivity(StoreDataActivity.class, next).setup().get();
        View basic = page(a, 0);
        assertEquals("李记面馆", text(basic, R.id.edit_merchant_name));
        type(basic, R.id.edit_address, "文二路18号");
        click(basic.findViewById(R.id.tv_commit));
        assertEquals("92330106MA2ABCDE1X", text(page(a, 1), R.id.edit_license_no));
        click(page(a, 1).findViewById(R.id.tv_commit));
        View info = page(a, 2);
        assertEquals("招商银行杭州文二支行", text(info, R.id.tv_bank_name));
        // The prefilled settlement step passes. Only the missing industry stops the final submit,
        // which is why the test goes back to step 2 and picks it.
        click(info.findViewById(R.id.tv_commit));
        click(page(a, 3).findViewById(R.id.tv_commit));
        assertEquals("请选择所属行业", ShadowToast.getTextOfLatestToast());
        click(titles(a).getChildAt(2));
        click(info.findViewById(R.id.ll_industry));
        pick("餐饮");
        click(info.findViewById(R.id.tv_commit));
        click(page(a, 3).findViewById(R.id.tv_commit));
        await(a::isFinishing);
        JsonObject store = server.state().find("stores", "store_no", "ST2001");
        assertEquals("文二路18号", str(store, "address"));
        assertEquals("1", str(store, "industry_id"));
        // The edit reaches the server: the new address, the chosen industry, and
        // pay_channel_status "1".
        assertEquals("0", str(store, "settle_to"));
        assertEquals("1", str(store, "pay_channel_status"));
        assertEquals("李四", str(store, "holder"));
    }

    /** 宝畅版 details: its own numbers, and 签约 for a store under review opens the contract page. */
    @Test
    public void ypRegistrationInfoSignsTheContract() {
        loginAs("13900000000");
        RegistrationInformationActivity r = Robolectric.buildActivity(RegistrationInformationActivity.class,
                new Intent().putExtra("id", 4)).setup().get();
        // Store id 4 shows its own merchant number. It hides the edit action and the WeChat
        // number, and shows the Alipay block.
        View v = r.getWindow().getDecorView();
        await(() -> text(v, R.id.tv_status).length() > 0);
        assertEquals("宝畅版", text(v, R.id.tv_channel_type));
        assertEquals("YB10086", text(v, R.id.tv_ys_merc_id));
        assertEquals(View.GONE, v.findViewById(R.id.tv_information).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.tv_wechat_merchant_layout).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_ali_merchant_layout).getVisibility());
        click(v.findViewById(R.id.tv_store_no_copy));
        ClipboardManager cm = (ClipboardManager) r.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action puts the store number on the system clipboard.
        assertEquals("ST2002", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("签约", text(v, R.id.tv_sign_contract));
        click(v.findViewById(R.id.tv_sign_contract));
        Intent next = shadowOf(r).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());
        // The contract page gets an address made from the server base address and the store's
        // contract number.
        assertEquals(server.baseUrl() + "contract/sign/HT2002", next.getStringExtra("url"));
    }

    /** Re-signing asks the server for a new contract; an approved store's WeChat number is fetched and shown. */
    @Test
    public void reSignAndMerchantNumbers() {
        login();
        // The row from find is changed in place, and the test relies on the server's replies
        // reflecting those changes.
        JsonObject row = server.state().find("stores", "store_no", "ST1001");
        row.addProperty("pay_channel_status", 1);
        row.addProperty("sign_status", 4);
        row.addProperty("is_cs", 1);
        RegistrationInformationActivity r = Robolectric.buildActivity(RegistrationInformationActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        View v = r.getWindow().getDecorView();
        await(() -> text(v, R.id.tv_status).length() > 0);
        assertEquals("重新签约", text(v, R.id.tv_sign_contract));
        click(v.findViewById(R.id.tv_sign_contract));
        ShadowActivity sr = shadowOf(r);
        await(() -> sr.peekNextStartedActivity() != null);
        // Re-signing asks the server for a new contract: the page opens the row's qianyue_url, and
        // sign_status goes back to "1".
        assertEquals(str(row, "qianyue_url"), sr.getNextStartedActivity().getStringExtra("url"));
        assertEquals("1", str(row, "sign_status"));
        click(v.findViewById(R.id.tv_wechat_official_account));
        // With pay_channel_status 1 the WeChat query is refused with a toast. awaitToast clears
        // it, so the next wait sees only fresh toasts.
        assertEquals("商户审核通过后才能查询", awaitToast());
        row.addProperty("pay_channel_status", 3);
        click(v.findViewById(R.id.tv_wechat_official_account));
        // With status 3 the number is fetched, shown in its layout, and the query button is
        // hidden.
        await(() -> v.findViewById(R.id.tv_wechat_merchant_layout).getVisibility() == View.VISIBLE);
        assertEquals(str(row, "wx_merc_id"), text(v, R.id.tv_wechat_merchant_number));
        assertEquals(View.GONE, v.findViewById(R.id.tv_wechat_official_account).getVisibility());
    }

    /** The store type row opens its picker on both channel families' settlement page. */
    @Test
    public void storeTypeIsPickedOnTheSettlementPage() {
        // The same check runs for channel "2" and for channel "3". In both, the store type starts
        // as "总店".
        for (String channel : new String[]{"2", "3"}) {
            View info = page(wizard(channel, "1"), 2);
            assertEquals("总店", text(info, R.id.tv_manage_type));
            click(info.findViewById(R.id.ll_manage_type));
            pick("分店");
            assertEquals("分店", text(info, R.id.tv_manage_type));
        }
    }

    /** Editing a 宝畅版 store keeps its stored bank card and permit pictures in the saved settlement step. */
    @Test
    public void ypEditKeepsTheStoredSettlementPictures() {
        loginAs("13900000000");
        JsonObject row = server.state().find("stores", "store_no", "ST2002");
        row.addProperty("bank_card_front_pic", server.baseUrl() + "uploads/store/card.png");
        row.addProperty("bank_account_permit_pic", server.baseUrl() + "uploads/store/permit.png");
        StoreDataActivity a = edit(row);
        // Passing through step 2 and leaving it saves the settlement step, so the stored picture
        // addresses end up in SPManager's store info.
        click(titles(a).getChildAt(2));
        click(titles(a).getChildAt(3));
        String saved = SPManager.getInstance().getStoreInfo();
        assertTrue(saved.contains("uploads/store/card.png"));
        assertTrue(saved.contains("uploads/store/permit.png"));
    }

    // ---- steps a user takes ----

    private StoreDataActivity wizard(String channel, String type) {
        // A new self-registration: there is no stored store, only the agent QR text, the type and
        // the channel.
        Intent in = new Intent().putExtra("qr_code_data", QR).putExtra("type", type).putExtra("channel_type", channel);
        return Robolectric.buildActivity(StoreDataActivity.class, in).setup().get();
    }

    /** The wizard editing that stored 宝畅版 store (修改资料). */
    private StoreDataActivity edit(JsonObject row) {
        // The event is posted sticky before the activity is built, so the screen finds it when it
        // registers during setup.
        EventBus.getDefault().postSticky(new StoreDataEvent(new com.google.gson.Gson().fromJson(row, com.dramenex.storemobile.bean.StoreDeatilsBean.DataBean.class)));
        return Robolectric.buildActivity(StoreDataActivity.class, new Intent().putExtra("channel_type", "3").putExtra("isShow", "1")).setup().get();
    }

    /** Fills 基本信息 (industry, gender, dates, region and location through their pickers) and goes on. */
    private void fillBasic(StoreDataActivity a, String mobile) {
        View b = page(a, 0);
        type(b, R.id.edit_merchant_name, "王记早餐");
        // Industry has two levels: a category, then a subcategory in the same chooser.
        click(b.findViewById(R.id.ll_industry));
        industry("餐饮");
        industry("中餐");
        type(b, R.id.edit_legal_name, "王五");
        click(b.findViewById(R.id.ll_gender));
        pick("男");
        type(b, R.id.edit_legal_id_card_no, "330106199202021234");
        click(b.findViewById(R.id.ll_id_start));
        pickDate();
        // The long-term switch hides the ID end date, so only the start date is needed.
        click(b.findViewById(R.id.switch_long_time));
        assertEquals(View.GONE, b.findViewById(R.id.ll_id_end).getVisibility());
        type(b, R.id.edit_legal_mobile, mobile);
        type(b, R.id.edit_contact_name, "王五");
        type(b, R.id.edit_contact_mobile, mobile);
        type(b, R.id.edit_email, "wangwu@example.com");
        type(b, R.id.edit_password, "654321");
        click(b.findViewById(R.id.ll_region));
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        assertEquals("浙江省杭州市西湖区", text(b, R.id.tv_region));
        type(b, R.id.edit_address, "文三路1号");
        // The location is handed straight to the basic fragment's onLocationChanged, because no
        // location service runs under Robolectric.
        AMapLocation location = new AMapLocation("");
        location.setLatitude(30.27);
        location.setLongitude(120.15);
        ((StoreBasicYPFragment) fragment(a, 0)).onLocationChanged(location);
        // A valid basic step moves the pager to step 1 and saves the basic data in SPManager.
        click(b.findViewById(R.id.tv_commit));
        assertEquals(1, pager(a).getCurrentItem());
        assertTrue(SPManager.getInstance().getStoreBasic().contains("王记早餐"));
    }

    private void photo(Activity a, View slot) {
        photo(a, slot, null);
    }

    /** Taps the picture slot, chooses 相册 and returns one picture from the album (see picture). */
    private void photo(Activity a, View slot, String qrText) {
        // Permissions are granted on each call, so the picture chooser can start right away.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        try {
            Thread.sleep(850); // PictureSelector ignores a second start within 800 ms
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        click(slot);
        // The slot opens a choice dialog, and 相册 starts the album picker for a result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pictrue_album));
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        File picture = picture(qrText);
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // The picture comes back the way PictureSelector returns its result, with the path and the
        // compressed path pointing at the same file.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The dialog shown right after the result is the upload's progress. Waiting for it to
        // close means the upload reply has reached the page.
        Dialog uploading = ShadowDialog.getLatestDialog(); // closed as the upload's reply reaches the page
        await(() -> !uploading.isShowing());
    }

    /** A blank photo, or one of a QR code holding qrText (a document that carries its fields). */
    private static File picture(String qrText) {
        // Every call rewrites the same cache file, so each picture replaces the one before.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8×8 picture is enough when no text is encoded. A QR code is drawn into 200×200,
            // one pixel per module of the BitMatrix.
            Bitmap bitmap = Bitmap.createBitmap(qrText == null ? 8 : 200, qrText == null ? 8 : 200, Bitmap.Config.ARGB_8888);
            if (qrText != null) {
                BitMatrix code = new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 200, 200, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
                for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return f;
    }

    private static void loginAs(String mobile) {
        final String[] token = new String[1];
        new LoginModelImpl().requestLoginByPwd(mobile, PASSWORD, "device", new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data) {
                token[0] = data.getData().getAccess_token();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
                // A failed login sets an empty token so the await still ends, and the screens then
                // run with that token.
                token[0] = "";
            }
        });
        await(() -> token[0] != null);
        SPManager.getInstance().saveToken(token[0]);
    }

    private static ViewGroup titles(Activity a) {
        // Inside the indicator, the tab titles sit two levels below its first child. Child i of
        // that group is the title of step i.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.magic_indicator)).getChildAt(0)).getChildAt(0);
    }

    private static ViewPager pager(Activity a) {
        return a.findViewById(R.id.viewPager);
    }

    private static Fragment fragment(Activity a, int index) {
        // The page fragments come from the pager's own adapter, so the views found are the ones on
        // screen.
        return ((Adapter_ViewPager_Fragment) pager(a).getAdapter()).getItem(index);
    }

    private static View page(Activity a, int index) {
        return fragment(a, index).getView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String awaitToast() {
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        String t = ShadowToast.getTextOfLatestToast();
        // The toast record is reset after reading, so the next awaitToast waits for a new toast
        // and not this one.
        ShadowToast.reset();
        return t;
    }

    /** Chooses a row of the option picker shown (after its list has loaded). */
    private static void pick(String option) {
        // The wait holds out for a picker that is showing, has no android.R.id.list view, and
        // whose ListView has loaded the option. A dialog that is still loading therefore never
        // gets tapped.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.list) == null
                && list(ShadowDialog.getLatestDialog()) != null && list(ShadowDialog.getLatestDialog()).getCount() > 0
                && indexOf(list(ShadowDialog.getLatestDialog()), option) >= 0);
        ListView list = list(ShadowDialog.getLatestDialog());
        int i = indexOf(list, option);
        // performItemClick with a null view goes straight to the list's item listener with that
        // position.
        list.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView list(Dialog d) {
        // Searches the dialog's whole view tree, because the picker's layout has no known id for
        // the list.
        return find(d.getWindow().getDecorView(), ListView.class);
    }

    private static int indexOf(ListView list, String option) {
        for (int i = 0; i < list.getCount(); i++) if (option.equals(String.valueOf(list.getItemAtPosition(i)))) return i;
        return -1;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first search that returns the first match, checking the view itself before its
        // children, or null when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void pickDate() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void industry(String name) {
        choose(R.id.recycler_view, name);
    }

    /** Taps the row of the chooser's list shown (industries, or the bank chooser's regions, banks and branches). */
    private static void choose(int listId, String name) {
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(listId);
        // Rows arrive asynchronously, so each await pass lays the list out at 480×800 before
        // looking for the row by its tv_name.
        await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            for (int i = 0; i < rv.getChildCount(); i++) if (name.equals(text(rv.getChildAt(i), R.id.tv_name))) return true;
            return false;
        });
        // Every row whose name matches is tapped, not just the first one.
        for (int i = 0; i < rv.getChildCount(); i++) if (name.equals(text(rv.getChildAt(i), R.id.tv_name))) click(rv.getChildAt(i));
    }
}
