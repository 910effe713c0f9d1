/*
 * Supplies the pages of a fragment pager for symbol categories. Each page is a
 * SymbolBottomFragment whose arguments carry a symbolType, a symbolId and the adapter's type.
 * getItem builds a page on its first request and caches it by position in the fragments map.
 * destroyItem drops that entry when the pager tears down the same instance, so a later getItem
 * builds a fresh one. Page titles come from the category list at the same index, so list indexes
 * and pager positions line up one to one.
 */
package com.selvalor.online.pro.chart.adapter;

import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.pro.chart.fragment.SymbolBottomFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public class SymbolBottomAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count reported to the pager. It is passed in separately rather than taken from
     * symbols.size().
     */
    public final int count;
    /**
     * Categories indexed by pager position. Indexes 0 and 1 supply only titles; later indexes also
     * supply the symbolId.
     */
    public final List<SymbolsCategoryBean.CategoryListBean> symbols;
    /**
     * Passed unchanged into every page's arguments under the key "type".
     */
    public final int type;

    public SymbolBottomAdapter(FragmentManager fm, int count, List<SymbolsCategoryBean.CategoryListBean> symbols, int type) {
        super(fm);
        this.count = count;
        this.symbols = symbols;
        this.type = type;
    }

    /**
     * Fragments created so far, keyed by position, so getItem hands back the same instance for a
     * page while it is alive. An entry is dropped when the pager destroys its page.
     */
    public final HashMap<Integer, Fragment> fragments = new HashMap<>();

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = this.fragments.get(position);
        if (fragment == null) {
            int symbolType;
            Pair<String, Object>[] pairs;
            Integer symbolId = null;
            // Positions 0 and 1 get symbolType 0 and 1 with a null symbolId. Any later position
            // gets symbolType 2 and the id of symbols.get(position); for example, position 3
            // carries the id of the fourth category.
            switch (position) {
                case 0:
                    symbolType = 0;
                    pairs = new Pair[]{
                            TuplesKt.to("symbolType", symbolType),
                            TuplesKt.to("symbolId", symbolId),
                            TuplesKt.to("type", type)
                    };
                    fragment = new SymbolBottomFragment();
                    fragment.setArguments(BundleKt.bundleOf(pairs));
                    break;
                case 1:
                    symbolType = 1;
                    pairs = new Pair[]{
                            TuplesKt.to("symbolType", symbolType),
                            TuplesKt.to("symbolId", symbolId),
                            TuplesKt.to("type", type)
                    };
                    fragment = new SymbolBottomFragment();
                    fragment.setArguments(BundleKt.bundleOf(pairs));
                    break;
                default:
                    // A page is built only when the list has an entry at this position; otherwise
                    // fragment stays null.
                    if (symbols.size() > position) {
                        symbolType = 2;
                        symbolId = symbols.get(position).getId();
                        pairs = new Pair[]{
                                TuplesKt.to("symbolType", symbolType),
                                TuplesKt.to("symbolId", symbolId),
                                TuplesKt.to("type", type)
                        };
                        fragment = new SymbolBottomFragment();
                        fragment.setArguments(BundleKt.bundleOf(pairs));
                        break;
                    }
                    break;
            }
            // Cached before returning, so the pager gets the same instance for this position until
            // destroyItem removes it.
            this.fragments.put(position, fragment);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed only when it is the exact instance being destroyed, so a newer
        // fragment cached for the same position is kept.
        if (this.fragments.get(position) == object) {
            this.fragments.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The title is the name of the category at the same index, so a position past the end of
        // the list throws IndexOutOfBoundsException.
        return this.symbols.get(position).getName();
    }
}
