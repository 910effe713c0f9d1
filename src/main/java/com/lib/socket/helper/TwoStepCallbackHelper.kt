/*
 * Keeps one pending callback for open-type orders and one for close-type orders, chosen by the cmd
 * passed to setCallback and held only through weak references. onOrdersSubscribe routes order
 * updates by state. States 0 and 1 match the open callback's tag against symbol, and states 2 to 7
 * match the close callback's tag against order or position_id. A matched callback is notified and
 * then dropped. An update with no data and a code other than 0 goes to both callbacks and clears
 * both. onOrdersError sends a copy with empty data to the matching callback and leaves it
 * registered.
 */
package com.lib.socket.helper

import com.lib.socket.SocketCallback
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean
import java.lang.ref.WeakReference

internal object TwoStepCallbackHelper {

    /**
     * 分别保存开仓类指令和平仓类指令的回调
     * 收到对应返回值后回调并删除callback
     */

    private var openCallback: WeakReference<SocketCallback?>? = null
    private var closeCallback: WeakReference<SocketCallback?>? = null

    /**
     * 交易指令返回信息异常情况判断处理
     */
    fun onOrdersError(bean: SocketBean<*>, cmd: String?) {
        // Only a code of exactly 0 counts as success; a null code is treated as an error too.
        if (bean.code != null && bean.code == 0) return
        cmd?.run {
            // The error goes out through onSuccess with a new empty OrdersSubscribeBean as data,
            // keeping cmd, code, comment and message. The callback is not cleared, so a later
            // onOrdersSubscribe can still reach it. Any other cmd, or a null one, is ignored.
            when (cmd) {
                "open",
                "limit",
                "stopLimit" -> openCallback?.get()?.callback?.onSuccess(
                    SocketBean(
                        bean.cmd,
                        bean.code,
                        bean.comment,
                        OrdersSubscribeBean(),
                        bean.message
                    )
                )
                "close",
                "delete",
                "closePart" -> closeCallback?.get()?.callback?.onSuccess(
                    SocketBean(
                        bean.cmd,
                        bean.code,
                        bean.comment,
                        OrdersSubscribeBean(),
                        bean.message
                    )
                )
            }
        }
    }

    /**
     * 交易指令返回信息处理
     */
    fun onOrdersSubscribe(bean: SocketBean<OrdersSubscribeBean>) {
        // The elvis branch runs only when data is null, because every when branch yields Unit.
        bean.data?.run {
            when (state) {
                0, 1 -> {
                    if (!symbol.isNullOrEmpty() && symbol == openCallback?.get()?.tag) {
                        openCallback?.get()?.callback?.onSuccess(bean)
                        // Cleared after delivery, so a second update for the same symbol finds no
                        // callback and is ignored.
                        openCallback = null
                    }
                }
                2, 3, 4, 5, 6, 7-> {
                    // position_id is compared to the tag without the emptiness check that order
                    // gets.
                    if ((!order.isNullOrEmpty()&&order==closeCallback?.get()?.tag)||position_id==closeCallback?.get()?.tag){
                        closeCallback?.get()?.callback?.onSuccess(bean)
                        closeCallback = null
                    }
                }
                else -> {
                }
            }
        } ?: kotlin.run {
            //无数据时的错误返回处理
            if (bean.code == null || bean.code != 0) {
                // Without data there is nothing to tell open from close, so both pending callbacks
                // receive the same bean.
                openCallback?.get()?.callback?.onSuccess(bean)
                closeCallback?.get()?.callback?.onSuccess(bean)
                openCallback = null
                closeCallback = null
            }
        }
    }

    /**
     * 按cmd保存开仓类或平仓类指令的回调（弱引用）
     */
    fun setCallback(cmd: String?, callback: SocketCallback?) {
        // A new call replaces the earlier pending callback of the same kind. A null callback is
        // still wrapped, which leaves nothing to deliver to.
        cmd?.run {
            when (cmd) {
                "open",
                "limit",
                "stopLimit"
                -> openCallback = WeakReference(callback)
                "close",
                "delete",
                "closePart"-> closeCallback = WeakReference(callback)
            }
        }
    }
}
