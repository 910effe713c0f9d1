/*
 * Switches between tab fragments in one container, mapping each tab type to a fragment tag.
 * showTab hides every tagged fragment already in the FragmentManager, then shows the one
 * createFragment returns. Subclasses supply that fragment either by reusing an existing one or by
 * adding a new one through attachFragment in the same transaction.
 */
package app.fragment.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import utils.ViewUtils
import com.selvalor.online.base.fragment.BaseFragment

abstract class TabFragmentSwitcher {
    val tagMap: Any
    var containerId: Int = 0

    constructor() {
        tagMap = HashMap<Int, String>()
    }

    constructor(tagMap: Map<Int, String>, containerId: Int) {
        this.tagMap = tagMap
        this.containerId = containerId
    }

    fun attachFragment(fragment: BaseFragment, fbt: FragmentTransaction, tabType: Int) {
        // Skips fragments that are already added, and a tab type missing from the map gives a null
        // tag.
        if (!fragment.isAdded) fbt.add(containerId, fragment, (tagMap as Map<Any?, Any?>)[tabType] as String?)
    }

    fun findFragment(fm: FragmentManager, tabType: Int): Fragment? = fm.findFragmentByTag((tagMap as Map<Any?, Any?>)[tabType] as String?)

    abstract fun createFragment(fbt: FragmentTransaction, tabType: Int, fm: FragmentManager, bundle: Bundle?): Fragment

    fun showTab(tabType: Int, fm: FragmentManager, bundle: Bundle?) {
        val fbt = fm.beginTransaction()
        for ((key) in tagMap as Map<Any?, Any?>) {
            val findFragment = findFragment(fm, (key as Number).toInt())
            if (findFragment != null) fbt.hide(findFragment)
        }
        fbt.show(createFragment(fbt, tabType, fm, bundle))
        // The transaction is handed to ViewUtils.safeRun through FragmentCommitAction rather than
        // committed here.
        ViewUtils.safeRun(FragmentCommitAction(fbt, 0))
    }
}
