/*
 * Plain public fields for one history entry, all kept as strings.
 */
package com.garnera.AntMall.ui.telephoneCharges.model;

public class ReChargeHistoryInfo {
    public String mobile;
    public String format_add_time;
    public String status_name;
    public String value;
    public String status;
}
