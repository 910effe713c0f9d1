/*
 * Click action for a promotion's red-packet or gift claim. It checks the claim window against
 * server time, records an analytics event keyed by the slot's content type, then opens the
 * red-packet wait popup. The popup's callback is a kind-0 LiveActionCallback built from the same
 * context, room id and video view.
 */
package com.selvalor.online.ui.live.player.view;

import android.content.Context;
import android.os.Bundle;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.ui.live.player.bean.PromotionGiftTargetConfig;
import com.selvalor.online.ui.live.player.bean.PromotionSlot;
import com.selvalor.online.ui.live.redPacket.helper.LiveRedPacketHelper;
import com.selvalor.online.utils.helper.AnalyticsEvents;

import com.selvalor.libframework.extraFunction.value.TimeUtils;
import com.selvalor.online.utils.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftRedPacketClaimAction implements Function0 {
    public final String anchorSid;
    public final Context context;
    public final long endTime;
    public final Integer giftCount;
    public final Integer amount;
    public final LiveYoutubeView youtubeView;
    public final Integer roomId;
    public final PromotionSlot promotionSlot;

    public GiftRedPacketClaimAction(long j, Context context, PromotionSlot promotionSlot, LiveYoutubeView liveYoutubeView, Integer num, Integer num2, Integer num3, String str) {
        long j2 = j;
        this.endTime = j2;
        this.giftCount = num;
        this.anchorSid = str;
        this.promotionSlot = promotionSlot;
        this.context = context;
        this.amount = num2;
        this.roomId = num3;
        this.youtubeView = liveYoutubeView;
    }

    @Override
    public final Object invoke() {
        // When endTime is at or after TimeUtils.serverTime(), only the toast is shown. The claim
        // proceeds only once server time has passed endTime.
        if (this.endTime >= TimeUtils.serverTime()) {
            ToastUtils.showToast(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.last_gift_time_over));
            return Unit.INSTANCE;
        }
        Integer num = this.giftCount;
        // This converted gift count is the value stored under the "liveId" bundle entry below.
        int intOrZero = io.reactivex.internal.observers.ValueFormatUtils.toInt(num);
        PromotionSlot promotionSlot = this.promotionSlot;
        String contentType = promotionSlot.getContentType();
        Bundle l = AnalyticsEvents.buildCommonBundle();
        l.putInt("liveId", intOrZero);
        l.putString("anchorSid", this.anchorSid);
        // getContentType must not return null here, because equals is called on it. "bdc" and
        // "red_packet" each send their own event, and any other type sends none.
        if (!contentType.equals("bdc")) {
            if (contentType.equals("red_packet")) {
                AnalyticsEvents.trackEvent(l, "live_activity_click3_red_packet");
            }
        } else {
            AnalyticsEvents.trackEvent(l, "live_activity_click3_bdc");
        }
        Context context2 = this.context;
        // A context that is not a BaseActivity yields a helper built with null.
        LiveRedPacketHelper liveRedPacketHelper = new LiveRedPacketHelper(context2 instanceof BaseActivity ? (BaseActivity) context2 : null);
        PromotionGiftTargetConfig giftConfig = promotionSlot.getGiftConfig();
        // With no gift config, String.valueOf turns the null into the text "null".
        String valueOf = String.valueOf(giftConfig != null ? giftConfig.getGiftSendId() : null);
        LiveActionCallback liveActionCallback = new LiveActionCallback(context2, this.roomId, this.youtubeView);
        // The popup receives the original Integer gift count, not the converted int.
        liveRedPacketHelper.showRedPacketWaitPopup(valueOf, num, this.amount, liveActionCallback);
        return Unit.INSTANCE;
    }
}
