/*
 * Models a paged listing: BaseResponseBean's content plus a DataBean that pairs a PaginationBean
 * with a list of ItemListBean rows. The holders have only getters and setters and no logic, so
 * reading a row means getData(), then getItemList(), then indexing the list, with a null check at
 * each step because any level may be unset. Each row links to a store, an agent, a merchant and an
 * OEM by id, with matching name and mobile fields carried alongside the ids rather than looked up.
 * Fees and times are Strings; ids, types and is_ values are ints.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

public class DeviceListBean extends BaseResponseBean {

    /**
     * A single object, not a list; the rows live one level down in DataBean.itemList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Container for one page of results; both of its parts start as null.
     */
    public static class DataBean {

        /**
         * pagination and itemList are set separately and the list length is not derived from
         * total_count, so with total_count 9 and page_count 1 a caller still reads itemList.size()
         * for the rows actually present.
         */
        private PaginationBean pagination;
        private List<ItemListBean> itemList;

        /**
         * May be null when the payload omits pagination, so check it before reading the counts.
         */
        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean; null when unset,
         * which differs from an empty list.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Two counters only; page_count is stored as given, not computed from total_count and any
         * page size.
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
         * One listed row; every field is independent and may be absent, leaving 0 for ints or null
         * for Strings.
         */
        public static class ItemListBean {

            /**
             * Row id; this and the other int ids read 0 when missing, so 0 cannot be told apart
             * from a real id of 0.
             */
            private int id;
            /**
             * type, scheme_id, status and stock_type are bare ints with no range check here.
             */
            private int type;
            /**
             * prefix and no are separate Strings; this class never joins them, so any combined
             * value must be built by the caller.
             */
            private String prefix;
            private String no;
            /**
             * token is kept as opaque text that is only stored and returned.
             */
            private String token;
            /**
             * bind_agent_id pairs with bind_agent_name and bind_agent_mobile declared below; all
             * three are independent fields, so updating the id does not refresh the name or
             * mobile.
             */
            private int bind_agent_id;
            private String bind_store_no;
            private String bind_store_time;
            /**
             * is_bind_bonus and the other is_ values (is_enable, is_need_enable, is_config,
             * is_buy) are ints, not booleans, so tests must compare numbers, and an absent value
             * reads 0.
             */
            private int is_bind_bonus;
            private int bind_merchant_id;
            /**
             * returncash_fee, assign_returncash_fee, activate_fee and store_order_fee are amounts
             * held as text; guard against null, then parse them, e.g. with new BigDecimal, before
             * any arithmetic.
             */
            private String returncash_fee;
            /**
             * assign_returncash_agent_id pairs with assign_returncash_agent_name and
             * assign_returncash_agent_mobile, kept in step only by whoever sets them.
             */
            private int assign_returncash_agent_id;
            private String assign_returncash_fee;
            private String activate_fee;
            /**
             * scheme_id is only an int reference here; nothing in this class resolves it to
             * anything else.
             */
            private int scheme_id;
            private String store_order_fee;
            private int status;
            private int is_enable;
            private int is_need_enable;
            private int is_config;
            /**
             * used_time, update_time, bind_store_time, create_time and delete_time are raw
             * Strings; no date parsing or ordering is done here.
             */
            private String used_time;
            private String update_time;
            private String remark;
            /**
             * bind_sft_merchant_id pairs with bind_sft_merchant_name on the next line, set
             * independently.
             */
            private int bind_sft_merchant_id;
            private String bind_sft_merchant_name;
            private int stock_type;
            private String create_time;
            private String delete_time;
            /**
             * bind_oem_name goes with bind_oem_no, declared further down; no lookup links the two.
             */
            private String bind_oem_name;
            private String bind_agent_name;
            private String assign_returncash_agent_name;
            private String bind_agent_mobile;
            private String assign_returncash_agent_mobile;
            /**
             * bind_store_name goes with bind_store_no and bind_store_time; the three are separate
             * fields kept consistent only by the setter calls.
             */
            private String bind_store_name;
            /**
             * qrurl, is_buy and duty_agent_id are declared last, with their accessors placed first
             * in the class body.
             */
            private String qrurl;
            private int is_buy;
            private int duty_agent_id;

            /**
             * Returns qrurl unchanged; no URL check or encoding is applied.
             */
            public String getQrurl() {
                return qrurl;
            }

            public void setQrurl(String qrurl) {
                this.qrurl = qrurl;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }


            /**
             * Reads bind_oem_no, whose declaration sits below this setter; Java resolves field
             * names across the whole class body, so the order does not matter.
             */
            public String getBind_oem_no() {
                return bind_oem_no;
            }

            public void setBind_oem_no(String bind_oem_no) {
                this.bind_oem_no = bind_oem_no;
            }

            /**
             * Pairs with bind_oem_name; like every String in this row it starts as null.
             */
            private String bind_oem_no;


            public int getDuty_agent_id() {
                return duty_agent_id;
            }

            public void setDuty_agent_id(int duty_agent_id) {
                this.duty_agent_id = duty_agent_id;
            }
            public String getPrefix() {
                return prefix;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public int getBind_agent_id() {
                return bind_agent_id;
            }

            public void setBind_agent_id(int bind_agent_id) {
                this.bind_agent_id = bind_agent_id;
            }

            public String getBind_store_no() {
                return bind_store_no;
            }

            public void setBind_store_no(String bind_store_no) {
                this.bind_store_no = bind_store_no;
            }

            public String getBind_store_time() {
                return bind_store_time;
            }

            public void setBind_store_time(String bind_store_time) {
                this.bind_store_time = bind_store_time;
            }

            public int getIs_bind_bonus() {
                return is_bind_bonus;
            }

            public void setIs_bind_bonus(int is_bind_bonus) {
                this.is_bind_bonus = is_bind_bonus;
            }

            public int getBind_merchant_id() {
                return bind_merchant_id;
            }

            public void setBind_merchant_id(int bind_merchant_id) {
                this.bind_merchant_id = bind_merchant_id;
            }

            public String getReturncash_fee() {
                return returncash_fee;
            }

            public void setReturncash_fee(String returncash_fee) {
                this.returncash_fee = returncash_fee;
            }

            public String getAssign_returncash_fee() {
                return assign_returncash_fee;
            }

            public void setAssign_returncash_fee(String assign_returncash_fee) {
                this.assign_returncash_fee = assign_returncash_fee;
            }

            public int getAssign_returncash_agent_id() {
                return assign_returncash_agent_id;
            }

            public void setAssign_returncash_agent_id(int assign_returncash_agent_id) {
                this.assign_returncash_agent_id = assign_returncash_agent_id;
            }

            public String getActivate_fee() {
                return activate_fee;
            }

            public void setActivate_fee(String activate_fee) {
                this.activate_fee = activate_fee;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getScheme_id() {
                return scheme_id;
            }

            public void setScheme_id(int scheme_id) {
                this.scheme_id = scheme_id;
            }

            public String getStore_order_fee() {
                return store_order_fee;
            }

            public void setStore_order_fee(String store_order_fee) {
                this.store_order_fee = store_order_fee;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_enable() {
                return is_enable;
            }

            public void setIs_enable(int is_enable) {
                this.is_enable = is_enable;
            }

            public int getIs_need_enable() {
                return is_need_enable;
            }

            public void setIs_need_enable(int is_need_enable) {
                this.is_need_enable = is_need_enable;
            }

            public int getIs_config() {
                return is_config;
            }

            public void setIs_config(int is_config) {
                this.is_config = is_config;
            }

            public String getUsed_time() {
                return used_time;
            }

            public void setUsed_time(String used_time) {
                this.used_time = used_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getBind_sft_merchant_id() {
                return bind_sft_merchant_id;
            }

            public void setBind_sft_merchant_id(int bind_sft_merchant_id) {
                this.bind_sft_merchant_id = bind_sft_merchant_id;
            }

            public String getBind_sft_merchant_name() {
                return bind_sft_merchant_name;
            }

            public void setBind_sft_merchant_name(String bind_sft_merchant_name) {
                this.bind_sft_merchant_name = bind_sft_merchant_name;
            }

            public int getStock_type() {
                return stock_type;
            }

            public void setStock_type(int stock_type) {
                this.stock_type = stock_type;
            }


            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(String delete_time) {
                this.delete_time = delete_time;
            }

            public String getBind_oem_name() {
                return bind_oem_name;
            }

            public void setBind_oem_name(String bind_oem_name) {
                this.bind_oem_name = bind_oem_name;
            }

            public String getBind_agent_name() {
                return bind_agent_name;
            }

            public void setBind_agent_name(String bind_agent_name) {
                this.bind_agent_name = bind_agent_name;
            }

            public String getAssign_returncash_agent_name() {
                return assign_returncash_agent_name;
            }

            public void setAssign_returncash_agent_name(String assign_returncash_agent_name) {
                this.assign_returncash_agent_name = assign_returncash_agent_name;
            }

            public String getAssign_returncash_agent_mobile() {
                return assign_returncash_agent_mobile;
            }

            public void setAssign_returncash_agent_mobile(String assign_returncash_agent_mobile) {
                this.assign_returncash_agent_mobile = assign_returncash_agent_mobile;
            }

            public String getBind_agent_mobile() {
                return bind_agent_mobile;
            }

            public void setBind_agent_mobile(String bind_agent_mobile) {
                this.bind_agent_mobile = bind_agent_mobile;
            }

            public String getBind_store_name() {
                return bind_store_name;
            }

            public void setBind_store_name(String bind_store_name) {
                this.bind_store_name = bind_store_name;
            }
        }
    }
}
