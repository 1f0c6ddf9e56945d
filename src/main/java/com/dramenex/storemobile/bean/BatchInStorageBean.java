package com.dramenex.storemobile.bean;

/**
 * 批量入库的一行
 * A request element, not a reply: the rows go to StoreGoods/inStorage as one JSON string in itemList.
 */
public class BatchInStorageBean {

    private String name;
    private String code;
    private String thumb;
    private int count;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getThumb() {
        return thumb;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
