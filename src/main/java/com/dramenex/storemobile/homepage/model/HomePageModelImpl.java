/*
 * Sends the store app's requests to its server and hands the parsed replies back to callers. Each
 * method packs its arguments into a key-value map and posts it through the shared RetrofitHelper
 * instance to a fixed relative path. It also passes a ResponseObserver typed with the bean the
 * reply is parsed into. On success the observer forwards that bean to the caller's DataCallBack.
 * On failure it shows error_msg as a toast, calls DataCallBack.onFailed, or both, depending on the
 * method. Lists are turned into JSON text with Gson before they go into a map, so no map holds a
 * raw collection.
 */
package com.dramenex.storemobile.homepage.model;

import android.util.Log;

import com.google.gson.Gson;
import com.dramenex.storemobile.MyApplication;
import com.dramenex.storemobile.appconst.MethodType;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.AreaInfoBean;
import com.dramenex.storemobile.bean.AreaListBean;
import com.dramenex.storemobile.bean.BankAuthCodeBean;
import com.dramenex.storemobile.bean.BankCardBean;
import com.dramenex.storemobile.bean.BankCardListBean;
import com.dramenex.storemobile.bean.BankDeposiAddressListBean;
import com.dramenex.storemobile.bean.BankInfoBean;
import com.dramenex.storemobile.bean.BankListBean;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.BatchAddProductBean;
import com.dramenex.storemobile.bean.BatchInStorageBean;
import com.dramenex.storemobile.bean.BranchBrankListBean;
import com.dramenex.storemobile.bean.CardBinInfoBean;
import com.dramenex.storemobile.bean.ChannelTypeBean;
import com.dramenex.storemobile.bean.CreateOrderBean;
import com.dramenex.storemobile.bean.DeviceImgListBean;
import com.dramenex.storemobile.bean.DeviceListBean;
import com.dramenex.storemobile.bean.EBankIndustryListBean;
import com.dramenex.storemobile.bean.FaceInfoBean;
import com.dramenex.storemobile.bean.GetWxMercIdBean;
import com.dramenex.storemobile.bean.HuaBeiOrderBean;
import com.dramenex.storemobile.bean.IdCardBean;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.bean.IndustryInfoBean;
import com.dramenex.storemobile.bean.IndustryListBean;
import com.dramenex.storemobile.bean.KDBAllIndustryListBean;
import com.dramenex.storemobile.bean.LicenseInfoBean;
import com.dramenex.storemobile.bean.LoginBean;
import com.dramenex.storemobile.bean.MemberListBean;
import com.dramenex.storemobile.bean.MerchantDetailsBean;
import com.dramenex.storemobile.bean.MerchantIndustryNumberBean;
import com.dramenex.storemobile.bean.MobilePayInfoBean;
import com.dramenex.storemobile.bean.OpenAccountInfoBean;
import com.dramenex.storemobile.bean.OrderFeeBean;
import com.dramenex.storemobile.bean.OrderListBean;
import com.dramenex.storemobile.bean.ProductClassifyListBean;
import com.dramenex.storemobile.bean.ProductListBean;
import com.dramenex.storemobile.bean.PurchaseBean;
import com.dramenex.storemobile.bean.PurchaseDetailsBean;
import com.dramenex.storemobile.bean.PurchaseListBean;
import com.dramenex.storemobile.bean.RechargeConfigBean;
import com.dramenex.storemobile.bean.RechargeListBean;
import com.dramenex.storemobile.bean.SettlementInfoBean;
import com.dramenex.storemobile.bean.SignContractBean;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.bean.StoreListBean;
import com.dramenex.storemobile.bean.StoreReceivedBean;
import com.dramenex.storemobile.bean.SubBranchListBean;
import com.dramenex.storemobile.bean.VersionBean;
import com.dramenex.storemobile.bean.YPImageBean;
import com.dramenex.storemobile.retorfit_manager.ResponseObserver;
import com.dramenex.storemobile.retorfit_manager.RetrofitHelper;
import com.dramenex.storemobile.utils.LogUtils;
import com.dramenex.storemobile.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class keeps no fields, so requests share no state through it and no set-up call is needed
 * first. Any order between requests, such as asking for a code before submitting it, must be kept
 * by the caller. Many failure branches below never call DataCallBack.onFailed. A caller of those
 * methods gets no callback at all when the request fails and must not wait for one to reset its
 * screen.
 */
public class HomePageModelImpl implements IHomePageModel {
    /**
     * Fetches one page of orders for the current store, filtered by pay status and by date and
     * minute bounds. The page number is sent exactly as given. The five filter strings are not
     * null-checked, so a null argument goes into the map as a null value and is left to
     * RetrofitHelper to handle.
     */
    @Override
    public void requestStoreOrderIndex(int page, String pay_status, String start_time, String end_time, String start_minute, String end_minute,final DataCallBack<OrderListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is not a parameter, so editing this literal changes the page size for
        // every caller of this method at once.
        params.put("limit", 50);
        params.put("pay_status", pay_status);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("start_minute", start_minute);
        params.put("end_minute", end_minute);
        // The same fields go to the merchant/ path in requestMerchantOrderIndex, so a change to
        // the key names here usually needs the same change there.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/index", params, new ResponseObserver<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // Failure only shows error_msg as a short toast. callBack.onFailed is not called, so a
            // caller that relies on it to end a loading state gets no signal from this request.
            @Override
            public void onFailure(OrderListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Requests received-payment figures for the store between start_date and end_date. Both dates
     * are sent as the caller formatted them, with no parsing or range check here, so a start after
     * the end reaches the server unchanged.
     */
    @Override
    public void requestStoreReceived(String start_date, String end_date, final DataCallBack<StoreReceivedBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("start_date", start_date);
        params.put("end_date", end_date);
        // This is the store/ variant; requestMerchantReceived sends the same two keys to the
        // merchant/ Report path and parses the same StoreReceivedBean.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Report/merchantReceived", params, new ResponseObserver<StoreReceivedBean>() {
            @Override
            public void onSuccessful(StoreReceivedBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // As with the order list, a failure is only toasted and the callback never learns of
            // it.
            @Override
            public void onFailure(StoreReceivedBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Adds several products in one request by sending the whole list as a single form field rather
     * than one request per product.
     */
    @Override
    public void requestGoodsBatchAdd(List<BatchAddProductBean> list,final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Gson turns the list into one JSON array string, so two products become an array text
        // with two objects whose keys are the BatchAddProductBean field names. An empty list is
        // sent as "[]" and a null list as the text "null". Renaming a bean field therefore changes
        // what the server receives.
        params.put("itemList", new Gson().toJson(list));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/batchAdd", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // The server's error text is toasted, but the callback is never told, so a caller
            // cannot roll back its own state on failure.
            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Puts stock into storage for several products in one call. It has the same shape as
     * requestGoodsBatchAdd, with BatchInStorageBean items serialised by Gson into the single
     * itemList field and posted to the inStorage path.
     */
    @Override
    public void requestGoodsInStorage(List<BatchInStorageBean> list,final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The key is itemList here as well, so both batch calls share one field name while their
        // element types differ.
        params.put("itemList", new Gson().toJson(list));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/inStorage", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists products for one status and one category. The page is sent, but limit is -1 rather
     * than the 50 used by the paged lists in this class. What that value returns is decided by the
     * server, so the page argument may not split results the way the other lists do.
     */
    @Override
    public void requestGoodsIndex(int page, String status, String store_goods_category_id,final DataCallBack<ProductListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("status", status);
        params.put("store_goods_category_id", store_goods_category_id);
        // Note -1, not 50. Copying this method for a new paged list without changing it would give
        // that list the same limit behaviour.
        params.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/index", params, new ResponseObserver<ProductListBean>() {
            @Override
            public void onSuccessful(ProductListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ProductListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches a page of devices of the given type. type is sent as a string with no check, and the
     * reply is parsed into DeviceListBean.
     */
    @Override
    public void requestDeviceUnifyIndex(int page, String type, final DataCallBack<DeviceListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("type", type);
        // Fixed page size of 50.
        params.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/DeviceUnify/index", params, new ResponseObserver<DeviceListBean>() {
            @Override
            public void onSuccessful(DeviceListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // This branch calls onFailed before the toast. The caller can react, for example by
            // ending a pull-to-refresh, and the user still sees error_msg whatever the caller
            // does.
            @Override
            public void onFailure(DeviceListBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Creates a store order from four ready-made strings. goods_list is used as given with no Gson
     * conversion here, unlike requestStorePurchaseAdd, which serialises its List itself. order_fee
     * stays text, so this class does no rounding or number conversion of the amount.
     */
    @Override
    public void requestStoreOrderAdd(String pay_category_id, String order_fee, String auth_code, String goods_list, final DataCallBack<CreateOrderBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("pay_category_id", pay_category_id);
        params.put("order_fee", order_fee);
        params.put("auth_code", auth_code);
        params.put("goods_list", goods_list);
        // The reply is parsed into CreateOrderBean, the same bean that requestStoreOrderShow
        // returns for a single order_no.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/add", params, new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // Both onFailed and the toast run, so a payment screen can leave its waiting state
            // while the user reads the server's reason.
            @Override
            public void onFailure(CreateOrderBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Sends the same four fields as requestStoreOrderAdd plus order_no to the scanCode path. The
     * reply is only a BaseResponseBean, so no order details come back from this call.
     * requestStoreOrderShow takes an order_no and returns them.
     */
    @Override
    public void requestStoreOrderScanCode(String pay_category_id, String order_fee, String auth_code, String goods_list, String order_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("pay_category_id", pay_category_id);
        params.put("order_fee", order_fee);
        params.put("auth_code", auth_code);
        params.put("goods_list", goods_list);
        params.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/scanCode", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Looks up a single order by order_no and parses the reply into CreateOrderBean. A null
     * order_no is put into the map as null.
     */
    @Override
    public void requestStoreOrderShow(String order_no, final DataCallBack<CreateOrderBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/show", params, new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(CreateOrderBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Adds a goods category. name and serial_number are sent unchecked, so an empty name goes to
     * the server as it is, and any rejection comes back through onFailure as error_msg.
     */
    @Override
    public void requestStoreGoodsCategoryAdd(String name, String serial_number, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("serial_number", serial_number);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoodsCategory/add", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Updates an existing category. It sends the same two fields as requestStoreGoodsCategoryAdd
     * plus the id of the category to change, and posts to the updateCategory path rather than an
     * edit path.
     */
    @Override
    public void requestStoreGoodsCategoryEdit(String id, String name, String serial_number, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);
        params.put("serial_number", serial_number);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoodsCategory/updateCategory", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Asks for order fee totals with no parameters. The map is empty but not null, unlike
     * requestGetStlInfo, which hands null to RetrofitHelper.
     */
    @Override
    public void requestOrderFeeCount(final DataCallBack<OrderFeeBean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreOrder/orderFeeCount", params, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OrderFeeBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches the product categories. limit -1 is the only parameter and there is no page, so the
     * caller cannot page through categories with this method.
     */
    @Override
    public void requestProductClassify(final DataCallBack<ProductClassifyListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoodsCategory/index", params, new ResponseObserver<ProductClassifyListBean>() {
            @Override
            public void onSuccessful(ProductClassifyListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ProductClassifyListBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Deletes a category by id and reports both ways on failure.
     */
    @Override
    public void requestProductClassifyDelete(String id,final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoodsCategory/delete", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Uploads one image given as a base64 string into the server directory named by dir_name and
     * parses the reply into ImageBean.
     */
    @Override
    public void requestUploadFile(String dir_name, String imgStr,final DataCallBack<ImageBean> callBack) {
        Map params = new HashMap<>();
        params.put("dir_name", dir_name);
        // The prefix turns the payload into a data URI that declares PNG, so imgStr must be the
        // bare base64 text. For example, "abc" is sent as "data:image/png;base64,abc". A string
        // that already carries the prefix would be sent with it twice.
        params.put("file", "data:image/png;base64," + imgStr);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/UploadFile/file", params, new ResponseObserver<ImageBean>() {

            @Override
            public void onSuccessful(ImageBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // Only a toast on failure, so a caller showing upload progress is never told the
            // upload stopped.
            @Override
            public void onFailure(ImageBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Deletes one product by id.
     */
    @Override
    public void requestStoreGoodsDelete(String id,final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/delete", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Binds a device identified by client_no to the store and forwards the server's
     * BaseResponseBean.
     */
    @Override
    public void requestbindDeviceId(String client_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("client_no",client_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/bindDeviceId", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // Unlike every other failure branch in this class, this one shows no toast and only
            // calls onFailed. The caller decides whether error_msg is shown to the user.
            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
            }
        });
    }

    /**
     * Reverses requestbindDeviceId using the same client_no key.
     */
    @Override
    public void requestUnBindDeviceId(String client_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("client_no",client_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/unBindDeviceId", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // Unlike the bind call, this failure both calls onFailed and toasts, so the user sees
            // the message even if the caller ignores it.
            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Updates a product's name, code, category, price and thumbnail. All six values are plain
     * strings sent without checks. Passing them in the wrong order would store each under another
     * key, and nothing here would catch it.
     */
    @Override
    public void requestStoreGoodsEdit(String id, String name, String code, String store_goods_category_id, String price, String thumb, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);
        params.put("code", code);
        params.put("store_goods_category_id", store_goods_category_id);
        params.put("price", price);
        params.put("thumb", thumb);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/StoreGoods/update", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Sends a card holder's bank name, name, mobile, identity card number and card number to the
     * paySignSms path and parses the reply into BankAuthCodeBean. The signature puts bank_name
     * before name. Both are strings, so a caller that swaps them silently sends each value under
     * the other key.
     */
    @Override
    public void requestVerifyBankFourFactor(String bank_name,String name, String bank_mobile, String id_card_no, String bank_card_no, final DataCallBack<BankAuthCodeBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("bank_name", bank_name);
        params.put("bank_mobile", bank_mobile);
        params.put("id_card_no", id_card_no);
        params.put("bank_card_no", bank_card_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/paySignSms", params, new ResponseObserver<BankAuthCodeBean>() {
            @Override
            public void onSuccessful(BankAuthCodeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            // Failure is only toasted; the caller's callback does not run.
            @Override
            public void onFailure(BankAuthCodeBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Sends id, sms_code and valid_date to the upAmount path. All three are passed through
     * unformatted, so the caller must supply valid_date in the form the server expects.
     */
    @Override
    public void requestUpAmount(String id, String sms_code, String valid_date, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("sms_code", sms_code);
        params.put("valid_date", valid_date);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/upAmount", params, new ResponseObserver<BankAuthCodeBean>() {
            @Override
            public void onSuccessful(BankAuthCodeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankAuthCodeBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches card information from the cardList path with no parameters and parses it into
     * BankInfoBean. getBankCode fills the same bean type from a different path.
     */
    @Override
    public void requestBankInfo(final DataCallBack<BankInfoBean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/cardList", params, new ResponseObserver<BankInfoBean>() {
            @Override
            public void onSuccessful(BankInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankInfoBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Creates an order for the given order_fee and parses the reply into HuaBeiOrderBean.
     */
    @Override
    public void requestAddHuaBeiOrder(String order_fee,final DataCallBack<HuaBeiOrderBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_fee",order_fee);
        // The path starts with "Store" with a capital S, while most store paths here use lower
        // case. It is sent exactly as written.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StoreOrder/addHuaBeiOrder", map, new ResponseObserver<HuaBeiOrderBean>() {
            @Override
            public void onSuccessful(HuaBeiOrderBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(HuaBeiOrderBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches device pictures for a device type and parses them into DeviceImgListBean.
     */
    @Override
    public void requestDeviceImg(String type,final DataCallBack<DeviceImgListBean> callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/DeviceUnify/getDeviceImg", map, new ResponseObserver<DeviceImgListBean>() {
            @Override
            public void onSuccessful(DeviceImgListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceImgListBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Submits a merchant profile, with store_no, to the incomeToQuick path. It takes a long list
     * of positional string arguments, so callers must keep the exact order, because swapping two
     * strings is not detected.
     */
    @Override
    public void requestEBankStoreSaveProfile(String store_no,String merchant_type, String merchant_name, String license_no,
                                               String license_full_name, String license_address, String license_start, String license_end,
                                               String license_pic,String province,String city,String area,String address,String lng,String lat,
                                               String contact_name, String legal_name, String legal_id_card_no,String legal_id_card_start,String legal_id_card_end,
                                               String bank,String branch,String branch_province,String branch_city,String bank_card_no,String holder_mobile,
                                             String unionpay,String door_pic,String bank_card_front_pic,
                                               String legal_id_card_front_pic, String legal_id_card_back_pic,String legal_id_card_hand_pic,
                                               String inside_pic, String cashier_desk_pic,String signPic,String mccCode,
                                               final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Each null argument becomes "", so every key is present in the request even when the
        // caller has no value for it.
        params.put("store_no", store_no == null ? "" : store_no);
        params.put("merchant_type", merchant_type == null ? "" : merchant_type);
        params.put("merchant_name", merchant_name == null ? "" : merchant_name);
        params.put("contact_name", contact_name == null ? "" : contact_name);
        params.put("license_no", license_no == null ? "" : license_no);
        params.put("license_full_name", license_full_name == null ? "" : license_full_name);
        params.put("license_address", license_address == null ? "" : license_address);
        params.put("license_start", license_start == null ? "" : license_start);
        params.put("license_end", license_end == null ? "" : license_end);
        params.put("license_pic", license_pic == null ? "" : license_pic);
        params.put("inside_pic", inside_pic == null ? "" : inside_pic);
        params.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        params.put("legal_name", legal_name == null ? "" : legal_name);
        params.put("legal_id_card_no", legal_id_card_no == null ? "" : legal_id_card_no);
        params.put("legal_id_card_start", legal_id_card_start == null ? "" : legal_id_card_start);
        params.put("legal_id_card_end", legal_id_card_end == null ? "" : legal_id_card_end);
        params.put("province", province == null ? "" : province);
        params.put("city", city == null ? "" : city);
        params.put("area", area == null ? "" : area);
        params.put("address", address == null ? "" : address);
        params.put("bank", bank == null ? "" : bank);
        params.put("branch", branch == null ? "" : branch);
        params.put("branch_province", branch_province == null ? "" : branch_province);
        params.put("branch_city", branch_city == null ? "" : branch_city);
        params.put("holder_mobile", holder_mobile == null ? "" : holder_mobile);
        params.put("bank_card_no", bank_card_no == null ? "" : bank_card_no);
        params.put("door_pic", door_pic == null ? "" : door_pic);
        params.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        params.put("legal_id_card_front_pic", legal_id_card_front_pic == null ? "" : legal_id_card_front_pic);
        params.put("legal_id_card_back_pic", legal_id_card_back_pic == null ? "" : legal_id_card_back_pic);
        params.put("legal_id_card_hand_pic", legal_id_card_hand_pic == null ? "" : legal_id_card_hand_pic);
        // mcc_code is the exception to the null-to-empty rule: mccCode is sent as given, so a null
        // value stays null in the map.
        params.put("mcc_code", mccCode);
        params.put("unionpay", unionpay == null ? "" : unionpay);
        // account_type is always sent as the fixed string "0" here, whatever the caller passes
        // elsewhere.
        params.put("account_type", "0");
        params.put("lng",lng == null ? "" : lng);
        params.put("lat", lat == null ? "" : lat);
        params.put("sign_pic", signPic == null ? "" : signPic);
        // This is the same path that requestEBankStoreIncomeProfile uses. The difference between
        // the two calls is that this one also sends store_no.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/incomeToQuick", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Submits the same merchant profile as requestEBankStoreSaveProfile to the same incomeToQuick
     * path, but sends no store_no key at all. The remaining keys, the null-to-empty rule and the
     * fixed account_type match, so a field added to one method usually needs adding to the other.
     */
    @Override
    public void requestEBankStoreIncomeProfile(String merchant_type, String merchant_name, String license_no,
                                             String license_full_name, String license_address, String license_start, String license_end,
                                             String license_pic,String province,String city,String area,String address,String lng,String lat,
                                             String contact_name, String legal_name, String legal_id_card_no,String legal_id_card_start,String legal_id_card_end,
                                             String bank,String branch,String branch_province,String branch_city,String bank_card_no,String holder_mobile,
                                             String unionpay,String door_pic,String bank_card_front_pic,
                                             String legal_id_card_front_pic, String legal_id_card_back_pic,String legal_id_card_hand_pic,
                                             String inside_pic, String cashier_desk_pic,String signPic,String mccCode,
                                             final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("merchant_type", merchant_type == null ? "" : merchant_type);
        params.put("merchant_name", merchant_name == null ? "" : merchant_name);
        params.put("contact_name", contact_name == null ? "" : contact_name);
        params.put("license_no", license_no == null ? "" : license_no);
        params.put("license_full_name", license_full_name == null ? "" : license_full_name);
        params.put("license_address", license_address == null ? "" : license_address);
        params.put("license_start", license_start == null ? "" : license_start);
        params.put("license_end", license_end == null ? "" : license_end);
        params.put("license_pic", license_pic == null ? "" : license_pic);
        params.put("inside_pic", inside_pic == null ? "" : inside_pic);
        params.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        params.put("legal_name", legal_name == null ? "" : legal_name);
        params.put("legal_id_card_no", legal_id_card_no == null ? "" : legal_id_card_no);
        params.put("legal_id_card_start", legal_id_card_start == null ? "" : legal_id_card_start);
        params.put("legal_id_card_end", legal_id_card_end == null ? "" : legal_id_card_end);
        params.put("province", province == null ? "" : province);
        params.put("city", city == null ? "" : city);
        params.put("area", area == null ? "" : area);
        params.put("address", address == null ? "" : address);
        params.put("bank", bank == null ? "" : bank);
        params.put("branch", branch == null ? "" : branch);
        params.put("branch_province", branch_province == null ? "" : branch_province);
        params.put("branch_city", branch_city == null ? "" : branch_city);
        params.put("holder_mobile", holder_mobile == null ? "" : holder_mobile);
        params.put("bank_card_no", bank_card_no == null ? "" : bank_card_no);
        params.put("door_pic", door_pic == null ? "" : door_pic);
        params.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        params.put("legal_id_card_front_pic", legal_id_card_front_pic == null ? "" : legal_id_card_front_pic);
        params.put("legal_id_card_back_pic", legal_id_card_back_pic == null ? "" : legal_id_card_back_pic);
        params.put("legal_id_card_hand_pic", legal_id_card_hand_pic == null ? "" : legal_id_card_hand_pic);
        // As in the save variant, mcc_code is not guarded, so a null mccCode is sent as null.
        params.put("mcc_code", mccCode);
        params.put("unionpay", unionpay == null ? "" : unionpay);
        params.put("account_type", "0");
        params.put("lng",lng == null ? "" : lng);
        params.put("lat", lat == null ? "" : lat);
        params.put("sign_pic", signPic == null ? "" : signPic);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/incomeToQuick", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists provinces with no parameters and parses them into AreaListBean.
     */
    @Override
    public void requestGetProvince(final DataCallBack<AreaListBean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getProvince", params, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String error_msg, String msg) {
                // None of the open/DianYin lookups below call onFailed. A picker that waits for
                // either callback stays waiting when one of them fails.
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists the cities of a province. The code is an int and goes into the map as an Integer, so a
     * caller must have a province code before it can ask for cities.
     */
    @Override
    public void requestGetCity(int provinceCode, final DataCallBack<AreaListBean> callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("province_code",provinceCode);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getCity", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists the areas of a city by its int code. It sits after requestGetCity in the same way that
     * requestGetCity sits after the province list.
     */
    @Override
    public void requestGetArea(int cityCode, final DataCallBack<AreaListBean> callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("city_code",cityCode);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getArea", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Looks up bank names matching bank_name. A null argument is sent as "", and the reply is
     * parsed into AreaListBean, the same type as the address lookups.
     */
    @Override
    public void requestGetBankName(String bank_name, final DataCallBack<AreaListBean> callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("bank_name",bank_name == null ? "" : bank_name);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getBankName", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Searches branch banks page by page with a fixed limit of 50. bank_name, province_name and
     * city_name turn null into "", but key is sent as given and can stay null.
     */
    @Override
    public void requestGetBranchBankName(int page, String key, String bankName, String provinceName, String cityName, final DataCallBack<BranchBrankListBean> callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("limit",50);
        map.put("key",key);
        map.put("bank_name",bankName == null ? "" : bankName);
        map.put("province_name",provinceName == null ? "" : provinceName);
        map.put("city_name",cityName == null ? "" : cityName);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getDyBankCode", map, new ResponseObserver<BranchBrankListBean>() {
            @Override
            public void onSuccessful(BranchBrankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BranchBrankListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Asks the server to read an identity card image at filePath for the given side and parses the
     * result into IdCardBean. Only the path string is sent, not the file contents.
     */
    @Override
    public void requestAliIdCard(String filePath, String side, final DataCallBack<IdCardBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("file_path",filePath);
        params.put("side",side);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliIdCard", params, new ResponseObserver<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IdCardBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Asks the server to read a business licence at filePath. Only the path string travels, and
     * the result is parsed into LicenseInfoBean.
     */
    @Override
    public void requestAliLicenseInfo(String filePath, final DataCallBack<LicenseInfoBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("file_path",filePath);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliLicenseInfo", params, new ResponseObserver<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(LicenseInfoBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Asks the server to read a bank card image at filePath and parses the result into
     * BankCardBean.
     */
    @Override
    public void requestAliBankCard(String filePath, final DataCallBack<BankCardBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("file_path",filePath);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliBankCard", params, new ResponseObserver<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankCardBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Changes the store's settlement account details. Every value is put in unguarded, so null
     * arguments stay null in the map. lineNo is accepted by the signature but does not appear in
     * the map.
     */
    @Override
    public void requestChangeStlInfo(String settleType, String nonLegSettleAuthPic, String nonLegIdcardFrontPic, String nonLegIdcardBackPic, String accountType, String bankCardFrontPic, String bankCardBackPic,
                                     String lineNo, String holder,String holderMobile,String holderIdCardNo,String branchProvince,String branchCity,String bank,String bankType,String branch,String bankCardNo, String unionpay, final DataCallBack<BaseResponseBean> callback) {
        Map<String,Object> map = new HashMap<>();
        // settleType is the one camelCase key in this map; the others use underscores, so the
        // server must be matched key by key.
        map.put("settleType",settleType);
        map.put("non_leg_settle_auth_pic",nonLegSettleAuthPic);
        map.put("non_leg_idcard_front_pic",nonLegIdcardFrontPic);
        map.put("non_leg_idcard_back_pic",nonLegIdcardBackPic);
        map.put("account_type",accountType);
        map.put("bank_card_front_pic",bankCardFrontPic);
        map.put("bank_card_back_pic",bankCardBackPic);
        map.put("holder",holder);
        map.put("holder_mobile",holderMobile);
        map.put("holder_id_card_no",holderIdCardNo);
        map.put("branch_province",branchProvince);
        map.put("branch_city",branchCity);
        map.put("bank",bank);
        map.put("bank_type",bankType);
        map.put("branch",branch);
        map.put("bank_card_no",bankCardNo);
        map.put("unionpay",unionpay);
        // The full request map, including card and identity numbers, is written to the error log
        // before sending.
        Log.e("请求参数",new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/changeMerAccInfo", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callback.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches settlement information. Unlike the other calls without parameters, which pass an
     * empty map, this one hands null to RetrofitHelper, so any change to how RetrofitHelper treats
     * a null map affects this request.
     */
    @Override
    public void requestGetStlInfo(final DataCallBack<SettlementInfoBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/getStlInfo", null, new ResponseObserver<SettlementInfoBean>() {
            @Override
            public void onSuccessful(SettlementInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(SettlementInfoBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches the current store's profile with an empty map and parses it into StoreDeatilsBean.
     */
    @Override
    public void requestStoreProfile(final DataCallBack<StoreDeatilsBean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/getStoreProfile", params, new ResponseObserver<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreDeatilsBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Posts name, mcc_code and door_pic to the incomeToQuickSub path. None are null-checked,
     * unlike the incomeToQuick calls above.
     */
    @Override
    public void requestIncomeToQuickSub(String name, String mccCode,String doorPic, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("mcc_code", mccCode);
        params.put("door_pic", doorPic);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/incomeToQuickSub", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists stores, but it always asks for page 1 with limit 50 and has no page argument.
     * requestMerchantStoreIndex is the paged variant under merchant/.
     */
    @Override
    public void requestStoreIndex(final DataCallBack<StoreListBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("page",1);
        params.put("limit",50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/index", params, new ResponseObserver<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Moves the device identified by no to the store bind_store_no. The callback parameter is
     * named callback here, but it behaves the same way.
     */
    @Override
    public void requestChangeBindStore(String no, String bindStoreNo, final DataCallBack<BaseResponseBean> callback) {
        Map<String,Object> params = new HashMap<>();
        params.put("no",no);
        params.put("bind_store_no",bindStoreNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/DeviceUnify/changeBindStore", params, new ResponseObserver<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callback.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Switches to the store with store_no. The reply is parsed as LoginBean and only forwarded, so
     * keeping any new data it carries is the caller's job.
     */
    @Override
    public void requestChangeStore(String storeNo, final DataCallBack<LoginBean> callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("store_no",storeNo);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/changeStore",map, new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean bean, String msg) {

                    callBack.onSuccessful(bean);

            }

            @Override
            public void onFailure(LoginBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Marks the message message_no with a new status through the MessageCenter path.
     */
    @Override
    public void requestSaveNewStatus(String messageNo,final DataCallBack<BaseResponseBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("message_no",messageNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/MessageCenter/saveNewStatus",params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Binds whatever the scanned qrurl identifies to the store. The URL string is sent exactly as
     * scanned.
     */
    @Override
    public void requestqrurlBindStore(String qrurl,final DataCallBack<BaseResponseBean> callback) {
        Map<String,Object> param = new HashMap<>();
        param.put("qrurl",qrurl);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/DeviceUnify/qrurlBindStore",param, new ResponseObserver<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callback.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Asks for the latest client version for this app. oem_no is read from MyApplication when the
     * call is made, so it must already be set by then, and app_type is the fixed string "Store".
     */
    @Override
    public void requestClientVersion(final DataCallBack<VersionBean> callback) {
        Map<String,Object> params = new HashMap<>();
        params.put("oem_no", MyApplication.getOem_no());
        params.put("app_type","Store");
        // This path begins with index/ instead of index.php/, and it is sent as written.
        RetrofitHelper.getInstance().request(MethodType.POST, "index/Index/clientVersion", params, new ResponseObserver<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean bean, String msg) {
                callback.onSuccessful(bean);
            }

            @Override
            public void onFailure(VersionBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Same two date keys as requestStoreReceived, sent to the merchant/ Report path, with the
     * reply parsed into StoreReceivedBean.
     */
    @Override
    public void requestMerchantReceived(String start_date, String end_date, final DataCallBack<StoreReceivedBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Report/merchantReceived", map, new ResponseObserver<StoreReceivedBean>() {
            @Override
            public void onSuccessful(StoreReceivedBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreReceivedBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches the merchant's recharge settings with an empty map.
     */
    @Override
    public void requestMerchantRechargeConfig(final DataCallBack<RechargeConfigBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Store/getRechargeConfig", map, new ResponseObserver<RechargeConfigBean>() {
            @Override
            public void onSuccessful(RechargeConfigBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RechargeConfigBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Saves recharge settings. The list uses the element type nested in RechargeConfigBean, so
     * entries read with requestMerchantRechargeConfig can be edited and sent back. Gson writes
     * them as one JSON array string under list, with an empty list sent as "[]".
     */
    @Override
    public void requestMerchantSaveRechargeConfig(List<RechargeConfigBean.DataBean> list, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("list", new Gson().toJson(list));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Store/saveRechargeConfig", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches a page of recharge records with the fixed page size of 50.
     */
    @Override
    public void requestMerchantRechargeList(int page, final DataCallBack<RechargeListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/MemberRecharge/index", params, new ResponseObserver<RechargeListBean>() {
            @Override
            public void onSuccessful(RechargeListBean bean, String msg) {
                callback.onSuccessful(bean);
            }

            @Override
            public void onFailure(RechargeListBean bean, String error_msg, String msg) {
                callback.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * The merchant counterpart of requestOrderFeeCount: same empty map and bean, but the merchant/
     * path.
     */
    @Override
    public void requestMerchantOrderFeeCount(final DataCallBack<OrderFeeBean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/StoreOrder/orderFeeCount", params, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OrderFeeBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Merchant-side order list. It uses the same seven keys as requestStoreOrderIndex, including
     * the fixed limit of 50, and shows only a toast on failure.
     */
    @Override
    public void requestMerchantOrderIndex(int page, String pay_status, String start_time, String end_time, String start_minute, String end_minute,
                                          final DataCallBack<OrderListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 50);
        params.put("pay_status", pay_status);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("start_minute", start_minute);
        params.put("end_minute", end_minute);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/StoreOrder/index", params, new ResponseObserver<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OrderListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Paged merchant store list. Unlike requestStoreIndex, the caller picks the page, and failure
     * reaches onFailed as well as the toast.
     */
    @Override
    public void requestMerchantStoreIndex(int page, final DataCallBack<StoreListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Store/index", params, new ResponseObserver<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreListBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists members 50 per page, filtered by mobile. A null mobile is put in as null rather than
     * "".
     */
    @Override
    public void requestMerchantMemberIndex(int page, String mobile,final DataCallBack<MemberListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 50);
        params.put("mobile", mobile);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Member/index", params, new ResponseObserver<MemberListBean>() {
            @Override
            public void onSuccessful(MemberListBean bean, String msg) {
                callback.onSuccessful(bean);
            }

            @Override
            public void onFailure(MemberListBean bean, String error_msg, String msg) {
                callback.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Deletes the member identified by member_no.
     */
    @Override
    public void requestMerchantMemberDelete(String memberNo,final DataCallBack<BaseResponseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("member_no", memberNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Member/delete", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callback.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callback.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Updates a member's name, mobile and money. money is a string and is sent without any number
     * conversion, so its format is the caller's choice.
     */
    @Override
    public void requestMerchantMemberUpdate(String memberNo, String name, String mobile, String money,final DataCallBack<BaseResponseBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("member_no", memberNo);
        params.put("name", name);
        params.put("money", money);
        params.put("mobile", mobile);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Member/update", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callback.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callback.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches industry codes for mcc_type from the DianYin path and parses them into
     * EBankIndustryListBean.
     */
    @Override
    public void requestIndustryType(String mccType, final DataCallBack<EBankIndustryListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mcc_type", mccType);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getMcc", params, new ResponseObserver<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(EBankIndustryListBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Records a purchase. Unlike requestStoreOrderAdd, goods_list is built here: Gson turns the
     * PurchaseBean list into one JSON array string, so a null list is sent as "null" and an empty
     * one as "[]".
     */
    @Override
    public void requestStorePurchaseAdd(String purchaser, String order_fee, List<PurchaseBean> list, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("purchaser", purchaser);
        params.put("order_fee", order_fee);
        params.put("goods_list",new Gson().toJson(list));
        // Like the other StorePurchase paths below, this one uses "Store" with a capital S exactly
        // as written.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StorePurchase/add", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Pages through purchase records between two dates, 50 per page. The dates are passed through
     * unformatted.
     */
    @Override
    public void requestStorePurchaseIndex(int page, String start_date, String end_date, final DataCallBack<PurchaseListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit",50);
        params.put("start_date", start_date);
        params.put("end_date", end_date);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StorePurchase/index", params, new ResponseObserver<PurchaseListBean>() {
            @Override
            public void onSuccessful(PurchaseListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(PurchaseListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Deletes the purchase identified by order_no.
     */
    @Override
    public void requestStorePurchaseDelete(String order_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StorePurchase/delete", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches one purchase by order_no and parses it into PurchaseDetailsBean.
     */
    @Override
    public void requestStorePurchaseShow(String order_no, final DataCallBack<PurchaseDetailsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/Store/StorePurchase/show", params, new ResponseObserver<PurchaseDetailsBean>() {
            @Override
            public void onSuccessful(PurchaseDetailsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(PurchaseDetailsBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches regions for a code at a given level. Both are ints and are sent as Integer values,
     * so the caller picks the level to match the code.
     */
    @Override
    public void requestGetRegion(int code, int level, final DataCallBack<BankDeposiAddressListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("level", level);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Area/getRegion", params, new ResponseObserver<BankDeposiAddressListBean>() {
            @Override
            public void onSuccessful(BankDeposiAddressListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankDeposiAddressListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists bank branches for a bank type in a city and parses them into SubBranchListBean.
     * city_code is a string here, while the DianYin city lookup takes an int.
     */
    @Override
    public void requesGetOpenBank(String bank_type, String city_code, final DataCallBack<SubBranchListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("bank_type", bank_type);
        params.put("city_code", city_code);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Bank/getOpenBank", params, new ResponseObserver<SubBranchListBean>() {
            @Override
            public void onSuccessful(SubBranchListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(SubBranchListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Searches banks by name under the store Bank path. A null name is sent as "".
     */
    @Override
    public void requestGetBank(String bank_name, final DataCallBack<BankListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("bank_name", bank_name == null ? "" : bank_name);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Bank/getBank", params, new ResponseObserver<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches every industry from the KaiDianBao path with no parameters.
     */
    @Override
    public void requestKDBIndustryType(final DataCallBack<KDBAllIndustryListBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/KaiDianBao/findAnyBusiness", map, new ResponseObserver<KDBAllIndustryListBean>() {
            @Override
            public void onSuccessful(KDBAllIndustryListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(KDBAllIndustryListBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches merchant industry numbers from the YsIncomeProfile path, the same controller used by
     * requestStoreIncomeProfile.
     */
    @Override
    public void requestGetMcc(final DataCallBack<MerchantIndustryNumberBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/YsIncomeProfile/getMcc", map, new ResponseObserver<MerchantIndustryNumberBean>() {
            @Override
            public void onSuccessful(MerchantIndustryNumberBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantIndustryNumberBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists industries from an agent/ path. Like requestStoreIndex, it always sends page 1 and
     * limit 50.
     */
    @Override
    public void requestIndustryIndex(final DataCallBack<IndustryListBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("page",1);
        params.put("limit",50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Industry/index", params, new ResponseObserver<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IndustryListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Saves a store profile identified by store_no. The reply is a plain BaseResponseBean. There
     * are dozens of positional string arguments, so every call site must keep the exact order.
     */
    @Override
    public void requestStoreSaveProfile(String storeNo, int quickIncome, String merchantType, String merchantName,
                                        String userWx, String contactName, String legalName, String contactMobile, String legalIdCardNo, String legalIdCardStart,
                                        String legalIdCardEnd, String province, String city, String area, String address, String lng, String lat,
                                        String licenseNo, String licenseFullName, String licenseAddress, String licenseStart, String licenseEnd, String shopType,
                                        String settleTo, String industryId, String rate, String legalFlag, String unincorporatedId, String unincorporatedName,
                                        String accountType, String branch, String holder, String holderIdCardNo, String holderMobile, String bankCardNo,
                                        String doorPic, String insidePic, String cashierDeskPic, String licensePic, String bankCardFrontPic,
                                        String legalIdCardFrontPic, String legalIdCardBackPic, String legalIdCardHandPic, String nonLegSettleAuthPic,
                                        String nonLegIdcardFrontPic, String nonLegIdcardBackPic, String terminalType, String collectPic,String collectPicTwo,
                                        String merchantRegisterPic, String settlementCycle, String regCapital, String kdbProvinceId, String kdbCityId,
                                        String kdbAreaId, String kdbBankCode, int crpProfession, int crpGender, String legalMobile, String email,String bank,String bankCardBackPic,
                                        String unionpay,String bankType,String branchProvince,String branchCity,String openAccArea,String bankAccountPermitPic,
                                        String channelType, String mccCode,String qrCodeData,
                                        final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo == null ? "" : storeNo);
        // quick_income, crp_profession and crp_gender are ints, so they go in as Integer values
        // with no null possible.
        params.put("quick_income", quickIncome);
        params.put("merchant_type", merchantType == null ? "" : merchantType);
        params.put("merchant_name", merchantName == null ? "" : merchantName);
        params.put("user_wx", userWx == null ? "" : userWx);
        params.put("contact_name", contactName == null ? "" : contactName);
        params.put("legal_name", legalName == null ? "" : legalName);
        params.put("contact_mobile", contactMobile == null ? "" : contactMobile);
        params.put("legal_id_card_no", legalIdCardNo == null ? "" : legalIdCardNo);
        params.put("legal_id_card_start", legalIdCardStart == null ? "" : legalIdCardStart);
        params.put("legal_id_card_end", legalIdCardEnd == null ? "" : legalIdCardEnd);
        params.put("province", province == null ? "" : province);
        params.put("city", city == null ? "" : city);
        params.put("area", area == null ? "" : area);
        params.put("address", address == null ? "" : address);
        params.put("lng", lng == null ? "" : lng);
        params.put("lat", lat == null ? "" : lat);
        params.put("license_no", licenseNo == null ? "" : licenseNo);
        params.put("license_full_name", licenseFullName == null ? "" : licenseFullName);
        params.put("license_address", licenseAddress == null ? "" : licenseAddress);
        params.put("license_start", licenseStart == null ? "" : licenseStart);
        params.put("license_end", licenseEnd == null ? "" : licenseEnd);
        params.put("shop_type", shopType == null ? "" : shopType);
        params.put("settle_to", settleTo == null ? "" : settleTo);
        params.put("industry_id", industryId == null ? "" : industryId);
        params.put("rate", rate == null ? "" : rate);
        // legal_flag, unincorporated_id and unincorporated_name skip the null-to-empty rule and
        // may be sent as null.
        params.put("legal_flag", legalFlag);
        params.put("unincorporated_id", unincorporatedId);
        params.put("unincorporated_name", unincorporatedName);
        params.put("account_type", accountType == null ? "" : accountType);
        params.put("branch", branch == null ? "" : branch);
        params.put("holder", holder == null ? "" : holder);
        params.put("holder_id_card_no", holderIdCardNo == null ? "" : holderIdCardNo);
        params.put("holder_mobile", holderMobile == null ? "" : holderMobile);
        params.put("bank_card_no", bankCardNo == null ? "" : bankCardNo);
        params.put("door_pic", doorPic == null ? "" : doorPic);
        params.put("inside_pic", insidePic == null ? "" : insidePic);
        params.put("cashier_desk_pic", cashierDeskPic == null ? "" : cashierDeskPic);
        params.put("license_pic", licensePic == null ? "" : licensePic);
        params.put("bank_card_front_pic", bankCardFrontPic == null ? "" : bankCardFrontPic);
        params.put("legal_id_card_front_pic", legalIdCardFrontPic == null ? "" : legalIdCardFrontPic);
        params.put("legal_id_card_back_pic", legalIdCardBackPic == null ? "" : legalIdCardBackPic);
        params.put("legal_id_card_hand_pic", legalIdCardHandPic == null ? "" : legalIdCardHandPic);
        params.put("non_leg_settle_auth_pic", nonLegSettleAuthPic == null ? "" : nonLegSettleAuthPic);
        params.put("non_leg_idcard_front_pic", nonLegIdcardFrontPic == null ? "" : nonLegIdcardFrontPic);
        params.put("non_leg_idcard_back_pic", nonLegIdcardBackPic == null ? "" : nonLegIdcardBackPic);
        params.put("terminal_type", terminalType == null ? "" : terminalType);
        params.put("collect_pic", collectPic == null ? "" : collectPic);
        params.put("collect_pic_two",collectPicTwo == null ? "" : collectPicTwo);
        params.put("merchant_register_pic", merchantRegisterPic == null ? "" : merchantRegisterPic);
        // mccCode is sent twice: here as given, so it can be null, and again under mcc_cd with
        // null turned into "". A null mccCode therefore gives mcc_code null and mcc_cd "".
        params.put("mcc_code", mccCode);
        params.put("crp_profession",crpProfession);
        params.put("crp_gender",crpGender);
        params.put("legal_mobile", legalMobile == null ? "" : legalMobile);
        params.put("email", email == null ? "" : email);
        params.put("unionpay", unionpay == null ? "" : unionpay);
        params.put("bank_card_back_pic", bankCardBackPic == null ? "" : bankCardBackPic);
        params.put("settlement_cycle",settlementCycle == null ? "" : settlementCycle);
        params.put("reg_capital", regCapital == null ? "" : regCapital);
        params.put("kdb_province_id",kdbProvinceId == null ? "" : kdbProvinceId);
        params.put("kdb_city_id",kdbCityId == null ? "" : kdbCityId);
        params.put("kdb_area_id",kdbAreaId == null ? "" : kdbAreaId);
        params.put("kdb_bank_code",kdbBankCode == null ? "" : kdbBankCode);
        params.put("bank",bank == null ? "" : bank);
        params.put("bank_type",bankType == null ? "" : bankType);
        params.put("branch_province",branchProvince == null ? "" : branchProvince);
        params.put("branch_city",branchCity == null ? "" : branchCity);
        params.put("open_acc_area",openAccArea == null ? "" : openAccArea);
        params.put("bank_account_permit_pic",bankAccountPermitPic == null ? "" : bankAccountPermitPic);
        params.put("channel_type",channelType == null ? "" : channelType);
        params.put("mcc_cd", mccCode == null ? "" : mccCode);
        params.put("qr_code_data", qrCodeData == null ? "" : qrCodeData);
        // Writes the whole request map to the error log before sending.
        Log.e("保存门店资料", new Gson().toJson(params));
        // The path uses lower-case store/store/saveProfile.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/store/saveProfile", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Creates a store profile on the YsIncomeProfile path. It has the same fields as
     * requestStoreSaveProfile, except that it sends merchant_id in place of store_no and adds
     * password. The same guarded and unguarded keys apply, including the double sending of mccCode
     * under mcc_code and mcc_cd.
     */
    @Override
    public void requestStoreIncomeProfile(String merchantId, int quickIncome, String merchantType, String merchantName,
                                          String userWx, String contactName, String legalName, String contactMobile, String password,String legalIdCardNo,
                                          String legalIdCardStart, String legalIdCardEnd, String province, String city, String area, String address,
                                          String lng, String lat, String licenseNo, String licenseFullName, String licenseAddress, String licenseStart,
                                          String licenseEnd, String shopType, String settleTo, String industryId, String rate, String legalFlag,
                                          String unincorporatedId, String unincorporatedName, String accountType, String branch, String holder,
                                          String holderIdCardNo, String holderMobile, String bankCardNo, String doorPic,
                                          String insidePic, String cashierDeskPic, String licensePic, String bankCardFrontPic,
                                          String legalIdCardFrontPic, String legalIdCardBackPic, String legalIdCardHandPic,
                                          String nonLegSettleAuthPic, String nonLegIdcardFrontPic, String nonLegIdcardBackPic,
                                          String terminalType, String collectPic,String collectPicTwo, String merchantRegisterPic, String settlementCycle, String regCapital,
                                          String kdbProvinceId, String kdbCityId, String kdbAreaId, String kdbBankCode, int crpProfession, int crpGender, String legalMobile, String email,
                                          String bank,String bankCardBackPic,String unionpay,String bankType,String branchProvince,String branchCity,String openAccArea,
                                          String bankAccountPermitPic, String channelType, String mccCode,String qrCodeData,
                                          final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("merchant_id", merchantId == null ? "" : merchantId);
        params.put("quick_income", quickIncome);
        params.put("merchant_type", merchantType == null ? "" : merchantType);
        params.put("merchant_name", merchantName == null ? "" : merchantName);
        params.put("user_wx", userWx == null ? "" : userWx);
        params.put("contact_name", contactName == null ? "" : contactName);
        params.put("legal_name", legalName == null ? "" : legalName);
        params.put("contact_mobile", contactMobile == null ? "" : contactMobile);
        // password follows the null-to-empty rule like most fields, so a missing password is sent
        // as "".
        params.put("password",password == null ? "" : password);
        params.put("legal_id_card_no", legalIdCardNo == null ? "" : legalIdCardNo);
        params.put("legal_id_card_start", legalIdCardStart == null ? "" : legalIdCardStart);
        params.put("legal_id_card_end", legalIdCardEnd == null ? "" : legalIdCardEnd);
        params.put("province", province == null ? "" : province);
        params.put("city", city == null ? "" : city);
        params.put("area", area == null ? "" : area);
        params.put("address", address == null ? "" : address);
        params.put("lng", lng == null ? "" : lng);
        params.put("lat", lat == null ? "" : lat);
        params.put("license_no", licenseNo == null ? "" : licenseNo);
        params.put("license_full_name", licenseFullName == null ? "" : licenseFullName);
        params.put("license_address", licenseAddress == null ? "" : licenseAddress);
        params.put("license_start", licenseStart == null ? "" : licenseStart);
        params.put("license_end", licenseEnd == null ? "" : licenseEnd);
        params.put("shop_type", shopType == null ? "" : shopType);
        params.put("settle_to", settleTo == null ? "" : settleTo);
        params.put("industry_id", industryId == null ? "" : industryId);
        params.put("rate", rate == null ? "" : rate);
        params.put("legal_flag", legalFlag);
        params.put("unincorporated_id", unincorporatedId);
        params.put("unincorporated_name", unincorporatedName);
        params.put("account_type", accountType == null ? "" : accountType);
        params.put("branch", branch == null ? "" : branch);
        params.put("holder", holder == null ? "" : holder);
        params.put("holder_id_card_no", holderIdCardNo == null ? "" : holderIdCardNo);
        params.put("holder_mobile", holderMobile == null ? "" : holderMobile);
        params.put("bank_card_no", bankCardNo == null ? "" : bankCardNo);
        params.put("door_pic", doorPic == null ? "" : doorPic);
        params.put("inside_pic", insidePic == null ? "" : insidePic);
        params.put("cashier_desk_pic", cashierDeskPic == null ? "" : cashierDeskPic);
        params.put("license_pic", licensePic == null ? "" : licensePic);
        params.put("bank_card_front_pic", bankCardFrontPic == null ? "" : bankCardFrontPic);
        params.put("legal_id_card_front_pic", legalIdCardFrontPic == null ? "" : legalIdCardFrontPic);
        params.put("legal_id_card_back_pic", legalIdCardBackPic == null ? "" : legalIdCardBackPic);
        params.put("legal_id_card_hand_pic", legalIdCardHandPic == null ? "" : legalIdCardHandPic);
        params.put("non_leg_settle_auth_pic", nonLegSettleAuthPic == null ? "" : nonLegSettleAuthPic);
        params.put("non_leg_idcard_front_pic", nonLegIdcardFrontPic == null ? "" : nonLegIdcardFrontPic);
        params.put("non_leg_idcard_back_pic", nonLegIdcardBackPic == null ? "" : nonLegIdcardBackPic);
        params.put("terminal_type", terminalType == null ? "" : terminalType);
        params.put("collect_pic", collectPic == null ? "" : collectPic);
        params.put("collect_pic_two", collectPicTwo == null ? "" : collectPicTwo);
        params.put("merchant_register_pic", merchantRegisterPic == null ? "" : merchantRegisterPic);
        params.put("mcc_code", mccCode);
        params.put("crp_profession",crpProfession);
        params.put("crp_gender",crpGender);
        params.put("legal_mobile", legalMobile == null ? "" : legalMobile);
        params.put("email", email == null ? "" : email);
        params.put("unionpay", unionpay == null ? "" : unionpay);
        params.put("bank_card_back_pic", bankCardBackPic == null ? "" : bankCardBackPic);
        params.put("settlement_cycle",settlementCycle == null ? "" : settlementCycle);
        params.put("reg_capital", regCapital == null ? "" : regCapital);
        params.put("kdb_province_id",kdbProvinceId == null ? "" : kdbProvinceId);
        params.put("kdb_city_id",kdbCityId == null ? "" : kdbCityId);
        params.put("kdb_area_id",kdbAreaId == null ? "" : kdbAreaId);
        params.put("kdb_bank_code",kdbBankCode == null ? "" : kdbBankCode);
        params.put("bank",bank == null ? "" : bank);
        params.put("bank_type",bankType == null ? "" : bankType);
        params.put("branch_province",branchProvince == null ? "" : branchProvince);
        params.put("branch_city",branchCity == null ? "" : branchCity);
        params.put("open_acc_area",openAccArea == null ? "" : openAccArea);
        params.put("bank_account_permit_pic",bankAccountPermitPic == null ? "" : bankAccountPermitPic);
        params.put("channel_type",channelType == null ? "" : channelType);
        params.put("mcc_cd", mccCode == null ? "" : mccCode);
        params.put("qr_code_data", qrCodeData == null ? "" : qrCodeData);
        // the password is kept out of the log
        Map<String, Object> logParams = new HashMap<>(params);
        // The copy is shallow, but removing the key only from the copy leaves password in params,
        // which is what the request below sends.
        logParams.remove("password");
        Log.e("新增门店 开店宝", new Gson().toJson(logParams));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/YsIncomeProfile/incomeProfile", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Checks a mobile number; null is sent as "". The reply is parsed as BankListBean, the same
     * type as requestGetBank.
     */
    @Override
    public void isPreviously(String mobile, final DataCallBack<BankListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile == null ? "" : mobile);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Account/isPreviously", map, new ResponseObserver<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankListBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches one store by id and parses it into MerchantDetailsBean.
     */
    @Override
    public void requestStoreShow(String id, final DataCallBack<MerchantDetailsBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/show", params, new ResponseObserver<MerchantDetailsBean>() {
            @Override
            public void onSuccessful(MerchantDetailsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantDetailsBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Asks the server to send a contract-signing SMS for store_no and parses the reply into
     * SignContractBean.
     */
    @Override
    public void sendSignSms(String storeNo, final DataCallBack<SignContractBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("store_no",storeNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/sendSignSms", params, new ResponseObserver<SignContractBean>() {
            @Override
            public void onSuccessful(SignContractBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(SignContractBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Posts store_no, type and ys_merc_id to the getWxMercId path. All three are unguarded.
     */
    @Override
    public void requestGetWxMercId(String storeNo, String type, String ysMercId, final DataCallBack<GetWxMercIdBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("store_no",storeNo);
        params.put("type",type);
        params.put("ys_merc_id",ysMercId);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Store/getWxMercId", params, new ResponseObserver<GetWxMercIdBean>() {
            @Override
            public void onSuccessful(GetWxMercIdBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(GetWxMercIdBean bean, String error_msg, String msg) {
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Sends scanned qr_code_data and gets a ChannelTypeBean back. The profile calls above send
     * their own channelType and qrCodeData under channel_type and qr_code_data.
     */
    @Override
    public void requestGetAgentType(String qrCodeData, final DataCallBack<ChannelTypeBean> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("qr_code_data",qrCodeData);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/YsIncomeProfile/getAgentType", params, new ResponseObserver<ChannelTypeBean>() {
            @Override
            public void onSuccessful(ChannelTypeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ChannelTypeBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Changes the settlement card. bankCode and bankImgUrl are camelCase keys, while store_no and
     * bank_card_no use underscores, and the server matches them exactly.
     */
    @Override
    public void alterSettleCard(String storeNo, String bankCardNo, String bankCode, String bankImgUrl, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no",storeNo);
        map.put("bank_card_no",bankCardNo);
        map.put("bankCode",bankCode);
        map.put("bankImgUrl",bankImgUrl);
        // The logged URL is a separate literal copy of the request path, so a change to the path
        // must be made in both places.
        LogUtils.e("修改结算卡req", "alterSettleCard - Url：" + "store/YbIncomeProfile/changeSettleInfo");
        LogUtils.e("修改结算卡req", "alterSettleCard：" + new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/YbIncomeProfile/changeSettleInfo", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Looks up bank codes with bankName under the key keyword and parses them into BankInfoBean.
     */
    @Override
    public void getBankCode(String bankName, final DataCallBack<BankInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword",bankName);
        LogUtils.e("商户进件req", "getBankCode - Url：" + "store/YbIncomeProfile/getBankCode");
        LogUtils.e("商户进件req", "getBankCode：" + new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/YbIncomeProfile/getBankCode", map, new ResponseObserver<BankInfoBean>() {
            @Override
            public void onSuccessful(BankInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankInfoBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Sends only a card number under the key card. It shares the store/YbIncomeProfile/index path
     * with incomeMicroMerchant and incomeLargeMerchant, which send full forms instead.
     */
    @Override
    public void getYPCardBinInfo(String cardNo, final DataCallBack<CardBinInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("card",cardNo);
        LogUtils.e("商户进件req", "getYPCardBinInfo - Url：" + "store/YbIncomeProfile/index");
        LogUtils.e("商户进件req", "getYPCardBinInfo：" + new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/YbIncomeProfile/index", map, new ResponseObserver<CardBinInfoBean>() {
            @Override
            public void onSuccessful(CardBinInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(CardBinInfoBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Submits a small-merchant form to the shared YbIncomeProfile/index path. Every value goes in
     * unguarded, so nulls stay null. update_store_no is sent even when null. Compared with
     * incomeLargeMerchant, this form carries legal_mobile and bank_card_header_pic.
     */
    @Override
    public void incomeMicroMerchant(String merchantType, String idCardHeaderPic, String idCardBackPic,
                                    String legalName, String legalIdCardNo, String legalMobile,
                                    String contactMobile, String password, String merchantName,
                                    String province, String city, String district, String address,
                                    String lng, String lat, String legalFlag, String rate,
                                    String bankCardNo, String holder, String bankCardType,
                                    String bankCode, String settleAccountType, String doorPic,
                                    String insidePic, String bankCardHeaderPic,String updateStoreNo,
                                    final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_type",merchantType);
        map.put("id_card_header_pic",idCardHeaderPic);
        map.put("id_card_back_pic",idCardBackPic);
        map.put("legal_name",legalName);
        map.put("legal_id_card_no",legalIdCardNo);
        map.put("legal_mobile",legalMobile);
        map.put("contact_mobile",contactMobile);
        map.put("password",password);
        map.put("merchant_name",merchantName);
        map.put("province",province);
        map.put("city",city);
        map.put("district",district);
        map.put("address",address);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("legal_flag",legalFlag);
        map.put("rate",rate);
        map.put("bank_card_no",bankCardNo);
        map.put("holder",holder);
        map.put("bank_card_type",bankCardType);
        map.put("bank_code",bankCode);
        map.put("settle_account_type",settleAccountType);
        map.put("door_pic",doorPic);
        map.put("inside_pic",insidePic);
        map.put("bank_card_header_pic",bankCardHeaderPic);
        map.put("update_store_no",updateStoreNo);
        LogUtils.e("商户进件req", "incomeMicroMerchant - Url：" + "store/YbIncomeProfile/index");
        // the password is kept out of the log
        Map<String, Object> logMap = new HashMap<>(map);
        // As in requestStoreIncomeProfile, password is removed only from the copy made for
        // logging, so the request still carries it.
        logMap.remove("password");
        LogUtils.e("商户进件req", "incomeMicroMerchant：" + new Gson().toJson(logMap));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/YbIncomeProfile/index", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Submits a large-merchant form to the same path as incomeMicroMerchant. It adds total_code,
     * part_code, contact_name, email, hand_held, the business_* licence fields and the
     * opening-permit fields, and drops legal_mobile and bank_card_header_pic. getIndustryInfo
     * takes the same total_code key.
     */
    @Override
    public void incomeLargeMerchant(String merchantType, String idCardHeaderPic, String idCardBackPic,
                                    String legalName, String legalIdCardNo,
                                    String contactMobile, String password, String merchantName,
                                    String totalCode, String partCode, String province,
                                    String city, String district, String address,
                                    String lng, String lat, String legalFlag, String rate,
                                    String bankCardNo, String holder, String bankCardType,
                                    String bankCode, String settleAccountType, String doorPic,
                                    String insidePic, String contactName, String email,
                                    String handHeld, String businessPic, String businessNumber,
                                    String businessName, String businessAddress, String businessStartTime,
                                    String businessEndTime, String openingPermit, String openingPermitNumber,
                                    String updateStoreNo, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_type",merchantType);
        map.put("id_card_header_pic",idCardHeaderPic);
        map.put("id_card_back_pic",idCardBackPic);
        map.put("legal_name",legalName);
        map.put("legal_id_card_no",legalIdCardNo);
        map.put("contact_mobile",contactMobile);
        map.put("password",password);
        map.put("merchant_name",merchantName);
        map.put("total_code",totalCode);
        map.put("part_code",partCode);
        map.put("province",province);
        map.put("city",city);
        map.put("district",district);
        map.put("address",address);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("legal_flag",legalFlag);
        map.put("rate",rate);
        map.put("bank_card_no",bankCardNo);
        map.put("holder",holder);
        map.put("bank_card_type",bankCardType);
        map.put("bank_code",bankCode);
        map.put("settle_account_type",settleAccountType);
        map.put("door_pic",doorPic);
        map.put("inside_pic",insidePic);
        map.put("contact_name",contactName);
        map.put("email",email);
        map.put("hand_held", handHeld);
        map.put("business_pic",businessPic);
        map.put("business_number",businessNumber);
        map.put("business_name",businessName);
        map.put("business_address",businessAddress);
        map.put("business_start_time",businessStartTime);
        map.put("business_end_time",businessEndTime);
        map.put("opening_permit",openingPermit);
        map.put("opening_permit_number",openingPermitNumber);
        map.put("update_store_no",updateStoreNo);
        LogUtils.e("商户进件req", "incomeLargeMerchant - Url：" + "store/YbIncomeProfile/index");
        // the password is kept out of the log
        Map<String, Object> logMap = new HashMap<>(map);
        // Removing from logMap only leaves the request map complete.
        logMap.remove("password");
        LogUtils.e("商户进件req", "incomeLargeMerchant：" + new Gson().toJson(logMap));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/YbIncomeProfile/index", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Uploads an image as a PNG data URI. As in requestUploadFile, base64 must be the bare
     * payload, because "abc" becomes "data:image/png;base64,abc". The reply is parsed into
     * YPImageBean.
     */
    @Override
    public void uploadYPFileInfo(String base64, String dirName, final DataCallBack<YPImageBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("file", "data:image/png;base64," + base64);
        map.put("dir_name","ybImage");
        LogUtils.e("商户进件req", "uploadYPFileInfo - Url：" + "agent/StoreExcelToTable/file");
        LogUtils.e("商户进件req", "uploadYPFileInfo：" + new Gson().toJson(map));
        // This upload goes to an agent/ path, not to store/UploadFile.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/StoreExcelToTable/file", map, new ResponseObserver<YPImageBean>() {
            @Override
            public void onSuccessful(YPImageBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(YPImageBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches area data for s_code and c_code from the YbIncomeProfile area path.
     */
    @Override
    public void getAreaInfo(String sCode, String cCode, final DataCallBack<AreaInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("s_code",sCode);
        map.put("c_code",cCode);
        LogUtils.e("商户进件req", "getAreaInfo - Url：" + "store/YbIncomeProfile/area");
        LogUtils.e("商户进件req", "getAreaInfo：" + new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/YbIncomeProfile/area", map, new ResponseObserver<AreaInfoBean>() {
            @Override
            public void onSuccessful(AreaInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaInfoBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches industry data below a total_code. This is the same key name that incomeLargeMerchant
     * sends.
     */
    @Override
    public void getIndustryInfo(String totalCode, final DataCallBack<IndustryInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("total_code",totalCode);
        LogUtils.e("商户进件req", "getIndustryInfo - Url：" + "store/YbIncomeProfile/industry");
        LogUtils.e("商户进件req", "getIndustryInfo：" + new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/YbIncomeProfile/industry", map, new ResponseObserver<IndustryInfoBean>() {
            @Override
            public void onSuccessful(IndustryInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IndustryInfoBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches account-opening details for store_no from the memberRegConfirm path and parses them
     * into OpenAccountInfoBean.
     */
    @Override
    public void getAccountInfo(String storeNo, final DataCallBack<OpenAccountInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no",storeNo);
        LogUtils.e("移动支付获取开户信息接口req", "getAccountInfo - Url：" + "store/Store/memberRegConfirm");
        LogUtils.e("移动支付获取开户信息接口req", "getAccountInfo：" + new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/Store/memberRegConfirm", map, new ResponseObserver<OpenAccountInfoBean>() {
            @Override
            public void onSuccessful(OpenAccountInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OpenAccountInfoBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Posts the same single store_no key to the openAccount path. The reply is only a
     * BaseResponseBean.
     */
    @Override
    public void confirmOpenAccount(String storeNo, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no",storeNo);
        LogUtils.e("移动支付开户确认接口req", "confirmOpenAccount - Url：" + "store/Store/openAccount");
        LogUtils.e("移动支付开户确认接口req", "confirmOpenAccount：" + new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/Store/openAccount", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Requests payment for amount at store_no. amount is a string and is not converted, and the
     * reply is parsed into MobilePayInfoBean.
     */
    @Override
    public void getMobilePayUrl(String storeNo,String amount, final DataCallBack<MobilePayInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no",storeNo);
        map.put("amount",amount);
        LogUtils.e("移动支付收款接口req", "getMobilePayUrl - Url：" + "store/Store/payOrder");
        LogUtils.e("移动支付收款接口req", "getMobilePayUrl：" + new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "store/Store/payOrder", map, new ResponseObserver<MobilePayInfoBean>() {
            @Override
            public void onSuccessful(MobilePayInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MobilePayInfoBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Sends card details for store_no: card number, holder mobile, expireTime and cvv2. The last
     * two are camelCase keys and all values are unguarded.
     */
    @Override
    public void sendYsbVerifyCode(String storeNo, String bankCardNo, String holderMobile, String expireTime, String cvv2, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo);
        params.put("bank_card_no", bankCardNo);
        params.put("holder_mobile", holderMobile);
        params.put("expireTime", expireTime);
        params.put("cvv2", cvv2);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/sendYsbVerifyCode", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Adds a payment card with the same store_no, bank_card_no and holder_mobile keys as
     * sendYsbVerifyCode, plus verifCode, which the caller supplies.
     */
    @Override
    public void addPayBank(String storeNo, String bankCardNo, String holderMobile,String verifCode, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo);
        params.put("bank_card_no", bankCardNo);
        params.put("holder_mobile", holderMobile);
        params.put("verifCode", verifCode);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/addPayBank", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Adds a withdrawal card using store_no, bank_card_no and holder_mobile only, with no code
     * field.
     */
    @Override
    public void addWithDrawBank(String storeNo, String bankCardNo, String holderMobile, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo);
        params.put("bank_card_no", bankCardNo);
        params.put("holder_mobile", holderMobile);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/addWithDrawBank", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Fetches face data for store_no and parses it into FaceInfoBean.
     */
    @Override
    public void getFaceInfo(String storeNo, final DataCallBack<FaceInfoBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/faceInfo", params, new ResponseObserver<FaceInfoBean>() {
            @Override
            public void onSuccessful(FaceInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(FaceInfoBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Posts store_no and enable_no to the ysbPayEnable path.
     */
    @Override
    public void ysbPayEnable(String storeNo, String enableNo, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo);
        params.put("enable_no", enableNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/ysbPayEnable", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists the store's cards of a given cash_type and parses them into BankCardListBean, the same
     * type as supportBank.
     */
    @Override
    public void myBankList(String storeNo, String cashType, final DataCallBack<BankCardListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo);
        params.put("cash_type", cashType);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/banklist", params, new ResponseObserver<BankCardListBean>() {
            @Override
            public void onSuccessful(BankCardListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankCardListBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Makes the card identified by bind_id the default for store_no. The bind_id value is chosen
     * by the caller, and unBindBank uses the same key.
     */
    @Override
    public void setDefaultBank(String storeNo, String bindId, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo);
        params.put("bind_id", bindId);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/setDefaultBank", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Removes the card identified by bind_id from store_no.
     */
    @Override
    public void unBindBank(String storeNo, String bindId, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo);
        params.put("bind_id", bindId);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/unBindBank", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Pays amount from the card pay_bank_id for store_no. amount is a string passed through
     * unchanged.
     */
    @Override
    public void ysbPay(String storeNo, String payBankId, String amount, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_no", storeNo);
        params.put("pay_bank_id", payBankId);
        params.put("amount", amount);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/ysbPay", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * Lists banks for type. The reply is parsed as BankCardListBean, like myBankList, so one
     * adapter can show both.
     */
    @Override
    public void supportBank(String type, final DataCallBack<BankCardListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "store/store/supportBank", params, new ResponseObserver<BankCardListBean>() {
            @Override
            public void onSuccessful(BankCardListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankCardListBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg,msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }
}
