/*
 * Handles the address screen's clicks and picker selections on ShopAddressActivity, and the mode
 * fixed at construction decides which one. The country, state and city pickers form a chain. Mode
 * 4 opens a country popup whose item callback is a mode 1 handler. Mode 5 fills extraList from the
 * chosen country's children and opens a popup wired to mode 0. Mode 6 fills tagList from the
 * chosen state's children and wires mode 2. Picking a higher level clears the levels below it, and
 * the default mode checks the fields before it sends a request bean through a confirm popup.
 */
package com.selvalor.online.ui.home.child.task

import com.selvalor.online.R
import com.selvalor.online.bean.ShopAddressAllCountryBean
import com.selvalor.online.bean.request.ShopAddressRequestBean
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.widget.popup.ShopAddressConfirmPopup
import com.selvalor.online.widget.popup.ShopAddressPopup
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.c_2
import com.lxj.xpopup.core.BasePopupView
import popup.PopupConfig

/**
 * 住所変更
 * mode：0：州/省選択
 * 1：国選択
 * 2：市区町村選択
 * 3：上部バー左クリック
 * 4：国クリック
 * 5：州/省クリック
 * 6：市区町村クリック
 * 7：エリアコードクリック
 * その他：提出ボタンクリック
 */
class ShopAddressClickHandler(
    val activity: ShopAddressActivity,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (mode) {
        0 -> {
            (it as ShopAddressAllCountryBean?).let {
                val name = it?.name ?: ""
                activity.binding.province?.text = name
                activity.province = name
                activity.binding.city?.text = null
                activity.city = null
                activity.updateSubmitButton()
                // This id is passed back as the popup position when mode 5 reopens the state list.
                activity.selectedPosition = it?.id
            }
        }
        // A new country clears both state and city, but selectedPosition and selectedType1 keep
        // their old ids.
        1 -> {
            (it as ShopAddressAllCountryBean?).let {
                val name = it?.name ?: ""
                activity.binding.country?.text = name
                activity.country = name
                activity.binding.province?.text = null
                activity.binding.city?.text = null
                activity.province = null
                activity.city = null
                activity.updateSubmitButton()
                // Mode 4 reads selectedType as the country popup's position.
                activity.selectedType = it?.id
            }
        }
        2 -> {
            (it as ShopAddressAllCountryBean?).let {
                val name = it?.name ?: ""
                activity.binding.city?.text = name
                activity.city = name
                activity.updateSubmitButton()
                // Mode 6 reads selectedType1 as the city popup's position.
                activity.selectedType1 = it?.id
            }
        }
        3 -> activity.finish()
        4 -> {
            // If the country list is not loaded, the click does nothing.
            if (activity.entityList != null) {
                val config = popupConfig()
                val popup: BasePopupView = ShopAddressPopup(
                    activity,
                    activity.selectedType,
                    entityList = activity.entityList,
                    onItemClickListener = ShopAddressClickHandler(activity, 1)
                )
                popup.popupInfo = config
                popup.show()
            }
        }
        // The empty branch does nothing when no list is loaded or no country is chosen yet.
        5 -> if (activity.entityList.isNullOrEmpty() || activity.country == null) {
        } else {
            // The country is matched by name. If no bean matches, extraList keeps its earlier
            // contents.
            activity.entityList?.find { bean ->
                activity.country == bean?.name
            }?.let {
                // A new list is made only when children is non-empty. Otherwise (null children
                // too) an existing extraList is cleared and stays empty, and a null one stays null.
                it.children.orEmpty().let { children ->
                    if (children.isNotEmpty()) {
                        activity.extraList = ArrayList()
                    }
                    activity.extraList?.clear()
                    activity.extraList?.addAll(children)
                }
            }
            // The popup opens whenever extraList is non-null, even when it was just cleared to
            // empty.
            if (activity.extraList != null) {
                val config = popupConfig()
                val popup: BasePopupView = ShopAddressPopup(
                    activity, activity.selectedPosition, extraList = activity.extraList, onItemClickListener1 = ShopAddressClickHandler(activity, 0)
                )
                popup.popupInfo = config
                popup.show()
            }
        }
        // The city popup needs a loaded state list and a chosen state name.
        6 -> if (activity.entityList.isNullOrEmpty() || activity.extraList.isNullOrEmpty() || activity.province == null) {
        } else {
            // This follows the same rules as mode 5, but reads the chosen state's children into
            // tagList.
            activity.extraList?.find { bean -> activity.province == bean?.name }?.let {
                it.children.orEmpty().let { children ->
                    if (children.isNotEmpty()) {
                        activity.tagList = ArrayList()
                    }
                    activity.tagList?.clear()
                    activity.tagList?.addAll(children)
                }
            }
            if (activity.tagList != null) {
                val config = popupConfig()
                val popup: BasePopupView = ShopAddressPopup(
                    activity = activity,
                    position = activity.selectedType1,
                    tagList = activity.tagList,
                    onItemClickListener2 = ShopAddressClickHandler(activity, 2)
                )
                popup.popupInfo = config
                popup.show()
            }
        }
        // Request code 100 identifies this launch when its result is delivered back to the
        // activity.
        7 -> activity.startActivityForResult(CountryActivity::class.java, 100)
        else -> if (!activity.country.isNullOrEmpty() && !activity.province.isNullOrEmpty() &&
            !activity.city.isNullOrEmpty() && !activity.areaCode.isNullOrEmpty()
        ) {
            // Phone number, name, post code and detail are checked in that order, and the first
            // empty one stops with a message. Values read before that point are already stored on
            // the activity.
            val number = activity.binding.number.text?.toString()?.trim()
            if (number.isNullOrEmpty()) {
                CommonUtils.showToastIfNotNull(c_2.A(R.string.number_empty))
            } else {
                activity.phoneCode = number
                val text = activity.binding.name.text?.toString()?.trim()
                if (text.isNullOrEmpty()) {
                    CommonUtils.showToastIfNotNull(c_2.A(R.string.name_empty))
                } else {
                    activity.pendingText = text
                    val post = activity.binding.post.text?.toString()?.trim()
                    if (post.isNullOrEmpty()) {
                        CommonUtils.showToastIfNotNull(c_2.A(R.string.post_code_empty))
                    } else {
                        activity.remark = post
                        val edit = activity.binding.edit.text?.toString()?.trim()
                        if (edit.isNullOrEmpty()) {
                            CommonUtils.showToastIfNotNull(c_2.A(R.string.detail_empty))
                        } else {
                            // The arguments are positional. The id is null when latestAddress or
                            // its address is null.
                            val requestBean = ShopAddressRequestBean(
                                activity.areaCode,
                                activity.city,
                                activity.country,
                                edit,
                                activity.latestAddress?.address?.id,
                                activity.phoneCode,
                                activity.pendingText,
                                activity.remark,
                                activity.province
                            )
                            val config = popupConfig()
                            // submitShipping runs only from the confirm popup's callback, never
                            // directly from this click.
                            val popup: BasePopupView = ShopAddressConfirmPopup(activity, requestBean) {
                                activity.mPresenter?.submitShipping(requestBean)
                            }
                            popup.popupInfo = config
                            popup.show()
                        }
                    }
                }
            }
        } else {
            // Only the first missing field is reported, checked in the order country, state, city
            // and area code.
            when {
                activity.country.isNullOrEmpty() -> CommonUtils.showToastIfNotNull(c_2.A(R.string.country_empty))
                activity.province.isNullOrEmpty() -> CommonUtils.showToastIfNotNull(c_2.A(R.string.province_empty))
                activity.city.isNullOrEmpty() -> CommonUtils.showToastIfNotNull(c_2.A(R.string.city_empty))
                activity.areaCode.isNullOrEmpty() -> CommonUtils.showToastIfNotNull(c_2.A(R.string.area_empty))
            }
        }
    }

    /**
     * ポップアップ共通設定
     */
    private fun popupConfig(): PopupConfig {
        // Each popup gets a fresh config built by this method, so no settings carry over between
        // popups.
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.atView = null
        config.watchView = null
        config.hasBlurBg = false
        config.hasShadowBg = true
        config.popupAnimation = null
        config.animationDuration = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.isRequestFocus = true
        config.isDarkTheme = false
        config.enableDrag = false
        config.isViewMode = false
        return config
    }
}
