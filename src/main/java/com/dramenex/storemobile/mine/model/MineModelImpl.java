/*
 * Each method builds a form-field map, posts it with RetrofitHelper to a fixed path, and forwards
 * the reply to the caller's DataCallBack. RetrofitHelper adds access_token and the client fields
 * to every map, so an empty map still identifies the session. Both callbacks run on the main
 * thread because RetrofitHelper observes there. For code "-1", RetrofitHelper posts a ReLoginEvent
 * before onFailure reaches these observers.
 */
package com.dramenex.storemobile.mine.model;

import com.dramenex.storemobile.appconst.MethodType;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.IndexMessageBean;
import com.dramenex.storemobile.bean.SubsidyListBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.retorfit_manager.ResponseObserver;
import com.dramenex.storemobile.retorfit_manager.RetrofitHelper;
import com.dramenex.storemobile.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the logged-in store user. Same pattern as HomePageModelImpl. On failure every method
 * calls callBack.onFailed(error_msg, msg) and then shows error_msg as a toast.
 */
public class MineModelImpl {

    /**
     * The current store of the session, read from the token alone.
     */
    public void requestMine(final DataCallBack<UserInfoBean> callBack) {
        // The map stays empty, and the session token added by RetrofitHelper is what identifies
        // the user.
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/userInfo", params, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean, String msg) {
                // The bean is the whole reply envelope parsed as UserInfoBean, with code, msg and
                // data.
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(UserInfoBean bean, String error_msg, String msg) {
                // error_msg is the fixed network message on connection or parse errors and
                // otherwise the server's error_msg, which is null when the reply lacks that field.
                callBack.onFailed(error_msg, msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * lng_lat is "lng|lat". An empty store_no means the current store.
     */
    public void requestUpLngLat(String lat, String lng, String lngLat, String storeNo, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        // RetrofitHelper sends each value as its string, and a null value goes out as an empty
        // field, so a null storeNo behaves like an empty one.
        params.put("lng_lat", lngLat);
        params.put("store_no", storeNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/upLngLat", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg, msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches one page of the message list; the same bean type feeds MessageCenterAdapter.
     */
    public void requestIndexMessage(int page, final DataCallBack<IndexMessageBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The page goes out as its decimal string, so 2 is sent as "2".
        params.put("page", page);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/MessageCenter/index", params, new ResponseObserver<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IndexMessageBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg, msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * The current store's income records, newest first.
     */
    public void requestSubsidyList(int page, final DataCallBack<SubsidyListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Paged the same way as requestIndexMessage.
        params.put("page", page);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Subsidy/index", params, new ResponseObserver<SubsidyListBean>() {
            @Override
            public void onSuccessful(SubsidyListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(SubsidyListBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg, msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }
}
