/*
 * Carries one page of purchase orders, in which data pairs a pagination block with summary rows.
 * Each row has an order number, purchaser, fee and creation time. The rows hold no item lines; in
 * this package PurchaseDetailsBean is the type that holds those.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 采购单列表
 */
public class PurchaseListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, so check it before reading the counts.
         */
        private PaginationBean pagination;
        private List<ItemListBean> itemList;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Both counts are ints that read 0 when unset, so a page loop bounded by page_count runs
         * zero times.
         */
        public static class PaginationBean {

            /**
             * total_count : 9
             * page_count : 1
             */
            private int total_count;
            private int page_count;

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public int getPage_count() {
                return page_count;
            }

            public void setPage_count(int page_count) {
                this.page_count = page_count;
            }
        }

        /**
         * order_fee is in fen.
         */
        public static class ItemListBean {

            /**
             * order_no is the only field in a row that identifies the order.
             */
            private String order_no;
            private String purchaser;
            /**
             * Text in fen, so "2000" becomes 20.00 in yuan after parsing and dividing by 100.
             */
            private String order_fee;
            /**
             * Kept as received, with no parsing or time-zone handling here.
             */
            private String create_time;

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
        }
    }
}
