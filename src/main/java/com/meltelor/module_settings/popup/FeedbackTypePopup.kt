/*
 * Attached popup that lists the constructor's ItemFeedbackSelector entries in a vertical
 * RecyclerView and sends each item click to a CallbackAdapter built from this popup and its
 * adapter. The popup inflates R.layout.popup_feedback_type, and onCreate binds to that view, fills
 * the list and wires the clicks.
 */
package com.meltelor.module_settings.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltelor.library_base.ext.setupRecyclerView
import com.meltelor.library_base.file.CallbackAdapter
import com.meltelor.library_base.utils.LazyDimens
import com.meltelor.module_settings.R
import com.meltelor.module_settings.adapter.FeedbackTypesRvAdapter
import com.meltelor.module_settings.bean.ItemFeedbackSelector
import com.meltelor.module_settings.databinding.PopupFeedbackTypeBinding
import com.lxj.xpopup.core.AttachPopupView
import io.reactivex.internal.observers.ValueFormatUtils
import listener.ItemClickBlockListener

@SuppressLint("ViewConstructor")
class FeedbackTypePopup(
    context: Context,
    var list: List<ItemFeedbackSelector>,
    var onItemClickListener: ((ItemFeedbackSelector) -> Unit)?
) : AttachPopupView(context) {
    /**
     * Binding is lazy because popupImplView exists only after the layout is inflated, so it must
     * not be read before onCreate.
     */
    private val binding : PopupFeedbackTypeBinding by lazy { PopupFeedbackTypeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_feedback_type
    }

    override fun getPopupWidth(): Int {
        // LazyDimens.getHeight() minus ValueFormatUtils.dp2px(20) twice, because shl 1 doubles it. For example, a
        // result of 50 takes off 100.
        return LazyDimens.getHeight() - (ValueFormatUtils.dp2px(20) shl 1)
    }

    override fun onCreate() {
        val adapter = FeedbackTypesRvAdapter()
        binding.rv.setupRecyclerView(LinearLayoutManager(context), adapter)
        // list is read only here, so a later change to the list property does not update the rows
        // on screen.
        adapter.submitList(list)

        adapter.setOnItemClickListener(ItemClickBlockListener(CallbackAdapter(14, this, adapter)))
    }

}
