/*
 * Opens a page given by extras, either a remote address or inline HTML, inside this screen's
 * WebView.
 */
package com.garnera.AntMall.ui.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;

/**
 * Shows the page of the "webUrl" extra under the "title" extra: a web address is loaded, any
 * other text (the HTML the config carries) is shown as the page itself.
 */
@Route(path = AliRoutePath.WebView)
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.rl_backparent)
    RelativeLayout rlBackparent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int setContentId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews() {
        setTv_title(getIntent().getStringExtra("title"));
        String webUrl = getIntent().getStringExtra("webUrl");
        // Without a WebViewClient, links tapped in the page would be handed to another app instead
        // of loading here.
        webView.setWebViewClient(new WebViewClient());
        if (webUrl != null && webUrl.startsWith("http")) {
            webView.loadUrl(webUrl);
        } else {
            // With a null base URL, the inline HTML has no page address of its own to resolve
            // relative links against.
            webView.loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null);
        }
    }
}
