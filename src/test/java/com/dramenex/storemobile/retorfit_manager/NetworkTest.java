/*
 * Calls the app's own model classes against the test server and gathers each outcome in a Result,
 * waiting with await until data or a failure arrives. The tests check that a store call made after
 * login carries the token, and that a failed login reaches onFailed, shows the toast and closes
 * the loading dialog. They also check that an expired token posts one ReLoginEvent on the default
 * EventBus, and that a list endpoint parses into its bean.
 */
package com.dramenex.storemobile.retorfit_manager;

import android.app.Activity;
import android.app.Dialog;

import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.IndexMessageBean;
import com.dramenex.storemobile.bean.LoginBean;
import com.dramenex.storemobile.bean.StoreReceivedBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.event.ReLoginEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.login.model.LoginModelImpl;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.utils.DateTimeUtil;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.widget.ViewLoading;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The network layer through the app's own models, against the backend stand-in. */
public class NetworkTest extends AppTest {

    /** Collects what a model hands to its callback. */
    static class Result<T> implements DataCallBack<T> {
        /**
         * Only one of data and failure is expected to be set, depending on which callback ran.
         */
        T data;
        String failure;

        @Override
        public void onSuccessful(T data) {
            this.data = data;
        }

        @Override
        public void onFailed(String errorMsg, String msg) {
            // Only errorMsg is kept, since the assertions compare against it; msg is dropped.
            failure = errorMsg;
        }

        /**
         * Counts as done when either field is set, so a success that hands over null data never
         * ends the wait.
         */
        boolean done() {
            return data != null || failure != null;
        }
    }

    @Test
    public void loginThenStoreCallCarriesTheToken() {
        login();
        // The same date is used as both start and end, which limits the query to today.
        String today = DateTimeUtil.format(new Date());
        Result<StoreReceivedBean> received = new Result<>();
        new HomePageModelImpl().requestStoreReceived(today, today, received);
        // The fee comes back as a string in hundredths: 12.50 + 30.00 + 8.80 = 51.30, which gives
        // "5130".
        await(received::done);
        // The seeded store took 12.50 + 30.00 + 8.80 today.
        assertEquals("5130", received.data.getData().getPaid_order_fee());
    }

    @Test
    public void failureReachesOnFailedTheToastAndClosesTheSpinner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewLoading.showProgress(activity, "登录中...");
        // Picks up the dialog that ViewLoading.showProgress just opened, so the test can later see
        // the network layer close it.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        Result<LoginBean> result = new Result<>();
        new LoginModelImpl().requestLoginByPwd(MOBILE, "wrong", "device", result);
        await(result::done);
        assertEquals("账号或密码错误", result.failure);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The test itself never closes the spinner, so this proves that the failure path dismisses
        // it.
        assertFalse(spinner.isShowing());
    }

    public static class ReLoginSubscriber {
        final List<ReLoginEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(ReLoginEvent event) {
            events.add(event);
        }
    }

    @Test
    public void expiredLoginPostsReLoginEvent() {
        ReLoginSubscriber subscriber = new ReLoginSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            // The server does not accept this token as a live login, which turns the next call
            // into the expired-login path.
            SPManager.getInstance().saveToken("expired-token");
            Result<UserInfoBean> result = new Result<>();
            new MineModelImpl().requestMine(result);
            await(result::done);
            // Exactly one event is posted, and the failure still reaches onFailed with its
            // message.
            assertEquals(1, subscriber.events.size());
            assertEquals("登录已过期", result.failure);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void listEndpointParsesIntoItsBean() {
        login();
        Result<IndexMessageBean> result = new Result<>();
        // Asks for the first page of index messages.
        new MineModelImpl().requestIndexMessage(1, result);
        await(result::done);
        List<IndexMessageBean.DataBean.ItemListBean> items = result.data.getData().getItemList();
        assertFalse(items.isEmpty());
        assertFalse(items.get(0).getMessage_no().isEmpty());
        assertFalse(items.get(0).getContent().isEmpty());
    }
}
