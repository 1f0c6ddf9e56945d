/*
 * Exercises the device list and the D0/D1 code screens against the StubServer: listing, code
 * dialogs, the type filter, binding by scan, a failed load and the empty view. shownNos waits
 * until the real adapter replaces the skeleton, then forces a tall layout so every row exists as a
 * child. row and noData read that laid-out list. Tests change the server's devices between
 * requests and compare the shown numbers.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.dialog.CollectCodeDialog;
import com.dramenex.storemobile.dialog.KdbCodeDialog;
import com.dramenex.storemobile.homepage.adapter.DeviceImgListAdapter;
import com.dramenex.storemobile.homepage.adapter.DeviceListAdapter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static backend.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device management and the D0/D1 code lists, through the real screens and the backend stand-in. */
public class DeviceTest extends AppTest {

    /** The device numbers the list shows, once the skeleton has given way to the real adapter. */
    private static List<String> shownNos(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Any other adapter is the loading skeleton, so reading rows before this would see
        // placeholders.
        await(() -> list.getAdapter() instanceof DeviceListAdapter || list.getAdapter() instanceof DeviceImgListAdapter);
        // RecyclerView creates children only when laid out; an exact 1080 by 20000 size lays out
        // every row of these short lists, so getChildCount is the row count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> nos = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            nos.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_no)).getText().toString());
        }
        return nos;
    }

    private static boolean noData(Activity activity) {
        return activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE;
    }

    private static View row(Activity activity, String no) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches on the end of the text because tv_no carries a label before the number.
            if (((TextView) row.findViewById(R.id.tv_no)).getText().toString().endsWith(no)) return row;
        }
        throw new AssertionError("no row " + no);
    }

    @Test
    public void listsTheStoresDevicesAndShowsTheirCodes() {
        login();
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        // The seeded store's five devices, in the order the list shows them.
        assertEquals(List.of("设备号：SMH0001", "设备号：MP0001", "设备号：HX0001", "设备号：NFC0001", "设备号：MPYX0001"), shownNos(activity));
        assertTrue(!noData(activity));

        // A code plate (type 3) opens KdbCodeDialog, a speaker plate (type 6) CollectCodeDialog; a box has no code.
        assertEquals(View.GONE, row(activity, "SMH0001").findViewById(R.id.tv_show_code).getVisibility());
        // A code plate opens KdbCodeDialog showing its number and a code image.
        click(row(activity, "MP0001").findViewById(R.id.tv_show_code));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog instanceof KdbCodeDialog);
        assertEquals("设备号：MP0001", ((TextView) dialog.requireView().findViewById(R.id.tv_no)).getText().toString());
        assertNotNull(((ImageView) dialog.requireView().findViewById(R.id.iv_code)).getDrawable());
        click(dialog.requireView().findViewById(R.id.tv_close));
        click(row(activity, "MPYX0001").findViewById(R.id.tv_show_code));
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(CollectCodeDialog.class, dialog.getClass());
    }

    @Test
    public void typeFilterSendsEachLabelsCode() {
        login();
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        shownNos(activity);
        // Picker option i maps to one device number; option 2 has no device in the store, so null
        // marks the empty case.
        String[] expected = {"SMH0001", "MP0001", null, "NFC0001", "MPYX0001"};
        for (int i = 0; i < expected.length; i++) {
            click(activity.findViewById(R.id.ll_device_type));
            Dialog picker = ShadowDialog.getLatestDialog();
            ListView options = findList(picker.getWindow().getDecorView());
            // Selects option i directly on the picker's ListView, and the idle runs the reload
            // that the selection posts.
            options.performItemClick(null, i, i);
            shadowOf(Looper.getMainLooper()).idle();
            boolean empty = expected[i] == null;
            // Waits for either the empty view or a non-empty adapter, depending on the case.
            await(() -> empty ? noData(activity) : ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
            // "云音响" (type 4): the store has none, so the empty view shows.
            assertEquals(expected[i] == null ? List.of() : List.of("设备号：" + expected[i]), shownNos(activity));
            assertEquals(empty, noData(activity));
        }
        // After the loop, the last option picked (index 4) names the filter.
        assertEquals("码牌音响", ((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString());
    }

    private static ListView findList(View view) {
        // Depth-first search for the first ListView in the dialog's view tree; null if there is
        // none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void scanningADeviceBindsItToTheStore() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        shownNos(activity);
        ShadowActivity shadow = shadowOf(activity);
        // tv_commit starts CaptureActivity for a result; receiveResult below delivers the scanned
        // text as if the scan had finished.
        click(activity.findViewById(R.id.tv_commit));
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://pay.example/d/YX0001"));
        // Binding YX0001 grows the list from five rows to six, and the server records ST1001 as
        // its store.
        await(() -> shownNos(activity).size() == 6);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("ST1001", str(server.state().find("devices", "no", "YX0001"), "bind_store_no"));

        // The same device again: the backend refuses and the list stays.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://pay.example/d/YX0001"));
        await(() -> "该设备已绑定门店".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, shownNos(activity).size());
    }

    @Test
    public void aFailedLoadStillHidesTheSkeleton() {
        // Not logged in: the backend answers "登录已过期".
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        // Even when the request fails the skeleton is replaced, so shownNos returns an empty list
        // instead of timing out.
        assertEquals(List.of(), shownNos(activity));
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void d0AndD1ShowTheStoresCodeImagesOrTheEmptyView() {
        login();
        D0CodeActivity d0 = Robolectric.buildActivity(D0CodeActivity.class).setup().get();
        // D0 shows only MP0001 from the seeded devices.
        assertEquals(List.of("编号：MP0001"), shownNos(d0));
        assertTrue(!noData(d0));

        // With HX0001 removed from the server, D1 has no rows and its empty view appears.
        server.state().remove("devices", "no", "HX0001");
        D1CodeActivity d1 = Robolectric.buildActivity(D1CodeActivity.class).setup().get();
        assertEquals(List.of(), shownNos(d1));
        assertTrue(noData(d1));
    }
}
