/*
 * Runs under Robolectric with a real WebView, attaches a MraidRequestInterceptor as its client,
 * and checks that none of several ordinary URLs is blocked and that shouldInterceptRequest returns
 * null for each, so the WebView loads them itself.
 */
package com.sigmob.sdk.mraid2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MraidRequestInterceptorTest {

    @Test
    public void ordinaryUrlsAreLoadedByTheWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        MraidRequestInterceptor interceptor = new MraidRequestInterceptor();
        webView.setWebViewClient(interceptor);
        assertSame(interceptor, webView.getWebViewClient());

        // The URLs mix letter case, trailing slashes, a query string and plain http, so blocking
        // that keyed on case or scheme would fail on one of them.
        for (String url : new String[] {"https://example.com", "https://example.com/",
                "HTTPS://Example.COM/Ads/Creative/Index.HTML?x=1", "http://cdn.example.com/js/app.js"}) {
            assertFalse(url, interceptor.isBlockedUrl(url));
            assertNull(url, interceptor.shouldInterceptRequest(webView, url));
        }
    }
}
