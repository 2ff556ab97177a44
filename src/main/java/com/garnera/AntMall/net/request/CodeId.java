/*
 * Holds one code_order_id string, read and written through its getter and setter; it is null until
 * set.
 */
package com.garnera.AntMall.net.request;

public class CodeId {

    private String code_order_id;

    public String getCode_order_id() {
        return code_order_id;
    }

    public void setCode_order_id(String code_order_id) {
        this.code_order_id = code_order_id;
    }

}
