/*
 * Carries one page of a paged member listing, in which data pairs a pagination block with the
 * members on that page. Each member is a member number, name, mobile and money value. The classes
 * only hold what they are given and convert, validate and compute nothing, so all paging and
 * amount logic lives in the caller.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 会员列表
 */
public class MemberListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, so guard it before reading either count.
         */
        private PaginationBean pagination;
        /**
         * Null until set; an empty page and a missing list need separate handling.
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
         * Both counts are primitive ints, so an unset count reads 0. A caller loading more pages
         * can compare the page it requested against page_count to know when to stop.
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

        public static class ItemListBean {

            /**
             * Kept as text, so any leading zeros in a member number are preserved.
             */
            private String member_no;
            private String name;
            private String mobile;
            /**
             * money is a String, so arithmetic or formatting needs an explicit parse, which throws
             * NumberFormatException on empty or non-numeric text.
             */
            private String money;

            public String getMember_no() {
                return member_no;
            }

            public void setMember_no(String member_no) {
                this.member_no = member_no;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
