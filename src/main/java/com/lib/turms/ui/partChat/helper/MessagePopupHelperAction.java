/*
 * Two-argument Kotlin callback that forwards a press to MessagePopupHelper with the View as the
 * first argument. Type 0 handles an icon long press and 1 an item long press, both with a
 * MessageListBean. Any other type treats the second argument as a ReplyPart tap, and Unit is
 * always returned.
 */
package com.lib.turms.ui.partChat.helper;

import android.view.View;

import kotlin.Unit;

import com.lib.turms.ui.partChat.bean.MessageListBean;
import com.lib.turms.ui.partGeneral.bean.ReplyPart;

import kotlin.jvm.functions.Function2;

public final class MessagePopupHelperAction implements Function2 {
    public final int type;
    public final MessagePopupHelper helper;

    public MessagePopupHelperAction(MessagePopupHelper messagePopupHelper, int i) {
        this.type = i;
        this.helper = messagePopupHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        if (i == 0) {
            MessagePopupHelper.onIconLongClick(this.helper, (View) obj, (MessageListBean) obj2);
        } else if (i != 1) {
            MessagePopupHelper.onReplyClick(this.helper, (View) obj, (ReplyPart) obj2);
        } else {
            MessagePopupHelper.onItemLongClick(this.helper, (View) obj, (MessageListBean) obj2);
        }
        return Unit.INSTANCE;
    }
}
