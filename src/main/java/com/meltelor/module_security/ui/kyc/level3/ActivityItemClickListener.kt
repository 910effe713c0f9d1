/*
 * Handles child-view clicks in list adapters. The constructor's type picks the action and decides
 * which screen the activity is cast to. Type 0 opens a preview popup for an example item on the
 * address upload screen. Type 1 removes a chosen file there and refreshes its upload state. Any
 * other type removes a photo and its URL on the feedback screen, then updates the footer. The
 * activity passed in must be the class that the type expects, or the cast throws
 * ClassCastException.
 */
package com.meltelor.module_security.ui.kyc.level3

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.module_security.popup.PreviewIDExamplePopup
import com.meltelor.module_settings.adapter.FeedbackPhotoRvAdapter
import com.meltelor.module_settings.ui.FeedbackActivity
import com.lxj.xpopup.core.BasePopupView
import io.reactivex.internal.observers.ValueFormatUtils
import popup.PopupConfig

class ActivityItemClickListener<T : Any>(val activity: BaseActivity<*, *>, val type: Int) : BaseQuickAdapter.OnItemChildClickListener<T> {
    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when(type){
            0 ->{
                // Shadows the constructor property with the cast screen. The popup reads its item
                // by position from that screen's exampleAdapter, not from the adapter argument.
                val activity = activity as KycUploadAddressActivity
                activity.run {
                    val config = PopupConfig()
                    config.isDismissOnBackPressed = true
                    config.isDismissOnTouchOutside = true
                    config.autoDismiss = true
                    config.atView = null
                    config.watchView = null
                    config.autoOpenSoftInput = false
                    config.isMoveUpToKeyboard = true
                    config.popupPosition = null
                    config.shadowBgColor = Int.MIN_VALUE
                    config.isCenterHorizontal = false
                    config.isRequestFocus = true
                    config.isDarkTheme = false
                    config.enableShowWhenAppBackground = false
                    config.autoFocusEditText = true
                    val popupView: BasePopupView = PreviewIDExamplePopup(activity, activity.exampleAdapter.items[position])
                    popupView.popupInfo = config
                    popupView.show()
                }
            }
            1 -> {
                val activity = activity as KycUploadAddressActivity
                activity.run {
                    // refreshUploadState runs after the removal, so it sees the shortened list.
                    contentAdapter.removeAt(position)

                    ValueFormatUtils.logI("feed_back","当前图数量："+contentAdapter.items.size)
                    refreshUploadState()
                }

            }
            else ->{
                val activity = activity as FeedbackActivity
                activity.run {
                    // A position outside photos is ignored: nothing is removed and the footer is
                    // not updated.
                    if (position >= 0 && position < photos.size) {
                        // 先从 Adapter 列表中删除
                        val photoAdapter = mAdapterHelper.contentAdapter as FeedbackPhotoRvAdapter
                        photoAdapter.removeAt(position)

                        // 再从原图 URL 列表中删除相同位置的数据（防边界越界）
                        if (position in 0 until imageUrls.size) {
                            imageUrls.removeAt(position)
                        }

                        ValueFormatUtils.logI("feed_back", "当前图数量：${photos.size}")

                        updateFooter()
                    }
                }

            }
        }

    }
}
