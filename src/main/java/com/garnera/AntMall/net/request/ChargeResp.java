/*
 * Wraps a single public charge string that callers read and write directly.
 */
package com.garnera.AntMall.net.request;

public class ChargeResp {
   public String charge;
}
