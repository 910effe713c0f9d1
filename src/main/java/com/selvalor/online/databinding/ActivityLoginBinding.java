/*
 * Binds the activity_login layout, rooted in a LinearLayout, to typed fields for its banner, tabs,
 * pager, scroll view, image views and text views. inflate builds the tree without attaching, adds
 * it to the parent only when asked, and hands the root to bind. bind resolves each required child
 * by id in a fixed order. If one is missing, it throws with that id's resource name; otherwise it
 * passes the found views to the constructor, which stores them unchanged.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.ui.login.weiget.TopTitleContentImageStateView1;
import com.selvalor.online.widget.HeightViewPager;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner bannerLogin;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final SuperTextView stvForgotPsd;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a project-defined view class. The implicit cast in bind means the layout must use this
   * class or a subclass for the id.
   */
  @NonNull
  public final TopTitleContentImageStateView1 topLoginTitleContentImageStateView1;

  @NonNull
  public final NestedScrollView totalNestedScrollView;

  @NonNull
  public final SuperTextView tvLogin;

  @NonNull
  public final TextView tvToRegister;

  /**
   * Typed as the project's HeightViewPager. The layout's view for vp_login must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final HeightViewPager vpLogin;

  /**
   * Takes the root and eleven child views in field order, and bind passes them by position. If the
   * parameters are reordered without updating bind, same-typed views such as the three
   * SuperTextViews would be swapped silently, with no compile error.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerLogin,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivLoginBack,
      @NonNull SuperTextView stvForgotPsd, @NonNull SuperTextView stvLogin,
      @NonNull TabLayout tabLayout,
      @NonNull TopTitleContentImageStateView1 topLoginTitleContentImageStateView1,
      @NonNull NestedScrollView totalNestedScrollView, @NonNull SuperTextView tvLogin,
      @NonNull TextView tvToRegister, @NonNull HeightViewPager vpLogin) {
    this.rootView = rootView;
    this.bannerLogin = bannerLogin;
    this.ivCustomerService = ivCustomerService;
    this.ivLoginBack = ivLoginBack;
    this.stvForgotPsd = stvForgotPsd;
    this.stvLogin = stvLogin;
    this.tabLayout = tabLayout;
    this.topLoginTitleContentImageStateView1 = topLoginTitleContentImageStateView1;
    this.totalNestedScrollView = totalNestedScrollView;
    this.tvLogin = tvLogin;
    this.tvToRegister = tvToRegister;
    this.vpLogin = vpLogin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root, not parent; parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null on this path, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The ids mix snake_case (banner_login, iv_login_back) and camelCase. Each R.id constant
      // must match the layout's id exactly, while the field names are free to differ.
      id = R.id.banner_login;
      Banner bannerLogin = ViewBindings.findChildViewById(rootView, id);
      if (bannerLogin == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.stv_forgot_psd;
      SuperTextView stvForgotPsd = ViewBindings.findChildViewById(rootView, id);
      if (stvForgotPsd == null) {
        break missingId;
      }

      id = R.id.stv_login;
      SuperTextView stvLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLoginTitleContentImageStateView1;
      TopTitleContentImageStateView1 topLoginTitleContentImageStateView1 = ViewBindings.findChildViewById(rootView, id);
      if (topLoginTitleContentImageStateView1 == null) {
        break missingId;
      }

      id = R.id.totalNestedScrollView;
      NestedScrollView totalNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (totalNestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      SuperTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvToRegister;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      id = R.id.vp_login;
      HeightViewPager vpLogin = ViewBindings.findChildViewById(rootView, id);
      if (vpLogin == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, bannerLogin, ivCustomerService,
          ivLoginBack, stvForgotPsd, stvLogin, tabLayout, topLoginTitleContentImageStateView1,
          totalNestedScrollView, tvLogin, tvToRegister, vpLogin);
    }
    // Resolves the id left by the failed lookup into its resource name, so the exception message
    // identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
