/*
 * Runs the settlement info screens against the test server: the read-only info screen and the edit
 * screen with its account-type picker, bank chooser and submit checks. loginWithUserInfo must run
 * after any changes to store(), because it fetches the user info and caches it in SPManager, which
 * the screens read when they start. The helpers tap and then idle the main looper, pick a row in
 * the chooser's RecyclerView once its rows have loaded, or choose an account type from the
 * picker's ListView. After a submit, the tests read the server's store row to check what the
 * screen sent.
 */
package com.dramenex.storemobile.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.dialog.BankDepositDialog;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.utils.SPManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static backend.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settlement screens through their own code against the backend stand-in. */
public class SettlementTest extends AppTest {

    /** The seeded store, changed before the user info is fetched (as the home page fetches and keeps it). */
    private void loginWithUserInfo() {
        // The user info is fetched only after the test has changed the seeded store, so the cached
        // copy already holds those changes.
        login();
        boolean[] done = new boolean[1];
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean result) {
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(result));
                done[0] = true;
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
        // Nothing else happens until the user info is cached, because the screens read it when
        // they are created.
        await(() -> done[0]);
    }

    public static void click(View v) {
        // Asserting performClick fails the test when the view has no click listener. Idling the
        // main looper then runs the work that the click posted.
        assertTrue(v.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** Taps the row of the chooser that shows name, once the list has loaded. */
    private static void choose(Dialog dialog, String name) {
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        // The list fills in from a request, so each await pass measures and lays it out again at
        // 720×2000 before looking through its children. Each row is itself a TextView, and the
        // last child whose text matches is the one tapped.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 2000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        click(row[0]);
    }

    private static void pickAccountType(SettlementInfoEditActivity edit, int index) {
        // Opens the account-type picker. Its ListView is the second child of the first child of
        // the dialog's content view.
        click(edit.findViewById(R.id.ll_jiesuan_type));
        // The picker is taken as the latest dialog shown, so this has to run right after the type
        // row is tapped.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) picker.getChildAt(1)).performItemClick(null, index, index);
    }

    @Test
    public void viewShowsTheAccountPicturesAndTemplate() {
        // The authorisation picture's address is set on the store before login, so the fetched
        // user info includes it.
        store().addProperty("non_leg_settle_auth_pic", server.baseUrl() + "upload/store/auth.png");
        loginWithUserInfo();
        SettlementInfoActivity info = Robolectric.buildActivity(SettlementInfoActivity.class).setup().get();
        // The fields fill in from a request after setup, so the test waits for the bank number
        // before checking any field.
        await(() -> !text(info.getWindow().getDecorView(), R.id.edit_bank_num_top).isEmpty());
        View root = info.getWindow().getDecorView();
        assertEquals("6214830000001234", text(root, R.id.edit_bank_num_top));
        assertEquals("6214830000001234", text(root, R.id.edit_bank_num));
        assertEquals("招商银行杭州文三支行", text(root, R.id.tv_bank_name));
        assertEquals("张三", text(root, R.id.edit_bank_username));
        assertEquals("330106199001011234", text(root, R.id.edit_bank_idNumber));

        // The authorisation letter opens in the preview with its own address.
        click(root.findViewById(R.id.ic_prcture_6));
        // Tapping the authorisation picture opens the preview with that picture's address in the
        // img extra.
        Intent preview = shadowOf(info).getNextStartedActivity();
        assertEquals(PreviewPicturesActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(server.baseUrl() + "upload/store/auth.png", preview.getStringExtra("img"));
        click(root.findViewById(R.id.iv_1));
        // The first picture slot opens its preview with type "5".
        assertEquals("5", shadowOf(info).getNextStartedActivity().getStringExtra("type"));

        click(root.findViewById(R.id.tv_download_power_attorney_template));
        assertEquals("保存成功 打开相册查看", ShadowToast.getTextOfLatestToast());
        // Saving the template writes exactly one .JPEG file into external storage.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((d, n) -> n.endsWith(".JPEG"));
        assertEquals(1, saved.length);

        click(root.findViewById(R.id.tv_commit));
        assertEquals(SettlementInfoEditActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeThroughTheBranchChooserReachesTheServerAndTheInfoScreen() {
        loginWithUserInfo();
        SettlementInfoActivity info = Robolectric.buildActivity(SettlementInfoActivity.class).setup().get();
        // Both screens exist at once so that the info screen is still alive to receive the
        // chooser's event.
        SettlementInfoEditActivity edit = Robolectric.buildActivity(SettlementInfoEditActivity.class).setup().get();
        View root = edit.getWindow().getDecorView();
        // Index 1 selects the non-legal-person account, which later reaches the server as
        // settle_type "12".
        pickAccountType(edit, 1);

        // The chooser goes through province, city and district, then switches to choosing a bank
        // and then a branch.
        click(root.findViewById(R.id.ll_bank_name));
        BankDepositDialog chooser = (BankDepositDialog) edit.getSupportFragmentManager().findFragmentByTag("dialog");
        Dialog dialog = chooser.getDialog();
        choose(dialog, "浙江省");
        choose(dialog, "杭州市");
        choose(dialog, "西湖区");
        // The bank list only loads after the district is chosen, so the test waits for the title
        // to change before choosing a bank.
        await(() -> "请选择银行".equals(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString()));
        choose(dialog, "招商银行");
        choose(dialog, "招商银行杭州分行");
        assertEquals("招商银行杭州分行", text(root, R.id.tv_bank_name));
        // The chooser's ChooseBankEvent reaches the info screen underneath as well.
        assertEquals("招商银行杭州分行", text(info.getWindow().getDecorView(), R.id.tv_bank_name));

        // Photos come from the upload (another area's endpoint): their addresses are put in place here.
        ReflectionHelpers.setField(edit, "bank_card_front_pic", "upload/store/front.png");
        ReflectionHelpers.setField(edit, "bank_card_back_pic", "upload/store/back.png");
        type(root, R.id.edit_bank_username, "李四");
        type(root, R.id.edit_bank_mobile, "13900000000");
        type(root, R.id.edit_bank_idNumber, "330106199202022222");
        type(root, R.id.edit_bank_num, "6214830000009999");
        click(root.findViewById(R.id.tv_commit));
        // The edit screen finishes only after the server has accepted the change.
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The server row shows both what was typed and what the chooser supplied: bank_type and
        // unionpay come from the chosen bank and branch, not from any field.
        JsonObject s = store();
        assertEquals("12", str(s, "settle_type"));
        assertEquals("浙江省", str(s, "branch_province"));
        assertEquals("杭州市", str(s, "branch_city"));
        assertEquals("招商银行", str(s, "bank"));
        assertEquals("308", str(s, "bank_type"));
        assertEquals("招商银行杭州分行", str(s, "branch"));
        assertEquals("308331000018", str(s, "unionpay"));
        assertEquals("李四", str(s, "holder"));
        assertEquals("13900000000", str(s, "holder_mobile"));
        assertEquals("330106199202022222", str(s, "holder_id_card_no"));
        assertEquals("6214830000009999", str(s, "bank_card_no"));
        assertEquals("upload/store/front.png", str(s, "bank_card_front_pic"));
    }

    @Test
    public void channelThreeChoosesTheBankAndSendsItsCode() {
        // With channel 3 set before login, the edit screen hides the reserved-mobile row, the
        // back-of-card row and the account-type row.
        store().addProperty("channel_type", 3);
        loginWithUserInfo();
        SettlementInfoEditActivity edit = Robolectric.buildActivity(SettlementInfoEditActivity.class).setup().get();
        View root = edit.getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.ll_bank_mobile).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_card_back).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_jiesuan_type).getVisibility());
        ReflectionHelpers.setField(edit, "bank_card_front_pic", "upload/store/front.png");
        type(root, R.id.edit_bank_username, "张三");
        type(root, R.id.edit_bank_num, "6222020000001111");
        click(root.findViewById(R.id.tv_commit));
        // A submit without a bank chosen stops at the bank check.
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());

        click(root.findViewById(R.id.ll_bank_name));
        Dialog dialog = ((BankDepositDialog) edit.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        // On this channel the chooser lists banks directly, without choosing a region first.
        choose(dialog, "中国工商银行");
        assertEquals("中国工商银行", text(root, R.id.tv_bank_name));
        // The bank code arrives separately from the name, so the test waits for the bank_code
        // field before it submits.
        await(() -> "ICBC".equals(ReflectionHelpers.getField(edit, "bank_code")));

        click(root.findViewById(R.id.tv_commit));
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject s = store();
        assertEquals("中国工商银行", str(s, "bank"));
        // The code sent to the server is the one the screen looked up for the chosen bank.
        assertEquals("ICBC", str(s, "bank_code"));
        assertEquals("6222020000001111", str(s, "bank_card_no"));
    }

    @Test
    public void accountTypeSwitchesTheNonLegalPersonParts() {
        loginWithUserInfo();
        SettlementInfoEditActivity edit = Robolectric.buildActivity(SettlementInfoEditActivity.class).setup().get();
        View root = edit.getWindow().getDecorView();
        // By default the account-type row is shown and the non-legal-person section is hidden.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_jiesuan_type).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_non_leg).getVisibility());

        // Index 1 shows the non-legal-person section, changes the card label and sets settleType
        // "12".
        pickAccountType(edit, 1);
        assertEquals("非法人账户", text(root, R.id.tv_jiesuan_type));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_non_leg).getVisibility());
        assertEquals("非法人银行卡正面照", text(root, R.id.tv_bank_name1));
        assertEquals("12", ReflectionHelpers.getField(edit, "settleType"));

        // Index 4 hides both the non-legal-person section and the info table, and sets settleType
        // "24".
        pickAccountType(edit, 4);
        assertEquals(View.GONE, root.findViewById(R.id.ll_non_leg).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_info_table).getVisibility());
        assertEquals("银行卡背面照", text(root, R.id.tv_bank_name2));
        assertEquals("24", ReflectionHelpers.getField(edit, "settleType"));
    }

    @Test
    public void personalMerchantGetsTheHolderFixedAndNoTypeChoice() {
        // Merchant type 0 fills the holder name from the store, disables that field and hides the
        // account-type choice.
        store().addProperty("merchant_type", 0);
        loginWithUserInfo();
        SettlementInfoEditActivity edit = Robolectric.buildActivity(SettlementInfoEditActivity.class).setup().get();
        View root = edit.getWindow().getDecorView();
        // The holder name arrives asynchronously, so the test waits for it first.
        await(() -> !text(root, R.id.edit_bank_username).isEmpty());
        assertEquals("张三", text(root, R.id.edit_bank_username));
        assertTrue(!root.findViewById(R.id.edit_bank_username).isEnabled());
        assertEquals(View.GONE, root.findViewById(R.id.ll_jiesuan_type).getVisibility());
    }

    @Test
    public void submitChecksEachFieldInTurn() {
        loginWithUserInfo();
        SettlementInfoEditActivity edit = Robolectric.buildActivity(SettlementInfoEditActivity.class).setup().get();
        View root = edit.getWindow().getDecorView();
        View commit = root.findViewById(R.id.tv_commit);
        // Each submit stops at the first missing item, in this order: front photo, back photo,
        // branch, reserved mobile, holder name, card number. Each step fills only the item the
        // previous toast named.
        click(commit);
        assertEquals("请上传银行卡正面照片", ShadowToast.getTextOfLatestToast());
        ReflectionHelpers.setField(edit, "bank_card_front_pic", "upload/store/front.png");
        click(commit);
        assertEquals("请上传银行卡背面照片", ShadowToast.getTextOfLatestToast());
        ReflectionHelpers.setField(edit, "bank_card_back_pic", "upload/store/back.png");
        click(commit);
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        ReflectionHelpers.setField(edit, "branchName", "招商银行杭州分行");
        click(commit);
        assertEquals("请输入开户预留电话", ShadowToast.getTextOfLatestToast());
        type(root, R.id.edit_bank_mobile, "13900000000");
        click(commit);
        assertEquals("请输入开户名", ShadowToast.getTextOfLatestToast());
        type(root, R.id.edit_bank_username, "李四");
        click(commit);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        // Because every submit stopped at a check, nothing reached the server, and settle_type
        // stays empty.
        assertEquals("", str(store(), "settle_type"));
    }
}
