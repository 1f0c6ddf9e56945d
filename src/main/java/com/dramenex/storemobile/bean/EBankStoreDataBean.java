/*
 * Holds five picture values for a store as Strings, each starting as an empty string, so a getter
 * returns "" rather than null until it is set. Setters accept any value, including null, and store
 * it unchanged, with no checking or conversion.
 */
package com.dramenex.storemobile.bean;

public class EBankStoreDataBean {

    private String door_pic = "";
    private String legal_id_card_hand_pic = "";
    private String sign_pic = "";


    /**
     * inside_pic and cashier_desk_pic follow the same empty-string default as the fields above.
     */
    private String inside_pic="";
    private String cashier_desk_pic="";

    public String getSign_pic() {
        return sign_pic;
    }

    public void setSign_pic(String sign_pic) {
        this.sign_pic = sign_pic;
    }

    public String getDoor_pic() {

        return door_pic;
    }

    public String getInside_pic() {
        return inside_pic;
    }

    public void setInside_pic(String inside_pic) {
        this.inside_pic = inside_pic;
    }

    public String getCashier_desk_pic() {
        return cashier_desk_pic;
    }

    public void setCashier_desk_pic(String cashier_desk_pic) {
        this.cashier_desk_pic = cashier_desk_pic;
    }

    public void setDoor_pic(String door_pic) {
        this.door_pic = door_pic;
    }

    public String getLegal_id_card_hand_pic() {
        return legal_id_card_hand_pic;
    }

    public void setLegal_id_card_hand_pic(String legal_id_card_hand_pic) {
        this.legal_id_card_hand_pic = legal_id_card_hand_pic;
    }

}
