/*
 * When a tab is selected, the fragment's article list is reset and reloaded for that tab, and the
 * tab styles are updated. The selected index and page 1 are stored before requestArticles runs, so
 * the request uses the new tab from its first page.
 */
package app.economic.ui

import com.selvalor.online.databinding.FragmentEconomicArticleBinding
import com.selvalor.online.ui.find.child.economic.EconomicArticleFragment
import com.google.android.material.tabs.TabLayout

public class EconomicArticleTabListener(
    @JvmField val fragment: EconomicArticleFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.selectedTab = tab.position
        fragment.page = 1

        val binding = fragment.mViewBind as FragmentEconomicArticleBinding
        // The list is scrolled back to the top so the reloaded first page is shown from its
        // beginning.
        binding.rvArticleContent.scrollToPosition(0)

        fragment.requestArticles()
        fragment.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // No-op
    }
}
