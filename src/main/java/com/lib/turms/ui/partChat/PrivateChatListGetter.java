package com.lib.turms.ui.partChat;

import kotlin.jvm.functions.Function0;

/**
 * Three lazy suppliers for PrivateChatListFragment. Ids other than 0 and 1 all create the chatroom
 * info object.
 */
public final class PrivateChatListGetter implements Function0 {
    public final int classId;
    public final PrivateChatListFragment fragment;

    public PrivateChatListGetter(PrivateChatListFragment privateChatListFragment, int i) {
        this.classId = i;
        this.fragment = privateChatListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PrivateChatListFragment.createHelper(this.fragment);
            case 1:
                return PrivateChatListFragment.createChatAdapter(this.fragment);
            default:
                return PrivateChatListFragment.createChatroomInfo(this.fragment);
        }
    }
}
