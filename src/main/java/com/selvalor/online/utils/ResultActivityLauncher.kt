/*
 * Holds two launcher functions keyed by StartTypeForResult. The fragment one turns each case into
 * an Intent for a live-room page and starts it with the caller's request code, so the result is
 * delivered back to that fragment.
 */
package com.selvalor.online.utils

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.selvalor.online.ui.live.TradeShareActivity
import com.selvalor.online.ui.live.activity.LiveTranslucentActivity
import com.selvalor.online.ui.live.redPacket.activity.SendRedPacketActivity
import com.lib.turms.result.StartTypeForResult

/**
 * Result-page launcher for an [AppCompatActivity]; it starts nothing.
 */
internal val activityResultLauncher: (AppCompatActivity, Int, StartTypeForResult, Map<*, *>) -> Unit =
    { act, requestCode, type, map -> }

/**
 * Starts the page that matches [StartTypeForResult] from a [Fragment] for a result.
 */
internal val fragmentResultLauncher: (Fragment, Int, StartTypeForResult, Map<*, *>) -> Unit =
    { act, requestCode, type, map ->
        when (type) {
            // Symbol and activity selection share LiveTranslucentActivity, and only the type extra
            // differs: 0 here and 1 for ActivitySelect.
            StartTypeForResult.SymbolSelect -> {
                val intent = Intent(act.context, LiveTranslucentActivity::class.java)
                intent.putExtra("type", 0)
                act.startActivityForResult(intent, requestCode)
            }
            StartTypeForResult.TradeShareSelect ->
                act.startActivityForResult(Intent(act.context, TradeShareActivity::class.java), requestCode)
            StartTypeForResult.PackagesSelect -> {
                val intent = Intent(act.context, SendRedPacketActivity::class.java)
                // Room ids are read from LiveRoomInfo at launch time, not passed in by the caller.
                intent.putExtra("liveId", LiveRoomInfo.liveId)
                intent.putExtra("studioId", LiveRoomInfo.studioId)
                act.startActivityForResult(intent, requestCode)
            }
            StartTypeForResult.ActivitySelect -> {
                val intent = Intent(act.context, LiveTranslucentActivity::class.java)
                intent.putExtra("type", 1)
                act.startActivityForResult(intent, requestCode)
            }
        }
    }
