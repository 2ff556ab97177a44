/*
 * Two loading states, show or hide, expressed as enum constants.
 */
package com.garnera.AntMall.common;

public enum State {
    SHOWLOADING,
    HIDELOADING;
}
