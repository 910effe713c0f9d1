/*
 * Builds the activity result after the user confirms the share dialog. With a symbol selected, it
 * always adds that symbol's name. When a live tick exists for the symbol, it also adds a bean with
 * the prices, change values, icon URL, caption, image path and the template picture's size. It
 * then sets RESULT_OK and finishes.
 */
package com.selvalor.online.ui.live

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.selvalor.online.widget.popup.DoublePopup
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.builder.WebSocketLib
import com.lib.turms.ui.partGeneral.bean.TradeShareInfoBean
import io.reactivex.internal.observers.ValueFormatUtils
import app.prefs.AppUtils
class TradeShareConfirmCallBack(
    private val activity: TradeShareActivity
) : DoublePopup.CallBack {

    override fun onConfirm() {
        // With no selected symbol, confirming does nothing and the activity stays open.
        activity.selectedSymbol?.let { symbol ->
            val result = Intent()
            result.putExtra("inputSymbol", activity.selectedSymbol?.name)
            val etPicTemText = activity.binding.etPicTem.text?.toString()?.trim()
            val imagePath = activity.imagePath
            // Width and height are the laid-out size of the preview picture, which is 0 if it has
            // not been laid out yet.
            val picWidth = activity.binding.ivTemplatePic.width
            val picHeight = activity.binding.ivTemplatePic.height
            val symbolName = symbol.symbolName
            if (symbolName != null) {
                val isReady = SymbolCache.isDataReady
                val varietyTick = WebSocketLib.getVarietyTick(symbolName)
                // Without a tick the result still goes out carrying only inputSymbol, so the
                // receiver must cope with a missing bean.
                if (varietyTick != null) {
                    val percent = varietyTick.percentChangeString
                    val value = varietyTick.valueChangeString
                    val symbolName2 = symbol.name
                    val digits = ValueFormatUtils.parseIntOrDefault(symbol.digits, 0)
                    // Buy uses the tick's ask and sell uses its bid, both formatted with the
                    // symbol's digits. upDown appends a space and a percent sign to the percent,
                    // e.g. "1.25 %".
                    val buyPrice = AppRes.formatDecimal(ValueFormatUtils.parseIntOrDefault(symbol.digits, 0), 4, ValueFormatUtils.toDouble(varietyTick.ask))
                    val sellPrice = AppRes.formatDecimal(ValueFormatUtils.parseIntOrDefault(symbol.digits, 0), 4, ValueFormatUtils.toDouble(varietyTick.bid))
                    val upDown = "$percent %"
                    val iconUrl: String = symbol.iconUrl
                    val imageUrl = if (iconUrl.startsWith("http")) {
                        symbol.iconUrl
                    } else {
                        val oss = AppUtils.getMigratedValue("", "asset_url") as String
                        if (!TextUtils.isEmpty(oss) && oss != "https://asset.broker.example/") {
                            oss + symbol.iconUrl
                        } else {
                            "https://asset.broker.example/" + symbol.iconUrl
                        }
                    }
                    result.putExtra("trade_share_bean", TradeShareInfoBean(
                        symbolName, symbolName2, digits, buyPrice, sellPrice, upDown, value, imageUrl, etPicTemText, imagePath, picWidth, picHeight
                    ))
                }
            }
            // The result is set before finish so that it reaches the caller.
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }

    override fun cancel() {
    }
}
