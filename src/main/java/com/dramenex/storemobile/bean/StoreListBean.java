/*
 * Maps the paged store-list reply. DataBean pairs a PaginationBean holding the counts with the
 * list of stores in this reply, each an ItemListBean with a store number and a name.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 门店列表
 */
public class StoreListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private PaginationBean pagination;
        /**
         * getItemList returns this list itself, not a copy, and returns null if it was never set.
         * Callers have to handle both an empty list and a null one.
         */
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
         * Both counts are ints, so an absent value reads 0.
         */
        public static class PaginationBean {

            /**
             * total_count : 9
             * page_count : 1
             */
            private int total_count;
            /**
             * Counts pages separately from total_count; the documented example pairs nine stores
             * with one page.
             */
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

        public static class ItemListBean {

            /**
             * store_no : D5xeOk1i1PL0
             * name : 测试门店
             */
            private String store_no;
            /**
             * store_no is also carried as text by UserInfoBean.DataBean and
             * StoreDeatilsBean.DataBean, so it passes between these classes without conversion.
             */
            private String name;

            public String getStore_no() {
                return store_no;
            }

            public void setStore_no(String store_no) {
                this.store_no = store_no;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
