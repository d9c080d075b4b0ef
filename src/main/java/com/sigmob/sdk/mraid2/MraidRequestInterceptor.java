package com.sigmob.sdk.mraid2;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseRequestInterceptor;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import unnamed.StringDecryptor;

public class MraidRequestInterceptor extends BaseRequestInterceptor {
    private static final String primaryPath = StringDecryptor.decrypt("");
    private static final String secondaryPath = StringDecryptor.decrypt("");
    private static final String responseBody =
            StringDecryptor.decrypt("");

    private WebResourceResponse createResponse() {
        ByteArrayInputStream responseStream =
                new ByteArrayInputStream(responseBody.getBytes());
        return new WebResourceResponse(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                responseStream);
    }

    @Override
    public boolean isBlockedUrl(final String url) {
        Uri uri = Uri.parse(url.toLowerCase(Locale.US));
        return primaryPath.equals(uri.getLastPathSegment()) || secondaryPath
                .equals(uri.getLastPathSegment());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webview,
                                                      final String url) {

        if (isBlockedUrl(url)) {
            return createResponse();
        }

        return super.shouldInterceptRequest(webview, url);
    }
}
