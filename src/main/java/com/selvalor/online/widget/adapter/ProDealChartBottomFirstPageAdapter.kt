/*
 * Pages the bottom of the deal chart. Position 0 is an article fragment given the symbol name when
 * useArticle is true, and otherwise a play fragment for playId. Position 1 is always a play
 * fragment for playId. Fragments are cached by position, and any other position yields null.
 */
package com.selvalor.online.widget.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvalor.online.ui.find.child.community.DealChartPlayFragment
import com.selvalor.online.ui.find.child.economic.DealChartArticleFragment

open class ProDealChartBottomFirstPageAdapter constructor(
    fm: FragmentManager,
    private val count: Int,
    private val symbolName: String,
    private val playId: String,
    private val useArticle: Boolean,
) : FragmentStatePagerAdapter(fm) {

    /**
     * count is fixed at construction; if it is above 2, the extra positions get null fragments.
     */
    private val _fragments = HashMap<Int, Fragment?>()

    override fun getCount() = count

    override fun getItem(position: Int): Fragment? {
        return _fragments.getOrPut(position) {
            when (position) {
                // When useArticle is false, positions 0 and 1 get two separate play fragments for
                // the same playId.
                0 -> if (useArticle) {
                    DealChartArticleFragment().apply {
                        arguments = Bundle().apply {
                            putString("symbol_name", symbolName)
                        }
                    }
                } else {
                    DealChartPlayFragment.newInstance(this@ProDealChartBottomFirstPageAdapter.playId)
                }

                1 -> DealChartPlayFragment.newInstance(this@ProDealChartBottomFirstPageAdapter.playId)
                else -> null
            }
        }
    }
}
