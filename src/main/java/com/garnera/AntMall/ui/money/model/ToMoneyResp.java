/*
 * Holds a withdrawal response: the amount and the withdrawal rule as strings, and a list of
 * MethodItem accounts, each exposed through a plain getter and setter.
 */
package com.garnera.AntMall.ui.money.model;

import java.util.List;

public class ToMoneyResp {
    /**
     * The amount is kept as text, so any numeric use must parse it.
     */
    private String amount;
    private String withdrawal_rule;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWithdrawal_rule() {
        return withdrawal_rule;
    }

    public void setWithdrawal_rule(String withdrawal_rule) {
        this.withdrawal_rule = withdrawal_rule;
    }

    public List<MethodItem> getAccount_list() {
        return account_list;
    }

    public void setAccount_list(List<MethodItem> account_list) {
        this.account_list = account_list;
    }

    private List<MethodItem> account_list;
}
