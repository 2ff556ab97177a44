/*
 * A serializable tracking entry holding a time, its content and a remark.
 */
package com.garnera.AntMall.ui.myorder.model;

import java.io.Serializable;

public class LogisticsListInfo implements Serializable {
    public String time;
    public String content;
    public String remark;
}
