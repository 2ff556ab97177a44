/*
 * A pay order plus the list of payment methods offered for it.
 */
package com.garnera.AntMall.ui.myorder.model;

import java.util.List;

public class PayMethodBean extends PayOrderInfo {
    public List<PayMethodInfo> pay_method;
}
