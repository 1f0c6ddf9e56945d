package com.dramenex.storemobile.bean;

/**
 * 批量添加商品的一行
 * A request element, not a reply: the rows go to StoreGoods/batchAdd as one JSON string in itemList.
 * price is typed in yuan and converted to fen just before sending.
 */
public class BatchAddProductBean {

    private String name;
    private String code;
    private String thumb;
    private String price;
    private String stock;
    private String store_goods_category_id;
    private String store_goods_category_name;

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

    public void setStore_goods_category_id(String store_goods_category_id) {
        this.store_goods_category_id = store_goods_category_id;
    }

    public String getStore_goods_category_name() {
        return store_goods_category_name;
    }

    public void setStore_goods_category_name(String store_goods_category_name) {
        this.store_goods_category_name = store_goods_category_name;
    }
}
