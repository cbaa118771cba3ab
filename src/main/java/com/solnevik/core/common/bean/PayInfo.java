/*
 * Holds one order in the shape that UnionSDK.pay sends to /pay, where each field goes under its
 * own name. The int fields are sent as decimal text. A field that is never set is sent as an empty
 * value when it is a string, and as "0" when it is an int.
 */
package com.solnevik.core.common.bean;

/**
 * An order to pay, as the union server's /pay takes it: total_charge is in cents.
 */
public class PayInfo {
    /**
     * The order number that the game chooses; in the example it is "order-" followed by the
     * current milliseconds.
     */
    private String out_trade_no;
    /**
     * The charge in cents, so 600 stands for 6.00 in whole units.
     */
    private int total_charge;
    /**
     * The token from the game's login, sent as access_token.
     */
    private String access_token;
    private String product_id;
    /**
     * The count of the product being bought; the example passes 1.
     */
    private int product_amount;
    private String product_desc;
    private String role_id;
    private String role_name;
    private String server_id;
    /**
     * Free-form extra text that is passed through unchanged.
     */
    private String extend;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public int getTotal_charge() {
        return total_charge;
    }

    public void setTotal_charge(int total_charge) {
        this.total_charge = total_charge;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(int product_amount) {
        this.product_amount = product_amount;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
