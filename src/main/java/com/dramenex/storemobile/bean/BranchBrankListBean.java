/*
 * Reply envelope for a paged list of bank branches. data holds a pagination block with total and
 * page counts, and an itemList of branch names with their codes.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 开户支行
 */
public class BranchBrankListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * pagination describes the result as a whole, and itemList holds the branches themselves.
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
         * With the example numbers, total_count 9 and page_count 1 mean all nine branches fit on a
         * single page.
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
         * One branch: the name to show and the code that identifies it.
         */
        public static class ItemListBean {

            /**
             * bank_branch : 中国工商银行杭州西湖支行
             * bank_code : 102331000123
             */
            private String bank_branch;
            /**
             * bank_code stays a String because a 12-digit code such as 102331000123 exceeds int's
             * limit of 2147483647.
             */
            private String bank_code;

            public String getBank_branch() {
                return bank_branch;
            }

            public void setBank_branch(String bank_branch) {
                this.bank_branch = bank_branch;
            }

            public String getBank_code() {
                return bank_code;
            }

            public void setBank_code(String bank_code) {
                this.bank_code = bank_code;
            }
        }
    }
}
