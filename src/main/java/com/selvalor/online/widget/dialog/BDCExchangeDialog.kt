/*
 * Lets the user enter a number of points to exchange for BDC-type goods, and shows under the input
 * what that amount converts to. Each text change goes through updateExchangeText, which picks one
 * of three hint texts and colors. convertToBdc does the points-to-goods division. Max fills in
 * every available point, which in turn fires the watcher. Confirm hands the raw input to
 * onConfirm, and only Cancel dismisses the dialog here.
 */
package com.selvalor.online.widget.dialog

import android.text.Editable
import android.text.TextWatcher
import com.selvalor.online.R
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.databinding.DialogBdcExchangeBinding
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.meltelor.library_base.utils.NumberFormatUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.views.dialog.BaseDialog
import io.reactivex.internal.observers.ValueFormatUtils
import androidx.core.content.ContextCompat.getColor
import app.util.view.setClickAction
import java.math.RoundingMode

class BDCExchangeDialog(
    ctx: PointsMallActivity, internal val points: Int,
    private val goods: GiftListBean.GoodsListBean, onConfirm: (String) -> Unit,
) : BaseDialog(ctx) {

    override fun getLayoutRes(): Int = R.layout.dialog_bdc_exchange

    override fun getDialogWidth(): Int = 300

    private val maxPoints = 100

    private val binding = DialogBdcExchangeBinding.bind(contentView)

    init {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateExchangeText(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.tvBottomHint.text = convertToBdc(100)
        binding.tvMax.text = AppRes.getStringById(R.string.max)
        binding.tvCancel.text = AppRes.getStringById(R.string.cancel)
        binding.stvConfirm.text = AppRes.getStringById(R.string.exchange)
        binding.tvTitle.text = AppRes.getStringById(R.string.points_mall_bdc_exchange_title)
        binding.tvPoint.text = NumberFormatUtils.formatMoney(points.toString(), false)
        binding.etInput.hint = AppRes.getFormattedString(
            R.string.points_mall_bdc_exchange_hint_max,
            android.support.v4.media.TextHelper.concat(
                convertToBdc(
                    points
                ), goods.typeUnit
            )
        )
        binding.tvMax.setClickAction {
            binding.etInput.setText(points.toString())
        }

        // Runs the empty-input case once, so the dialog opens on the rate line in gray and
        // replaces the hint text set above.
        updateExchangeText("")
        binding.stvConfirm.setClickAction {
            // Passes the text exactly as typed, including empty or over-limit input; the overflow
            // state shown in the hint does not block it.
            onConfirm(binding.etInput.text.toString())
        }
        binding.tvCancel.setClickAction {
            dismiss()
        }
    }

    /**
     * The text is parsed as a Double only for the limit check, while the converted value uses an
     * Int parse of the same text. Example with 250 points and an exchangeRatio of 4: typing 300
     * gives 300.0 > 250, so the overflow message shows; typing 200 gives "50.00" plus typeUnit in
     * blue.
     */
    private fun updateExchangeText(s: CharSequence?) {
        val amount = ValueFormatUtils.parseDoubleOrDefault(s, 0.0)
        binding.apply {
            if (s.isNullOrEmpty()) {
                tvBottomHint.text =
                    "100${goods.exchangeUnit} = ${convertToBdc(maxPoints)} ${goods.typeUnit}"
                tvBottomHint.setTextColor(getColor(context, R.color.colorGray))
            } else if (amount > points) {
                tvBottomHint.setText(AppRes.getStringById(R.string.points_mall_bdc_exchange_input_overflow))
                tvBottomHint.setTextColor(getColor(context, R.color.colorPointMallExchangeInputError))
            } else {
                tvBottomHint.text = AppRes.getFormattedString(
                    R.string.points_mall_bdc_exchange_value,
                    "${convertToBdc(ValueFormatUtils.parseIntOrDefault(s, 0))} ${goods.typeUnit}"
                )
                tvBottomHint.setTextColor(getColor(context, R.color.colorPrimaryBlue))
            }
        }
    }

    /**
     * Divides value by goods.exchangeRatio (1.0 given as the parse default) at scale 8 with
     * HALF_EVEN, then rounds to 2 places. Example: 100 at ratio 3 gives 33.33333333, shown as
     * "33.33"; at ratio 4 it gives "25.00".
     */
    private fun convertToBdc(value: Int): String =
        ValueFormatUtils.toBigDecimal(value).setScale(8).divide(ValueFormatUtils.parseBigDecimalOrDefault(goods.exchangeRatio, 1.0).setScale(8), RoundingMode.HALF_EVEN)
            .setScale(2, RoundingMode.HALF_EVEN).toPlainString()
}
