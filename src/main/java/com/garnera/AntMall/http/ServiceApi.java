/*
 * Declares no methods, so the proxy HttpService builds from it exposes no request calls.
 */
package com.garnera.AntMall.http;

public interface ServiceApi {
}
