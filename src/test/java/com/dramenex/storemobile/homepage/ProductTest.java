/*
 * Tests the product list, batch add, stock-in dialog and category screens after login, with camera
 * and storage permissions granted before each test. The static helpers lay a RecyclerView out to
 * reach a row, click and then drain the main looper, pick an entry in the option dialog that is
 * showing, search a view tree by type and wait for a toast, and OrderPurchaseTest reuses several
 * of them. Scanner and album results are fed back with receiveResult, and prices are checked as
 * fen on the server state, so 19.99 is expected as 1999.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.utils.Base64BitmapUtil;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import static backend.State.str;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Products, batch add, stock-in and categories through their screens against the stand-in. */
public class ProductTest extends AppTest {

    @Before
    public void setUp() {
        login();
        // Permissions are granted on the application in setUp, so each screen is built with camera
        // and storage access already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lays the list out and returns row i. */
    static View row(RecyclerView list, int i) {
        // A RecyclerView creates row views only during layout, so the list is measured and laid
        // out at exactly 1080 by 4000 pixels. findViewByPosition returns null for a position that
        // was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** Clicks and lets the click's posts run (ButterKnife's debounce is reset by one). */
    public static void click(View view) {
        // performClick returns false when no click listener ran, so the assert fails the test for
        // a view that does not react to taps.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks row index in the option picker that is showing. */
    static void pick(int index) {
        // The picker is the first ListView found in the latest dialog's view tree.
        // performItemClick gets a null view and passes index as both the position and the id.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first: a view is tested before its children, the first match in
        // child order is returned, and null is returned when nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void awaitToast(String text) {
        // The lambda compares with the expected text first, so it is false while no toast has been
        // shown yet.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private JsonObject goods(String code) {
        return server.state().find("goods", "code", code);
    }

    private ShadowActivity.IntentForResult started(Activity activity) {
        // Waits until a start-for-result is recorded, then takes it off the queue so that the next
        // call sees the following one.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void productListFiltersEditsAndDeletes() {
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        click(activity.findViewById(R.id.tv_status));
        // Option 1 of the status picker leaves two of the three products, and option 2 of the
        // category picker then leaves one.
        pick(1);
        await(() -> list.getAdapter().getItemCount() == 2);
        click(activity.findViewById(R.id.tv_classify));
        pick(2);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("薯片", text(row(list, 0), R.id.tv_name));
        assertEquals("¥6.50", text(row(list, 0), R.id.tv_price));

        click(row(list, 0).findViewById(R.id.tv_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog shows the price in yuan with two decimals. Typing 7.2 is saved as 720
        // fen, and category option 0 sets store_goods_category_id to 1.
        assertEquals("6.50", text(edit.getWindow().getDecorView(), R.id.edit_price));
        assertEquals("零食", text(edit.getWindow().getDecorView(), R.id.tv_classify_name));
        ((EditText) edit.findViewById(R.id.edit_price)).setText("7.2");
        click(edit.findViewById(R.id.tv_classify_name));
        pick(0);
        click(edit.findViewById(R.id.tv_confirm));
        await(() -> "720".equals(str(goods("6909876543210"), "price")));
        assertEquals("1", str(goods("6909876543210"), "store_goods_category_id"));
        // Moved out of the category shown, so the reloaded list is empty.
        await(() -> activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertFalse(edit.isShowing());

        click(activity.findViewById(R.id.tv_classify));
        // Category option 0 lists two products. Deleting row 0 after confirming removes goods
        // 6901234567890 from the server.
        pick(0);
        await(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 0).findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertNull(goods("6901234567890"));
    }

    @Test
    public void batchAddUploadsThePhotoAndSendsPricesInFenOnceEvenAfterAFailedSubmit() throws Exception {
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView productList = products.findViewById(R.id.recyclerView);
        await(() -> productList.getAdapter().getItemCount() == 3);
        click(products.findViewById(R.id.tv_commit));
        Intent intent = shadowOf(products).getNextStartedActivity();
        shadowOf(products).getNextStartedActivityForResult();
        assertEquals(BatchAddProductActivity.class.getName(), intent.getComponent().getClassName());
        BatchAddProductActivity activity = Robolectric.buildActivity(BatchAddProductActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ((EditText) row(list, 0).findViewById(R.id.edit_price)).setText("19.99");
        ((EditText) row(list, 0).findViewById(R.id.edit_number)).setText("3");

        click(row(list, 0).findViewById(R.id.tv_scan));
        ShadowActivity.IntentForResult scan = started(activity);
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner result carries the barcode under the extra codedContent, which ends up in
        // the row's edit_barcode.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "6900000000001"));
        assertEquals("6900000000001", text(row(list, 0), R.id.edit_barcode));

        click(row(list, 0).findViewById(R.id.iv_take_photo));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pictrue_album));
        ShadowActivity.IntentForResult album = started(activity);
        assertEquals(PictureConfig.CHOOSE_REQUEST, album.requestCode);
        // An 8x8 PNG is written to a temp file, and its path is set as the compressed path of the
        // LocalMedia returned through PictureSelector.putIntentResult.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        awaitToast("上传成功");

        // Category option 1 shows as 零食 in the row and is stored as category id 2.
        click(row(list, 0).findViewById(R.id.tv_classify_name));
        pick(1);
        assertEquals("零食", text(row(list, 0), R.id.tv_classify_name));

        // No name: the stand-in refuses; the row keeps the typed yuan.
        click(activity.findViewById(R.id.tv_commit));
        // The name is left empty on purpose, so the refusal shows 请输入商品名称 and the row still shows
        // the 19.99 typed in yuan.
        awaitToast("请输入商品名称");
        assertEquals("19.99", text(row(list, 0), R.id.edit_price));
        ((EditText) row(list, 0).findViewById(R.id.edit_name)).setText("酸奶");
        click(activity.findViewById(R.id.tv_commit));
        await(() -> goods("6900000000001") != null);
        JsonObject added = goods("6900000000001");
        // 19.99 yuan is stored as 1999 fen, and the stock of 3 is stored as typed.
        assertEquals("1999", str(added, "price"));
        assertEquals("3", str(added, "stock"));
        assertEquals("2", str(added, "store_goods_category_id"));
        await(activity::isFinishing);

        // The picture is served back by its URL.
        HttpURLConnection get = (HttpURLConnection) new URL(str(added, "thumb")).openConnection();
        byte[] served;
        try (InputStream in = get.getInputStream()) {
            served = in.readAllBytes();
        }
        // The expected bytes are the photo decoded and re-encoded through Base64BitmapUtil, then
        // Base64-decoded again. The served picture must equal those bytes, not the temp file's own
        // bytes.
        String sent = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(photo.getPath()));
        assertArrayEquals(Base64.decode(sent, Base64.DEFAULT), served);
        // The product list hears ProductEvent and reloads.
        await(() -> productList.getAdapter().getItemCount() == 4);
    }

    @Test
    public void stockInFindsGoodsByScannedCodeAndAddsTheCount() {
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView products = activity.findViewById(R.id.recyclerView);
        await(() -> products.getAdapter().getItemCount() == 3);
        click(activity.findViewById(R.id.tv_in_storage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);

        click(row(list, 0).findViewById(R.id.tv_scan));
        ShadowActivity.IntentForResult scan = started(activity);
        // A code that matches no goods is answered with 未找到该商品, and the same row can be scanned
        // again.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "000"));
        awaitToast("未找到该商品");
        click(row(list, 0).findViewById(R.id.tv_scan));
        scan = started(activity);
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "6901234567890"));
        await(() -> "矿泉水".equals(text(row(list, 0), R.id.edit_name)));
        ((EditText) row(list, 0).findViewById(R.id.edit_number)).setText("5");

        click(dialog.findViewById(R.id.tv_commit));
        // Adding 5 must give a stock of 105, so the seeded stock is 100. The dialog then closes
        // and the product row reloads to show the new stock.
        await(() -> "105".equals(str(goods("6901234567890"), "stock")));
        await(() -> !dialog.isShowing());
        await(() -> "库存：105".equals(text(row(products, 0), R.id.tv_stock)));
    }

    @Test
    public void categoriesAreAddedRenamedAndDeleted() {
        ProductClassifyActivity activity = Robolectric.buildActivity(ProductClassifyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        click(activity.findViewById(R.id.tv_commit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty name shows 请输入分类名称, and the dialog stays open for the name and
        // serial number.
        click(dialog.findViewById(R.id.tv_confirm));
        awaitToast("请输入分类名称");
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("日用品");
        ((EditText) dialog.findViewById(R.id.edit_serial_number)).setText("0");
        click(dialog.findViewById(R.id.tv_confirm));
        // Serial number 0 sorts it first.
        await(() -> list.getAdapter().getItemCount() == 3 && "日用品".equals(text(row(list, 0), R.id.tv_name)));
        assertFalse(dialog.isShowing());

        // Editing the first row opens a dialog already filled with its name, and the renamed
        // category keeps its first place.
        click(row(list, 0).findViewById(R.id.tv_edit));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("日用品", text(dialog.getWindow().getDecorView(), R.id.edit_name));
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("日化");
        click(dialog.findViewById(R.id.tv_confirm));
        await(() -> "日化".equals(text(row(list, 0), R.id.tv_name)));

        // With the new category sorted first, row 1 is the seeded 饮料. Deleting it leaves two rows,
        // and the category is gone from the server.
        click(row(list, 1).findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        await(() -> list.getAdapter().getItemCount() == 2);
        assertNull(server.state().find("categories", "name", "饮料"));
    }
}
