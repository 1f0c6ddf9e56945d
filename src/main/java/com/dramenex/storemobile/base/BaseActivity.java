package com.dramenex.storemobile.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dramenex.storemobile.utils.PermissionsManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen: keeps the activity in mActivity, registers on EventBus on request and
 * unregisters on destroy, and hands the return from the app-settings page that
 * PermissionsManager.showDialog() opens to handlerPermissionForActivityResult, its own and that
 * of each visible BaseFragment it holds.
 */
public class BaseActivity extends AppCompatActivity {
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * True once the screen is closing or gone, so a late callback must not touch it.
     */
    public boolean isDestroy() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Called on return from the app-settings page opened by PermissionsManager.showDialog().
     */
    public void handlerPermissionForActivityResult() throws Exception {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionsManager.REQUEST_SETTINGS) {
            try {
                handlerPermissionForActivityResult();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The settings page is opened with the activity, so a fragment that asked for the
            // permissions hears of the return only from here.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment && fragment.isAdded() && fragment.getUserVisibleHint()) {
                    ((BaseFragment) fragment).handlerPermissionForActivityResult();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
