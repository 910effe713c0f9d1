/*
 * Supplies pages to a fragment pager. Page 0 is a HistoryPickerMonthFragment built from startTime,
 * and page 1 is a HistoryPickerDayFragment built from endTime and currentTime; both pages get the
 * same pickerType. getItem goes through createFragment, which builds each page once and keeps it
 * in a map keyed by position. The pager therefore gets the same fragment instance for a position
 * for the adapter's whole life.
 */
package com.selvalor.online.widget.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.ui.position.child.HistoryPickerDayFragment;
import com.selvalor.online.ui.position.child.HistoryPickerMonthFragment;

import java.util.HashMap;

public class HistoryPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Raw map from boxed position to Fragment. Entries are never removed, not even when
     * destroyItem runs.
     */
    private HashMap fragments = new HashMap();

    private int pageCount;

    private long startTime;

    private long endTime;

    private long currentTime;

    private int pickerType;

    public HistoryPageAdapter(FragmentManager fm, int pageCount, long stime, long etime, long currentTime, int pickertype) {
        super(fm);
        this.pageCount = pageCount;
        startTime = stime;
        endTime = etime;
        this.currentTime = currentTime;
        pickerType = pickertype;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    private Fragment createFragment(int parosition) {
        Fragment fragment = (Fragment) fragments.get(parosition);
        if (fragment == null) {
            // Any position other than 0 or 1 leaves fragment null, and that null is stored and
            // returned.
            switch (parosition) {
                case 0:
                    fragment = HistoryPickerMonthFragment.newInstance(startTime, pickerType);
                    break;
                case 1:
                    fragment = HistoryPickerDayFragment.newInstance(endTime, currentTime, pickerType);
                    break;
            }
            fragments.put(parosition, fragment);
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
