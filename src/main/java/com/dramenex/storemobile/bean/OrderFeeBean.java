/*
 * Models a response carrying fee totals for several periods: total, month, yesterday and today,
 * each held as a String in DataBean with plain getters and setters.
 */
package com.dramenex.storemobile.bean;

/**
 *    统计
 */
public class OrderFeeBean extends BaseResponseBean {
    /**
     * data : {"total_fee":"1.02","month_fee":"1.02"}
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total_fee : 1.02
         * month_fee : 1.02
         */

        private String total_fee;
        /**
         * Amounts are text such as "1.02"; parse them with new BigDecimal before summing, since +
         * on Strings concatenates instead of adding.
         */
        private String month_fee;

        /**
         * yesterday_fee and today_fee are declared after their accessors and are missing from the
         * sample above, so they stay null unless the payload includes them.
         */
        public String getYesterday_fee() {
            return yesterday_fee;
        }

        public void setYesterday_fee(String yesterday_fee) {
            this.yesterday_fee = yesterday_fee;
        }

        private String yesterday_fee;

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getMonth_fee() {
            return month_fee;
        }

        public void setMonth_fee(String month_fee) {
            this.month_fee = month_fee;
        }

        public String getToday_fee() {
            return today_fee;
        }

        public void setToday_fee(String today_fee) {
            this.today_fee = today_fee;
        }

        private String today_fee;
    }
}
