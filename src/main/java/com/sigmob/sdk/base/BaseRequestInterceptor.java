package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

/**
 * A WebView client that blocks no URL; shouldInterceptRequest keeps WebViewClient's answer, null,
 * so the WebView loads each request itself.
 */
public class BaseRequestInterceptor extends WebViewClient {

    public boolean isBlockedUrl(final String url) {
        return false;
    }
}
