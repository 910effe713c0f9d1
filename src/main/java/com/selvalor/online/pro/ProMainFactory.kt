/*
 * Switches one container between five tab fragments. showFragment hides every tab fragment it can
 * find, then shows the requested one, creating it if needed. Fragments are found by tag, with
 * pendingFragments as a fallback for those whose transaction has not committed yet.
 */
package com.selvalor.online.pro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.online.R
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.pro.price.PriceFragment
import com.selvalor.online.ui.assets.AssetsFragment
import com.selvalor.online.ui.discover.fragment.DiscoverFragment
import com.selvalor.online.ui.position.PositionFragment

class ProMainFactory {
    private val fragmentTags = arrayListOf("prileVexFragment", "priceFragment", "positionFragment", "findFragment", "proMineFragment")
    /**
     * hideAllFragments walks these as tab indices, so each one must be a valid position in
     * fragmentTags.
     */
    private var tabIndices = intArrayOf(0, 1, 2, 3, 4)
    /**
     * findFragmentByTag does not see a fragment until its transaction runs, so without this slot a
     * second call in between would create a duplicate.
     */
    private val pendingFragments = arrayOfNulls<Fragment>(fragmentTags.size)

    private fun addFragment(f: Fragment, fbt: FragmentTransaction, index: Int): Fragment {
        if (f.isAdded) return f
        fbt.add(R.id.fl_container, f, fragmentTags[index])
        return f
    }

    private fun findFragment(i: Int, fm: FragmentManager): Fragment? {
        return fm.findFragmentByTag(fragmentTags[i]) ?: pendingFragments[i]
    }

    private fun hideAllFragments(fm: FragmentManager, fbt: FragmentTransaction) {
        for (i in tabIndices) {
            val fragment = findFragment(i, fm)
            if (null != fragment) fbt.hide(fragment)
        }
    }

    /**
     * 获取或者实例化Fragment
     */
    fun getFragment(fbt: FragmentTransaction, index: Int, fm: FragmentManager): Fragment {
        // Index must be 0 to 4. Other values throw IndexOutOfBoundsException in findFragment
        // before anything is built, so the else branch below only serves index 0.
        val fragment = findFragment(index, fm)
        // Looking up by tag reuses a fragment the FragmentManager already holds, or one still
        // waiting in an earlier transaction, instead of creating a second copy.
        if (null != fragment) {
            return fragment
        }
        val created = addFragment(
            when (index) {
                1 -> PriceFragment()
                2 -> PositionFragment()
                3 -> DiscoverFragment()
                4 -> AssetsFragment()
                else -> PrileVexFragment()
            }, fbt, index
        )
        pendingFragments[index] = created
        // Once the transaction commits, the tag lookup takes over. The identity check keeps a
        // newer fragment placed in the same slot.
        fbt.runOnCommit { if (pendingFragments[index] === created) pendingFragments[index] = null }
        return created
    }

    fun showFragment(index: Int, fm: FragmentManager) {
        val fbt = fm.beginTransaction()
        //将所有fragment隐藏
        hideAllFragments(fm, fbt)
        //显示需要跳转的fragment
        fbt.show(getFragment(fbt, index, fm))

        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state.
        CoroutineHelper.execute {
            fbt.commitAllowingStateLoss()
        }
    }
}
