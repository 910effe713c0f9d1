/*
 * Adapts PrivateChatListFragment's account-received and language-pack-error handlers to the Kotlin
 * one-argument function type, chosen by the selector given at construction.
 */
package com.lib.turms.ui.partChat;

import com.lib.turms.ui.partGeneral.bean.ChatAccountBean;

import kotlin.jvm.functions.Function1;

public final class PrivateChatListConsumer implements Function1 {
    public final int classId;
    public final PrivateChatListFragment fragment;

    public PrivateChatListConsumer(PrivateChatListFragment privateChatListFragment, int i) {
        this.classId = i;
        this.fragment = privateChatListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return PrivateChatListFragment.onAccountBeanReceived(this.fragment, (ChatAccountBean) obj);
            // Every selector other than 0 is treated as the error path. The argument must
            // therefore be a non-null Integer, or the cast or the unboxing throws.
            default:
                PrivateChatListFragment privateChatListFragment = this.fragment;
                int intValue = ((Integer) obj).intValue();
                return PrivateChatListFragment.onLanguagePackError(privateChatListFragment, intValue);
        }
    }
}
