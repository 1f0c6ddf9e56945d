/*
 * Maps a card number to its issuing bank and card kind by matching the first six digits against a
 * fixed table of prefixes. The constructor does the whole lookup once, and the getters only read
 * its result, so a bean never changes after it is built.
 */
package com.dramenex.storemobile.base;

/**
 * 根据卡号前 6 位（卡 BIN）识别发卡行和卡种，识别不出时银行名为空、卡种为"未知"。
 */
public class BankCardInfoBean {
    /** 卡 BIN、发卡行、卡种 */
    private static final String[][] BINS = {
            {"621483", "招商银行", "借记卡"}, {"622588", "招商银行", "信用卡"},
            {"622202", "工商银行", "借记卡"}, {"625330", "工商银行", "信用卡"},
            {"621700", "建设银行", "借记卡"}, {"436742", "建设银行", "信用卡"},
            {"622848", "农业银行", "借记卡"}, {"622836", "农业银行", "信用卡"},
            {"621661", "中国银行", "借记卡"}, {"625908", "中国银行", "信用卡"},
            {"622260", "交通银行", "借记卡"}, {"622252", "交通银行", "信用卡"},
    };
    private String bankName = "";
    private String cardType = "未知";

    /**
     * A null number, or one that matches no row, keeps the defaults: an empty bank name and 未知.
     * All prefixes are six digits and distinct, so at most one row can match, and the loop returns
     * there.
     */
    public BankCardInfoBean(String cardNo) {
        for (String[] bin : BINS) {
            if (cardNo != null && cardNo.startsWith(bin[0])) {
                bankName = bin[1];
                cardType = bin[2];
                return;
            }
        }
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }
}
