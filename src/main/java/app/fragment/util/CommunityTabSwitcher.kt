/*
 * Supplies the fragment for a community tab, reusing one found by its tag. Otherwise it creates
 * and adds a new one, with bundle set as its arguments.
 */
package app.fragment.util

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.scheduling.AxisValueFormatter
import com.selvalor.online.ui.find.child.community.CommunityCenterLiveFragment

class CommunityTabSwitcher(map: Map<Int, String>, containerId: Int) : TabFragmentSwitcher(map, containerId) {
    var selectedTab = 0

    /**
     * When selectedTab is 0 or 2, every tab gets AxisValueFormatter.newInstance(0). Otherwise tab
     * 0 gets CommunityCenterLiveFragment and the other tabs get AxisValueFormatter.
     */
    override fun createFragment(fbt: FragmentTransaction, tabType: Int, fm: FragmentManager, bundle: Bundle?) = when (selectedTab){
        0, 2 -> findFragment(fm, tabType)
            ?: AxisValueFormatter.newInstance(0).also {
            it.arguments = bundle
            attachFragment(it, fbt, tabType)
        }
        else -> findFragment(fm, tabType) ?: if (tabType == 0) {
            CommunityCenterLiveFragment().also {
                it.arguments = bundle
                attachFragment(it, fbt, tabType)
            }
        } else AxisValueFormatter.newInstance(0).also {
            it.arguments = bundle
            attachFragment(it, fbt, tabType)
        }
    }
}
