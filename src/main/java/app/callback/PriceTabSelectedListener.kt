package app.callback

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selvalor.online.R
import com.selvalor.online.pro.price.PriceFragment

/** The symbol category tabs of the pro price page: a selected tab shows its page. */
class PriceTabSelectedListener(private val fragment: PriceFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.view?.findViewById<ViewPager>(R.id.vpPrice)?.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
