/*
 * Carries a reply whose data is a list of money and give_money pairs, both strings, shared by
 * reference through plain accessors.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 充值配置
 * The same DataBean list is sent back to Store/saveRechargeConfig.
 */
public class RechargeConfigBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * money : 100
         * give_money : 10
         */
        private String money;
        /**
         * Both amounts are text, so "100" and "10" must be parsed before adding them; string +
         * would give "10010".
         */
        private String give_money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getGive_money() {
            return give_money;
        }

        public void setGive_money(String give_money) {
            this.give_money = give_money;
        }
    }
}
