/*
 * Drives the order list, purchase list and add-purchase screens after login, and checks both what
 * they show and what the server state holds. The order test checks newest-first order, the paid
 * totals for today and yesterday, and how each filter narrows the five seeded orders. The purchase
 * tests cover deleting the single seeded purchase, the add screen's field checks in their order,
 * and yuan-to-fen conversion on save. Taps and picker choices go through ProductTest's static
 * helpers, which drain the main looper after each one.
 */
package com.dramenex.storemobile.homepage;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static backend.State.str;
import static com.dramenex.storemobile.homepage.ProductTest.awaitToast;
import static com.dramenex.storemobile.homepage.ProductTest.pick;
import static com.dramenex.storemobile.homepage.ProductTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders and purchase orders through their screens against the stand-in. */
public class OrderPurchaseTest extends AppTest {

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void ordersShowTotalsAndFilterByPayStatusAndDate() {
        // Robolectric's setup() runs the activity through create, start and resume, after which
        // await polls until the five orders have loaded.
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 5);
        // Newest first: today's unpaid 5.00.
        assertEquals("未支付", text(row(list, 0), R.id.tv_pay_status));
        assertEquals("¥5.00", text(row(list, 0), R.id.tv_order_fee));
        // Paid today 12.50 + 30.00 + 8.80, yesterday 20.00.
        await(() -> "今日收款\n51.30".equals(text(activity.findViewById(android.R.id.content), R.id.tv_today_fee)));
        assertEquals("昨日收款\n20.00", ((TextView) activity.findViewById(R.id.tv_yesterday_fee)).getText().toString());

        ProductTest.click(activity.findViewById(R.id.tv_pay_status));
        // Option 1 of the pay-status picker leaves four of the five rows, which fits one unpaid
        // order being left out.
        pick(1);
        await(() -> list.getAdapter().getItemCount() == 4);
        ProductTest.click(activity.findViewById(R.id.tv_start_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate today = LocalDate.now();
        // DatePickerDialog months are zero-based, hence getMonthValue() - 1. A start date of today
        // leaves the three paid orders from today.
        date.updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        ProductTest.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(today.toString(), ((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString());
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void purchaseListShowsOneDeletesOneAndOpensAdd() {
        PurchaseOrderActivity activity = Robolectric.buildActivity(PurchaseOrderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The single seeded purchase totals 200.00, which matches the detail line of 100 units at
        // 2.00 each.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("¥200.00", text(row(list, 0), R.id.tv_order_fee));
        ProductTest.click(row(list, 0));
        // The detail dialog appears after an asynchronous load, so the wait checks that a dialog
        // with tv_message exists before reading its text.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message).contains("矿泉水 ×100  单价2.00元  小计200.00元"));
        ShadowDialog.getLatestDialog().dismiss();

        // Delete asks for confirmation. After tv_positive the list is empty, ll_no_data shows, and
        // the purchase is gone from the server.
        ProductTest.click(row(list, 0).findViewById(R.id.tv_delete));
        ProductTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        await(() -> activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertNull(server.state().find("purchases", "order_no", "C2024000000000001"));

        ProductTest.click(activity.findViewById(R.id.tv_commit));
        assertEquals(AddPurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addPurchaseChecksEmptyFieldsSavesInFenAndTheListReloads() {
        // The purchase list is built first so that it is alive to reload when the add screen
        // saves.
        PurchaseOrderActivity purchases = Robolectric.buildActivity(PurchaseOrderActivity.class).setup().get();
        RecyclerView purchaseList = purchases.findViewById(R.id.recyclerView);
        await(() -> purchaseList.getAdapter().getItemCount() == 1);
        AddPurchaseActivity activity = Robolectric.buildActivity(AddPurchaseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // The add screen starts with one item row. Deleting it makes the commit fail with 请添加项目.
        ProductTest.click(row(list, 0).findViewById(R.id.tv_delete));
        ProductTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        assertEquals(0, list.getAdapter().getItemCount());
        ProductTest.click(activity.findViewById(R.id.tv_commit));
        awaitToast("请添加项目");
        // tv_new_add brings back a row. The commit then checks the purchaser name first and the
        // total price after it.
        ProductTest.click(activity.findViewById(R.id.tv_new_add));
        ProductTest.click(activity.findViewById(R.id.tv_commit));
        awaitToast("请输入采购人姓名");
        ((EditText) activity.findViewById(R.id.edit_purchaser)).setText("李四");
        ProductTest.click(activity.findViewById(R.id.tv_commit));
        awaitToast("请输入采购单总价");

        View item = row(list, 0);
        ((EditText) item.findViewById(R.id.edit_goods_name)).setText("可乐");
        ((EditText) item.findViewById(R.id.edit_goods_count)).setText("24");
        ((EditText) item.findViewById(R.id.edit_goods_fee)).setText("2.5");
        ((EditText) item.findViewById(R.id.edit_goods_total_fee)).setText("60");
        ((EditText) activity.findViewById(R.id.edit_order_fee)).setText("60.01");
        // Prices are typed in yuan and stored in fen: 2.5 becomes 250, 60 becomes 6000 and the
        // total 60.01 becomes 6001. Counts are stored as typed, so 24 stays 24.
        ProductTest.click(activity.findViewById(R.id.tv_commit));
        await(() -> server.state().find("purchases", "purchaser", "李四") != null);
        JsonObject saved = server.state().find("purchases", "purchaser", "李四");
        assertEquals("6001", str(saved, "order_fee"));
        JsonObject goods = saved.getAsJsonArray("goods_list").get(0).getAsJsonObject();
        assertEquals("可乐", str(goods, "goods_name"));
        assertEquals("24", str(goods, "goods_count"));
        assertEquals("250", str(goods, "goods_fee"));
        assertEquals("6000", str(goods, "goods_total_fee"));
        awaitToast("保存成功");
        // The activity is already finishing once the success toast has been seen.
        assertTrue(activity.isFinishing());
        // The purchase list hears PurchaseAddEvent and reloads.
        await(() -> purchaseList.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aLoneDecimalPointAsTotalAsksForAnAmountInsteadOfCrashing() {
        AddPurchaseActivity activity = Robolectric.buildActivity(AddPurchaseActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_purchaser)).setText("王五");
        ((EditText) activity.findViewById(R.id.edit_order_fee)).setText(".");
        // A lone decimal point as the total is refused with 请输入正确的金额. Nothing is saved, and the
        // typed purchaser name is kept.
        ProductTest.click(activity.findViewById(R.id.tv_commit));
        awaitToast("请输入正确的金额");
        assertNull(server.state().find("purchases", "purchaser", "王五"));
        assertEquals("王五", ((EditText) activity.findViewById(R.id.edit_purchaser)).getText().toString());
    }
}
