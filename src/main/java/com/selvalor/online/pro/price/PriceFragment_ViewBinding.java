/*
 * Binds the price screen's title text, tab strip and view pager from a root view into a
 * PriceFragment, and sends clicks on the title search icon to the fragment's onViewClicked. The
 * constructor does every lookup up front, right after the base binding. unbind undoes that work,
 * so each is meant to run once, in that order.
 */
package com.selvalor.online.pro.price;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class PriceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PriceFragment fragment;

  /**
   * Kept only so unbind can take the click listener off the search icon again.
   */
  private View clickView;

  @UiThread
  public PriceFragment_ViewBinding(final PriceFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.tvTitlePrice = Utils.findRequiredViewAsType(source, R.id.tv_title_price, "field 'tvTitlePrice'", TextView.class);
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_tv, "field 'tabLayout'", TabLayout.class);
    fragment.vpPrice = Utils.findRequiredViewAsType(source, R.id.vp_price, "field 'vpPrice'", ViewPager.class);
    clickView = Utils.findRequiredView(source, R.id.iv_title_search, "method 'onViewClicked'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PriceFragment fragment = this.fragment;
    // After the first unbind this.fragment is null, so a second call throws here instead of
    // clearing fields twice.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tvTitlePrice = null;
    fragment.tabLayout = null;
    fragment.vpPrice = null;

    clickView.setOnClickListener(null);
    clickView = null;

    super.unbind();
  }
}
