/*
 * Handles taps on the pro home page. onItemClick branches on the kind fixed at construction, while
 * OnBannerClick ignores kind and acts on the banner data. Each turns the tapped item into a
 * navigation call on the fragment.
 */
package homelisteners

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.bean.VarietiesBean
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.utils.helper.NavigationHelper
import com.youth.banner.listener.OnBannerListener

/**
 * Taps on the pro home page: kind 0 the banner carousel, 1 a popular symbol (opens its chart),
 * any other kind a cell of the quick-jump grid.
 */
class PrileVexItemClickListener(private val fragment: PrileVexFragment, private val kind: Int) :
    BaseQuickAdapter.OnItemClickListener, OnBannerListener<Any?> {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position) ?: return
        when (kind) {
            1 -> {
                val bundle = Bundle()
                // The cast expects a kind 1 adapter to hold SymbolListBean items. The symbol and
                // the "Home" source go to the deal chart in one bundle.
                bundle.putParcelable("symbol_list", item as VarietiesBean.SymbolListBean)
                bundle.putString("source", "Home")
                NavigationHelper.openDealChartFromFragment(fragment, bundle)
            }
            else -> {
                // Grid cells with a null or empty androidUrl do nothing.
                val url = (item as CommonBean.CommonDataBean.DiscoveryListBean).androidUrl
                if (!url.isNullOrEmpty()) PrileVexFragment.onJumpItemClick(fragment, position, url)
            }
        }
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        // Data that is not an IndexBanner, or a banner without a clickUrl, is ignored.
        val url = (data as? IndexBanner)?.clickUrl
        if (!url.isNullOrEmpty()) PrileVexFragment.onBannerUrlClick(fragment, position, url)
    }
}
