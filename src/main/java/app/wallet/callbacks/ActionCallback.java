/*
 * Acts as a Kotlin Function0 whose action code selects what invoke returns, so one class covers
 * many no-argument callbacks. Codes 1 to 4 give Unit.INSTANCE and code 5 gives a new
 * TradingWalletAdapter. Code 0 gives the result of c_2.A on R.string.placeholder. Codes 6 to 28
 * give the result of a static call on a Zendesk messaging or UI class. Every other code, including
 * negatives and anything above 28, takes the default branch.
 */
package app.wallet.callbacks;

import com.selvalor.online.R;
import com.selvalor.online.ui.mine.wallet.adapter.TradingWalletAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.fasterxml.jackson.annotation.c_2;

import zendesk.conversationkit.android.internal.faye.WsFayeMessageType;
import zendesk.messaging.android.DefaultMessagingFactory;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRendering;
import zendesk.messaging.android.internal.conversationscreen.MessageContainerFactory;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogListenersKt;
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogRendering;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenRendering;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListViewRendering;
import zendesk.ui.android.common.button.ButtonRendering;
import zendesk.ui.android.common.buttonbanner.ButtonBannerRendering;

public final class ActionCallback implements Function0 {
    /**
     * Set at construction and the only state, so two instances with the same code behave the same
     * way.
     */
    public final int action;

    public ActionCallback(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Return types differ per case, so the caller must cast the Object to the type it expects.
        // A mismatched code fails at that cast, not here.
        switch (action) {
            case 0:
                return c_2.A(R.string.placeholder);
            // Cases 1 to 4 do no work and only return the Unit value Kotlin expects from a lambda
            // with no result.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // A new adapter is built on each invoke, so two calls give two separate instances.
                return new TradingWalletAdapter();
            case 6:
                return WsFayeMessageType.a();
            case 7:
                return DefaultMessagingFactory.b();
            case 8:
                return DefaultMessagingFactory.a();
            case 9:
                return ConversationScreenRendering.Builder.g();
            case 10:
                return ConversationScreenRendering.Builder.j();
            case 11:
                return ConversationScreenRendering.Builder.l();
            case 12:
                return ConversationScreenRendering.Builder.m();
            case 13:
                return ConversationScreenRendering.Builder.k();
            case 14:
                return ConversationScreenRendering.Builder.b();
            case 15:
                return ConversationScreenRendering.Builder.a();
            case 16:
                return MessageContainerFactory.a();
            case 17:
                return MessageLogListenersKt.d();
            case 18:
                return MessageLogRendering.Builder.b();
            case 19:
                return MessageLogRendering.Builder.a();
            case 20:
                return ConversationsListScreenRendering.Builder.b();
            case 21:
                return ConversationsListScreenRendering.Builder.c();
            case 22:
                return ConversationsListScreenRendering.Builder.a();
            case 23:
                return ConversationsListScreenRendering.Builder.g();
            case 24:
                return ConversationsListScreenRendering.Builder.f();
            case 25:
                return ConversationsListScreenRendering.Builder.e();
            case 26:
                return ConversationsListViewRendering.Builder.b();
            case 27:
                return ButtonRendering.Builder.a();
            case 28:
                return ButtonBannerRendering.Builder.a();
            // An out-of-range code still yields a value here and raises no error.
            default:
                return ButtonBannerRendering.Builder.b();
        }
    }
}
