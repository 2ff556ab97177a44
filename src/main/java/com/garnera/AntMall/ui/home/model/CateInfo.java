/*
 * Plain holder of three public string fields with no behavior.
 */
package com.garnera.AntMall.ui.home.model;

public class CateInfo {
    public String cate_id;
    public String desc;
    public String name;
}
