/*
 * Supplies objects for PrivateChatListFragment on demand: an account request helper, a
 * PrivateChatAdapter built from the fragment's getAct(), or the ChatConfigBean stored in its
 * arguments, as chosen by the selector.
 */
package com.lib.turms.ui.partChat;

import android.os.Bundle;

import com.lib.turms.ui.partGeneral.bean.ChatConfigBean;
import com.lib.turms.ui.partMain.adapter.PrivateChatAdapter;
import com.lib.turms.ui.partSplash.helper.ChatPrivateAccountRequestFragmentHelper;

import kotlin.jvm.functions.Function0;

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
                // Selectors 0 and 1 construct a new instance on each invoke; earlier results are
                // never reused.
                return new ChatPrivateAccountRequestFragmentHelper(this.fragment);
            case 1:
                return new PrivateChatAdapter(this.fragment.getAct());
            default:
                // With no arguments Bundle, or when the "bean" entry is missing or is not a
                // ChatConfigBean, the result is null rather than a ClassCastException.
                Bundle arguments = this.fragment.getArguments();
                Object bean = arguments != null ? arguments.getSerializable("bean") : null;
                return bean instanceof ChatConfigBean ? bean : null;
        }
    }
}
