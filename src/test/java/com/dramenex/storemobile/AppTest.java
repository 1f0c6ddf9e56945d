package com.dramenex.storemobile;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.LoginBean;
import com.dramenex.storemobile.login.model.LoginModelImpl;
import com.dramenex.storemobile.utils.SPManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in for each test and points the app (and its verification service) at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("storemobile.api.url", server.baseUrl());
        System.setProperty("storemobile.facebody.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The seeded account's first store, as the stand-in holds it. */
    protected JsonObject store() {
        return server.state().find("stores", "store_no", "ST1001");
    }

    /** The fragment of that class the activity shows (the main screen's tabs). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    /** Runs the main looper until the condition holds (RxJava posts its results there). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and runs what the tap posted (ButterKnife's click guard is reset by a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Logs the seeded account in and keeps its token, as the login screen does. */
    public static void login() {
        final String[] token = new String[1];
        new LoginModelImpl().requestLoginByPwd(MOBILE, PASSWORD, "device", new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data) {
                token[0] = data.getData().getAccess_token();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
                token[0] = "";
            }
        });
        await(() -> token[0] != null);
        SPManager.getInstance().saveToken(token[0]);
    }
}
