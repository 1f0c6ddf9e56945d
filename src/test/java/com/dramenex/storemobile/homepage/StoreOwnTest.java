/*
 * Drives the store owner's screens end to end under Robolectric: each test logs in, builds a real
 * activity, acts on its views, then checks both the screen and the server's records through
 * server.state(). The static helpers type into fields, lay out and tap list rows, and fill the
 * merchant form's fields that pickers and uploads would set. Since list and dialog data arrive
 * asynchronously, the tests poll with await before touching rows or reading toasts. The EventBus
 * subscriber collects store-switch events into the shared events list, but only while a test has
 * registered this instance.
 */
package com.dramenex.storemobile.homepage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.event.SwitchStoreEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.mine.ChooseLocationActivity;
import com.dramenex.storemobile.mine.MessageCenterActivity;
import com.dramenex.storemobile.mine.WeiXinAuthActivity;
import com.dramenex.storemobile.utils.SPManager;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static backend.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store's own screens through the real activities, against the backend stand-in. */
public class StoreOwnTest extends AppTest {

    /**
     * Replaces the whole text of the EditText with the given id, so calling it again on the same
     * field overwrites the earlier value rather than appending.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lays the list out and taps its row. */
    static void clickRow(RecyclerView list, int position) {
        // A RecyclerView that has never been measured and laid out creates no view holders. The
        // exact 1080 by 1920 pass binds the visible rows so the lookup below finds the row. The
        // position must be among the rows that fit on that screen, or the holder is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Every list screen tested here, and the industry check in the merchant form, shows its rows
     * in a view with this id.
     */
    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * Returns the server's live record for a store, so tests can both read what a screen saved and
     * change the data before a screen loads it.
     */
    JsonObject store(String storeNo) {
        return server.state().find("stores", "store_no", storeNo);
    }

    /**
     * Filled only by onSwitchStoreEvent while this instance is registered on the default EventBus.
     */
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onSwitchStoreEvent(SwitchStoreEvent event) {
        events.add(event);
    }

    @Test
    public void switchStoreSwapsTheTokenForOneOnTheChosenStore() {
        login();
        String oldToken = SPManager.getInstance().getToken();
        // The default EventBus is shared by every test, so registration is undone in the finally
        // block, even when an assertion fails.
        EventBus.getDefault().register(this);
        try {
            SwitchStoreActivity activity = Robolectric.buildActivity(SwitchStoreActivity.class, new Intent().putExtra("store_no", "ST1001")).setup().get();
            await(() -> list(activity).getAdapter().getItemCount() == 2);
            // Row 0 is the store already given as store_no.
            clickRow(list(activity), 0);
            // The current store keeps the session.
            assertTrue(activity.isFinishing());
            assertEquals(oldToken, SPManager.getInstance().getToken());

            // A second screen is built because the first one has already finished.
            SwitchStoreActivity again = Robolectric.buildActivity(SwitchStoreActivity.class, new Intent().putExtra("store_no", "ST1001")).setup().get();
            await(() -> list(again).getAdapter().getItemCount() == 2);
            clickRow(list(again), 1);
            // Switching waits on the network, unlike the instant finish for the current store.
            await(again::isFinishing);
            String token = SPManager.getInstance().getToken();
            assertNotEquals(oldToken, token);
            assertEquals("ST1002", server.state().session(token).storeNo);
            // Exactly one event proves that tapping the current store posted none and switching
            // posted one.
            assertEquals(1, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void newStoreIsAddedAndTheStoreListReloads() {
        login();
        // Every upload returns this URL, which the final check expects as door_pic.
        server.on("index.php/store/UploadFile/file", (p, u) -> "https://img.example/door.png");
        SwitchStoreActivity switchStore = Robolectric.buildActivity(SwitchStoreActivity.class, new Intent().putExtra("store_no", "ST1001")).setup().get();
        await(() -> list(switchStore).getAdapter().getItemCount() == 2);
        click(switchStore.findViewById(R.id.tv_add_store));
        // The add button only starts the form, so the form is built separately here while the
        // switch screen stays open.
        assertEquals(NewAddStoreActivity.class.getName(), shadowOf(switchStore).getNextStartedActivity().getComponent().getClassName());

        NewAddStoreActivity activity = Robolectric.buildActivity(NewAddStoreActivity.class).setup().get();
        type(activity, R.id.edit_store_name, "东街分店");
        click(activity.findViewById(R.id.tv_commit));
        // Commit checks the industry before the door photo, so the name alone triggers only the
        // industry toast.
        assertEquals("请选择行业类型", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.ll_industry_layout));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ListView industries = dialog.getView().findViewById(R.id.list_industry);
        await(() -> industries.getAdapter().getCount() == 3);
        // Picks the second industry of three. Its code, 5499, is shown in the label and saved as
        // mcc_code.
        industries.performItemClick(null, 1, 1);
        assertEquals("(5499)便利店", text(activity, R.id.tv_industry_type));
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请上传门店门头照", ShadowToast.getTextOfLatestToast());

        // The path is passed straight to the upload request. The registered route answers with the
        // URL whatever file is sent.
        activity.requestUploadFile("/none.png");
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        click(activity.findViewById(R.id.tv_commit));
        await(activity::isFinishing);
        JsonObject added = server.state().find("stores", "name", "东街分店");
        assertEquals("5499", str(added, "mcc_code"));
        assertEquals("https://img.example/door.png", str(added, "door_pic"));
        // The switch screen from the start of the test is never rebuilt, so its list growing from
        // 2 to 3 shows that adding a store makes it reload.
        await(() -> list(switchStore).getAdapter().getItemCount() == 3);
    }

    @Test
    public void locationIsUploadedForTheStoreAndBadNumbersAreRefused() {
        login();
        // Empty lat and lng extras start the screen with no position, so the first commit is
        // refused.
        Intent intent = new Intent().putExtra("store_no", "ST1002").putExtra("lat", "").putExtra("lng", "");
        ChooseLocationActivity activity = Robolectric.buildActivity(ChooseLocationActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请先定位或输入经纬度", ShadowToast.getTextOfLatestToast());
        // Two decimal points make the latitude fail to parse as a number, so the second toast
        // fires even though the longitude is valid.
        type(activity, R.id.edit_lat, "30.1.2");
        type(activity, R.id.edit_lng, "120.2");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入正确的经纬度", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edit_lat, "30.25");
        click(activity.findViewById(R.id.tv_commit));
        await(activity::isFinishing);
        // Values are saved with six decimals: 30.25 is stored as 30.250000.
        assertEquals("30.250000", str(store("ST1002"), "lat"));
        assertEquals("120.200000", str(store("ST1002"), "lng"));
        // The other store keeps its seeded latitude, so only ST1002 was updated.
        assertEquals("30.274085", str(store("ST1001"), "lat"));
    }

    @Test
    public void openingAnUnreadMessageMarksItRead() {
        login();
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        // Row 0 is M1002, the unread message. Tapping opens a dialog and marks it read on the
        // server, then the row's unread dot must be hidden.
        clickRow(list(activity), 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> "0".equals(str(server.state().find("messages", "message_no", "M1002"), "is_new")));
        await(() -> ScreenTest.row(activity, R.id.recyclerView, 0).findViewById(R.id.view_new).getVisibility() == View.GONE);

        // Page 2 is empty: the footer says so and nothing is added twice.
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Loading more asks for the next page. The footer is the layout's last child, and its text
        // changes once an empty page comes back.
        refresh.autoLoadMore();
        TextView footer = (TextView) refresh.getChildAt(refresh.getChildCount() - 1);
        await(() -> "没有更多数据了".equals(footer.getText().toString()));
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void authorisationShowsTheMerchantNumberOfEachApp() {
        login();
        // merchantType 1 and 2 select which app's merchant number the same screen shows. The copy
        // button is expected to be visible once one is shown.
        Activity wx = Robolectric.buildActivity(WeiXinAuthActivity.class, new Intent().putExtra("merchantType", "1")).setup().get();
        await(() -> text(wx, R.id.tv_merc_id).length() > 0);
        assertEquals("WX1900000001", text(wx, R.id.tv_merc_id));
        assertEquals(View.VISIBLE, wx.findViewById(R.id.tv_copy).getVisibility());

        Activity ali = Robolectric.buildActivity(WeiXinAuthActivity.class, new Intent().putExtra("merchantType", "2")).setup().get();
        await(() -> text(ali, R.id.tv_merc_id).length() > 0);
        // Compared with the seeded record rather than a literal, so it follows whatever
        // ali_merc_id the server holds.
        assertEquals(str(store("ST1001"), "ali_merc_id"), text(ali, R.id.tv_merc_id));
    }

    @Test
    public void incomeListShowsTheStoresRecordsInYuan() {
        login();
        SubsidyListActivity activity = Robolectric.buildActivity(SubsidyListActivity.class).setup().get();
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        // Opening a row must leave it in place and must not change the text it shows.
        clickRow(list(activity), 0);
        View row = list(activity).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("设备返现", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The amount is shown with two decimals, a plus sign and the yuan unit.
        assertEquals("+50.00元", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    /** Fills what the pickers and uploads would, and types the rest. */
    static void fill(EBankStoreDataActivity activity) {
        // Merchant type 0 needs no licence, so fill leaves the licence empty. A later test
        // switches to 1 to show the licence check.
        activity.merchantType = "0";
        activity.province = "浙江省";
        activity.city = "杭州市";
        activity.area = "西湖区";
        activity.contacts.setLegal_id_card_front_pic("https://img.example/f.png");
        activity.contacts.setLegal_id_card_back_pic("https://img.example/b.png");
        activity.storeDataInfo.setBank("招商银行");
        activity.storeDataInfo.setBranch("招商银行杭州文三支行");
        activity.storeDataBean.setDoor_pic("https://img.example/door.png");
        type(activity, R.id.edit_merchant_name, "新街水果店");
        type(activity, R.id.edit_address, "新街200号");
        type(activity, R.id.edit_legal_name, "李四");
        type(activity, R.id.edit_legal_id_card_no, "330106199202021234");
        type(activity, R.id.edit_bank_card_no, "6214830000005678");
        type(activity, R.id.edit_holder_mobile, "13800000001");
    }

    /**
     * Type extra 1 opens the form empty, for a first submission, instead of prefilled from a
     * sticky store event.
     */
    @Test
    public void merchantDataFirstSubmissionNeedsTheIndustryAndSendsTheForm() {
        login();
        EBankStoreDataActivity activity = Robolectric.buildActivity(EBankStoreDataActivity.class, new Intent().putExtra("type", "1")).setup().get();
        fill(activity);
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请选择商户行业", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.tv_industry));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView industries = dialog.getView().findViewById(R.id.recyclerView);
        await(() -> industries.getAdapter().getItemCount() == 3);
        // Unlike the add-store form, this industry picker is a RecyclerView, so rows are tapped
        // through clickRow.
        clickRow(industries, 0);
        assertEquals("超市", text(activity, R.id.tv_industry));

        // A licensed merchant type needs the licence.
        activity.merchantType = "1";
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请上传营业执照并填写执照号", ShadowToast.getTextOfLatestToast());
        activity.merchantType = "0";
        // The long-term box saves the fixed long-term text as the ID card end date in place of a
        // typed date.
        click(activity.findViewById(R.id.cb_long_time));
        click(activity.findViewById(R.id.tv_commit));
        await(activity::isFinishing);
        JsonObject store = store("ST1001");
        assertEquals("新街水果店", str(store, "merchant_name"));
        assertEquals("5411", str(store, "mcc_code"));
        assertEquals("长期", str(store, "legal_id_card_end"));
        // The server sets pay channel status to 1 once the first submission is saved.
        assertEquals("1", str(store, "pay_channel_status"));
    }

    @Test
    public void merchantDataEditPrefillsTheStickyStoreAndSavesThatStore() {
        login();
        // Set before the profile is requested, so the start date travels through the prefill and
        // must survive the save unchanged.
        store("ST1001").addProperty("legal_id_card_start", "2015-01-01");
        // A one-slot array lets the anonymous callback hand its result out, because it can only
        // capture effectively final locals.
        final StoreDeatilsBean[] profile = new StoreDeatilsBean[1];
        // The app's own model makes the request, so the prefill gets exactly the data the real
        // profile screen would post.
        new HomePageModelImpl().requestStoreProfile(new DataCallBack<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean data) {
                profile[0] = data;
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
        await(() -> profile[0] != null);
        // Posted sticky before the activity is built, since the form reads the event while it is
        // created.
        EventBus.getDefault().postSticky(new StoreDataEvent(profile[0].getData()));
        EBankStoreDataActivity activity = Robolectric.buildActivity(EBankStoreDataActivity.class).setup().get();
        assertEquals("老街便利店", text(activity, R.id.edit_merchant_name));
        assertEquals("招商银行杭州文三支行", text(activity, R.id.tv_branch));
        // The form removes the sticky event after using it, so a later form would not be prefilled
        // with stale data.
        assertEquals(null, EventBus.getDefault().getStickyEvent(StoreDataEvent.class));

        // The fields that picking, uploads and the licence would fill are set directly. They are
        // enough for the edit path to pass its checks.
        activity.mccCode = "5499";
        activity.licensePic = "https://img.example/l.png";
        activity.contacts.setLegal_id_card_front_pic("https://img.example/f.png");
        activity.contacts.setLegal_id_card_back_pic("https://img.example/b.png");
        activity.storeDataBean.setDoor_pic("https://img.example/door.png");
        type(activity, R.id.edit_license_no, "91330100MA2XXXXXXX");
        type(activity, R.id.edit_merchant_name, "老街便利店二部");
        click(activity.findViewById(R.id.tv_commit));
        await(activity::isFinishing);
        // The edited merchant name is saved as the store's name on the prefilled store, not on a
        // new record.
        assertEquals("老街便利店二部", str(store("ST1001"), "name"));
        assertEquals("91330100MA2XXXXXXX", str(store("ST1001"), "license_no"));
        assertEquals("2015-01-01", str(store("ST1001"), "legal_id_card_start"));
    }
}
