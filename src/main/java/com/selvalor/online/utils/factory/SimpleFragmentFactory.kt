/*
 * Switches one container between fragments that are keyed by integer positions, each with a tag
 * from tagMap. showFragment opens a single transaction and hides every mapped fragment it finds by
 * tag. It then asks the subclass's createFragment for the fragment at that position, which may
 * call addFragment to attach it under its tag, shows that fragment and commits. Because lookup is
 * by tag, a fragment restored by the FragmentManager is found again rather than duplicated,
 * provided createFragment reuses what findFragment returns.
 */
package com.selvalor.online.utils.factory

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.selvalor.libframework.extraFunction.value.CoroutineHelper

abstract class SimpleFragmentFactory(
    private val tagMap: Map<Int, String>,
    private var containerId: Int
) {

    /**
     * 隐藏其他Fragment
     * @param fragmentManager FragmentManager
     * @param fragmentTransaction FragmentTransaction
     */
    private fun hideOtherFragments(
        fragmentManager: FragmentManager,
        fragmentTransaction: FragmentTransaction
    ) {
        // This also hides the fragment about to be shown; the later show call in the same
        // transaction undoes that for it.
        tagMap.entries.forEach {
            findFragment(it.key, fragmentManager)?.let {
                fragmentTransaction.hide(it)
            }
        }
    }

    /**
     * 创建Fragment
     * @param fragmentTransaction FragmentTransaction
     * @return Fragment
     */
    abstract fun createFragment(
        fragmentTransaction: FragmentTransaction,
        position: Int, fragmentManager: FragmentManager, savedInstanceState: Bundle?
    ): Fragment


    /**
     * 为Fragment添加标签
     */
    fun Fragment.addFragment(
        fragmentTransaction: FragmentTransaction,
        position: Int
    ): Fragment {
        // A fragment that is already attached is not added again, so reusing one found through
        // findFragment is harmless.
        if (!isAdded) {
            fragmentTransaction.add(
                containerId,
                this,
                tagMap[position]
            )
        }
        return this
    }

    /**
     * 查找Fragment
     * @param position Int
     * @param fragmentManager FragmentManager
     * @return Fragment?
     */
    fun findFragment(
        position: Int,
        fragmentManager: FragmentManager
    ): Fragment? {
        // A position with no entry in tagMap passes a null tag to the lookup.
        return fragmentManager.findFragmentByTag(tagMap[position])
    }

    /**
     * 显示Fragment
     * @param fragmentManager FragmentManager
     * @param position Int
     * @param savedInstanceState Bundle?
     */
    fun showFragment(
        position: Int,
        fragmentManager: FragmentManager,
        savedInstanceState: Bundle? = null
    ) {
        val fragmentBt = fragmentManager.beginTransaction()
        //隐藏其他的Fragment
        hideOtherFragments(fragmentManager, fragmentBt)
        //获取Fragment
        val fragment =
            createFragment(
                fragmentBt,
                position,
                fragmentManager,
                savedInstanceState
            )
        //显示Fragment
        fragmentBt.show(fragment)
        // The commit runs through CoroutineHelper.mainThread. Allowing state loss lets it go
        // through after the host saved its state, but the change may be lost if that state is
        // later restored.
        CoroutineHelper.mainThread { fragmentBt.commitAllowingStateLoss() }
    }
}
