// Stand-in for youth Banner 1.x's OnBannerListener, written for this project from its callers.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
