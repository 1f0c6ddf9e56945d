/*
 * Holds a contact's name and ID-card details plus a longTime flag, as a plain object with one
 * getter and setter per field. Every String starts as an empty string, so getters return "" rather
 * than null until set, while longTime starts false. No field depends on another: setting longTime
 * does not clear or change legal_id_card_start or legal_id_card_end.
 */
package com.dramenex.storemobile.bean;

public class EBankStoreDataContacts {
    private boolean longTime;
    private String contact_name = "";
    private String legal_id_card_no = "";
    /**
     * Start and end are kept as raw Strings; no date format is enforced or parsed here.
     */
    private String legal_id_card_start="";
    private String legal_id_card_end="";

    public String getLegal_id_card_front_pic() {
        return legal_id_card_front_pic;
    }

    public void setLegal_id_card_front_pic(String legal_id_card_front_pic) {
        this.legal_id_card_front_pic = legal_id_card_front_pic;
    }

    public String getLegal_id_card_back_pic() {
        return legal_id_card_back_pic;
    }

    public void setLegal_id_card_back_pic(String legal_id_card_back_pic) {
        this.legal_id_card_back_pic = legal_id_card_back_pic;
    }

    /**
     * Declared after their accessors, which Java allows since field order in a class body does not
     * matter.
     */
    private String legal_id_card_front_pic = "";
    private String legal_id_card_back_pic = "";

    public String getLegal_id_card_no() {
        return legal_id_card_no;
    }

    public void setLegal_id_card_no(String legal_id_card_no) {
        this.legal_id_card_no = legal_id_card_no;
    }

    public String getLegal_id_card_start() {
        return legal_id_card_start;
    }

    public void setLegal_id_card_start(String legal_id_card_start) {
        this.legal_id_card_start = legal_id_card_start;
    }

    public String getLegal_id_card_end() {
        return legal_id_card_end;
    }

    public void setLegal_id_card_end(String legal_id_card_end) {
        this.legal_id_card_end = legal_id_card_end;
    }

    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }

    public String getContact_name() {

        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

}
