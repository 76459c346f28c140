/*
 * Shows a web page in a WebView under a title bar. onCreate styles the status bar, takes the title
 * from the "title" extra, turns on JavaScript and DOM storage, builds a LoadingWebViewControl from
 * the "MWEBVIWCONTROL" extra and attaches it to the WebView and the loading ProgressBar, and then
 * loads the "url" extra. Each back press steps back through the WebView's history before it closes
 * the activity, and onDestroy destroys the WebView.
 */
package com.valleno.basekit.viewkit.view.webview;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.eltara.customtitleview.CommonTitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.R;

import java.io.Serializable;

/**
 * H5 page (route /base/MHDWebViewActivity). Extras: "title", "url", and "MWEBVIWCONTROL", the
 * control class (a LoadingWebViewControl) given as a Class or as its name.
 */
public class MHDWebViewActivity extends AppCompatActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mhd_webview);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .init();
        CommonTitleView title = findViewById(R.id.base_title);
        title.setTitle(getIntent().getStringExtra("title"));
        mWebView = findViewById(R.id.wvContent);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The control is attached before loadUrl, so it is on the WebView before the first page
        // starts loading. A class extra that cannot be loaded makes createControl throw here, and
        // onCreate fails.
        createControl(getIntent().getSerializableExtra("MWEBVIWCONTROL"))
                .attach(mWebView, (ProgressBar) findViewById(R.id.pbWebLoading));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    /** The control named by the extra; a plain LoadingWebViewControl when there is none. */
    private static LoadingWebViewControl createControl(Serializable extra) {
        if (extra == null) {
            return new LoadingWebViewControl();
        }
        try {
            // A Class extra is used directly; any other Serializable is read as a class name
            // through toString. newInstance needs an accessible no-argument constructor. A class
            // that is not a LoadingWebViewControl fails at the cast with a ClassCastException,
            // which the catch below does not handle.
            Class<?> controlClass = extra instanceof Class ? (Class<?>) extra : Class.forName(extra.toString());
            return (LoadingWebViewControl) controlClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("MWEBVIWCONTROL " + extra, e);
        }
    }

    @Override
    public void onBackPressed() {
        // With no history left, the activity handles the press and closes.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
