/*
 * Routes one-argument callbacks into ChatFragment: account data, integer codes, retry clicks and
 * chatroom selections of activity, packages, trade-share or symbol items. The selector passed to
 * the constructor fixes which handler every invoke reaches. The untyped argument is then cast to
 * the type that handler expects.
 */
package com.lib.turms.ui.partChat;

import android.view.View;

import com.lib.turms.ui.partGeneral.bean.ActivityInfoBean;
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean;
import com.lib.turms.ui.partGeneral.bean.PackagesInfoBean;
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean;
import com.lib.turms.ui.partGeneral.bean.TradeShareInfoBean;

import kotlin.jvm.functions.Function1;

public final class ChatFragmentConsumer implements Function1 {
    public final int classId;
    public final ChatFragment fragment;

    public ChatFragmentConsumer(ChatFragment chatFragment, int i) {
        this.classId = i;
        this.fragment = chatFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 expects a ChatAccountBean, 1 and 2 a boxed Integer, 3 and 4 a View, and 5 to
        // 7 the matching bean. Any mismatched type throws ClassCastException before the handler
        // runs.
        switch (this.classId) {
            case 0:
                return ChatFragment.onAccountReceived(this.fragment, (ChatAccountBean) obj);
            case 1:
                ChatFragment chatFragment = this.fragment;
                // Unboxing a null Integer throws NullPointerException, so these two selectors must
                // always receive a non-null code.
                int intValue = ((Integer) obj).intValue();
                return ChatFragment.showUnavailableAnim(chatFragment, intValue);
            case 2:
                ChatFragment chatFragment2 = this.fragment;
                int intValue2 = ((Integer) obj).intValue();
                return ChatFragment.startRequestWithCode(chatFragment2, intValue2);
            case 3:
                return ChatFragment.retryOnInitError(this.fragment, (View) obj);
            case 4:
                return ChatFragment.retryOnError(this.fragment, (View) obj);
            case 5:
                // Selectors 5 to 7 and the default delegate to static methods on
                // ChatFragment$loadChatroom$3, not on ChatFragment itself.
                return ChatFragment$loadChatroom$3.invokeOnActivity(this.fragment, (ActivityInfoBean) obj);
            case 6:
                return ChatFragment$loadChatroom$3.invokeOnPackages(this.fragment, (PackagesInfoBean) obj);
            case 7:
                return ChatFragment$loadChatroom$3.invokeOnTradeShare(this.fragment, (TradeShareInfoBean) obj);
            // Every selector above 7, or below 0, lands here as the symbol-selected handler.
            default:
                return ChatFragment$loadChatroom$3.invokeOnSelectSymbol(this.fragment, (SymbolInfoBean) obj);
        }
    }
}
