/*
 * Holds a logistics status header together with its list of tracking entries.
 */
package com.garnera.AntMall.ui.myorder.model;

import java.util.List;

public class LogisticsListBean {

    public String status;
    public String status_name;
    public String img;
    public String tel;
    public String sName;
    public String no;
    public List<LogisticsListInfo> list;
}
