/*
 * Supplies the pages and titles of an assets view pager, where accountType decides which wallet
 * fragment sits at each position. The page count and titles come from one list of strings,
 * obtained from DispatchingSupplier on first use and cast to List<String>. getItem builds a
 * fragment the first time a position is requested and keeps it in fragmentCache, so later requests
 * for that position return the same instance. Position 0 and any position a branch does not match
 * get an AssetsOverviewFragment.
 */
package com.selvalor.online.ui.assets.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvalor.online.ui.assets.fagment.AssetsOverviewFragment
import com.selvalor.online.ui.mine.wallet.activity.HedgingWalletActivity
import com.selvalor.online.ui.mine.wallet.activity.Mt5WalletActivity
import com.selvalor.online.ui.mine.wallet.activity.TradingWalletActivity
import app.data.filter.CollectionUtils
import app.event.holder.DispatchingSupplier

/**
 *   资产Fragment 适配器
 */
class AssetsPageAdapter(fm: FragmentManager,
                        val accountType: Int) : FragmentStatePagerAdapter(fm) {
    /**
     * Lazy, so the supplier runs only once, when getCount or getPageTitle first reads value, and
     * later reads reuse that list.
     */
    private val titles = lazy { DispatchingSupplier(this, 16).invoke() as List<String> }
    /**
     * Keyed by pager position. Nothing in this class removes entries, so each fragment lives as
     * long as the adapter does.
     */
    private val fragmentCache = hashMapOf<Int,Fragment>()
    /**
     * The number of pages equals the number of titles, so the pager asks getItem only for
     * positions below the title count.
     */
    override fun getCount(): Int = titles.value.size

    /**
     * The .also block binds to the when expression, not to the elvis result, so a fragment is
     * built and stored only when the cache has nothing for that position.
     */
    override fun getItem(position: Int): Fragment {
        //build model by position
        return fragmentCache[position]?:when(accountType){
            // accountType 0 has distinct pages at positions 1 and 2 only; position 3 or higher
            // falls to the overview fragment.
            0 -> when(position){
                    1 -> TradingWalletActivity()
                    2 -> HedgingWalletActivity()
                    else -> AssetsOverviewFragment()
                }
            1 ->  when(position){
                1 -> TradingWalletActivity()
                // The "type" argument tells the two Mt5 pages apart. For example, accountType 1 at
                // position 2 gets type 1, and accountType 2 at the same position gets type 2.
                2 -> Mt5WalletActivity().apply { arguments = bundleOf("type" to 1)}
                3 -> HedgingWalletActivity()
                else -> AssetsOverviewFragment()
            }
            2 ->  when(position){
                1 -> TradingWalletActivity()
                2 -> Mt5WalletActivity().apply { arguments = bundleOf("type" to 2)}
                3 -> HedgingWalletActivity()
                else -> AssetsOverviewFragment()
            }
            else ->  when(position){
                // Any other accountType shows both Mt5 pages, type 1 at position 2 and type 2 at
                // position 3, which moves the hedging wallet to position 4.
                1 -> TradingWalletActivity()
                2 -> Mt5WalletActivity().apply { arguments = bundleOf("type" to 1)}
                3 -> Mt5WalletActivity().apply { arguments = bundleOf("type" to 2)}
                4 -> HedgingWalletActivity()
                else -> AssetsOverviewFragment()
            }
        }.also {
          fragmentCache[position] = it
        }
    }


    override fun getPageTitle(position: Int): CharSequence {
        // Positions past the end of the list fall back to the first title. With 3 titles, position
        // 5 shows title 0.
        return if (position < titles.value.size && titles.value.isNotEmpty()) {
            // Returns the empty string when getOrNullSafe gives null.
            CollectionUtils.getOrNullSafe(position, titles.value) ?: ""
        } else {
            CollectionUtils.getOrNullSafe(0, titles.value) ?: ""
        }
    }
}
