/*
 * Supplies the pages of a calculator pager: a CalculatorFinancialDaysFragment at position 0 and a
 * CalculatorFinancialRangeGroupFragment at position 1, each set up from the mode, cycle number and
 * time range passed to the constructor. Each fragment that is built is stored in fragmentCache
 * under its position, so a later getItem call for that position returns the same instance instead
 * of building a new one.
 */
package com.selvalor.online.ui.find.child.calculator.adapter;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialDaysFragment;
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeGroupFragment;

import java.util.HashMap;

import kotlin.TuplesKt;

import com.selvalor.online.utils.ResourceUtils;
public class CalculatorFinancialPagerAdapter extends FragmentStatePagerAdapter {
    public final int dayCount;
    public final int mode;
    /**
     * Maps a position to the fragment built for it; entries are only ever added, so cached
     * fragments stay referenced for as long as the adapter lives.
     */
    public final HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    public final int cycleNum;
    public final long startTime;
    public final long endTime;

    public CalculatorFinancialPagerAdapter(FragmentManager fm, int dayCount, int mode, int cycleNum, long startTime, long endTime) {
        super(fm);
        this.dayCount = dayCount;
        this.mode = mode;
        this.cycleNum = cycleNum;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final int getCount() {
        return dayCount;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    // Mode 0 passes the constructor's cycleNum through, and any other mode fixes
                    // it at 7; for example, mode 1 with cycleNum 30 still gives position 0 a
                    // cycleNum of 7.
                    if (mode == 0) {
                        fragment = new CalculatorFinancialDaysFragment();
                        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("cycleNum", Integer.valueOf(cycleNum))));
                    } else {
                        fragment = new CalculatorFinancialDaysFragment();
                        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("cycleNum", Integer.valueOf(7))));
                    }
                    break;
                case 1:
                    // Only mode 1 uses startTime and endTime; any other mode ignores them and uses
                    // a window that ends now and spans 24 × 60 × 60 × 1000 = 86,400,000 ms,
                    // computed as a long because of the 1000L.
                    if (mode == 1) {
                        fragment = CalculatorFinancialRangeGroupFragment.newInstance(startTime, endTime);
                    } else {
                        // Range of the last 24 hours
                        fragment = CalculatorFinancialRangeGroupFragment.newInstance(ResourceUtils.currentTime() - 24 * 60 * 60 * 1000L, ResourceUtils.currentTime());
                    }
                    break;
            }
            fragmentCache.put(position, fragment);
        }

        return fragment;
    }
}
