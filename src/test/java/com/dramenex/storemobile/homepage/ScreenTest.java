/*
 * Base class for screen tests. Before each test it logs in, fetches the store's user info through
 * MineModelImpl and caches it as JSON in SPManager, the way the home page does, so screens that
 * read the cache find it. open builds an activity and keeps its controller, and after each test
 * closeScreens pauses, stops and destroys every screen opened. The static helpers tap, type, reach
 * RecyclerView rows and read the dialog fragment's text.
 */
package com.dramenex.storemobile.homepage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.utils.FastClickUtils;
import com.dramenex.storemobile.utils.SPManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Logs in, caches the store's user info as the home page does, opens screens and closes them after each test. */
public abstract class ScreenTest extends AppTest {
    /**
     * Controllers in the order they were opened. Only screens built through open are torn down
     * after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void loginAndCacheUser() {
        login();
        // The one-element array lets the anonymous callback hand back its result. onFailed leaves
        // it null, so the await keeps waiting until it gives up.
        UserInfoBean[] user = new UserInfoBean[1];
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                user[0] = data;
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
        await(() -> user[0] != null);
        SPManager.getInstance().saveUserInfoJson(new Gson().toJson(user[0]));
    }

    @After
    public void closeScreens() {
        // Each controller goes through pause, stop and destroy in turn, so lifecycle cleanup in
        // the screens runs between tests.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        await(() -> true);
        return c.get();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** FastClickUtils drops a second tap within a second of real time. */
    static void nextTapIsNotFast() throws Exception {
        // Reflection sets the static lastClickTime to -1000. That puts the last tap far more than
        // a second in the past, so the guard lets the next tap through without a real-time sleep.
        Field f = FastClickUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, -1000L);
    }

    static View row(Activity a, int recyclerId, int position) {
        RecyclerView rv = a.findViewById(recyclerId);
        // A RecyclerView only creates view holders after it is measured and laid out: the width is
        // fixed at 1080 and the height is limited to 1920. A position that does not fit in that
        // height has no holder, and itemView then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the dialog fragment shown under "dialog" once the request came back. */
    static String dialogText(FragmentActivity a, int id) {
        // The fragment is only added once its request has returned, so the helper waits for the
        // "dialog" tag before reading its view.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog");
        return ((TextView) d.getView().findViewById(id)).getText().toString();
    }

}
