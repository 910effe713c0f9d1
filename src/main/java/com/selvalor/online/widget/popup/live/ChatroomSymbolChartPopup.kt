/*
 * Shows a bottom sheet where the user picks a symbol and types a description, then hands both to
 * listener. Picking happens in PriceActivity, whose choice comes back as an event bus message; the
 * bus is registered in onCreate and unregistered in onDismiss. The confirm button is live only
 * while a symbol is chosen and the trimmed text is not empty, and dismissing also finishes the
 * host activity.
 */
package com.selvalor.online.widget.popup.live

import android.content.Context
import android.text.TextUtils
import androidx.core.widget.doOnTextChanged
import app.events.EventBus.register as registerBus
import app.events.EventBus.unregister as unregisterBus
import com.selvalor.online.R
import com.selvalor.online.ui.home.child.PriceActivity
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.launchActivity
import com.selvalor.online.databinding.PopupChatroomSymbolChartBinding
import com.selvalor.online.ui.live.activity.LiveTranslucentActivity
import com.meltelor.library_base.bean.VarietiesBean
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import common.CommonUtils
import app.analytics.NamedValue
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.AppUtils
import app.util.view.removeClick
import app.util.view.setClick
class ChatroomSymbolChartPopup(
    mContext: LiveTranslucentActivity,
    var listener: ((VarietiesBean.SymbolListBean?, String) -> Unit)?,
) :
    BottomPopupView(mContext) {
    var mContext: Context = mContext
    private val mBinding by lazy { PopupChatroomSymbolChartBinding.bind(popupImplView) }

    /**
     * Null until the first matching bus event; it gates the confirm button and is passed to
     * listener.
     */
    private var selectedSymbol: VarietiesBean.SymbolListBean? = null

    override fun getImplLayoutId(): Int = R.layout.popup_chatroom_symbol_chart


    override fun onCreate() {
        registerBus(this)
        mBinding.tvTitle.text = AppRes.getStringById(R.string.symbol)
        mBinding.stvConfirm.text = AppRes.getStringById(R.string.confirm)
        mBinding.etContent.hint = AppRes.getStringById(R.string.please_enter_description)
        mBinding.etContent.doOnTextChanged { _, _, _, _ ->
            refreshSubmitButton()
        }
        // The symbol lists of PriceActivity post the picked symbol as event_chatroom_symbol_chart,
        // the name onEventBus filters on.
        mBinding.llSymbol.setClick {
            mContext.launchActivity(PriceActivity::class.java)
        }
        mBinding.ivClose.setClick {
            dismiss()
        }
    }

    /**
     * Runs on every text change and on each symbol event; when both inputs are present it colours
     * the button active and rebinds the click, otherwise it shows the disabled colours and removes
     * the click so taps do nothing.
     */
    fun refreshSubmitButton() {
        val content = mBinding.etContent.text?.toString()?.trim()
        if (selectedSymbol != null && !content.isNullOrEmpty()) {
            mBinding.stvConfirm.setSolid(CommonUtils.getColor(this,R.color.colorPrimaryBlue))
            mBinding.stvConfirm.setPressBgColor(CommonUtils.getColor(this,R.color.colorPrimaryBlue_press))
            mBinding.stvConfirm.setClick {
                onSubmitClick()
            }
        } else {
            mBinding.stvConfirm.setSolid(CommonUtils.getColor(this,R.color.colorPrimaryBlueUn))
            mBinding.stvConfirm.setPressBgColor(CommonUtils.getColor(this,R.color.colorPrimaryBlueUn))
            mBinding.stvConfirm.removeClick()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(data: NamedValue?) {
        data?.let {
            // Events with other names, and tags that are not SymbolListBean, are ignored.
            if (TextUtils.equals("event_chatroom_symbol_chart", it.name)) {
                (it.tag as? VarietiesBean.SymbolListBean)?.let { bean ->
                    selectedSymbol = bean
                    refreshSubmitButton()
                    // An iconUrl starting with "http" is used as is; a relative one is appended to
                    // the migrated asset_url setting when that is non-empty and differs from the
                    // built-in base, otherwise to the built-in base.
                    val iconUrl = if (bean.iconUrl.startsWith("http")) {
                        bean.iconUrl
                    } else {
                        val assetUrl = AppUtils.getMigratedValue("", "asset_url") as String
                        if (!TextUtils.isEmpty(assetUrl) &&
                            assetUrl != "https://asset.example/"
                        ) {
                            assetUrl + bean.iconUrl
                        } else {
                            "https://asset.example/" + bean.iconUrl
                        }
                    }
                    CommonUtils.loadImage(mBinding.ivIcon, iconUrl)
                    mBinding.tvSymbolName.text = bean.name
                }
            }
        }
    }

    internal fun onSubmitClick() {
        val content = mBinding.etContent.text?.toString()?.trim()
        val symbol = selectedSymbol
        // A null content becomes an empty string, though the enabled button means trimmed text was
        // present.
        listener?.invoke(symbol, content ?: "")
        dismiss()
    }

    /**
     * Finishing the host activity here means the popup and its activity close together, whichever
     * way dismiss was reached.
     */
    override fun onDismiss() {
        unregisterBus(this)
        (mContext as? BaseActivity)?.finish()
    }
}
