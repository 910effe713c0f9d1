/*
 * Chrome client for the web activity that drives the page progress bar and loading dialog,
 * supplies a video poster and loading view, switches fullscreen video in and out, and opens an
 * image chooser for file inputs. Fullscreen handling keeps state across two callbacks:
 * onShowCustomView stores the video view and its callback, and onHideCustomView uses and clears
 * them, so the two must alternate.
 */
package com.selvalor.online.widget.web;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.selvalor.online.R;
import com.selvalor.online.databinding.ActivityWebBinding;

public class MyWebChromeClient extends WebChromeClient {
    public WebActivity activity;
    public ValueCallback filePathCallback;

    public View customView;
    public View customLoadingView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public WebActivity webActivity;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Every progress report makes the bar visible and shows loading; only 100 hides both, so
        // at 40 the bar reads 40 and stays shown, and at 100 it is gone and loading is dismissed.
        super.onProgressChanged(view, newProgress);
        final ActivityWebBinding binding = webActivity.obtainBinding();
        if (binding != null) {
            final ProgressBar progressBar = binding.progressBar;
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
            webActivity.showLoading();
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                webActivity.dismissLoading();
            }
        }
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // When the platform gives no poster the launcher icon is decoded instead; otherwise the
        // super method is called a second time for the returned bitmap.
        Bitmap bitmap = super.getDefaultVideoPoster();
        return bitmap == null ? BitmapFactory.decodeResource(
                activity.getResources(), R.mipmap.ic_launcher) : super.getDefaultVideoPoster();

    }

    @Override
    public final View getVideoLoadingProgressView() {
        // The loading view is inflated once and cached, so later calls return the same instance.
        if (customLoadingView == null) {
            customLoadingView = LayoutInflater.from(activity).inflate(R.layout.video_loading_progress, null);
        }
        return customLoadingView;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        WebActivity context = webActivity;
        WebActivity webView = activity;
        // Landscape is requested and the web view hidden before the duplicate check, so both
        // happen even when the new view is rejected.
        webView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        context.webView.setVisibility(View.INVISIBLE);
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        webView.fullViewAddView(view);
        customView = view;
        customViewCallback = callback;
        context.fullscreenHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        // The callback is stored on this client and the chooser started with request code 2;
        // returning true tells WebView the app has taken over the file request.
        MyWebChromeClient.this.filePathCallback = filePathCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");
        activity.startActivityForResult(chooserIntent, 2);
        return true;
    }

    @Override
    public final void onHideCustomView() {
        WebActivity context = webActivity;
        WebActivity webView = activity;
        // With no custom view shown there is nothing to restore, and customViewCallback may never
        // have been set.
        if (customView == null) {
            return;
        }
        webView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customView.setVisibility(View.GONE);
        if (webView.fullscreenHolder != null) {
            webView.fullscreenHolder.removeView(customView);
        }
        customView = null;
        context.fullscreenHolder.setVisibility(View.GONE);
        customViewCallback.onCustomViewHidden();
        context.webView.setVisibility(View.VISIBLE);
    }
}
