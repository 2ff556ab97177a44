// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener, written for this project from its callers.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
