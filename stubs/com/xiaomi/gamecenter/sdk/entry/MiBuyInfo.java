// Stand-in for the Xiaomi game SDK (outside code that can't be had here); see MiCommplatform.
package com.xiaomi.gamecenter.sdk.entry;

/**
 * An order: the game's order id, its user info and the amount in yuan.
 */
public class MiBuyInfo {
    private String cpOrderId;
    private String cpUserInfo;
    private int amount;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setCpUserInfo(String cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
