/*
 * Builds one callback whose behaviour is fixed by the kind given at construction. Each call casts
 * its argument to the type that branch expects, then returns a stored string, a CandleData, an
 * unread flag, a pair, an index range or an image URL, or shows or hides a view, posts an event or
 * sets a click handler and returns Unit.
 */
package com.selvalor.online.ui.home.child.chart

import android.view.View
import android.view.ViewGroup
import app.analytics.NamedValue
import app.events.EventBusHelper
import app.storage.MmkvProvider
import app.util.view.ViewExtensions
import com.selvalor.online.ui.live.helper.ChatCountViewHelper
import com.selvalor.online.ui.live.helper.ChatroomStatusBean
import com.selvalor.online.ui.live.helper.ChatroomStatusMessageBean
import com.selvalor.online.ui.live.helper.UserInfoBean
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.lib.socket.bean.ChartBean
import com.lib.tradingview.CandleData
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * 根据 kind 分派不同动作的通用回调
 */
class ChartActionDispatcher(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Passing an argument of the wrong type for a kind throws ClassCastException, and every kind
     * above 28 falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> MmkvProvider.getMmkv().decodeString(p1 as String?)
        // Each ChartBean field goes through ValueFormatUtils, so the open, close, high and low
        // diffs become doubles, the volume an Int and the timestamp a Long.
        1 -> (p1 as ChartBean).let { CandleData(ValueFormatUtils.toDouble(it.open), ValueFormatUtils.toDouble(it.closeDiff), ValueFormatUtils.toDouble(it.highDiff), ValueFormatUtils.toDouble(it.lowDiff), ValueFormatUtils.toInt(it.volume), ValueFormatUtils.toLong(it.timeStamp)) }
        2 -> p1.let { ViewExtensions.show(it as View); Unit }
        3 -> p1.let { ViewExtensions.setGone(it as View); Unit }
        4 -> p1.let { ViewExtensions.show(it as View); Unit }
        5 -> p1.let { ViewExtensions.setGone(it as View); Unit }
        6 -> p1.let { ViewExtensions.setGone(it as View); Unit }
        7 -> p1.let { ViewExtensions.setGone(it as View); Unit }
        8 -> p1.let { ViewExtensions.show(it as View); Unit }
        9 -> p1.let { ViewExtensions.show(it as ViewGroup); Unit }
        10 -> p1.let { ViewExtensions.setGone(it as ViewGroup); Unit }
        11 -> p1.let { ViewExtensions.setGone(it as View); Unit }
        12 -> p1.let { ViewExtensions.show(it as View); Unit }
        13 -> p1.let { ViewExtensions.setGone(it as View); Unit }
        14 -> p1.let { ViewExtensions.show(it as View); Unit }
        // Four kinds share the same unread check on the helper.
        15, 16, 17, 18 -> (p1 as ChatCountViewHelper).hasUnread()
        19 -> ChatroomStatusBean.toUserPair(p1 as UserInfoBean)
        20 -> ChatroomStatusBean.toMessagePair(p1 as ChatroomStatusMessageBean)
        21 -> (p1 as PromotionSlot?)?.imageUrl
        // For "abcdef" (length 6) this gives 2..4, and any string shorter than 4 characters yields
        // an empty range.
        22 -> (p1 as String).let { IntRange(2, it.length - 2) }
        // The inclusive range drops the last four characters: "abcdefgh" (length 8) gives 0..3.
        // Strings shorter than 5 characters yield an empty range.
        23, 24 -> (p1 as String).let { IntRange(0, it.length - 5) }
        25, 26 -> (p1 as String).let { IntRange(0, it.length - 5) }
        27 -> (p1 as View).let { EventBusHelper.post(NamedValue("event_verification_dismiss")); Unit }
        // The new dispatcher has kind 29, which reaches the else branch, so clicking the view
        // posts event_verification_right.
        28 -> p1.let { ViewExtensions.setClick(it as View, ChartActionDispatcher(29)); Unit }
        else -> (p1 as View).let { EventBusHelper.post(NamedValue("event_verification_right")); Unit }
    }
}
