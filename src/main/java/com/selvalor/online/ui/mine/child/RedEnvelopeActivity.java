/*
 * Shows three RedEnvelopeFragment pages, created with the arguments 1, 2 and 3, in one shared
 * container under three localized tab titles. All three are added in a single transaction, and
 * only the first is shown. A MagicIndicator tab strip is built with TabIndicatorAdapter and
 * attached to fragmentHelper, which is then set to page 0. Each initView run also logs a
 * "Coupon_Exchange" analytics event. Instance-state saving is suppressed by empty overrides.
 */
package com.selvalor.online.ui.mine.child;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.databinding.ActivityRedEnvelopeBinding;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.ResourceUtils;
import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RedEnvelopeActivity extends BaseActivity {

    public ActivityRedEnvelopeBinding binding;

    /**
     * Titles in the same order as the fragments: usable, used, then expired.
     */
    public ArrayList titles;

    public RedEnvelopeFragment usableFragment = null;

    public RedEnvelopeFragment usedFragment = null;
    public RedEnvelopeFragment expiredFragment = null;

    public FragmentContainerHelper fragmentHelper;


    @Override
    public final int setLayoutId() {
        return R.layout.activity_red_envelope;
    }


    @Override
    public final void initView() {

        setTitle(ResourceUtils.getString(R.string.red_envelope_exchange));

        fragmentHelper = new FragmentContainerHelper();

        titles = new ArrayList<>();

        titles.add(ResourceUtils.getString(R.string.to_be_used));

        titles.add(ResourceUtils.getString(R.string.used));

        titles.add(ResourceUtils.getString(R.string.failure));

        // Arguments 1, 2 and 3 match the order of the titles.
        usableFragment = RedEnvelopeFragment.Companion.newInstance(1);

        usedFragment = RedEnvelopeFragment.Companion.newInstance(2);

        expiredFragment = RedEnvelopeFragment.Companion.newInstance(3);


        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // All three fragments share one container; the tags "left", "center" and "right" follow
        // the tab order.
        fragmentTransaction.add(R.id.fl_red_envelope, usableFragment, "left");

        fragmentTransaction.add(R.id.fl_red_envelope, usedFragment, "center");

        fragmentTransaction.add(R.id.fl_red_envelope, expiredFragment, "right");

        // Only one fragment is visible in the container at a time: the first is shown and the
        // other two are hidden.
        fragmentTransaction.show(usableFragment);

        fragmentTransaction.hide(usedFragment);

        fragmentTransaction.hide(expiredFragment);

        fragmentTransaction.commit();


        if (this.binding == null && getContentView() != null) {

            this.binding = ActivityRedEnvelopeBinding.bind(getContentView());
        }

        ActivityRedEnvelopeBinding binding = this.binding;

        // Without a binding, the tab strip is not set up, but the fragments are still added and
        // page 0 is still selected.
        if (binding != null) {
            MagicIndicator magicIndicator = binding.miRedEnvelope;

            CommonNavigator navigator = new CommonNavigator(this);

            navigator.setAdjustMode(true);

            navigator.setAdapter(new TabIndicatorAdapter(this, 0));

            magicIndicator.setNavigator(navigator);

            fragmentHelper.attachMagicIndicator(magicIndicator);
        }

        // 默认选中第一个标签
        fragmentHelper.handlePageSelected(0, false);

        // The event is logged each time initView runs.
        Bundle bundle = AnalyticsEvents.buildCommonBundle();

        AnalyticsEvents.trackEvent(bundle, "Coupon_Exchange");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the title list when the screen is destroyed.
        if (titles != null) {
            titles.clear();
            titles = null;
        }

    }

    // 不保存实例状态
    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Neither onSaveInstanceState override calls super, so the framework state, including fragment
     * state, is not written. On recreation, initView builds the three fragments anew.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }
}
