/*
 * Binds the activity's tab strip and pager from the inflated layout into its fields and clears
 * them on unbind. The constructor calls the base binding before assigning its own two fields.
 * Unbind reverses that order: it releases its own fields before the base class releases its own.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class AccountDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountDetailsActivity target;

  @UiThread
  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mVpAccount = Utils.findRequiredViewAsType(source, R.id.vp_account, "field 'mVpAccount'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AccountDetailsActivity target = this.target;
    // A null target means the binding was already released, so a second unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mVpAccount = null;

    super.unbind();
  }
}
