/*
 * Turns raw JSON text frames from a live-room socket into callbacks on one registered listener.
 * handleMessage parses each frame on an IO coroutine in the stored scope, reads the envelope
 * fields and picks a private handler by the "st" sub-type. Each handler that notifies the listener
 * launches a second coroutine on Main in the same scope. The listener and the scope are shared
 * mutable state on a singleton: setScope must be called before any frame is handled, and clear
 * drops both so later frames and pending callbacks are skipped.
 */
package com.selvalor.online.ui.live.player.socket

import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object LiveMessageHandler {

    /**
     * Read when each Main coroutine runs, not when it is launched, so a setListener or clear call
     * in between decides who receives the event, or whether anyone does.
     */
    private var listener: LiveSocketEventListener?=null
    /**
     * Owns every coroutine launched here; while it is null, handleMessage and every handler drop
     * their work without logging, and cancelling it cancels callbacks still waiting to run.
     */
    private var scope: CoroutineScope? = null

    // subType: 1001
    private fun handlePing(msgId: Long) {
        // Only forwards the frame id; no reply frame is built here.
        scope?.launch(Dispatchers.Main) { listener?.onPing(msgId) }
    }

    // subType: 1002
    private fun handlePong(msgId: Long) {
        scope?.launch(Dispatchers.Main) { listener?.onPong(msgId) }
    }

    // subType: 5004
    private fun handlePromotion(json: JSONObject?, serverTime: Long) {
        // A payload that was missing or not a JSONObject reaches here as null, because the
        // dispatcher casts with as?, and the listener is not notified.
        json ?: return
        try {
            val edString = json.optString("ed")
            if (edString.isNullOrEmpty()) return
            // "ed" is itself a JSON string nested inside the payload; if it is malformed, Gson
            // throws, the catch below logs it and no promotion is delivered. serverTime is the
            // envelope's "o" value.
            val promotionSlot = Gson().fromJson(edString, PromotionSlot::class.java)
            Logger.d("LiveWebSocket: promotion event, $promotionSlot")
            scope?.launch(Dispatchers.Main) {
                listener?.onPromotion(promotionSlot, serverTime)
            }
        } catch (e: Exception) {
            Logger.d("LiveWebSocket: handlePromotion error = ${e.message}")
        }
    }

    // subType: 2013
    private fun handleRoomClose() {
        Logger.d("LiveWebSocket: room close")
        scope?.launch(Dispatchers.Main) {
            listener?.onRoomClose()
        }
    }

    // subType: 2012
    private fun handleRoomOpen() {
        Logger.d("LiveWebSocket: room open")
        scope?.launch(Dispatchers.Main) {
            listener?.onRoomOpen()
        }
    }

    // subType: 5001
    private fun handleUserEnter(json: JSONObject?) {
        json ?: return
        try {
            // sid and roomId are only logged; the listener receives the raw "ed" string unparsed.
            val sid = json.optLong("f")
            val roomId = json.optLong("t")
            val edString = json.optString("ed")
            Logger.d("LiveWebSocket: user enter, sid=$sid, roomId=$roomId")
            if (edString.isNullOrEmpty()) return
            scope?.launch(Dispatchers.Main) {
                listener?.onSystemMessage(edString)
            }
        } catch (e: Exception) {
            Logger.d("LiveWebSocket: handleUserEnter error = ${e.message}")
        }
    }

    // subType: 5002, ignored
    private fun handleEmptyEvent(json: JSONObject?) {
    }

    /**
     * Maps the short wire keys to bean fields. The opt* calls return 0 or "" for absent keys
     * instead of throwing, so a sparse object still yields a bean.
     */
    private fun parseDanmaku(json: JSONObject?): LiveDanmakuBean? {
        json ?: return null
        return try {
            val ca = json.optLong("ca")
            val e = json.optString("e")
            val f = json.optLong("f")
            val gc = json.optString("gc")
            val gm = json.optInt("gm")
            val me = json.optString("me")
            val mi = json.optLong("mi")
            val ms = json.optInt("ms")
            val mt = json.optInt("mt")
            val o = json.optLong("o")
            val oi = json.optLong("oi")
            val t = json.optLong("t")
            LiveDanmakuBean(
                createdAt = ca,
                extension = e,
                senderId = f,
                content = gc,
                groupMode = gm,
                messageExtra = me,
                messageId = mi,
                messageStatus = ms,
                messageType = mt,
                offset = o,
                outerId = oi,
                receiverId = t
            )
        } catch (e: Exception) {
            Logger.d("LiveWebSocket: parseDanmaku error = ${e.message}")
            null
        }
    }

    // subType: 7001
    private fun handleCommonAck(msgId: Long) {
        Logger.d("LiveWebSocket: common ack, msgId=$msgId")
    }

    // subType: 6001
    private fun handleBarragePush(array: JSONArray?) {
        array ?: return
        try {
            val danmakuList = mutableListOf<LiveDanmakuBean>()
            // optJSONObject gives null for entries that are not objects, and parseDanmaku then
            // returns null, so they are skipped. For example, an array of three entries with one
            // string among them produces two beans and the list callback.
            for (i in 0 until array.length()) {
                val obj = array.optJSONObject(i)
                val danmaku = parseDanmaku(obj)
                if (danmaku != null) {
                    danmakuList.add(danmaku)
                }
            }
            if (danmakuList.isNotEmpty()) {
                scope?.launch(Dispatchers.Main) {
                    // One parsed item goes to the single-item callback, two or more go to the list
                    // callback, and zero items never reach this point.
                    if (danmakuList.size == 1) {
                        listener?.onDanmakuReceived(danmakuList[0])
                    } else {
                        listener?.onDanmakuListReceived(danmakuList)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.d("LiveWebSocket: handleBarragePush error = ${e.message}")
        }
    }

    // subType: 6002
    private fun handleBarrageRecall(json: JSONObject?) {
        json ?: return
        try {
            // An absent "mi" yields 0, which is still forwarded as the recalled id.
            val messageId = json.optLong("mi")
            Logger.d("LiveWebSocket: barrage recall, messageId=$messageId")
            scope?.launch(Dispatchers.Main) {
                listener?.onBarrageRecall(messageId)
            }
        } catch (e: Exception) {
            Logger.d("LiveWebSocket: handleBarrageRecall error = ${e.message}")
        }
    }


    // subType: 7002
    private fun handleConnectAck(msgId: Long) {
        Logger.d("LiveWebSocket: connect ack, msgId=$msgId")
    }

    // 踢人
    private fun handleKick(json: JSONObject?) {
        json ?: return
        try {
            // The target id is only logged; onKicked fires whichever id the frame names.
            val targetSid = json.optLong("t")
            val roomId = json.optString("ed")
            Logger.d("LiveWebSocket: kick notice, targetSid=$targetSid, roomId=$roomId")
            scope?.launch(Dispatchers.Main) {
                listener?.onKicked()
            }
        } catch (e: Exception) {
            Logger.d("LiveWebSocket: handleKick error = ${e.message}")
        }
    }

    // 点赞
    private fun handleLike(json: JSONObject?) {
        json ?: return
        try {
            val edString = json.optString("ed")
            if (edString.isNullOrEmpty()) return
            // Throws on invalid JSON; the catch below logs the error. count falls back to 1 when
            // the key is absent.
            val likeObj = JSONObject(edString)
            val count = likeObj.optInt("count", 1)
            Logger.d("LiveWebSocket: like event, count=$count")

        } catch (e: Exception) {
            Logger.d("LiveWebSocket: handleLike error = ${e.message}")
        }
    }

    /**
     * Sub-type 2002; its pair, handleMutedRemove, reports false for 2003.
     */
    private fun handleMuted() {
        Logger.d("LiveWebSocket: muted")
        scope?.launch(Dispatchers.Main) {
            listener?.onMuted(true)
        }
    }

    private fun handleMutedRemove() {
        Logger.d("LiveWebSocket: muted remove")
        scope?.launch(Dispatchers.Main) {
            listener?.onMuted(false)
        }
    }


    fun setListener(listener: LiveSocketEventListener?) {
        this.listener = listener
    }

    fun setScope(scope: CoroutineScope?) {
        this.scope = scope
    }


    /**
     * After this, frames and any already queued Main callbacks find null fields and do nothing
     * until setScope and setListener are called again.
     */
    fun clear() {
        listener = null
        scope = null
    }


    fun handleMessage(message: String) {
        // Parsing runs off the main thread; each handler switches back to Main only for its
        // listener call.
        scope?.launch(Dispatchers.IO) {
            (handleMessage@ {
                try {
                    // Text that is not a JSON object throws here and is caught and logged at the
                    // bottom, so one bad frame does not stop later ones.
                    val json = JSONObject(message)
                    val messageId = json.optLong("i")
                    val type = json.optInt("t")
                    val subType = json.optInt("st")
                    // "o" is passed only to the promotion handler, as its server time.
                    val offsetTime = json.optLong("o")
                    val version = json.optInt("v")
                    // Kept untyped because the sub-type decides the shape: an array for 6001 and
                    // an object for the rest. A wrong shape becomes null through the as? casts.
                    val obj = json.opt("d")
                    Logger.d("LiveWebSocket: handleMessage st=$subType, t=$type, i=$messageId")
                    // Only the sub-type selects a handler; the "t" field is logged but plays no
                    // part in the choice.
                    when (subType) {
                        1001 -> handlePing(messageId)
                        1002 -> handlePong(messageId)
                        2001 -> handleKick(obj as? JSONObject)
                        2002 -> handleMuted()
                        2003 -> handleMutedRemove()
                        2012 -> handleRoomOpen()
                        2013 -> handleRoomClose()
                        5001 -> handleUserEnter(obj as? JSONObject)
                        5002 -> handleEmptyEvent(obj as? JSONObject)
                        5003 -> handleLike(obj as? JSONObject)
                        5004 -> handlePromotion(obj as? JSONObject, offsetTime)
                        6001 -> handleBarragePush(obj as? JSONArray)
                        6002 -> handleBarrageRecall(obj as? JSONObject)
                        // Both acknowledgements are only logged and never reach the listener.
                        7001 -> handleCommonAck(messageId)
                        7002 -> handleConnectAck(messageId)
                        else -> {
                            // Unrecognised sub-types are logged and otherwise dropped.
                            Logger.d("LiveWebSocket: unknown subType=$subType")
                        }
                    }

                }catch (e: Exception) {
                    Logger.d("LiveWebSocket: handleMessage error = ${e.message}")
                }
            })()
        }
    }
}
