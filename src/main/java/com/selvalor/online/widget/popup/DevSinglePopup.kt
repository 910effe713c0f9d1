/*
 * Shows a single-button message popup that can also reveal a developer table. The caller sets
 * message, button, onConfirm and the textDev/btnDev flags before the popup is created, because
 * onCreate reads the texts once. When a flag is true, a long press on the matching view calls
 * applyUiData, which writes version text and rebuilds the table. Tapping the text afterwards hides
 * the table again.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.LayoutInflater
import androidx.core.graphics.TextViewHelper
import androidx.core.view.isVisible
import com.selvalor.online.R
import com.selvalor.online.databinding.ItemHedgingTableBinding
import com.selvalor.online.databinding.PopupDevSingleBinding
import com.meltelor.library_base.utils.DensityUtils
import com.meltelor.library_base.utils.LongTouchUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selvalor.online.utils.ResourceUtils
import common.CommonUtils
import app.util.view.ViewExtensions

/**
 * @ClassName DevSinglePopup
 * @Description 单按钮提示弹窗
 */
class DevSinglePopup @JvmOverloads constructor(
    context: Context
) : CenterPopupView(context) {

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun applyUiData(activity: DevSinglePopup) {
            // This writes into contentText, the same view that shows message, using the "version:"
            // prefix and the version name.
            TextViewHelper.setTextWithPrefix(
                "version:", DensityUtils.getVersionName(activity.context),
                activity.mBinding.contentText
            )

            val strUi = ResourceUtils.getString(R.string.dev_ui)
            val strAndroid = ResourceUtils.getString(R.string.dev_android_snow)
            val strServer = ResourceUtils.getString(R.string.dev_server_tom)
            val strTest = ResourceUtils.getString(R.string.dev_test_pony)
            val tableHeaderData = listOf(
                DevTable("Ui", strUi),
                DevTable("server", strServer),
                DevTable("Android", strAndroid),
                DevTable("test", strTest),
            )
            // The table is shown and cleared before any rows are added. Repeated long presses
            // therefore rebuild one header plus four rows instead of stacking duplicates.
            ViewExtensions.show(activity.mBinding.tableLayout)
            activity.mBinding.tableLayout.removeAllViews()
            // 表头
            val layoutItemTableBinding =
                ItemHedgingTableBinding.inflate(LayoutInflater.from(activity.context))
            with(layoutItemTableBinding) {
                tvItemLeft.text = ResourceUtils.getString(R.string.dev_left)
                tvItemCenter.text = ResourceUtils.getString(R.string.dev_center)
                tvItemRight.text = ResourceUtils.getString(R.string.dev_right)
                llTableItem.background =
                    CommonUtils.getDrawable(R.drawable.shape_gray_f2_radius_top6_fill, activity)
                activity.mBinding.tableLayout.addView(this.root)
            }
            // One row is added per entry, in list order (Ui, server, Android, test). post goes in
            // the left column, name in the centre, and the right column is always "All". The split
            // line is hidden only for index 0, so it appears between data rows and not under the
            // header.
            tableHeaderData.forEachIndexed { index, s ->
                val itemTableBinding =
                    ItemHedgingTableBinding.inflate(LayoutInflater.from(activity.context))
                itemTableBinding.apply {
                    viewSplitLine.isVisible = index > 0
                    tvItemLeft.text = s.post
                    tvItemCenter.text = s.name
                    tvItemRight.text = "All"
                    activity.mBinding.tableLayout.addView(this.root)
                }
            }
        }
    }

    // 文本是否支持长按
    var textDev: Boolean = false

    // 按钮是否支持长按
    var btnDev: Boolean = false

    /**
     * applyUiData also reads this binding, so that function must only run after the popup has been
     * created.
     */
    private val mBinding by lazy { PopupDevSingleBinding.bind(popupImplView) }

    var button: String? = ResourceUtils.getString(R.string.know)

    var onConfirm: (() -> Unit)? = null

    var message: String? = null

    override fun getImplLayoutId() = R.layout.popup_dev_single

    /**
     * 80% of XPopupUtils.getAppWidth(context), truncated toward zero, e.g. 1080 gives 864.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    override fun onCreate() {
        // 更新文案
        mBinding.contentText.text = message
        // The confirm tap only invokes onConfirm; nothing here dismisses the popup.
        mBinding.confirmButton.text = button
        // 按钮回调
        ViewExtensions.setClick(mBinding.confirmButton) { onConfirm?.invoke() }
        // 长按展示开发信息
        LongTouchUtils.setOnLongTouchEvent(mBinding.contentText) {
            // Each long-press handler checks its flag at press time, so changing a flag after
            // onCreate still takes effect.
            if (textDev) {
                applyUiData(this)
            }
        }
        LongTouchUtils.setOnLongTouchEvent(mBinding.confirmButton) {
            if (btnDev) {
                applyUiData(this)
            }
        }
        // 点击收起
        ViewExtensions.setClick(mBinding.contentText) {
            // This tap only collapses the table. It never reopens it and does not restore the
            // original message.
            if (ViewExtensions.isVisible(mBinding.tableLayout)) {
                ViewExtensions.gone(mBinding.tableLayout)
            }
        }
    }
}
