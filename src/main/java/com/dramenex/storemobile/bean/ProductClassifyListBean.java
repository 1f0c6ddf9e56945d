/*
 * Carries a reply whose data wraps a list of categories, each with an int id, a name and a
 * serial_number string. Unlike the paged list replies in this package, it has no pagination block.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 商品分类
 */
public class ProductClassifyListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; an empty category list should be handled apart from a missing one.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * An unset id reads 0, so 0 cannot mark a real category without ambiguity.
         */
        public static class ItemListBean {

            /**
             * id : 1
             * name : 饮料
             */
            private int id;
            private String name;
            private String serial_number;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSerial_number() {
                return serial_number;
            }
        }
    }
}
