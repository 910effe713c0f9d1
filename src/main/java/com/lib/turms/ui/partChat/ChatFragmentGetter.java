/*
 * Supplies ChatFragment's configuration readers and its dialog, title-helper, loading-animation
 * and helper factories as Kotlin zero-argument functions. The selector chosen at construction
 * decides which one runs.
 */
package com.lib.turms.ui.partChat;

import kotlin.jvm.functions.Function0;

public final class ChatFragmentGetter implements Function0 {
    public final int classId;
    public final ChatFragment fragment;

    public ChatFragmentGetter(ChatFragment chatFragment, int i) {
        this.classId = i;
        this.fragment = chatFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 4 read values and 5 to 7 create objects. Selector 8, or any unmatched
        // value, calls createHelper. Each invoke calls the method afresh.
        switch (this.classId) {
            case 0:
                return ChatFragment.readChatConfig(this.fragment);
            case 1:
                return ChatFragment.readExitCloseSocket(this.fragment);
            case 2:
                return ChatFragment.readRoomId(this.fragment);
            case 3:
                return ChatFragment.readCurrentTime(this.fragment);
            case 4:
                return ChatFragment.readFromType(this.fragment);
            case 5:
                return ChatFragment.createDialog(this.fragment);
            case 6:
                return ChatFragment.createTitleHelper(this.fragment);
            case 7:
                return ChatFragment.createLoadingAnim(this.fragment);
            default:
                return ChatFragment.createHelper(this.fragment);
        }
    }
}
