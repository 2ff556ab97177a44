/*
 * Empty type with no fields or methods, so its instances carry no state.
 */
package com.garnera.AntMall.net.request;

public class BaseReq {
}
