/*
 * Shows a confirmation dialog with two network probe results, one for the market service and one
 * for the live service, each drawn in the same item layout. The init block binds the root view and
 * resolves three status colors once. It then passes those colors, with each bean, to the shared
 * companion binder. The binder pushes the colors into the bean before it reads the bean's
 * color-dependent properties. The confirm button is handed to a click handler built with this
 * dialog and the code 3.
 */
package com.selvalor.online.widget.dialog

import android.content.Context
import account.listeners.MultiCallback
import com.selvalor.online.R
import com.selvalor.online.databinding.DialogNetworkTestChangeConfirmBinding
import com.selvalor.online.databinding.ItemNetworkTest2Binding
import com.selvalor.online.utils.extra.getStringById
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.views.dialog.BaseDialog
import com.lib.turms.ktUtil.gone
import app.util.view.setClick
import app.util.view.show
import com.selvalor.libframework.extraFunction.value.getColor4
/**
 * 网络探测更改确认弹窗
 */
class NetworkTestChangeConfirmDialog(
    ctx: Context,
    internal val marketBean: SocketNetworkTestBean,
    internal val liveBean: SocketNetworkTestBean
) : BaseDialog(ctx) {

    var listener : MultiCallback? = null

    init {
        val binding = DialogNetworkTestChangeConfirmBinding.bind(contentView)

        // Colors are resolved once here so that both items share the same green, yellow and red
        // set.
        val greenColor = context.getColor4(R.color.colorPrimaryGreen)
        val yellowColor = context.getColor4(R.color.colorNetworkTestLow)
        val redColor = context.getColor4(R.color.colorPrimaryRed)

        binding.title.text = getStringById(R.string.network_detection)
        binding.confirmButton.text = getStringById(R.string.confirm)
        binding.marketServiceSubtitle.text = getStringById(R.string.network_test_subtitle_market_service)
        binding.liveServiceSubtitle.text = getStringById(R.string.network_test_subtitle_live_service)

        // Market first, then live; each call fills one included item layout in full.
        bindNetworkTestItem(binding.marketService, marketBean, greenColor, yellowColor, redColor)
        bindNetworkTestItem(binding.liveService, liveBean, greenColor, yellowColor, redColor)

        binding.confirmButton.setClick(DialogClickHandler(this, 3))
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_network_test_change_confirm
    }

    override fun getDialogWidth(): Int {
        // The width is 320, wider than the 300 returned by the other dialogs in this package.
        return 320
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Puts one probe item in its finished state. The title is socket1 or socket2 depending on
         * isMain, the usage tag is hidden, and each of the three rows hides its loading icon and
         * shows its value instead. It sits in the companion, so it needs no dialog instance.
         */
        fun bindNetworkTestItem(
            itemBinding: ItemNetworkTest2Binding,
            bean: SocketNetworkTestBean,
            greenColor: Int,
            yellowColor: Int,
            redColor: Int
        ) {
            // Called first so that the linksColor, getPingColor() and packLostColor reads below
            // use the colors passed in here.
            bean.setColors(greenColor, yellowColor, redColor)
            itemBinding.run {
                tvTitle.text = getStringById(if (bean.isMain) R.string.socket1 else R.string.socket2)

                stvUse.gone()

                tvLinksKey.text = getStringById(R.string.links)
                tvDelayKey.text = getStringById(R.string.delay)
                tvPacketLossKey.text = getStringById(R.string.packet_loss_rate)

                ivLinksLoading.gone()
                tvLinksValue.show()
                tvLinksValue.text = bean.connectCount.toString()
                tvLinksValue.setTextColor(bean.linksColor)

                ivDelayLoading.gone()
                tvDelayValue.show()
                // The delay is the average ping with an ms suffix; for example, avgPingTime 45
                // becomes "45ms".
                tvDelayValue.text = "${bean.avgPingTime}ms"
                tvDelayValue.setTextColor(bean.getPingColor())

                ivPacketLossLoading.gone()
                tvPacketLossValue.show()
                // packLostPercent is used as the text as given, with no suffix added here.
                tvPacketLossValue.text = bean.packLostPercent
                tvPacketLossValue.setTextColor(bean.packLostColor)
            }
        }
    }
}
