/*
 * Switches a two-tab home screen between its fragments, tracking each tab only by its tag in the
 * FragmentManager. showFragment opens one transaction, hides every tagged fragment found, finds or
 * creates the requested one, adds it to flContainer if new, shows it, and commits with state loss
 * allowed inside CoroutineHelper.runBlock.
 */
package com.selvalor.online.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.SymbolOptionalFragment
import com.selvalor.online.ui.home.child.SymbolRecommendFragment

internal class HomeFactory {

    //tab索引
    private val tabIndices = intArrayOf(0, 1)

    //tab索引和标签对应关系
    private val fragmentTags = arrayListOf("recommendFragment", "optionalFragment")

    private fun addFragment(fragment: Fragment, fbt: FragmentTransaction, index: Int): Fragment {
        if (fragment.isAdded) return fragment //如果已经添加，就不再添加
        fbt.add(R.id.flContainer, fragment, fragmentTags[index])
        return fragment
    }

    /**
     * An index outside 0..1 throws from fragmentTags.
     */
    private fun findFragment(index: Int, fm: FragmentManager): Fragment? {
        return fm.findFragmentByTag(fragmentTags[index])
    }

    private fun hideAllFragments(fm: FragmentManager, fbt: FragmentTransaction) {
        for (index in tabIndices) {
            findFragment(index, fm)?.let { fbt.hide(it) } //找到就隐藏
        }
    }

    fun getOrCreateFragment(fbt: FragmentTransaction, index: Int, fm: FragmentManager): Fragment {
        // A new fragment's tag comes from fragmentTags[index], so the next lookup for that tab
        // finds it instead of creating another.
        return findFragment(index, fm) ?: addFragment(
            when (index) {
                1 -> SymbolOptionalFragment()
                else -> SymbolRecommendFragment()
            }, fbt, index
        )
    }

    /**
     * True only when neither tag is registered, such as before the first showFragment.
     */
    fun hasNoTabFragments(fm: FragmentManager): Boolean {
        return fm.findFragmentByTag(fragmentTags[0]) == null && fm.findFragmentByTag(
            fragmentTags[1]
        ) == null
    }

    fun showFragment(index: Int, fm: FragmentManager) {
        val fbt = fm.beginTransaction()
        hideAllFragments(fm, fbt)
        // Show follows hide in the same transaction, so the selected fragment ends visible even
        // though it was just hidden.
        fbt.show(getOrCreateFragment(fbt, index, fm))
        CoroutineHelper.runBlock { fbt.commitAllowingStateLoss() }
    }
}
