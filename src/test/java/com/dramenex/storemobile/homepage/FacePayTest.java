/*
 * Drives the face-pay screens in Robolectric and checks what they leave in the server state read
 * through server.state(). It covers collecting an amount, the home page's route into face pay for
 * a store that is not yet verified or not yet enabled, the single-transaction limit and its retry,
 * and adding, defaulting and unbinding payment and receiving cards. Amounts are typed in yuan and
 * checked on the stored order as fen strings, so 12.5 is expected as 1250. Most tests use await to
 * poll until an asynchronous load has filled a field or created a row, and the commit taps come
 * after those waits.
 */
package com.dramenex.storemobile.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.a_main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Face pay and its payment and receiving cards, through the real screens and the stand-in. */
public class FacePayTest extends ScreenTest {
    /**
     * Returns the bank_cards row whose id equals the given string, as the JsonObject that
     * server.state().find yields.
     */
    JsonObject card(String id) {
        return server.state().find("bank_cards", "id", id);
    }

    /**
     * Counts orders whose order_remark equals remark. The face-pay tests pass 刷脸收款 to show that a
     * refused or failed collection wrote no order.
     */
    int orders(String remark) {
        return server.state().where("orders", "order_remark", remark).size();
    }

    /** The home page of the store, once it is in, after a tap on its 刷脸付. */
    MainActivity facePayTappedOnTheHomePage() throws Exception {
        // The tap on ll_face_pay is made only once tv_name shows text, that is once the home page
        // has filled in the store it will decide the face-pay route from.
        MainActivity main = open(MainActivity.class, null);
        await(() -> text(main, R.id.tv_name).length() > 0);
        nextTapIsNotFast();
        click(main, R.id.ll_face_pay);
        return main;
    }

    /** The screen once its face info is in: 收款 needs it, and it comes back apart from the card lists. */
    FacePayHomeActivity payScreen() {
        FacePayHomeActivity a = open(FacePayHomeActivity.class, null);
        // faceInfoBean is private, so it is read by reflection, and await polls until it is
        // non-null.
        await(() -> ReflectionHelpers.getField(a, "faceInfoBean") != null);
        return a;
    }

    @Test
    public void collectsWithTheDefaultPaymentCard() throws Exception {
        FacePayHomeActivity a = payScreen();
        // The card labels end with the last four digits of the default cards, and they fill in
        // only after the card lists load. Waiting on the payment label keeps the commit from
        // running before a default payment card is known.
        await(() -> text(a, R.id.tv_fukuan_card_no).equals("默认付款卡（5678）"));
        assertEquals("默认收款卡（1234）", text(a, R.id.tv_shoukuan_card_no));
        type(a, R.id.edit_money, "12.5");
        nextTapIsNotFast();
        click(a, R.id.tv_commit);
        assertEquals("交易成功", dialogText(a, R.id.tv_title));
        JsonObject order = server.state().find("orders", "order_remark", "刷脸收款");
        // 12.5 yuan times 100 gives the stored order_fee of 1250 fen, and the test expects
        // pay_status 1 on the finished order.
        assertEquals("1250", order.get("order_fee").getAsString());
        assertEquals(1, order.get("pay_status").getAsInt());
    }

    @Test
    public void storeNotYetVerifiedCollectsThroughTheFaceCheckOfItsLegalPerson() throws Exception {
        // With face_verify_status 0 the home-page tap starts an activity rather than the pay
        // screen showing straight away, so the test waits for a started intent.
        store().addProperty("face_verify_status", 0);
        MainActivity main = facePayTappedOnTheHomePage();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The pay screen is opened from the intent the home page started, so it gets whatever
        // extras the home page put on it.
        FacePayHomeActivity a = open(FacePayHomeActivity.class, shadowOf(main).getNextStartedActivity());
        // Both the face info and the default payment card must be in before the amount is typed
        // and committed.
        await(() -> ReflectionHelpers.getField(a, "faceInfoBean") != null && text(a, R.id.tv_fukuan_card_no).equals("默认付款卡（5678）"));
        type(a, R.id.edit_money, "12.5");
        // the legal person's ID number on the screen no longer matches: the verification service's error ends it
        for (JsonObject s : server.state().where("stores", "legal_name", "张三")) s.addProperty("legal_id_card_no", "330106199001019999");
        // The verification error is detected through text printed to System.err, so System.err is
        // swapped for an autoflushing buffer. The finally block puts the original stream back even
        // if the await fails, so later tests do not keep writing into the buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            nextTapIsNotFast();
            click(a, R.id.tv_commit);
            await(() -> printed.toString().contains("姓名与身份证号不匹配"));
        } finally {
            System.setErr(err);
        }
        // The failed name and ID check must leave no 刷脸收款 order behind.
        assertEquals(0, orders("刷脸收款"));

        // Putting back the ID number that matches lets the second commit pass the check. The 刷脸成功
        // toast, the success dialog and an order of 1250 fen together show the collection went
        // through.
        for (JsonObject s : server.state().where("stores", "legal_name", "张三")) s.addProperty("legal_id_card_no", "330106199001011234");
        nextTapIsNotFast();
        click(a, R.id.tv_commit);
        assertEquals("交易成功", dialogText(a, R.id.tv_title));
        assertEquals("刷脸成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1250", server.state().find("orders", "order_remark", "刷脸收款").get("order_fee").getAsString());
    }

    @Test
    public void enablingCodeIsRefusedAndTheStoreStaysDisabled() throws Exception {
        // With face_is_enable 0, the tap shows a dialog in the home fragment's child fragment
        // manager under the tag dialog, and the test finds it there.
        store().addProperty("face_is_enable", 0);
        MainActivity main = facePayTappedOnTheHomePage();
        HomePageFragment home = fragment(main, HomePageFragment.class);
        await(() -> home.getChildFragmentManager().findFragmentByTag("dialog") != null);
        View dialog = ((DialogFragment) home.getChildFragmentManager().findFragmentByTag("dialog")).getView();
        assertEquals("张三，您的刷脸付尚未开通", text(dialog, R.id.tv_message));
        // The first tap on tv_sure has an empty code, and it is refused with a toast asking for
        // the code.
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入开通码", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.edit_enable_no)).setText("KT-2024-7788");
        // A non-empty code is answered asynchronously with 开通码无效. The store row keeps
        // face_is_enable 0 and no activity is started, as the two following asserts check.
        click(dialog.findViewById(R.id.tv_sure));
        await(() -> "开通码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, store().get("face_is_enable").getAsInt());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void emptyAmountIsNotSent() throws Exception {
        // There is no await here, so the empty amount is rejected with a toast before any face
        // info or card has to be present, and no order is written.
        FacePayHomeActivity a = open(FacePayHomeActivity.class, null);
        nextTapIsNotFast();
        click(a, R.id.tv_commit);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders("刷脸收款"));
    }

    @Test
    public void overTheSingleLimitFailsAndPayAgainRetriesWithoutFaceCheck() throws Exception {
        FacePayHomeActivity a = payScreen();
        await(() -> text(a, R.id.tv_fukuan_card_no).equals("默认付款卡（5678）"));
        // 5000.01 is one fen over the 5000-yuan single limit named in the failure dialog, so the
        // payment fails and no order is stored.
        type(a, R.id.edit_money, "5000.01");
        nextTapIsNotFast();
        click(a, R.id.tv_commit);
        assertEquals("支付失败\n超出单笔限额5000元", dialogText(a, R.id.tv_title));
        assertEquals(0, orders("刷脸收款"));
        // The failure dialog is taken from the fragment manager under the tag dialog before the
        // amount is changed. Its tv_again_pay then resends the new amount of 5000, which is
        // exactly at the limit and is stored as 500000 fen.
        DialogFragment failed = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog");
        type(a, R.id.edit_money, "5000");
        click(failed.getView().findViewById(R.id.tv_again_pay));
        await(() -> orders("刷脸收款") == 1);
        assertEquals("500000", server.state().find("orders", "order_remark", "刷脸收款").get("order_fee").getAsString());
    }

    @Test
    public void addedPaymentCardNeedsTheSmsCodeThenCanBeMadeDefaultAndUnbound() throws Exception {
        FacePayHomeActivity home = open(FacePayHomeActivity.class, null);
        // The add row starts AddPayBankCardActivity, and the test opens it from that same intent
        // so it gets the same extras.
        click(home, R.id.ll_add_fukuan_card);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddPayBankCardActivity.class.getName(), next.getComponent().getClassName());
        AddPayBankCardActivity add = open(AddPayBankCardActivity.class, next);
        // The cardholder name arrives asynchronously, so the form is filled only after edit_name
        // shows it.
        await(() -> text(add, R.id.edit_name).equals("张三"));
        type(add, R.id.edit_card_no, "6253300000009999");
        type(add, R.id.edit_mobile, "13900000000");
        type(add, R.id.edit_time, "1228");
        type(add, R.id.edit_cvv2, "123");
        // The code 000000 is committed before any SMS has been requested, and it is refused with
        // 验证码错误.
        type(add, R.id.edit_code, "000000");
        click(add, R.id.tv_commit);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Once sending succeeds, tv_send_code is disabled. The valid code then comes from the
        // server state's sendSms for that mobile number with the key ysb.
        click(add, R.id.tv_send_code);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.findViewById(R.id.tv_send_code).isEnabled());
        type(add, R.id.edit_code, server.state().sendSms("13900000000", "ysb"));
        click(add, R.id.tv_commit);
        // The add screen finishes itself after a successful save.
        await(add::isFinishing);
        // the face-pay list reloads through AddBankListEvent(2); the first card stays the default
        await(() -> ((RecyclerView) home.findViewById(R.id.recyclerView_pay)).getAdapter().getItemCount() == 2);
        // The new card's bankName is filled in by the server, and is_default is 0, so the seeded
        // card is still the default.
        JsonObject added = server.state().find("bank_cards", "cardNo", "6253300000009999");
        assertEquals("工商银行", added.get("bankName").getAsString());
        assertEquals(0, added.get("is_default").getAsInt());

        // Checking row 1 makes the new card the default. The label switches to its last four
        // digits, 9999, and card 1 loses is_default.
        click(row(home, R.id.recyclerView_pay, 1).findViewById(R.id.iv_check));
        await(() -> text(home, R.id.tv_fukuan_card_no).equals("默认付款卡（9999）"));
        assertEquals(0, card("1").get("is_default").getAsInt());

        // Delete asks for confirmation in a dialog. After tv_positive, the label shows empty
        // brackets because no default card is left, and the card row is gone from the server.
        click(row(home, R.id.recyclerView_pay, 1).findViewById(R.id.iv_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        await(() -> text(home, R.id.tv_fukuan_card_no).equals("默认付款卡（）"));
        assertEquals(null, server.state().find("bank_cards", "cardNo", "6253300000009999"));
        // no default card left: the unbound card's id is not paid with
        type(home, R.id.edit_money, "1");
        nextTapIsNotFast();
        click(home, R.id.tv_commit);
        assertEquals("支付失败\n请先设置默认付款卡", dialogText(home, R.id.tv_title));
    }

    @Test
    public void addedReceivingCardReloadsTheReceivingTab() {
        FacePayHomeActivity home = open(FacePayHomeActivity.class, null);
        // tv_shoukuan_card switches tabs: it shows the receiving scroll view and hides the payment
        // one.
        click(home, R.id.tv_shoukuan_card);
        assertEquals(View.VISIBLE, home.findViewById(R.id.nestedScrollView_put).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.nestedScrollView_pay).getVisibility());
        click(home, R.id.ll_add_shoukuan_card);
        AddPutBankCardActivity add = open(AddPutBankCardActivity.class, shadowOf(home).getNextStartedActivity());
        type(add, R.id.edit_card_no, "6217000000004321");
        // With only the card number filled in, the commit is refused with a toast asking for the
        // reserved mobile number.
        click(add, R.id.tv_commit);
        assertEquals("请输入预留手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_mobile, "13800000000");
        click(add, R.id.tv_commit);
        await(add::isFinishing);
        // The receiving list reloads after the add screen finishes, growing from one row to two.
        await(() -> ((RecyclerView) home.findViewById(R.id.recyclerView_put)).getAdapter().getItemCount() == 2);
        // The test expects cash_type 1 on a card added from the receiving tab.
        assertEquals(1, server.state().find("bank_cards", "cardNo", "6217000000004321").get("cash_type").getAsInt());
    }

    @Test
    public void supportedBanksOfTheChosenVersion() {
        FacePayHomeActivity home = open(FacePayHomeActivity.class, null);
        // tv_look_bank shows a popup window, and its tv_low_version entry starts
        // ChooseBankVersionActivity with the string extra type set to 1.
        click(home, R.id.tv_look_bank);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_low_version));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("type"));
        ChooseBankVersionActivity banks = open(ChooseBankVersionActivity.class, next);
        // The bank list loads asynchronously, and two banks are expected for type 1, with the
        // first one checked by name.
        await(() -> ((RecyclerView) banks.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertEquals("招商银行", ((TextView) row(banks, R.id.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(banks.findViewById(R.id.title_bar));
    }
}
