/*
 * A bottom sheet lists external payment apps and reports the tapped row's position to the caller.
 * The close button dismisses it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.view.clicks
import com.selvalor.online.R
import com.selvalor.online.adapter.SelectPaymentProgramAdapter
import com.selvalor.online.bean.ExternalApp
import com.selvalor.online.databinding.PopupSelectPaymentProgramBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView

/**
 * The list may be null and is passed straight to the adapter.
 */
class SelectPaymentProgramPopup(context: Context, var list: List<ExternalApp>?, var onItemClickListener: ((Int) -> Unit)?) : BottomPopupView(context) {

    private val binding by lazy { PopupSelectPaymentProgramBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_payment_program
    }

    override fun onCreate() {
        binding.tvTitle.text = AppRes.getStringById(R.string.choose_payment_app)
        binding.stvPaymentProgramName.text = AppRes.getStringById(R.string.choose_payment_app_content)
        binding.rv.run {
            adapter = SelectPaymentProgramAdapter(R.layout.item_select_payment_program).apply {
                setNewData(list)
                // position is the index into list. The popup does not dismiss itself on a tap, so
                // the callback has to dismiss it if needed.
                setOnItemClickListener { _, _, position ->
                    this@SelectPaymentProgramPopup.onItemClickListener?.invoke(position)
                }
            }
            // Lays the rows out vertically with the popup's own context.
            layoutManager = LinearLayoutManager(this@SelectPaymentProgramPopup.context)
        }
        binding.ibClose.clicks {
            dismiss()
        }
    }
}
