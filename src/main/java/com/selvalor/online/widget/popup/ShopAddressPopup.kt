/*
 * Shows a bottom sheet listing one level of address regions (countries, provinces or cities) and
 * reports the tapped item through the matching callback before closing. onCreate picks the first
 * non-null list in that order, titles the sheet and binds that list to rvList, then watches
 * etSearch. Each non-empty edit runs search, which filters the same list into searchAdapter and
 * swaps rvList for rvSearch; clearing the text swaps back. The binding is lazy over popupImplView,
 * so search is only reachable from the watcher set up in onCreate.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.selvalor.online.R
import com.selvalor.online.adapter.ShopAddressCityListAdapter
import com.selvalor.online.bean.ShopAddressAllCountryBean
import com.selvalor.online.databinding.PopupShopAddressBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setGone
import app.util.view.setVerticalAdapter
import app.util.view.show
import java.util.Locale
import kotlin.reflect.jvm.internal.PopupUtils

class ShopAddressPopup(
    var mContext: Context,
    var selectId:Int?, private val countries: List<ShopAddressAllCountryBean>?=null,
    private val provinces: List<ShopAddressAllCountryBean>?=null, private val cities:List<ShopAddressAllCountryBean>?=null,
    private val countryCallback: ((ShopAddressAllCountryBean) -> Unit)?=null,
    private val provinceCallback: ((ShopAddressAllCountryBean) -> Unit)?=null,
    private val cityCallback: ((ShopAddressAllCountryBean) -> Unit)?=null

) : BottomPopupView(mContext) {

    companion object {

        /**
         * 过滤和显示搜索结果
         */
        private fun ShopAddressPopup.filterAndShow(
            data: List<ShopAddressAllCountryBean>?,
            callback: ((ShopAddressAllCountryBean) -> Unit)?,
            key: String,
        ) {
            // Null data leaves the search list and its click listener as they were. Each name is
            // lowercased with the default locale and checked for containing the already lowercased
            // key, so key "par" matches "Paris"; items with a null name never match.
            data?.let { original ->
                // 过滤匹配项
                val filteredList = original.filter { item ->
                    item?.name?.lowercase(Locale.getDefault())?.contains(key) ?: false
                }

                searchAdapter.setNewData(filteredList)
                // The listener is replaced on every search so the position it receives indexes
                // this call's filteredList rather than the full list or an earlier result.
                searchAdapter.setOnItemClickListener { _, _, position ->
                    callback?.invoke(filteredList[position])
                    dismiss()
                }
            }
        }

        // 搜索
        private fun ShopAddressPopup.search() {
            // Surrounding spaces are dropped and case is folded before matching, so " PAR "
            // becomes "par"; text of only spaces returns early and leaves whichever list was
            // visible unchanged.
            val searchKey = mBinding.etSearch.text
                ?.toString()
                ?.trim()
                ?.lowercase(Locale.getDefault())
            if (searchKey.isNullOrEmpty()) return
            mBinding.rvList.setGone()
            mBinding.rvSearch.show()
            // Uses the same country, province, city precedence as onCreate so results come from
            // the list the sheet is showing.
            if (countries != null) {
                filterAndShow(countries, countryCallback, searchKey)
            } else if (provinces != null) {
                filterAndShow(provinces, provinceCallback, searchKey)
            } else {
                filterAndShow(cities, cityCallback, searchKey)
            }
        }

    }


    /**
     * Each main-list adapter receives selectId, while searchAdapter is built with null instead.
     */
    private val countryAdapter: ShopAddressCityListAdapter by lazy { ShopAddressCityListAdapter(selectId) }
    private val provinceAdapter: ShopAddressCityListAdapter by lazy { ShopAddressCityListAdapter(selectId) }
    private val cityAdapter: ShopAddressCityListAdapter by lazy { ShopAddressCityListAdapter(selectId) }
    private val searchAdapter: ShopAddressCityListAdapter by lazy { ShopAddressCityListAdapter(null) }
    /**
     * Binds lazily to popupImplView, so the first access must come after the popup's content view
     * exists, as it does in onCreate.
     */
    private val mBinding: PopupShopAddressBinding by lazy { PopupShopAddressBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_shop_address

    override fun onCreate() {
        // 按传入的列表显示国家、省或城市
        mBinding.tvTitle.text = when {
            // Only the first non-null list is bound; if all three are null the city branch runs
            // with null data and the city title.
            countries != null -> {
                bindAdapter(countryAdapter,countryCallback,countries)
                AppRes.getStringById(R.string.select_popup_country)
            }

            provinces != null -> {
                bindAdapter(provinceAdapter,provinceCallback,provinces)
                AppRes.getStringById(R.string.select_popup_province)
            }

            else -> {
                bindAdapter(cityAdapter,cityCallback,cities)
                AppRes.getStringById(R.string.select_popup_city)
            }
        }
        mBinding.rvSearch.setVerticalAdapter(searchAdapter)

        with(mBinding.etSearch) {
            hint = AppRes.getStringById(R.string.search_region)
            // Clearing the text fires onTextChanged with an empty value, which restores the main
            // list.
            setOnCloseClickListener { setText("") }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable) {

                }

                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                 if(p0.isEmpty()){
                     showMainList()
                 }else{
                     search()
                 }

                }
            })
        }

    }

    /**
     * 显示主列表，隐藏搜索结果
     */
    internal fun showMainList() {
        mBinding.rvList.show()
        mBinding.rvSearch.setGone()
    }

    /**
     * 给列表绑定适配器、数据和点击事件
     */
    private fun bindAdapter(adapter: ShopAddressCityListAdapter, callback: ((ShopAddressAllCountryBean) -> Unit)?, data: List<ShopAddressAllCountryBean>?) {


        mBinding.rvList.setVerticalAdapter(adapter)
        adapter.setNewData(data)
        // Positions index the full list passed here, which matches rvList; when data or callback
        // is null nothing is reported, but the popup still closes.
        adapter.setOnItemClickListener { _, _, position ->
            data?.let { callback?.invoke(it[position]) }
            dismiss()
        }
    }

    override fun getMaxHeight(): Int = PopupUtils.scale(com.meltelor.library_base.utils.DensityUtils.getScreenHeight(context), .5f)
}
