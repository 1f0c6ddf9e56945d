package com.dramenex.storemobile.bean;

/**
 * 采购项
 * A request element, not a reply: the items go to StorePurchase/add as one JSON string in goods_list.
 * goods_fee and goods_total_fee are sent in fen.
 */
public class PurchaseBean {

    private String goods_name;
    private String goods_count;
    private String goods_fee;
    private String goods_total_fee;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_fee() {
        return goods_fee;
    }

    public void setGoods_fee(String goods_fee) {
        this.goods_fee = goods_fee;
    }

    public String getGoods_total_fee() {
        return goods_total_fee;
    }

    public void setGoods_total_fee(String goods_total_fee) {
        this.goods_total_fee = goods_total_fee;
    }
}
