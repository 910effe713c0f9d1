/*
 * Shows a centered XPopup dialog listing update notes with a single update button, which runs the
 * optional callback but does not dismiss the popup. The layout id tells the base popup what to
 * inflate. The lazy binding wraps that inflated view, and onCreate fills the list and wires the
 * button.
 */
package com.meltelor.module_settings.update

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltelor.library_base.ext.setupRecyclerView
import com.meltelor.module_settings.R
import com.meltelor.module_settings.adapter.UpdateDescRvAdapter
import com.meltelor.module_settings.databinding.PopupForcedUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import com.meltelor.library_base.utils.DensityUtils
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick

/**
 * 强制更新弹窗
 * - 展示更新日志
 */
class ForcedUpdatePopup @JvmOverloads constructor(
    context: Context,
    private val updateDescriptions: List<String>? = null,
    val onClickUpdate: (() -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Bound on first access, which happens in onCreate after popupImplView holds the view inflated
     * from getImplLayoutId.
     */
    private val binding by lazy {
        PopupForcedUpdateBinding.bind(popupImplView)
    }

    /**
     * The popup_forced_update layout must contain rvForcedUpdate and stvForcedUpdate, because the
     * binding below reads both.
     */
    override fun getImplLayoutId() = R.layout.popup_forced_update

    /**
     * Width and height are capped at 80% of XPopupUtils.getAppWidth(context) and 50% of DensityUtils.getScreenHeight(context), truncated by
     * toInt; e.g. 1080 gives at most 864 and 540.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight(context) * 0.5f).toInt()

    /**
     * A fresh adapter is made on each creation, so the list always reflects the updateDescriptions
     * given to the constructor.
     */
    override fun onCreate() {
        val adapter = UpdateDescRvAdapter()
        binding.rvForcedUpdate.setupRecyclerView(LinearLayoutManager(context), adapter)
        // The nullable list is handed to the adapter unchanged, including when it is null.
        adapter.submitList(updateDescriptions)

        // No dismiss call follows, so tapping update leaves this popup showing; closing it is up
        // to onClickUpdate or the caller.
        binding.stvForcedUpdate.setClick({
            onClickUpdate?.invoke()
        })
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
