/*
 * Hooks a WebView's client callbacks to a ProgressBar: it shows at page start, follows progress
 * and hides at page finish.
 */
package com.valleno.basekit.viewkit.view.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Behaviour of an MHDWebViewActivity page: links open in the same WebView, and a progress bar
 * shows while a page loads.
 */
public class LoadingWebViewControl {

    public void attach(WebView webView, final ProgressBar progressBar) {
        // Once a WebViewClient is set, clicked links load in this WebView and are not handed to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Fires for every page, including link loads, so the bar comes back on each
                // navigation.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 while the page loads.
                progressBar.setProgress(newProgress);
            }
        });
    }
}
