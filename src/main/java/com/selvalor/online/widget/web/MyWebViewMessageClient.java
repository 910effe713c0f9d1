/*
 * Web view client that routes link loads: most URLs go to the app's deep-link helper instead of
 * loading, while non-account YouTube pages are offered to an external app. It also resets the
 * scale after a sudden large zoom.
 */
package com.selvalor.online.widget.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.utils.helper.InternalJumpHelper;

public class MyWebViewMessageClient extends WebViewClient {

    public final BaseActivity activity;

    public MyWebViewMessageClient(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // An empty URL returns false, so WebView loads it itself.
        if (!TextUtils.isEmpty(url)) {
            Uri parsedUri;
            try {
                parsedUri = Uri.parse(url);
            } catch (Exception e) {
                com.google.common.base.SharedHelpers.logError("Exception", e);
                parsedUri = null;
            }
            final Context packageContext = activity;
            if (parsedUri != null && ("http".equals(parsedUri.getScheme())
                    || "https".equals(parsedUri.getScheme()))) {
                try {
                    String host = parsedUri.getHost();
                    // A null host throws inside the try, is logged, and the URL falls through to
                    // the deep-link path; m.youtube.com qualifies, accounts.youtube.com does not.
                    if (host.endsWith("youtube.com") && !host.startsWith("account")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(packageContext.getPackageManager()) != null) {
                            packageContext.startActivity(intent);
                            return false;
                        }
                    }
                } catch (Exception e) {
                    com.google.common.base.SharedHelpers.logError("Exception", e);
                }
            }
            // Every other URL, including ordinary web pages and YouTube links with no matching
            // app, goes to the deep-link helper, and true stops WebView loading it.
            InternalJumpHelper.openDeepLink(packageContext, Uri.parse(url), "");
            return true;
        }
        return false;
    }


    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);//当前缩放结束
        // A jump of more than 7 is reset: from 1.0 to 9.0 the difference is 8, so the initial
        // scale becomes (int)(1.0 / 9.0 * 100) = 11 percent.
        if (newScale - oldScale > 7) {//异常放大操作
            view.setInitialScale((int) (oldScale / newScale * 100)); //重新计算scale
        }
    }
}
