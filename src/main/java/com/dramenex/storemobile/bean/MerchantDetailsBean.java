/*
 * Carries the detail record of one merchant application as a single data object. It holds integer
 * type and status codes, a creation time, store and name text, a rejection message, a signing link
 * and several separate identifier strings. Every member is a plain field behind a getter and
 * setter, so nothing is checked or derived here, and each caller interprets the codes itself.
 */
package com.dramenex.storemobile.bean;

/**
 * 进件详情
 */
public class MerchantDetailsBean extends BaseResponseBean {

    /**
     * Null until set, so guard it before reading any detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * create_time is in seconds. pay_channel_status and sign_status use the same codes as UserInfoBean.
     */
    public static class DataBean {

        /**
         * channel_type and merchant_type are primitive ints that read 0 when unset, so a real code
         * of 0 cannot be told apart from an absent value.
         */
        private int channel_type;
        private int merchant_type;
        private String store_no;
        private String name;
        /**
         * rate holds whole numbers only, as an int; any scaling for display is left to whoever
         * reads it.
         */
        private int rate;
        /**
         * Held as a long. If the value is in seconds, java.util.Date needs it multiplied by 1000,
         * so 1500000000 becomes 1500000000000 milliseconds.
         */
        private long create_time;
        /**
         * Text that stays null unless set, so display code should fall back to something when it
         * is absent.
         */
        private String reject_msg;
        /**
         * Like the type codes above, these status codes read 0 when unset.
         */
        private int pay_channel_status;
        private int sign_status;
        private int is_cs;
        /**
         * Stored as text and never parsed here, so a malformed link only fails where it is opened.
         */
        private String qianyue_url;
        /**
         * The ys_ and yb_ values are independent strings; any one of them may be null without
         * affecting the others.
         */
        private String ys_merc_id;
        private String yinsheng_sys_flowId;
        private String yb_merchantno;
        private String yb_applicationno;
        private String yb_wechatno;
        private String yb_alino;

        public int getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public String getStore_no() {
            return store_no;
        }

        public void setStore_no(String store_no) {
            this.store_no = store_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getReject_msg() {
            return reject_msg;
        }

        public void setReject_msg(String reject_msg) {
            this.reject_msg = reject_msg;
        }

        public int getPay_channel_status() {
            return pay_channel_status;
        }

        public void setPay_channel_status(int pay_channel_status) {
            this.pay_channel_status = pay_channel_status;
        }

        public int getSign_status() {
            return sign_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public int getIs_cs() {
            return is_cs;
        }

        public void setIs_cs(int is_cs) {
            this.is_cs = is_cs;
        }

        public String getQianyue_url() {
            return qianyue_url;
        }

        public void setQianyue_url(String qianyue_url) {
            this.qianyue_url = qianyue_url;
        }

        public String getYs_merc_id() {
            return ys_merc_id;
        }

        public void setYs_merc_id(String ys_merc_id) {
            this.ys_merc_id = ys_merc_id;
        }

        public String getYinsheng_sys_flowId() {
            return yinsheng_sys_flowId;
        }

        public void setYinsheng_sys_flowId(String yinsheng_sys_flowId) {
            this.yinsheng_sys_flowId = yinsheng_sys_flowId;
        }

        public String getYb_merchantno() {
            return yb_merchantno;
        }

        public void setYb_merchantno(String yb_merchantno) {
            this.yb_merchantno = yb_merchantno;
        }

        public String getYb_applicationno() {
            return yb_applicationno;
        }

        public void setYb_applicationno(String yb_applicationno) {
            this.yb_applicationno = yb_applicationno;
        }

        public String getYb_wechatno() {
            return yb_wechatno;
        }

        public void setYb_wechatno(String yb_wechatno) {
            this.yb_wechatno = yb_wechatno;
        }

        public String getYb_alino() {
            return yb_alino;
        }

        public void setYb_alino(String yb_alino) {
            this.yb_alino = yb_alino;
        }
    }
}
