/*
 * Models the response to creating an order: BaseResponseBean's content plus one DataBean
 * describing the created order. DataBean only stores values, with a getter and setter per field
 * and no validation or conversion. Money amounts, order and device numbers and timestamps are
 * Strings, while ids, status codes and flags are ints that read 0 when the payload leaves them
 * out. Several fields, including pay_time, create_time, create_date and trade_no, do not appear in
 * the sample list, so they stay null unless the payload supplies them.
 */
package com.dramenex.storemobile.bean;

/**
 *    创建订单
 */
public class CreateOrderBean extends BaseResponseBean {

    /**
     * A single order object, not a list; null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields are independent: setting pay_status does not touch pay_time or any other field, so
     * keeping them consistent is up to whoever fills the bean.
     */
    public static class DataBean {

        /**
         * store_no : D5xeOk1i1PL0
         * oem_no : 65641031
         * agent_id : 1
         * merchant_id : 0
         * user_no : 65aPcOEqZV
         * goods_fee : 100.00
         * order_fee : 0.00
         * order_no : B1681001A1
         * store_table_no : 10086
         * serial_number : 0
         * industry_id : 1
         * pay_status : 0
         * api_order_no : 1489990602
         * device_unify_id : 11
         * hardware_code : 66Bk8O0zfyzM
         * order_source : 3
         * api_notify_url :
         * order_remark : 这是测试订单
         * pay_category_id : 0
         * fee_rate_type : 0.00
         * is_t0 : 1
         */

        private String store_no;
        private String oem_no;
        private int agent_id;
        /**
         * An int here, while BankCardListBean.DataBean keeps merchant_id as a String, so values
         * from the two beans need converting before they can be compared.
         */
        private int merchant_id;
        private String user_no;
        /**
         * goods_fee and order_fee hold decimal amounts as text, for instance "100.00" and "0.00";
         * parse them, e.g. with new BigDecimal, before adding, since plain string comparison would
         * order "9.00" after "10.00".
         */
        private String goods_fee;
        private String order_fee;
        private String order_no;
        private String store_table_no;
        /**
         * serial_number, industry_id and pay_status are ints without range checks; an absent value
         * and a real 0 look the same.
         */
        private int serial_number;
        private int industry_id;
        private int pay_status;
        /**
         * pay_time, create_time and create_date are raw Strings; no date parsing or formatting
         * happens in this class.
         */
        private String pay_time;
        private String create_time;
        private String create_date;
        /**
         * api_order_no is text even when it holds only digits, so it keeps leading zeros and
         * cannot overflow the way an int could.
         */
        private String api_order_no;
        private int device_unify_id;
        private String hardware_code;
        private int order_source;
        private String api_notify_url;
        private String order_remark;
        /**
         * pay_category_id and fee_rate_type are Strings even though they hold numeric-looking
         * values such as "0.00"; compare them with equals or parse them, not with ==.
         */
        private String pay_category_id;
        private String fee_rate_type;
        /**
         * is_t0 is an int, not a boolean, so any test must compare it with a number.
         */
        private int is_t0;
        private String trade_no;

        public String getStore_no() {
            return store_no;
        }

        public void setStore_no(String store_no) {
            this.store_no = store_no;
        }

        public String getOem_no() {
            return oem_no;
        }

        public void setOem_no(String oem_no) {
            this.oem_no = oem_no;
        }

        public int getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(int agent_id) {
            this.agent_id = agent_id;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getGoods_fee() {
            return goods_fee;
        }

        public void setGoods_fee(String goods_fee) {
            this.goods_fee = goods_fee;
        }

        public String getOrder_fee() {
            return order_fee;
        }

        public void setOrder_fee(String order_fee) {
            this.order_fee = order_fee;
        }

        /**
         * The pay_time and create_time setters sit apart from their getters further down; their
         * order in the class body has no effect.
         */
        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getStore_table_no() {
            return store_table_no;
        }

        public void setStore_table_no(String store_table_no) {
            this.store_table_no = store_table_no;
        }

        public int getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(int serial_number) {
            this.serial_number = serial_number;
        }

        public int getIndustry_id() {
            return industry_id;
        }

        public void setIndustry_id(int industry_id) {
            this.industry_id = industry_id;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getApi_order_no() {
            return api_order_no;
        }

        public void setApi_order_no(String api_order_no) {
            this.api_order_no = api_order_no;
        }

        public int getDevice_unify_id() {
            return device_unify_id;
        }

        public void setDevice_unify_id(int device_unify_id) {
            this.device_unify_id = device_unify_id;
        }

        public String getHardware_code() {
            return hardware_code;
        }

        public void setHardware_code(String hardware_code) {
            this.hardware_code = hardware_code;
        }

        public int getOrder_source() {
            return order_source;
        }

        public void setOrder_source(int order_source) {
            this.order_source = order_source;
        }

        public String getApi_notify_url() {
            return api_notify_url;
        }

        public void setApi_notify_url(String api_notify_url) {
            this.api_notify_url = api_notify_url;
        }

        public String getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(String order_remark) {
            this.order_remark = order_remark;
        }

        public String getPay_category_id() {
            return pay_category_id;
        }

        public void setPay_category_id(String pay_category_id) {
            this.pay_category_id = pay_category_id;
        }

        public String getFee_rate_type() {
            return fee_rate_type;
        }

        public void setFee_rate_type(String fee_rate_type) {
            this.fee_rate_type = fee_rate_type;
        }

        public int getIs_t0() {
            return is_t0;
        }

        public void setIs_t0(int is_t0) {
            this.is_t0 = is_t0;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }
    }
}
