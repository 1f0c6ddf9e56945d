/*
 * Exercises three homepage flows against the server state: confirming the mobile-pay account and
 * then collecting through a cashier page, sending a Huabei instalment order, and adding a credit
 * card to the increase-auth list. Amounts typed in yuan are checked as fen on the stored orders,
 * so 20 is expected as 2000 and 0.29 as 29. The credit-card tests also check that the list reloads
 * after a card is added, and that a card missing its number is still shown.
 */
package com.dramenex.storemobile.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.OpenAccountInfoBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.mine.UserAgreementActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mobile pay, Huabei instalments and instant settlement (申请秒到). */
public class MobilePayHuaBeiAuthTest extends ScreenTest {

    @Test
    public void mobilePayConfirmsTheAccountThenOpensTheCashierPage() {
        // reg_confirm starts at 0 so that the confirm step has something to change, and it is
        // expected to be 1 afterwards.
        store().addProperty("reg_confirm", 0);
        // A one-element array lets the anonymous callback hand its result to the await lambda,
        // which can only capture effectively final locals.
        OpenAccountInfoBean[] info = new OpenAccountInfoBean[1];
        // The account info is fetched through HomePageModelImpl itself, and onFailed is empty. A
        // failed fetch therefore leaves info[0] null and the await never succeeds.
        new HomePageModelImpl().getAccountInfo("ST1001", new DataCallBack<OpenAccountInfoBean>() {
            @Override
            public void onSuccessful(OpenAccountInfoBean data) {
                info[0] = data;
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
        await(() -> info[0] != null);
        // The fetched bean is passed under the extra key OpenAccountInfoBean, and the screen shows
        // the account name and a deal rate of 0.36% from it.
        MobilePayAccountConfirmActivity confirm = open(MobilePayAccountConfirmActivity.class,
                new Intent().putExtra("OpenAccountInfoBean", info[0]));
        assertEquals("张三", text(confirm, R.id.tv_open_account_name));
        assertEquals("0.36%", text(confirm, R.id.tv_deal_rate));
        click(confirm, R.id.tv_sure);
        await(confirm::isFinishing);
        assertEquals(1, store().get("reg_confirm").getAsInt());

        // After confirming, the confirm screen starts the collect screen, which is opened here
        // from that intent.
        MobilePayCollectActivity collect = open(MobilePayCollectActivity.class, shadowOf(confirm).getNextStartedActivity());
        click(collect, R.id.tv_sure);
        // tv_sure with no amount is refused with a toast asking for the trade amount.
        assertEquals("请输入交易金额", ShadowToast.getTextOfLatestToast());
        type(collect, R.id.etTradeAmount, "20");
        click(collect, R.id.tv_sure);
        await(collect::isFinishing);
        // Once the order exists, the collect screen finishes and starts UserAgreementActivity with
        // type 6 and a url ending in order_no= plus the new order's number.
        Intent page = shadowOf(collect).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(6, page.getIntExtra("type", 0));
        JsonObject order = server.state().find("orders", "order_remark", "移动支付");
        // 20 yuan is stored as 2000 fen.
        assertEquals("2000", order.get("order_fee").getAsString());
        assertTrue(page.getStringExtra("url").endsWith("order_no=" + order.get("order_no").getAsString()));
    }

    @Test
    public void huaBeiOrderIsSentInFenAndShowsItsCode() throws Exception {
        HuaBeiStagesActivity a = open(HuaBeiStagesActivity.class, null);
        type(a, R.id.edit_money, "0.29");
        nextTapIsNotFast();
        click(a, R.id.tv_commit);
        // The dialog shows the amount back in yuan, while the stored order holds 29 fen. The
        // order-number label is built from the stored order_no.
        assertEquals("¥0.29", dialogText(a, R.id.tv_order_fee));
        JsonObject order = server.state().find("orders", "order_remark", "花呗分期");
        assertEquals("29", order.get("order_fee").getAsString());
        assertEquals("订单号：" + order.get("order_no").getAsString(), dialogText(a, R.id.tv_order_no));
    }

    @Test
    public void creditCardIsVerifiedBySmsThenSubmittedAndListed() {
        // Removing the seeded auth card leaves the list empty, so the add button opens the add
        // screen. After the add, the same button is refused.
        server.state().table("auth_cards").remove(0);
        IncreaseAuthActivity list = open(IncreaseAuthActivity.class, null);
        click(list, R.id.ll_add_commit);
        AddIncreaseAuthActivity add = open(AddIncreaseAuthActivity.class, shadowOf(list).getNextStartedActivity());
        type(add, R.id.tv_valid_date, "1228");
        type(add, R.id.edit_code, "123456");
        click(add, R.id.tv_commit);
        // A code typed before any was requested is refused with 请先获取验证码.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_settle_name, "张三");
        type(add, R.id.tv_settle_mobile, "13900000000");
        type(add, R.id.tv_id_card, "330106199001011234");
        type(add, R.id.tv_card_no, "6225880000005678");
        click(add, R.id.tv_send_code);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The typed 123456 is not the code that was sent, so it is answered with 验证码错误. The valid
        // code then comes from sendSms for that mobile number with the key paySign.
        click(add, R.id.tv_commit);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.edit_code, server.state().sendSms("13900000000", "paySign"));
        click(add, R.id.tv_commit);
        await(add::isFinishing);
        // IncreaseAuthEvent reloads the list
        await(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        // With one card listed, tv_card_title becomes visible, and the row shows the bank name and
        // the last four digits, 5678, of 6225880000005678.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_card_title).getVisibility());
        View row = row(list, R.id.recyclerView, 0);
        assertEquals("招商银行", ((TextView) row.findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("5678", ((TextView) row.findViewById(R.id.tv_bank_no)).getText().toString());
        click(list, R.id.ll_add_commit);
        assertEquals("已认证过信用卡", ShadowToast.getTextOfLatestToast());
    }

    /** A card that comes back without its number is still listed, with 0000 for the number. */
    @Test
    public void creditCardSentWithoutItsNumberIsListed() {
        // Only bank_card_no is removed from the seeded card, so the bank name still shows while
        // the number falls back.
        server.state().table("auth_cards").get(0).getAsJsonObject().remove("bank_card_no");
        IncreaseAuthActivity list = open(IncreaseAuthActivity.class, null);
        await(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        View row = row(list, R.id.recyclerView, 0);
        assertEquals("招商银行", ((TextView) row.findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals("0000", ((TextView) row.findViewById(R.id.tv_bank_no)).getText().toString());
    }
}
