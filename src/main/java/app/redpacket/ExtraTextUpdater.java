/*
 * Callback taking an index and a label that updates SendRedPacketActivity's state and binding.
 * Type 0 handles the config choice and every other type handles the packet type choice.
 */
package app.redpacket;

import com.selvalor.online.ui.live.redPacket.activity.SendRedPacketActivity;

import common.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExtraTextUpdater implements Function2<Integer, String, Unit> {

    public final int type;
    public final SendRedPacketActivity activity;

    public ExtraTextUpdater(SendRedPacketActivity sendRedPacketActivity, int type) {
        this.type = type;
        this.activity = sendRedPacketActivity;
    }

    @Override
    public Unit invoke(Integer num, String str) {
        switch (this.type) {
            case 0:
                // num is unboxed, so a null index throws NullPointerException.
                this.activity.selectedConfigIndex = num.intValue();
                this.activity.getBinding38().configText.setText(str);
                // Clearing the input here means text typed for the previously chosen config does
                // not stay in the field.
                this.activity.getBinding38().inputField.setText("");
                return Unit.INSTANCE;
            default:
                this.activity.packetType = num.intValue();
                // Packet type 0 shows the coupon icon and any other value shows the bdc icon.
                // After the label is set, refreshViews runs so the rest of the screen reflects the
                // new type.
                this.activity.getBinding38().typeIcon
                        .setImageDrawable(CommonUtils.getDrawable(this.activity.packetType == 0 ? com.lib.turms.R.mipmap.chat_icon_packages_coupon
                        : com.lib.turms.R.mipmap.chat_icon_packages_bdc, this.activity));
                this.activity.getBinding38().typeText.setText(str);
                this.activity.refreshViews();
                return Unit.INSTANCE;
        }
    }
}
