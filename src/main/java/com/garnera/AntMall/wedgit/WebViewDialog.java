/*
 * Shows a given HTML text, not a URL, in a web view on a white background, in a dialog that a
 * touch outside closes.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;

import com.garnera.AntMall.R;

/**
 * Shows an HTML text in a web view; a touch outside closes it.
 */
public class WebViewDialog extends Dialog {

    public WebViewDialog(Context context, String content) {
        super(context, R.style.CustomProgressDialog);
        WebView webView = new WebView(context);
        webView.setBackgroundColor(Color.WHITE);
        // A null base URL loads the text as about:blank, so relative links and images in it have
        // no base to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        setContentView(webView);
        setCanceledOnTouchOutside(true);
    }
}
