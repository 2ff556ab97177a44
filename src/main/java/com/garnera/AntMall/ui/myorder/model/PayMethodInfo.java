/*
 * One payment option with its display text, icon URL and int value.
 */
package com.garnera.AntMall.ui.myorder.model;

public class PayMethodInfo {

    public String name;
    public String desc;
    public int value;
    public String icon_url;
    public String sort;
    public String is_on;
}
