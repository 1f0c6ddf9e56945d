package com.dramenex.storemobile.event;

import com.dramenex.storemobile.bean.StoreDeatilsBean;

/**
 * 门店资料
 * Posted sticky before a store-data screen starts; the screens read it with getStickyEvent.
 */
public class StoreDataEvent {

    private StoreDeatilsBean.DataBean dataBean;

    public StoreDataEvent(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public StoreDeatilsBean.DataBean getDataBean() {
        return dataBean;
    }
}
