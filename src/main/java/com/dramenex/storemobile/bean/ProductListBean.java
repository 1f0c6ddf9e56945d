/*
 * Carries one page of a product listing, in which data pairs a pagination block with products.
 * Each product has an int id, name, code, thumb, price, stock and a category id. Every value other
 * than id is a string, so numbers such as price and stock need parsing before any arithmetic or
 * comparison.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 商品列表
 */
public class ProductListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, so guard it before reading the counts.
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
         * Both counts are ints that read 0 when unset.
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
         * price is in fen.
         */
        public static class ItemListBean {

            private int id;
            private String name;
            private String code;
            /**
             * thumb is held as plain text; loading or displaying what it names is left to the
             * caller.
             */
            private String thumb;
            /**
             * Text in fen. To show it in yuan, a caller parses it and divides by 100, so "399"
             * becomes 3.99; parsing empty text throws.
             */
            private String price;
            /**
             * Also text, so comparing two values as strings orders them by characters, and "9"
             * sorts after "10"; parse before comparing.
             */
            private String stock;
            /**
             * A String here, while category ids in ProductClassifyListBean are ints, so matching
             * the two needs a conversion.
             */
            private String store_goods_category_id;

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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getStore_goods_category_id() {
                return store_goods_category_id;
            }

            public void setStore_goods_category_id(String store_goods_category_id) {
                this.store_goods_category_id = store_goods_category_id;
            }
        }
    }
}
