/*
 * Defers one of three MessagePrivateContentAdapter bind routines behind a Kotlin Function0. It
 * captures the holder, message contents and adapter, so the routine runs only when invoke is
 * called. The kind given at construction picks the routine, and invoke returns whatever that
 * static method returns.
 */
package com.selvalor.online.adapter;

import com.selvalor.online.bean.ArticleGroupContents;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function0;

public final class MessageAdapterDispatcher implements Function0 {
    public final BaseViewHolder holder;
    public final ArticleGroupContents contents;
    public final MessagePrivateContentAdapter adapter;
    public final int kind;

    public MessageAdapterDispatcher(BaseViewHolder baseViewHolder, ArticleGroupContents articleGroupContents, MessagePrivateContentAdapter messagePrivateContentAdapter, int i) {
        this.kind = i;
        this.holder = baseViewHolder;
        this.contents = articleGroupContents;
        this.adapter = messagePrivateContentAdapter;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Kind 0 binds a withdraw item and 1 an order item; every other value, such as 2 or -1,
        // falls to the quick-close binder.
        switch (this.kind) {
            case 0:
                result = MessagePrivateContentAdapter.bindWithdraw(this.holder, this.contents, this.adapter);
                break;
            case 1:
                result = MessagePrivateContentAdapter.bindOrder(this.holder, this.contents, this.adapter);
                break;
            default:
                result = MessagePrivateContentAdapter.bindQuickClose(this.holder, this.contents, this.adapter);
                break;
        }
        return result;
    }
}
