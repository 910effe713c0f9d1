/*
 * Supplies a lazily computed value for SendRedPacketActivity, chosen by type.
 */
package app.redpacket;

import com.selvalor.online.ui.live.redPacket.activity.SendRedPacketActivity;

import app.util3.CommonUtils;

import kotlin.jvm.functions.Function0;

public final class ExtraIdSupplier implements Function0<Object> {

    public final int type;
    public final SendRedPacketActivity activity;

    public ExtraIdSupplier(SendRedPacketActivity sendRedPacketActivity, int type) {
        this.type = type;
        this.activity = sendRedPacketActivity;
    }

    @Override
    public Object invoke() {
        // Type 0 delegates to createLazyValue. Type 1 reads the int extra "liveId" and any other
        // type reads "studioId", each with 0 as the last argument, so both type 2 and type 5 give
        // the studio id.
        switch (this.type) {
            case 0:
                return SendRedPacketActivity.createLazyValue(this.activity);
            case 1:
                return Integer.valueOf(CommonUtils.getIntExtra2(this.activity, "liveId", 0));
            default:
                return Integer.valueOf(CommonUtils.getIntExtra2(this.activity, "studioId", 0));
        }
    }
}
