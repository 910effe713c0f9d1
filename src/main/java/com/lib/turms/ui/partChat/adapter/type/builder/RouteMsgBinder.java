/*
 * Binds a route message's RoutePart and holder to one of two RouteMsgItem click handlers. The
 * argument order of the constructor chooses which handler is used.
 */
package com.lib.turms.ui.partChat.adapter.type.builder;

import android.view.View;

import com.lib.turms.ui.partChat.adapter.MessageHolder;
import com.lib.turms.ui.partGeneral.bean.RoutePart;

import kotlin.jvm.functions.Function1;

public final class RouteMsgBinder implements Function1 {
    public final int classId;
    public final RoutePart routePart;
    public final MessageHolder holder;

    /**
     * Putting the holder first sets selector 0, which routes clicks to onServiceLinkClick.
     */
    public RouteMsgBinder(MessageHolder messageHolder, RoutePart routePart) {
        this.classId = 0;
        this.holder = messageHolder;
        this.routePart = routePart;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                RoutePart routePart = this.routePart;
                View view = (View) obj;
                return RouteMsgItem.onServiceLinkClick(this.holder, routePart, view);
            // Selector 1 is the only other value either constructor sets, so this branch always
            // means onRouteWhatClick.
            default:
                MessageHolder messageHolder2 = this.holder;
                View view2 = (View) obj;
                return RouteMsgItem.onRouteWhatClick(messageHolder2, this.routePart, view2);
        }
    }

    /**
     * Same fields as the first constructor but selector 1. Reversing the arguments at a call site
     * therefore changes which handler a click reaches.
     */
    public RouteMsgBinder(RoutePart routePart, MessageHolder messageHolder) {
        this.classId = 1;
        this.routePart = routePart;
        this.holder = messageHolder;
    }
}
