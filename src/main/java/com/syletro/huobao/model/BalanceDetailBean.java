package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * A row of the account balance history (myevent/getBalanceDetail): what was charged or added, when, and the balance after.
 */
public class BalanceDetailBean implements Serializable {

    private String title;
    private String amount;
    private String balance;
    private String createdate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
