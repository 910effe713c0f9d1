/*
 * Adapts static handlers on ChatActivity to the Kotlin one-argument function type. The selector
 * given at construction decides whether each call acts as the back click, the retry click, the
 * list-received handler or the symbol-selected handler.
 */
package com.lib.turms.ui.partChat;

import android.view.View;

import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatActivityConsumer implements Function1 {
    public final int classId;
    public final ChatActivity activity;

    public ChatActivityConsumer(ChatActivity chatActivity, int i) {
        this.classId = i;
        this.activity = chatActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ChatActivity.onBackClick(this.activity, (View) obj);
            case 1:
                return ChatActivity.onRetryClick(this.activity, (View) obj);
            case 2:
                return ChatActivity.onListReceived(this.activity, (List) obj);
            // Any selector other than 0 to 2 ends up here. The argument is cast to SymbolInfoBean,
            // so passing a View or a List to this path throws ClassCastException.
            default:
                return ChatActivity$initView$3.invokeOnSelectSymbol(this.activity, (SymbolInfoBean) obj);
        }
    }
}
