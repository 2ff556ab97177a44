/*
 * Checks that the web route shows its title extra and handles its webUrl extra in two ways. A URL
 * is loaded as a page. A value that is HTML markup is loaded as data with a base URL, and that
 * markup reaches the WebView unchanged.
 */
package com.garnera.AntMall.ui.common;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTest {
    private WebViewActivity open(String title, String webUrl) {
        // The screen reads both "title" and "webUrl" from the route's extras.
        ARouter.getInstance().build("/ui/common/web").withString("title", title).withString("webUrl", webUrl).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The activity is built from the queued intent, so the extras set on the route reach it.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void webRouteShowsTheTitleAndLoadsThePage() {
        WebViewActivity activity = open("蚁窝介绍", "http://127.0.0.1/about.html");
        assertEquals("蚁窝介绍", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The shadow WebView records the last URL it loaded, so no network is used.
        assertEquals("http://127.0.0.1/about.html", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void htmlFromTheConfigIsShownAsThePage() {
        WebViewActivity activity = open("注册协议", "<p>Registration agreement</p>");
        // The shadow records what was passed to loadDataWithBaseURL, so the data must equal the
        // input exactly.
        assertEquals("<p>Registration agreement</p>", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }
}
