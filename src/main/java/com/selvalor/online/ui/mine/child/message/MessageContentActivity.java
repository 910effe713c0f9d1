/*
 * Shows a single message or article. Parameters come from the Bundle handed to getParams, initData
 * asks the presenter for the content, and the presenter hands the result back through
 * showMessageContent. That callback fills in the title, time, HTML body, like widget and share
 * menu. The share item can only be added if onCreateOptionsMenu has already stored the Menu by the
 * time the content arrives. The view binding is created lazily and cached by getBinding, and
 * onDestroy tears down the WebView before the activity itself is destroyed.
 */
package com.selvalor.online.ui.mine.child.message;

import app.callbacks.ClickHandler;
import app.callbacks.MultiActionFunction;
import app.callbacks.SwitchFunction1;
import app.callbacks.SwitchRunnable;
import app.callbacks.ThumbUpListener;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.TextViewHelper;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.MessageContentBean;
import com.selvalor.online.bean.request.MessageContentRequestBean;
import com.selvalor.online.databinding.ActivityMessageContentBinding;
import com.selvalor.online.mvp.contract.MessageContentContract;
import com.selvalor.online.mvp.model.MessageContentModel;
import com.selvalor.online.mvp.presenter.MessageContentPresenter;
import com.selvalor.online.ui.mine.child.message.widget.like.ThumbUpView;
import com.selvalor.online.widget.popup.DefaultSharePopup;
import com.selvalor.online.widget.web.MyWebViewMessageClient;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.DensityUtils;
import com.google.common.base.SharedHelpers;
import com.lxj.xpopup.core.BasePopupView;

import app.util3.CommonUtils;

import app.util.view.ViewExtensions;

import java.text.SimpleDateFormat;
import java.util.Date;

import popup.PopupConfig;

import com.selvalor.online.utils.ResourceUtils;
public class MessageContentActivity extends BaseMvpActivity<MessageContentPresenter, MessageContentModel> implements MessageContentContract.View {

    /**
     * Cached binding that getBinding fills on first use; direct reads may see null before that.
     */
    public ActivityMessageContentBinding binding;
    public String messageId;
    public String webTitle;
    public String msgFrom;
    public boolean isMsg;
    public String privateMsgUrl;
    public Menu menu;
    public static final int NO_FLAG = 0;

    @Override
    public final int setLayoutId() {
        return R.layout.activity_message_content;
    }

    /**
     * A null Bundle returns early and leaves every parameter at its default, so messageId stays
     * null and isMsg stays false.
     */
    @Override
    public final void getParams(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        messageId = savedInstanceState.getString("message_content_id");
        webTitle = savedInstanceState.getString("web_title");
        msgFrom = savedInstanceState.getString("msg_from");
        isMsg = savedInstanceState.getBoolean("is_msg");
        privateMsgUrl = savedInstanceState.getString("private_msg_url");
    }

    @Override
    public final void initView() {
        // The default toolbar is hidden and the layout's own toolbar is installed in its place
        // below.
        hideToolBar();
        ActivityMessageContentBinding binding = getBinding();
        if (binding == null) return;
        TextView toolbarText = binding.toolbarText;
        SuperTextView checkButton = binding.checkButton;
        setToolbar(binding.toolbar);
        // The runnable is posted to the title view's queue and runs about 1.9 seconds after
        // initView.
        toolbarText.postDelayed(new SwitchRunnable(this, 0), 1900L);
        if (!TextUtils.isEmpty(webTitle)) toolbarText.setText(webTitle);
        // The "go check" button appears only when a private message URL was passed in, and its
        // click handler is attached only in that case.
        if (TextUtils.isEmpty(privateMsgUrl)) {
            checkButton.setVisibility(View.GONE);
        } else {
            checkButton.setVisibility(View.VISIBLE);
            checkButton.setText(ResourceUtils.getString(R.string.go_check));
            checkButton.setOnClickListener(new ClickHandler(this, 0));
        }
    }

    /**
     * The content request is skipped only when the user counts as logged in but has no current
     * user object; a logged-out user still loads the content.
     */
    @Override
    public final void initData() {
        MessageContentRequestBean messageContentRequestBean = new MessageContentRequestBean();
        messageContentRequestBean.setId(messageId);
        UserBean user = UserHelper.getCurrentUser();
        if (UserHelper.isLogin()) {
            if (user != null) mPresenter.getMessageContent(messageContentRequestBean);
        } else {
            mPresenter.getMessageContent(messageContentRequestBean);
        }
    }

    @Override
    public final void showMessageContent(MessageContentBean messageContentBean) {
        ActivityMessageContentBinding binding = getBinding();
        if (binding == null || messageContentBean == null) return;
        binding.messageTitleText.setText(messageContentBean.getTitle());
        setWebView(messageContentBean.getContent());
        if (!TextUtils.isEmpty(messageContentBean.getCreatedAt())) {
            // The creation time is parsed as epoch milliseconds, and a non-numeric string throws
            // NumberFormatException here. The pattern is formatted in the device's default time
            // zone.
            long createdAt = Long.parseLong(messageContentBean.getCreatedAt());
            binding.messageTimeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createdAt)));
        }
        // The like widget and the share menu are handled only when msgFrom is empty, so opening
        // the screen with a source set skips both.
        if (TextUtils.isEmpty(msgFrom)) {
            ActivityMessageContentBinding binding1 = getBinding();
            if (binding1 != null) {
                View thumbUpLayout = binding1.thumbUpLayout;
                ThumbUpView linearLayout = binding1.thumbUpView;
                if (UserHelper.isLogin()) {
                    thumbUpLayout.setVisibility(View.VISIBLE);
                    // Only isLike values 0 and 1 set the widget's count and state. Any other value
                    // leaves the widget as it was, though the click listener is still attached.
                    if (messageContentBean.getIsLike() == 0) {
                        int likeCount = linearLayout.likeCount = messageContentBean.getLikeCount();
                        linearLayout.countView.setCount(likeCount);
                        linearLayout.isThumbUp = false;
                        linearLayout.thumbView.setIsThumbUp(false);
                    } else if (messageContentBean.getIsLike() == 1) {
                        int likeCount = linearLayout.likeCount = messageContentBean.getLikeCount();
                        linearLayout.countView.setCount(likeCount);
                        linearLayout.isThumbUp = true;
                        linearLayout.thumbView.setIsThumbUp(true);
                    }
                    linearLayout.setThumbUpClickListener(new ThumbUpListener(this));
                } else thumbUpLayout.setVisibility(View.GONE);
            }
            String shareTitle = messageContentBean.getTitle();
            String shareUrl = messageContentBean.getShareUlr();
            // The menu is non-null only if onCreateOptionsMenu ran before this callback; otherwise
            // no menu resource is inflated at all.
            if (menu != null) {
                // The share item needs both a share URL and a logged-in user; if either is
                // missing, the empty menu is inflated instead.
                if (TextUtils.isEmpty(shareUrl) || !UserHelper.isLogin()) {
                    getMenuInflater().inflate(R.menu.menu_empty, menu);
                } else {
                    getMenuInflater().inflate(R.menu.menu_share, menu);
                    MenuItem item = menu.findItem(R.id.item_share);
                    ImageView imageView = (ImageView) item.getActionView();
                    // The share URL and title are captured by the click callback and passed on to
                    // the share popup when the icon is tapped.
                    ViewExtensions.setOnClick(imageView, new SwitchFunction1(this, 0, shareUrl, shareTitle));
                }
            }
        }
        TextView formText = binding.messageFormText;
        StringBuilder builder = new StringBuilder().append(ResourceUtils.getString(R.string.article_form));
        // The article source label ends with the app's name
        String appName;
        try {
            // If the label lookup throws, the error is logged and null is passed on as the name.
            appName = String.valueOf(getPackageManager().getApplicationLabel(getApplicationInfo()));
        } catch (Exception e) {
            SharedHelpers.logError("Exception:", e);
            appName = null;
        }
        TextViewHelper.appendAndSetText(builder, appName, formText);
    }

    /**
     * Builds a popup configuration and attaches it to the share popup before show() is called, so
     * the popup opens with these dismiss, drag and focus options.
     */
    public final void showSharePopup(String shareUrl, String shareTitle) {
        PopupConfig popupConfig = new PopupConfig();
        popupConfig.isDismissOnBackPressed = true;
        popupConfig.isDismissOnTouchOutside = true;
        popupConfig.autoDismiss = true;
        popupConfig.atView = null;
        popupConfig.watchView = null;
        popupConfig.autoOpenSoftInput = false;
        popupConfig.isRequestFocus = true;
        popupConfig.xPopupCallback = null;
        popupConfig.navigationBarColor = Integer.MIN_VALUE;
        popupConfig.isDarkTheme = false;
        popupConfig.enableDrag = true;
        popupConfig.isCenterHorizontal = false;
        popupConfig.isClickThrough = false;
        popupConfig.isTouchThrough = false;
        DefaultSharePopup defaultSharePopup = new DefaultSharePopup(this, shareUrl, shareTitle, null);
        BasePopupView basePopupView = defaultSharePopup;
        basePopupView.popupInfo = popupConfig;
        basePopupView.show();
    }

    /**
     * The binding is created from the current content view on first call. This returns null while
     * there is no content view, which is why every caller checks for null.
     */
    public final ActivityMessageContentBinding getBinding() {
        if (binding == null && getContentView() != null) binding = ActivityMessageContentBinding.bind(getContentView());
        return binding;
    }

    @JavascriptInterface
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setWebView(String bodyHTML) {
        ActivityMessageContentBinding binding = getBinding();
        if (binding == null) return;
        WebView webView = binding.contentWebView;
        // Images are capped at the screen width in pixels so wide pictures do not push the page
        // sideways. The style is placed before the body and the whole string is then wrapped by
        // the shared HTML helper.
        String head = "<style>img{max-width:" + DensityUtils.getScreenWidth(this) + "px}</style>";
        String html = head + bodyHTML;
        html = CommonUtils.INSTANCE.wrapHtmlContent(this, html);
        // A null base URL means relative links in the body have no origin to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new MyWebViewMessageClient(this));
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A wide viewport is used only when the screen was opened with the is_msg flag.
        settings.setUseWideViewPort(isMsg);
        // Initial scale 100 together with text zoom 100 keeps the page and its text at their
        // natural size.
        webView.setInitialScale(100);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setTextZoom(100);
    }

    /**
     * Only stores the menu for showMessageContent to fill later. Returning true lets the menu be
     * shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // An event is posted every time the activity stops, including when the user leaves it
        // temporarily.
        SharedHelpers.postEvent("EVENT_FRESH_MSG");
    }

    @Override
    public final void onDestroy() {
        ActivityMessageContentBinding binding = getBinding();
        if (binding != null) {
            View toolbarText = binding.toolbarText;
            WebView webView = binding.contentWebView;
            // Both locals point to the same WebView taken from the binding.
            WebView contentWebView = binding.contentWebView;
            if (contentWebView != null) {
                try {
                    // The page is replaced with empty content before teardown.
                    contentWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                    String fixDeviceId = ResourceUtils.getString(R.string.is_web_activity_anr_bd);
                    // Loading about:blank depends on a boolean looked up under a string resource
                    // key; the lookup falls back to true.
                    if (ViewExtensions.getBoolean(fixDeviceId, true)) webView.loadUrl("about:blank");
                    webView.clearHistory();
                    // The WebView is detached from its parent before destroy() is called on it.
                    ViewGroup parent = (ViewGroup) webView.getParent();
                    if (parent != null) {
                        parent.removeView(webView);
                    }
                    webView.removeAllViews();
                    webView.stopLoading();
                    webView.setWebChromeClient(null);
                    webView.setWebViewClient(null);
                    webView.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (toolbarText != null) {
                toolbarText.clearAnimation();
                toolbarText.clearFocus();
            }
        }
        // The parent class is destroyed last, so the binding and its views are still reachable
        // during the cleanup above.
        super.onDestroy();
    }

    @Override
    public final AssetManager getAssets() {
        // Assets are always read through the activity's current Resources object.
        return getResources().getAssets();
    }
}
