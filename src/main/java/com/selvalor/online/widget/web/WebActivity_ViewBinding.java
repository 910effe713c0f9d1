/*
 * Binds five views of the web activity (a progress bar, a frame layout, two text views and a
 * toolbar) by resource ID on top of the base activity binding. unbind nulls them, then delegates
 * to the base class, and it throws if the bindings were already cleared.
 */
package com.selvalor.online.widget.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.lib.turms.R;

public class WebActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity webActivity, View view) {
        // The base binding runs before any field here is set.
        super(webActivity, view);
        this.target = webActivity;
        webActivity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        webActivity.mFrameLayout = Utils.findRequiredViewAsType(view, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
        webActivity.mTvToolbarWeb = Utils.findRequiredViewAsType(view, R.id.tv_toolbar_web, "field 'mTvToolbarWeb'", TextView.class);
        webActivity.mTvWebMenu = Utils.findRequiredViewAsType(view, R.id.tv_web_menu, "field 'mTvWebMenu'", TextView.class);
        // The expected class is the appcompat Toolbar, so the layout must use that class at this
        // ID or the cast fails.
        webActivity.mToolBarWeb = Utils.findRequiredViewAsType(view, R.id.tool_bar_web, "field 'mToolBarWeb'", Toolbar.class);
    }

    @Override // com.selvalor.online.base.activity.BaseActivity_ViewBinding, butterknife.Unbinder
    public void unbind() {
        WebActivity webActivity = this.target;
        if (webActivity != null) {
            this.target = null;
            webActivity.mProgressBar = null;
            webActivity.mFrameLayout = null;
            webActivity.mTvToolbarWeb = null;
            webActivity.mTvWebMenu = null;
            webActivity.mToolBarWeb = null;
            // Called only after this class's own fields are nulled, and only on the first unbind.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
