/*
 * Declares no endpoints, so a Retrofit proxy of it offers no calls.
 */
package com.garnera.AntMall.net.api;

public interface CommonService {
}
