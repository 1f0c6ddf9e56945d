/*
 * Maps the earnings-detail reply: a DataBean holding a list of ItemListBean entries, each with a
 * title, an amount and a creation time, all as text.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 收益明细
 */
public class SubsidyListBean extends BaseResponseBean {

    /**
     * Has a getter but no setter, as do the nested classes. The values can therefore be filled
     * only by writing fields directly, as a field-based JSON parser does.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            /**
             * title : 交易补贴
             * money : 350 (fen)
             * create_time : 2024-01-01 10:00:00
             */
            private String title;
            private String money;
            private String create_time;

            public String getTitle() {
                return title;
            }

            /**
             * The amount in fen, as text; divide by 100 for yuan, so "350" gives 3.50.
             */
            public String getMoney() {
                return money;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
