/*
 * Holds the three store photo values for the upload page. The class has setters only, so Java code
 * cannot read the values back through it.
 */
package com.dramenex.storemobile.bean;

/**
 * 门店照片（上传资料页）
 */
public class StoreDataBean {

    private String door_pic;
    private String inside_pic;
    private String handhold_business_license_in_store;

    public void setDoor_pic(String door_pic) {
        this.door_pic = door_pic;
    }

    public void setInside_pic(String inside_pic) {
        this.inside_pic = inside_pic;
    }

    public void setHandhold_business_license_in_store(String handhold_business_license_in_store) {
        this.handhold_business_license_in_store = handhold_business_license_in_store;
    }
}
