/*
 * Routes one-argument callbacks into PrivateChatFragment: account data, integer codes for the
 * unavailable animation and for a failed language pack, retry and video-item clicks, and the
 * sending of packages, symbol, activity or trade-share messages. The selector fixed at
 * construction picks the handler, and the argument is cast to whatever that handler takes. The
 * four send paths go through static methods on PrivateChatFragment$loadChatroom$3 rather than on
 * the fragment itself.
 */
package com.lib.turms.ui.partChat;

import android.view.View;

import com.lib.turms.ui.partChat.bean.MessageListBean;
import com.lib.turms.ui.partGeneral.bean.ActivityInfoBean;
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean;
import com.lib.turms.ui.partGeneral.bean.PackagesInfoBean;
import com.lib.turms.ui.partGeneral.bean.SymbolInfoBean;
import com.lib.turms.ui.partGeneral.bean.TradeShareInfoBean;

import kotlin.jvm.functions.Function1;

public final class PrivateChatFragmentConsumer implements Function1 {
    public final int classId;
    public final PrivateChatFragment fragment;

    public PrivateChatFragmentConsumer(PrivateChatFragment privateChatFragment, int i) {
        this.classId = i;
        this.fragment = privateChatFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The case order differs from ChatFragmentConsumer. Here 5 is packages, 6 symbol, 7
        // activity and the default trade share, so selector numbers cannot be reused between the
        // two classes.
        switch (this.classId) {
            case 0:
                return PrivateChatFragment.onAccountReceived(this.fragment, (ChatAccountBean) obj);
            case 1:
                PrivateChatFragment privateChatFragment = this.fragment;
                // The cast and unboxing mean a null or non-Integer argument throws here instead of
                // reaching the handler.
                int intValue = ((Integer) obj).intValue();
                return PrivateChatFragment.playUnavailableAnim(privateChatFragment, intValue);
            case 2:
                PrivateChatFragment privateChatFragment2 = this.fragment;
                int intValue2 = ((Integer) obj).intValue();
                return PrivateChatFragment.onLanguagePackFailed(privateChatFragment2, intValue2);
            case 3:
                return PrivateChatFragment.retryLoad(this.fragment, (View) obj);
            case 4:
                // Unlike the other click handlers here, selector 4 takes a MessageListBean rather
                // than a View.
                return PrivateChatFragment.onVideoItemClick(this.fragment, (MessageListBean) obj);
            case 5:
                return PrivateChatFragment$loadChatroom$3.sendPackagesMessage(this.fragment, (PackagesInfoBean) obj);
            case 6:
                return PrivateChatFragment$loadChatroom$3.sendSymbolMessage(this.fragment, (SymbolInfoBean) obj);
            case 7:
                return PrivateChatFragment$loadChatroom$3.sendActivityMessage(this.fragment, (ActivityInfoBean) obj);
            default:
                return PrivateChatFragment$loadChatroom$3.sendTradeShareMessage(this.fragment, (TradeShareInfoBean) obj);
        }
    }
}
