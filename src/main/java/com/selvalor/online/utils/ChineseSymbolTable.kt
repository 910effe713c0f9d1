package com.selvalor.online.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lib.turms.result.StartTypeForResult
import com.selvalor.online.ui.live.TradeShareActivity
import com.selvalor.online.ui.live.activity.LiveTranslucentActivity
import com.selvalor.online.ui.live.redPacket.activity.SendRedPacketActivity

/**
 * The chat library's requests to open a picker for a result, registered by TurmsInitializer:
 * kind 0 takes the requests from an activity (there are none to serve), kind 1 those from a chat
 * fragment, which opens the symbol, trade share, red packet or activity picker; the picker's result
 * goes back to that fragment under its request code.
 */
class ChineseSymbolTable(private val kind: Int) :
        (Any, Int, StartTypeForResult, Map<String, String?>) -> Unit {

    override fun invoke(host: Any, requestCode: Int, type: StartTypeForResult, args: Map<String, String?>) {
        if (kind != 1) return
        val fragment = host as Fragment
        val intent: Intent = when (type) {
            // LiveTranslucentActivity serves two pickers: "type" 0 selects a symbol, 1 an activity.
            StartTypeForResult.SymbolSelect ->
                Intent(fragment.context, LiveTranslucentActivity::class.java).putExtra("type", 0)
            StartTypeForResult.TradeShareSelect ->
                Intent(fragment.context, TradeShareActivity::class.java)
            StartTypeForResult.PackagesSelect ->
                Intent(fragment.context, SendRedPacketActivity::class.java)
                    .putExtra("liveId", TurmsInitializer.liveId)
                    .putExtra("studioId", TurmsInitializer.defaultLiveId)
            StartTypeForResult.ActivitySelect ->
                Intent(fragment.context, LiveTranslucentActivity::class.java).putExtra("type", 1)
        }
        fragment.startActivityForResult(intent, requestCode)
    }
}
