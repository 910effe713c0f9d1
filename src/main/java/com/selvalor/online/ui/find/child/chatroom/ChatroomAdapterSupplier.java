/*
 * Kotlin Function0 that picks its value by type: type 0 creates a new MessagePrivateAdapter on
 * every invoke, and any other type returns the value currently read from
 * AppCacheKeys.isChatroomAdmin.
 */
package com.selvalor.online.ui.find.child.chatroom;

import com.selvalor.online.adapter.MessagePrivateAdapter;
import com.selvalor.online.app.AppCacheKeys;

import kotlin.jvm.functions.Function0;

public final class ChatroomAdapterSupplier implements Function0 {
    public final int type;

    public ChatroomAdapterSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new MessagePrivateAdapter();
            default:
                return AppCacheKeys.isChatroomAdmin.get();
        }
    }
}
