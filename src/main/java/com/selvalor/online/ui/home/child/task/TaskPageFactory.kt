/*
 * Supplies the fragment for each tab position of a TabFragmentSwitcher, with pageType choosing the
 * set: task-center tabs, withdraw pages, bonus records, or one of two calculator pairs. Every
 * branch first asks findFragment for the fragment already at that position. It creates a new one
 * and passes it with the transaction to attachFragment only when none is found, so a reused
 * fragment is returned untouched.
 */
package com.selvalor.online.ui.home.child.task

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.fragment.util.TabFragmentSwitcher
import com.selvalor.online.ui.find.child.calculator.CalculatorMarginFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorOpenCloseFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorProfitFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorProfitPointFragment
import com.selvalor.online.ui.mine.child.WithdrawFragment
import com.selvalor.online.ui.mine.child.bonus.BonusSourceFragment
import com.selvalor.online.ui.mine.child.bonus.PickUpRecordsFragment
import com.selvalor.online.ui.mine.child.bonus.UnfreezeRecordsFragment
import com.selvalor.online.ui.mine.child.coin.CoinsWithdrawFragment

class TaskPageFactory(
    tagMap: Map<Int, String>,
    containerId: Int,
    private val pageType: Int
) : TabFragmentSwitcher(tagMap, containerId) {
    override fun createFragment(
        fbt: FragmentTransaction,
        position: Int,
        fm: FragmentManager,
        bundle: Bundle?
    ): Fragment {
        when (pageType) {
            0 -> {
                // Position 0 gets event_tab_index 0 and every other position gets 1; position 2,
                // for example, also yields 1. Arguments are set before attaching.
                val eventFragment = findFragment(fm, position)
                    ?: if (position == 0) {
                        TaskCenterFragment().apply {
                            this.arguments = Bundle().apply { putInt("event_tab_index", 0) }
                            attachFragment(this, fbt, position)
                        }
                    } else {
                        TaskCenterFragment().apply {
                            this.arguments = Bundle().apply { putInt("event_tab_index", 1) }
                            attachFragment(this, fbt, position)
                        }
                    }
                return eventFragment
            }
            1 -> {
                var fragment = findFragment(fm, position)
                if (fragment == null) {
                    // Position 1 is the coins withdraw page. Position 0 and every other position
                    // get WithdrawFragment.
                    fragment = if(position==1) {
                        CoinsWithdrawFragment().apply { attachFragment(this, fbt, position) }
                    }else{
                        WithdrawFragment().apply { attachFragment(this, fbt, position) }
                    }
                    // This is the only branch that uses the caller's bundle. It becomes the
                    // arguments only for a newly created fragment, set after attaching, while a
                    // found fragment keeps its old arguments.
                    bundle?.let { fragment.arguments = it }
                }
                return fragment
            }
            2 -> {
                var fragment = findFragment(fm, position)
                if (fragment == null) {
                    // Positions 1 and 2 map to pick-up records and bonus source. Position 0 and
                    // any other value fall through to UnfreezeRecordsFragment.
                    fragment = when (position) {
                        1 -> PickUpRecordsFragment()
                        2 -> BonusSourceFragment()
                        else -> UnfreezeRecordsFragment()
                    }.apply { attachFragment(this, fbt, position) }
                }
                return fragment
            }
            3 -> {
                return findFragment(fm, position)
                        ?: if (position == 0) CalculatorProfitPointFragment().apply {
                            attachFragment(this, fbt, position)
                        }
                        else CalculatorOpenCloseFragment().apply {
                            attachFragment(this, fbt, position)
                        }
            }
            else -> {
                return findFragment(fm, position)
                        ?: if (position == 0) CalculatorMarginFragment().apply {
                            attachFragment(this, fbt, position)
                        }
                        else CalculatorProfitFragment().apply {
                            attachFragment(this, fbt, position)
                        }
            }
        }
    }
}
