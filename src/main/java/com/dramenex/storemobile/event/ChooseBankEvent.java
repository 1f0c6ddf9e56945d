package com.dramenex.storemobile.event;

/**
 * 选择开户支行
 * bank is the bank name, bankBranch the branch name, bankCode the branch code (联行号).
 */
public class ChooseBankEvent {

    private String bank;
    private String bankBranch;
    private String bankCode;

    public ChooseBankEvent(String bank, String bankBranch, String bankCode) {
        this.bank = bank;
        this.bankBranch = bankBranch;
        this.bankCode = bankCode;
    }

    public String getBank() {
        return bank;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }
}
