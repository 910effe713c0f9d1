/*
 * Shows a bottom sheet list whose content depends on type: 0 lists two fixed package kinds, 1
 * lists the given config items, 2 lists entries built from timeList. A tap marks the row selected,
 * reports it through onTimeSelected for type 2 or onItemSelected otherwise, and then dismisses the
 * sheet.
 */
package com.selvalor.online.ui.live.redPacket.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupRedPacketBottomBinding
import com.selvalor.online.ui.live.redPacket.adapter.RedPacketBottomAdapter
import com.selvalor.online.ui.live.redPacket.bean.LiveGiftConfig
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import app.data.filter.CollectionUtils
import app.invite.callbacks.InviteScreenFactory
import io.reactivex.internal.observers.ValueFormatUtils
import app.mapping2.ResultMapper
import app.util.view.RecyclerViewUtils
import app.util.view.ViewExtensions

class RedPacketBottomPopup(
    var mContext: Context,
    // 0: choose type, 1: select coupon, 2: select release time
    internal val type: Int,
    private val items: List<LiveGiftConfig>?,
    internal val defaultIndex: Int,
    private val onTimeSelected: ((Int, Int, String) -> Unit)? = null,
    private val onItemSelected: ((Int, String?) -> Unit)? = null
) : BottomPopupView(mContext) {
    companion object {
        const val DEFAULT_TYPE: Int = 0
    }

    private val binding: PopupRedPacketBottomBinding by lazy {
        PopupRedPacketBottomBinding.bind(popupImplView)
    }

    private val redPacketAdapter: RedPacketBottomAdapter by lazy {
        RedPacketBottomAdapter()
    }

    /**
     * Built on first access, which happens only when type 2 fills the list or a type 2 row is
     * tapped.
     */
    private val timeList: List<String> by lazy { InviteScreenFactory(28).invoke() as List<String> }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet_bottom
    }

    /**
     * Caps the sheet height at 380dp.
     */
    override fun getMaxHeight(): Int {
        return ValueFormatUtils.dp2px(380)
    }

    override fun onCreate() {
        // Any type other than 0 or 1 gets the release-time title, but only type 2 fills the list
        // below.
        binding.tvRedPacketBottomTitle.text = when (type) {
            DEFAULT_TYPE -> {
                AppRes.getStringById(R.string.choose_type)
            }

            1 -> {
                AppRes.getStringById(R.string.select_coupon)
            }

            else -> {
                AppRes.getStringById(R.string.select_release_time)
            }
        }

        ViewExtensions.onClick(binding.ivRedPacketBottomClose) {
            dismiss()
        }

        RecyclerViewUtils.bindAdapter(
            binding.rvRedPacketBottom,
            redPacketAdapter
        )
        when (type) {
            DEFAULT_TYPE -> {
                redPacketAdapter.setNewData(
                    listOf(
                        AppRes.getStringById(R.string.packages_coupon),
                        AppRes.getStringById(R.string.packages_bdc)
                    )
                )
            }

            1 -> {
                // Null items leave data null, which the empty check treats like an empty result:
                // the empty view is shown and the adapter gets no data.
                val data = items?.let {
                    CollectionUtils.mapList(items, ResultMapper(1))
                }
                if (data.isNullOrEmpty()) {
                    ViewExtensions.visible(binding.tvRedPacketBottomEmpty)
                } else {
                    // Only String results reach the adapter; other mapped values are dropped.
                    redPacketAdapter.setNewData(data.filterIsInstance<String>())
                }
            }

            2 -> {
                val data = CollectionUtils.mapList(timeList, ResultMapper(2))
                redPacketAdapter.setNewData(data.filterIsInstance<String>())
            }
        }

        redPacketAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data
            // A position outside the current data gives null, so the tap is ignored and the sheet
            // stays open.
            CollectionUtils.getOrNullSafe(position, data)?.let { item ->
                val titleText = item as? String
                // A non-String item is ignored the same way.
                if (titleText == null) return@let
                // The whole list is refreshed so the previously selected row redraws too.
                redPacketAdapter.selectedPosition = position
                redPacketAdapter.notifyDataSetChanged()
                if (type == 2) {
                    onTimeSelected?.let {
                        // The int is parsed from the raw timeList entry at the same position, not
                        // from the shown text, with 0 as default; tapping row 3 sends 3,
                        // timeList[3] parsed, and that row's text.
                        val defaultText = CollectionUtils.getOrNullSafe(position, timeList)
                        onTimeSelected.invoke(
                            position,
                            ValueFormatUtils.parseIntOrDefault(defaultText, default = 0),
                            titleText
                        )
                    }
                } else {
                    onItemSelected?.invoke(position, titleText)
                }
                // Dismisses after every accepted tap, even when the matching callback is null.
                dismiss()
            }
        }
    }
}
