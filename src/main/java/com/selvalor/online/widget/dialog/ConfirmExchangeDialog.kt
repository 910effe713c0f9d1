/*
 * Shows a read-only summary of one exchange before it is sent: the goods image, its name, what the
 * user gets and what it costs. goods.isBDC picks one of two layouts. The BDC layout has a row with
 * the given unit amount and a fixed BDC icon. The item layout has a count of x1 and the goods
 * picture loaded at 167×96 dp. All texts and click actions are set once in init.
 */
package com.selvalor.online.widget.dialog

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.databinding.DialogConfirmExchangeBinding
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseDialog
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.libframework.extraFunction.value.drawable
import app.util.view.setClickAction
/**
 * Confirm dismisses the dialog and runs onConfirm; cancel only closes the dialog.
 */
class ConfirmExchangeDialog(
    ctx: PointsMallActivity, internal val points: Int?,
    internal val unit: String?, internal val goods: GiftListBean.GoodsListBean,
    internal val onConfirm: (Int?, String?, GiftListBean.GoodsListBean) -> Any?
) : BaseDialog(ctx) {

    override fun getLayoutRes(): Int = R.layout.dialog_confirm_exchange

    override fun getDialogWidth(): Int = 300

    init {
        DialogConfirmExchangeBinding.bind(contentView).apply {
            llBDCNumber.visibility = if (goods.isBDC) View.VISIBLE else View.GONE
            llItemNumber.visibility = if (!goods.isBDC) View.VISIBLE else View.GONE
            if (goods.isBDC)
                ivGoods.setImageDrawable(R.drawable.ic_bdc_exchange.drawable(context))
            else
                com.google.android.play.core.appupdate.ScreenHelper.loadImage(
                    ivGoods, context, goods.picUrl, ValueFormatUtils.dp2px(167), ValueFormatUtils.dp2px(96), 0, 0, 112
                )
            tvTitle.text = AppRes.getStringById(R.string.points_mall_confirm_exchange_title)
            tvNameKey.text = AppRes.getStringById(R.string.points_mall_confirm_exchange_item_name)
            tvNameValue.text = goods.title
            tvNumberKey.text = AppRes.getStringById(R.string.points_mall_confirm_exchange_item_number)
            tvNumberValue.text = "x1"
            tvBDCNumberKey.text = AppRes.getStringById(R.string.points_mall_confirm_exchange_item_get)
            tvBDCNumberValue.text = "$unit ${goods.typeUnit}"
            tvUseKey.text = AppRes.getStringById(R.string.points_mall_confirm_exchange_item_use)
            // The cost shown comes from the passed points for BDC goods and from goods.price
            // otherwise; both use goods.exchangeUnit.
            tvUseValue.text = if (goods.isBDC) "$points ${goods.exchangeUnit}"
            else "${goods.price} ${goods.exchangeUnit}"

            tvConfirm.text = AppRes.getStringById(R.string.confirm)
            tvCancel.text = AppRes.getStringById(R.string.cancel)
            tvConfirm.setClickAction {
                // dismiss runs first and isShowing guards repeats, so a tap that arrives after the
                // dialog has closed does not call onConfirm again.
                if (isShowing) {
                    dismiss()
                    onConfirm(points, unit, goods)
                }
            }
            tvCancel.setClickAction { dismiss() }
        }
    }
}
