/*
 * Binds the shared views of a BaseActivity for Butter Knife. The constructor looks up ten views by
 * id in the source view and assigns them to the activity's fields, and unbind sets those same
 * fields back to null. Subclass bindings, such as the main-screen one, call this constructor first
 * and this unbind last.
 */
package com.selvalor.online.base.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing from source, so the layout must contain all ten views.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.aviBaseActivity = Utils.findRequiredViewAsType(source, R.id.aviBaseActivity, "field 'aviBaseActivity'", AVLoadingIndicatorView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
    target.mLlWifi = Utils.findRequiredViewAsType(source, R.id.ll_wifi, "field 'mLlWifi'", LinearLayout.class);
    target.mNetworkWarning = Utils.findRequiredViewAsType(source, R.id.network_warning, "field 'mNetworkWarning'", TextView.class);
    target.mLlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mLlNotice'", LinearLayout.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    // Fetched as a plain View, with no type cast.
    target.mViewBase = Utils.findRequiredView(source, R.id.view_base, "field 'mViewBase'");
    target.block = Utils.findRequiredView(source, R.id.block, "field 'block'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    target.toolBar = null;
    target.tvToolbar = null;
    target.aviBaseActivity = null;
    target.msv = null;
    target.mLlWifi = null;
    target.mNetworkWarning = null;
    target.mLlNotice = null;
    target.mTvNotice = null;
    target.mViewBase = null;
    target.block = null;
  }
}
