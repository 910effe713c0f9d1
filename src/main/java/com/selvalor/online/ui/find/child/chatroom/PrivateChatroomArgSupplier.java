/*
 * Supplies a PrivateChatroomActivity with values by type. Types 0, 1, 2 and 4 to 8 read intent
 * extras (the WhatsApp format, customer and sale flags, the room bean, user id, room id, admin
 * name and WhatsApp number), and type 3 returns the activity's view binding. Nothing is cached
 * here, so every invoke reads the intent again.
 */
package com.selvalor.online.ui.find.child.chatroom;

import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean;

import extras.IntentExtras;

import kotlin.jvm.functions.Function0;

// Lazy values of PrivateChatroomActivity, mostly read from its intent extras.
public final class PrivateChatroomArgSupplier implements Function0 {
    public final int type;
    public final PrivateChatroomActivity activity;

    public PrivateChatroomArgSupplier(PrivateChatroomActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        PrivateChatroomActivity privateChatroomActivity = this.activity;
        switch (i) {
            case 0:
                // Every string extra in this switch is read with an empty-string default.
                return IntentExtras.getStringExtra(privateChatroomActivity, "whatsAppFormat", "");
            case 1:
                return IntentExtras.getBooleanExtra(privateChatroomActivity, "isCustomer");
            case 2:
                return IntentExtras.getBooleanExtra(privateChatroomActivity, "isSale");
            case 3:
                return PrivateChatroomActivity.mBinding_delegate$lambda$0(privateChatroomActivity);
            case 4:
                // The stored extra is cast to PrivateChatListBean; an extra of another type throws
                // ClassCastException.
                return (PrivateChatListBean) IntentExtras.getExtra(privateChatroomActivity, "privateRoomBean");
            case 5:
                return IntentExtras.getStringExtra(privateChatroomActivity, "userId", "");
            case 6:
                return IntentExtras.getStringExtra(privateChatroomActivity, "roomId", "");
            case 7:
                return IntentExtras.getStringExtra(privateChatroomActivity, "adminName", "");
            // Any type outside 0 to 7, not only 8, falls through to the whatsAppNum extra.
            default:
                return IntentExtras.getStringExtra(privateChatroomActivity, "whatsAppNum", "");
        }
    }
}
