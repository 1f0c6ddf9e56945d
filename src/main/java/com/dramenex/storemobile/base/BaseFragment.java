package com.dramenex.storemobile.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every tab and page: keeps the host activity in mActivity and registers on EventBus on
 * request, from onCreateView, and unregisters when the view goes.
 */
public class BaseFragment extends Fragment {
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Status bar setup; a fragment that wants one overrides this and calls it.
     */
    public void initImmersionBar() {
    }

    public void skipToActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void skipToActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * True once the fragment or its activity is gone or going, so a late callback must not touch
     * views or dialogs.
     */
    public boolean isDestroy() {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || !isAdded();
    }

    /**
     * Called by BaseActivity on return from the app-settings page opened by
     * PermissionsManager.showDialog(), while this fragment is the one shown.
     */
    public void handlerPermissionForActivityResult() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
