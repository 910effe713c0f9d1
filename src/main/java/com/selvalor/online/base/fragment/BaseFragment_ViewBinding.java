/*
 * Binds a BaseFragment's loading indicator, multi-state view and blocking view by id from the
 * source view, and unbind nulls those three fields again; a second unbind throws because target is
 * cleared first.
 */
package com.selvalor.online.base.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.aviBaseFragment = Utils.findRequiredViewAsType(source, R.id.aviBaseFragment, "field 'aviBaseFragment'", AVLoadingIndicatorView.class);
    target.msv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'msv'", MultiStateView.class);
    // The view with id block is stored in the field blockBg, and the quoted name used in the error
    // message follows the field, not the id.
    target.blockBg = Utils.findRequiredView(source, R.id.block, "field 'blockBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aviBaseFragment = null;
    target.msv = null;
    target.blockBg = null;
  }
}
