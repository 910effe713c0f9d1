/*
 * Shows the account statement as six tabs over a pager, opening on the tab index passed in and
 * jumping to another tab when a bus event asks. getParams stores the starting index before
 * initView builds the tabs, adapter and listeners. The binding is created lazily by whichever of
 * initView or receiveEvent runs first. Pager swipes move the tab strip, while tab taps go to
 * AccountDetailsTabListener.
 */
package com.selvalor.online.ui.position.child;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ActivityAccountDetailsBinding;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.widget.adapter.AccountPageAdapter;
import com.google.android.material.tabs.TabLayout;

import app.analytics.NamedValue;

import com.selvalor.online.utils.ResourceUtils;
import account.listeners.AccountDetailsTabListener;

/**
 * 资金明细
 */
public class AccountDetailsActivity extends BaseActivity {
    public ActivityAccountDetailsBinding binding;
    /**
     * Starting page index. It stays 0, the first tab, when no bundle arrives, since Bundle.getInt
     * also yields 0 for an absent key.
     */
    public int accountType = 0;

    @Override
    public final int setLayoutId() {
        return R.layout.activity_account_details;
    }

    @Override
    public final void getParams(Bundle bundle) {
        if (bundle != null) {
            accountType = bundle.getInt("account_type");
        }
    }

    @Override
    public final void initView() {
        if (binding == null && getContentView() != null)
            binding = ActivityAccountDetailsBinding.bind(getContentView());
        // Without a content view there is nothing to bind, so no tabs or pager are set up.
        if (binding == null) return;

        ViewPager viewPager = binding.vpAccount;
        TabLayout tabLayout = binding.tabLayout;
        setTitle(ResourceUtils.getString(R.string.account_details));

        // 初始化tab
        tabLayout.addTab(tabLayout.newTab().setText(ResourceUtils.getString(R.string.all)));
        tabLayout.addTab(tabLayout.newTab().setText(ResourceUtils.getString(R.string.deal_details)));
        tabLayout.addTab(tabLayout.newTab().setText(ResourceUtils.getString(R.string.withdraw_list)));
        tabLayout.addTab(tabLayout.newTab().setText(ResourceUtils.getString(R.string.recharge_list)));
        tabLayout.addTab(tabLayout.newTab().setText(ResourceUtils.getString(R.string.other)));
        tabLayout.addTab(tabLayout.newTab().setText(ResourceUtils.getString(R.string.account_details_tab_bdc)));
        // The adapter gets only the tab count, six here, so the tab order above is the page index
        // order used by accountType and the tab-change event.
        AccountPageAdapter pagerAdapter = new AccountPageAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // A limit of six on each side keeps all six pages alive once created.
        viewPager.setOffscreenPageLimit(6);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new AccountDetailsTabListener(binding));
        // This runs after the adapter is set; ViewPager clamps an index above 5 to the last page.
        viewPager.setCurrentItem(accountType);

        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Profile_Statement");

        // 埋点
        Bundle bundle = AnalyticsEvents.buildCommonBundle();
        bundle.putInt("type", 0);
        AnalyticsEvents.trackEvent(bundle, "account_details");
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    @Override
    public final void receiveEvent(NamedValue event) {
        // The tag must be a String holding a page index, or the cast or parseInt throws. Passing
        // false switches pages without the scroll animation.
        if (TextUtils.equals("event_change_tab_account_details", event.getName())) {
            String index = (String) event.tag;
            if (binding == null && getContentView() != null) {
                binding = ActivityAccountDetailsBinding.bind(getContentView());
            }
            if (binding != null) {
                binding.vpAccount.setCurrentItem(Integer.parseInt(index), false);
            }
        }
    }
}
