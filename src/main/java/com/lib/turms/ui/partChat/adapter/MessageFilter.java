/*
 * Turns a captured Long into a Kotlin predicate over MessageListBean. Depending on the selector,
 * it compares by message id through one of two methods or by create time. The boolean result is
 * boxed to fit the Function1 return type.
 */
package com.lib.turms.ui.partChat.adapter;

import com.lib.turms.ui.partChat.bean.MessageListBean;

import kotlin.jvm.functions.Function1;

public final class MessageFilter implements Function1 {
    public final int classId;
    /**
     * This value can be null. How a null compares is decided by the MessageAdapter2 method that is
     * called, not by this class.
     */
    public final Long value;

    public MessageFilter(Long l, int i) {
        this.classId = i;
        this.value = l;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean zIsSameMessageId;
        switch (this.classId) {
            case 0:
                zIsSameMessageId = MessageAdapter2.isSameMessageId(this.value, (MessageListBean) obj);
                break;
            case 1:
                zIsSameMessageId = MessageAdapter2.matchesMessageId(this.value, (MessageListBean) obj);
                break;
            // Selector 2, and any other unmatched value, compares against create time.
            default:
                zIsSameMessageId = MessageAdapter2.matchesCreateTime(this.value, (MessageListBean) obj);
                break;
        }
        return Boolean.valueOf(zIsSameMessageId);
    }
}
