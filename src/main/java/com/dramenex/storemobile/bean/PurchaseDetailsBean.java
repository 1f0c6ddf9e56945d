/*
 * Carries the detail of one purchase order in a data object with order number, purchaser, total
 * fee, creation time and the list of purchased items. It reuses PurchaseBean for the items, so one
 * item shape serves both for sending items and for reading them back.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 采购单详情
 */
public class PurchaseDetailsBean extends BaseResponseBean {

    /**
     * Null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * goods_list holds the items as they were saved by Store/StorePurchase/add.
     */
    public static class DataBean {

        private String order_no;
        private String purchaser;
        /**
         * Kept as text. The items carry their own goods_total_fee values, and summing or
         * reconciling them against this total is left to the caller.
         */
        private String order_fee;
        private String create_time;
        /**
         * Null until set; both accessors share the list by reference rather than copying it.
         */
        private List<PurchaseBean> goods_list;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        public String getOrder_fee() {
            return order_fee;
        }

        public void setOrder_fee(String order_fee) {
            this.order_fee = order_fee;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<PurchaseBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<PurchaseBean> goods_list) {
            this.goods_list = goods_list;
        }
    }
}
