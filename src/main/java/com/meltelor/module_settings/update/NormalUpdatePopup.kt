/*
 * Shows a centered XPopup dialog listing update notes with confirm and cancel buttons. It is built
 * like the forced variant: the layout id drives inflation, a lazy binding wraps the result, and
 * onCreate fills the list and wires the clicks. Here both buttons close the popup, and confirm
 * runs the optional callback first.
 */
package com.meltelor.module_settings.update

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltelor.library_base.ext.setupRecyclerView
import com.meltelor.module_settings.R
import com.meltelor.module_settings.adapter.UpdateDescRvAdapter
import com.meltelor.module_settings.databinding.PopupNormalUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick

/**
 * 普通更新弹窗
 * - 展示更新日志
 */
class NormalUpdatePopup @JvmOverloads constructor(
    context: Context,
    private val updateDescriptions: List<String>? = null,
    val onClickUpdate: (() -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Created on first use in onCreate, from the view that the base popup inflated from
     * popup_normal_update.
     */
    private val binding by lazy { PopupNormalUpdateBinding.bind(popupImplView)  }

    override fun getImplLayoutId() = R.layout.popup_normal_update

    /**
     * Caps of 80% of XPopupUtils.getAppWidth(context) and 50% of DensityUtils.getScreenHeight(context), truncated by toInt; e.g. 1000 gives 800 and 500.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight(context) * 0.5f).toInt()

    /**
     * Fills the list from the constructor's updateDescriptions, null included, then attaches both
     * click handlers.
     */
    override fun onCreate() {
        val adapter = UpdateDescRvAdapter()
        binding.rvUpdate.setupRecyclerView(LinearLayoutManager(context), adapter)
        adapter.submitList(updateDescriptions)

        // Confirm runs onClickUpdate before dismissing, so the callback still executes while the
        // popup is on screen; a null callback only dismisses.
        binding.stvUpdateConfirm.setClick({
            onClickUpdate?.invoke()
            dismiss()
        })

        // Cancel never touches onClickUpdate.
        binding.stvUpdateCancel.setClick({
            dismiss()
        })
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
