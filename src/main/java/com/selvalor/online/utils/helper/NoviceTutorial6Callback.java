/*
 * On completion, closes one trade in an AllPositionFragment reached through the holder. The
 * fragment is the buffer of the holder's indices, and holder.depth is the trade's index in its
 * list.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.ui.position.child.AllPositionFragment;
import com.selvalor.online.widget.popup.NoviceTutorial6Popup;
import com.lib.socket.bean.TradeBean;

import account.listeners.CharBufferWriter;
import account.listeners.JsonPathBuilder;

public final class NoviceTutorial6Callback implements NoviceTutorial6Popup.CallBack {
    public final JsonPathBuilder holder;

    public NoviceTutorial6Callback(JsonPathBuilder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
        AllPositionFragment fg = (AllPositionFragment) ((CharBufferWriter) this.holder.indices).buffer;
        // A null or empty list does nothing; otherwise depth must be a valid index or List.get
        // throws.
        if (fg.getTradeList() != null && fg.getTradeList().size() > 0) {
            TradeBean trade = fg.getTradeList().get(this.holder.depth);
            fg.closeTrade(trade);
        }

    }
}
