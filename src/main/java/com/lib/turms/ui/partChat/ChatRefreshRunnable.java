/*
 * Runs one of three refresh actions on the UI object held in target. The selector names both the
 * action and the type target must have.
 */
package com.lib.turms.ui.partChat;

import com.lib.turms.databinding.ChatFragmentChatBinding;

public final class ChatRefreshRunnable implements Runnable {
    public final int classId;
    public final Object target;

    /**
     * Target is stored untyped. Selector 0 needs a ChatActivity, 1 a ChatFragment and any other
     * value a ChatFragmentChatBinding; otherwise run throws ClassCastException.
     */
    public ChatRefreshRunnable(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                ChatActivity.refreshChat((ChatActivity) this.target);
                return;
            case 1:
                ChatFragment.refreshChat((ChatFragment) this.target);
                return;
            default:
                PrivateChatFragment.refreshChatView((ChatFragmentChatBinding) this.target);
                return;
        }
    }
}
