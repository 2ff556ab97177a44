// Stand-in for SmartRefreshLayout 1.x's RefreshLayout, written for this project from its callers.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to refresh and load-more listeners. */
public interface RefreshLayout {
}
