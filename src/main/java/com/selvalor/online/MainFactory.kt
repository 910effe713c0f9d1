/*
 * Switches one container between four tab fragments by hiding and showing them, never replacing
 * them. showFragment opens a transaction, hides each fragment already registered under a known
 * tag, and then shows the requested one, creating and adding it first if no fragment has its tag.
 * Indices 0 to 3 select both the tag and the fragment class.
 */
package com.selvalor.online

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.online.ui.assets.AssetsFragment
import com.selvalor.online.ui.find.FindFragment
import com.selvalor.online.ui.home.HomeFragment
import com.selvalor.online.ui.position.PositionFragment

class MainFactory {

    /**
     * An index outside 0 to 3 throws here before the fallback to HomeFragment can apply.
     */
    private val fragmentTags = arrayListOf("NorHomeFragment", "NorPositionFragment", "NorFindFragment", "NorMineFragment")
    private val fragmentIndices = intArrayOf(0, 1, 2, 3)

    // 添加 Fragment 到事务中
    private fun addFragment(fragment: Fragment, transaction: FragmentTransaction, index: Int): Fragment {
        if (!fragment.isAdded) {
            transaction.add(R.id.fl_container, fragment, fragmentTags[index])
        }
        return fragment
    }

    // 查找 Fragment
    private fun findFragment(index: Int, manager: FragmentManager): Fragment? {
        return manager.findFragmentByTag(fragmentTags[index])
    }

    // 隐藏所有 Fragment
    private fun hideAllFragments(manager: FragmentManager, transaction: FragmentTransaction) {
        fragmentIndices.forEach { index ->
            findFragment(index, manager)?.let { transaction.hide(it) }
        }
    }

    // 获取或创建 Fragment
    fun getOrCreateFragment(fbt: FragmentTransaction, i: Int, fm: FragmentManager): Fragment {
        // For example, the first call with 2 finds no "NorFindFragment", so it adds a new
        // FindFragment, and later calls reuse that one.
        return findFragment(i, fm) ?: addFragment(when (i) {
            1 -> PositionFragment()
            2 -> FindFragment()
            3 -> AssetsFragment()
            else -> HomeFragment()
        }, fbt, i)
    }

    // 显示指定 Fragment
    fun showFragment(i: Int, fm: FragmentManager) {
        val fbt = fm.beginTransaction()
        hideAllFragments(fm, fbt)
        fbt.show(getOrCreateFragment(fbt, i, fm))
        // With commitAllowingStateLoss, this change may be lost if the state was already saved.
        CoroutineHelper.execute {
            fbt.commitAllowingStateLoss()
        }
    }
}
