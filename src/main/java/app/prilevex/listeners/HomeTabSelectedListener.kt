package app.prilevex.listeners

import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.getColor2
import com.selvalor.online.R
import com.selvalor.online.databinding.FragmentHomeProBinding
import com.selvalor.online.pro.home.PrileVexFragment
import com.google.android.material.tabs.TabLayout

/**
 * Keeps the pager, fragment.tabIndex and tab text colours in step with the selected tab.
 * PrileVexClickListener reads tabIndex.
 */
class HomeTabSelectedListener(private val fragment: PrileVexFragment) : TabLayout.OnTabSelectedListener {

    /**
     * @param tab 回调tab
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        (fragment.mViewBind as FragmentHomeProBinding).vp.currentItem = tab.position
        fragment.tabIndex = tab.position
        // Tabs whose view has no tvTab are skipped by the safe calls.
        tab.view?.findViewById<TextView>(R.id.tvTab)
            ?.setTextColor(getColor2(fragment, R.color.colorPrimaryBlue))
    }

    /**
     * @param tab 未选中Tab
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.view?.findViewById<TextView>(R.id.tvTab)?.setTextColor(getColor2(fragment, R.color.colorGray))
    }

    /**
     * Reselecting changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
