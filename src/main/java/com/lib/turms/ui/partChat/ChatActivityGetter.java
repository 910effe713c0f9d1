/*
 * Wraps ChatActivity's factory and reader methods as Kotlin zero-argument functions, picking one
 * by the selector fixed at construction. This class keeps no result between calls, so each invoke
 * runs the chosen method again.
 */
package com.lib.turms.ui.partChat;

import kotlin.jvm.functions.Function0;

public final class ChatActivityGetter implements Function0 {
    public final int classId;
    public final ChatActivity activity;

    public ChatActivityGetter(ChatActivity chatActivity, int i) {
        this.classId = i;
        this.activity = chatActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 4 map to fixed methods. Selector 5, or any other value including a
        // negative one, creates the loading animation.
        switch (this.classId) {
            case 0:
                return ChatActivity.createHelper(this.activity);
            case 1:
                return ChatActivity.createDialog(this.activity);
            case 2:
                return ChatActivity.readRoomId(this.activity);
            case 3:
                return ChatActivity.readChatConfig(this.activity);
            case 4:
                return ChatActivity.createTitleHelper(this.activity);
            default:
                return ChatActivity.createLoadingAnim(this.activity);
        }
    }
}
