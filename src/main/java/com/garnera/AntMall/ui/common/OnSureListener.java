/*
 * Callback interface with one method that receives a single string.
 */
package com.garnera.AntMall.ui.common;

public interface OnSureListener {
    void onSure(String s);
}
