/*
 * Exposes PrivateChatFragment's account-helper and dialog factories, its finish action, and its
 * readers for the room bean, chatroom info and chat id as Kotlin zero-argument functions. A
 * selector chooses which one runs.
 */
package com.lib.turms.ui.partChat;

import kotlin.jvm.functions.Function0;

public final class PrivateChatFragmentGetter implements Function0 {
    public final int classId;
    public final PrivateChatFragment fragment;

    public PrivateChatFragmentGetter(PrivateChatFragment privateChatFragment, int i) {
        this.classId = i;
        this.fragment = privateChatFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 1 runs finishChat on every invoke and returns whatever it returns. Selector 5,
        // and any unmatched selector, creates the default dialog.
        switch (this.classId) {
            case 0:
                return PrivateChatFragment.createChatAccountHelper(this.fragment);
            case 1:
                return PrivateChatFragment.finishChat(this.fragment);
            case 2:
                return PrivateChatFragment.readPrivateRoomBean(this.fragment);
            case 3:
                return PrivateChatFragment.readChatroomInfo(this.fragment);
            case 4:
                return PrivateChatFragment.readChatId(this.fragment);
            default:
                return PrivateChatFragment.createDefaultDialog(this.fragment);
        }
    }
}
