/*
 * Callback that receives a page number and page size to load.
 */
package com.garnera.AntMall.ui.common;

public interface OnLoadMoreListener {
    void OnLoad(int page, int pageSize);
}
