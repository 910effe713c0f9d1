/*
 * Hands a result back through LiveTranslucentActivity along one of two paths chosen by type. Type
 * 0 builds a result Intent with the chosen symbol's name and the typed text, adds a SymbolInfoBean
 * with formatted prices and an icon URL when a live tick exists, and sets RESULT_OK. Any other
 * type stores the second argument as sourceUrl and posts the first as an image-URL event.
 */
package com.selvalor.online.ui.live.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.meltelor.library_base.bean.VarietiesBean
import com.fasterxml.jackson.annotation.formatDecimal
import com.lib.socket.builder.WebSocketLib
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean
import app.analytics.NamedValue
import io.reactivex.internal.observers.parseIntOrDefault
import io.reactivex.internal.observers.doubleValue
import app.data.filter.getOrNullSafe
import app.events.EventDispatcher
import app.prefs.AppUtils

/**
 * 选择品种后回传结果, 其余情况发送图片地址事件
 */
class LiveTranslucentSymbolCallback(private val activity: LiveTranslucentActivity, private val type: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(any1: Any?, any2: Any?) = when(type){
        0-> {

            val symbolBean = any1 as VarietiesBean.SymbolListBean?
            val inputContent = any2 as String

            val intent = Intent()
            intent.putExtra("inputSymbol", symbolBean?.name)
            intent.putExtra("symbolInputContent", inputContent)
            // The SymbolInfoBean is attached only when the symbol has a symbolName and
            // WebSocketLib returns a tick for it. Otherwise the intent carries just the two plain
            // extras.
            symbolBean?.symbolName?.run {
                val varietyTick = WebSocketLib.getVarietyTick(this)
                if (varietyTick != null) {
                    val percentChangeString = varietyTick.percentChangeString
                    val valueChangeString = varietyTick.valueChangeString

                    // Ask and bid are formatted with the symbol's digits, parsed with 0 as the
                    // default.
                    val symbolInfoBean = SymbolInfoBean(this,
                        symbolBean.name,
                        symbolBean.digits.parseIntOrDefault(0),
                        formatDecimal(symbolBean.digits.parseIntOrDefault(0), 4, varietyTick.ask.doubleValue()),
                        formatDecimal(symbolBean.digits.parseIntOrDefault(0), 4, varietyTick.bid.doubleValue()),
                        "$percentChangeString %",
                        valueChangeString,
                        if (symbolBean.iconUrl.startsWith("http")){
                            symbolBean.iconUrl
                        }else{
                            val migratedValue = AppUtils.getMigratedValue("", "asset_url") as String
                            if (!TextUtils.isEmpty(migratedValue) && migratedValue != "https://asset.trading.example/"){
                                "$migratedValue${symbolBean.iconUrl}"
                            }else{
                                "https://asset.trading.example/${symbolBean.iconUrl}"
                            }
                        },
                        symbolBean.comment?.let { 0.getOrNullSafe(it) },
                        inputContent)

                    intent.putExtra("chat_bean", symbolInfoBean)

                }
            }
            // The result is set even when symbolBean is null, and then the inputSymbol extra is
            // null.
            activity.setResult(Activity.RESULT_OK, intent)
            Unit
        }
        else-> {
            val imgUri = any1 as String
            activity.sourceUrl = any2 as String
            EventDispatcher.post(NamedValue("event_chatroom_activity_img_url", imgUri))
            Unit
        }
    }

}
