/*
 * Turns incoming live-room socket payloads into parsed values and hands them to coroutines
 * launched on the main dispatcher in the shared static scope. Each handler returns at once on null
 * input, reads fields by short keys, passes a message to g_2.h, and catches exceptions, so a
 * malformed payload does not propagate to the socket caller. Nothing is dispatched while scope is
 * null, so it must be set before events arrive. The launched coroutine bodies run later, outside
 * these try blocks.
 */
package com.selvalor.online.ui.live.player.socket;

import com.selvalor.online.ui.live.player.activity.LiveSocketListener;
import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean;
import com.selvalor.online.ui.live.player.bean.PromotionSlot;
import com.google.gson.Gson;

import io.reactivex.internal.observers.g_2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class LiveSocketMessageHandler {

    /**
     * Shared by every handler. While it is null, all UI updates are silently dropped, but parsing
     * and the g_2.h messages still happen.
     */
    public static CoroutineScope scope;
    public static LiveSocketListener currentLiveRoom;

    public static final void handleBarragePush(org.json.a_2 m) {
        if (m == null) return;

        try {
            ArrayList<LiveDanmakuBean> list = new ArrayList<>();
            // Elements that parse to null are skipped, so a batch of three with one bad entry
            // yields a list of two.
            for (int i = 0; i < m.a.size(); i++) {
                org.json.b_2 d = m.h(i);
                LiveDanmakuBean item = parseDanmaku(d);

                if (item != null) {
                    list.add(item);
                }
            }

            // An empty batch launches no coroutine at all.
            if (!list.isEmpty()) {
                CoroutineScope coroutineScope = scope;
                if (coroutineScope != null) {
                    // The list is built on the calling thread and only then handed to the main
                    // dispatcher. launch returns immediately, so failures inside the coroutine are
                    // not caught by this try block.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveMessageHandler$handleBarragePush$2(list, null));
                }
            }
        } catch (Exception e) {
            g_2.h("LiveWebSocket: handleBarragePush error = " + e.getMessage());
        }

    }


    public static final void handleLike(org.json.b_2 o) {
        if (o == null) return;
        try {
            // The count lives inside a nested JSON string under "ed", which is parsed a second
            // time. An empty string skips the event entirely.
            String e = o.optString("ed");
            if (e != null && e.length() != 0) {
                org.json.b_2 db = new org.json.b_2(e);
                // 1 is passed as the fallback for a missing "count". The value is only reported,
                // never dispatched to the UI.
                int count = db.optInt("count", 1);
                g_2.h("LiveWebSocket: like event, count=" + count);
            }
        } catch (Exception e) {
            g_2.h("LiveWebSocket: handleLike error = " + e.getMessage());
        }
    }

    /**
     * Maps twelve short keys into the LiveDanmakuBean constructor by position, so the order here
     * must match the constructor's parameter order. Returns null on null input or on any
     * exception.
     */
    public static LiveDanmakuBean parseDanmaku(org.json.b_2 e) {
        if (e == null)
            return null;
        try {
            return new LiveDanmakuBean(
                    e.optLong("ca"),
                    e.optString("e"),
                    e.optLong("f"),
                    e.optString("gc"),
                    e.optInt("gm"),
                    e.optString("me"),
                    e.optLong("mi"),
                    e.optInt("ms"),
                    e.optInt("mt"),
                    e.optLong("o"),
                    e.optLong("oi"),
                    e.optLong("t")
            );
        } catch (Exception ex) {
            g_2.h("LiveWebSocket: parseDanmaku error = " + ex.getMessage());
        }
        return null;
    }

    public static final void handleBarrageRecall(org.json.b_2 o) {
        if (o == null) return;
        try {
            // Only the message id is forwarded to the recall coroutine.
            long messageId = o.optLong("mi");
            g_2.h("LiveWebSocket: barrage recall, messageId=" + messageId);

            CoroutineScope coroutineScope = scope;
            if (coroutineScope != null) {
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveMessageHandler$handleBarrageRecall$1(messageId, null));
            }
        } catch (Exception e) {
            g_2.h("LiveWebSocket: handleBarrageRecall error = " + e.getMessage());
        }
    }

    public static final void handleKick(org.json.b_2 o) {
        if (o == null) return;
        try {
            // targetSid and the "ed" string appear only in the message. The coroutine launched
            // below receives no arguments.
            long targetSid = o.optLong("t");
            String edStr = o.optString("ed");
            g_2.h("LiveWebSocket: kick notice, targetSid=" + targetSid + ", roomId=" + edStr);
            CoroutineScope coroutineScope = scope;
            if (coroutineScope != null) {
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveMessageHandler$handleKick$1(null));
            }
        } catch (Exception e) {
            g_2.h("LiveWebSocket: handleKick error = " + e.getMessage());
        }
    }

    public static final void handleUserEnter(org.json.b_2 o) {
        if (o == null) return;
        try {
            long from = o.optLong("f");
            long to = o.optLong("t");
            String ed = o.optString("ed");
            g_2.h("LiveWebSocket: user enter, sid=" + from + ", roomId=" + to);
            // The raw "ed" string is forwarded unparsed, and only when it is non-empty. from and
            // to are only reported.
            if (ed != null && ed.length() != 0) {
                CoroutineScope coroutineScope = scope;
                if (coroutineScope != null) {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveMessageHandler$handleUserEnter$1(ed, null));
                }
            }
        } catch (Exception e) {
            g_2.h("LiveWebSocket: handleUserEnter error = " + e.getMessage());
        }
    }


    public static final void handlePromotion(long roomId, org.json.b_2 o) {
        if (o == null) return;
        try {
            String ed = o.optString("ed");
            if (ed != null && ed.length() != 0) {
                // Gson maps the nested "ed" JSON onto PromotionSlot. Malformed JSON throws and
                // lands in the catch below, so no coroutine starts.
                Object bean = new Gson().fromJson(ed, PromotionSlot.class);
                PromotionSlot promotionSlot = (PromotionSlot) bean;
                g_2.h("LiveWebSocket: promotion event, " + promotionSlot);
                CoroutineScope coroutineScope = scope;
                if (coroutineScope != null) {
                    // roomId comes from the caller, not from the payload.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveMessageHandler$handlePromotion$1(promotionSlot, roomId, null));
                }
            }
        } catch (Exception e) {
            g_2.h("LiveWebSocket: handlePromotion error = " + e.getMessage());
        }
    }
}
