/*
 * Zero-argument Kotlin function that returns the value of one of MessageInputHelper's static
 * factories, picked by the type code. Codes 0 to 3 give the layout binding and three emoji
 * adapters. Any other code, negatives included, returns the result of cancelUpload.
 */
package com.lib.turms.ui.partChat.helper;

import kotlin.jvm.functions.Function0;

public final class MessageInputHelperSupplier implements Function0 {
    public final int type;
    public final MessageInputHelper helper;

    public MessageInputHelperSupplier(MessageInputHelper messageInputHelper, int i) {
        this.type = i;
        this.helper = messageInputHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MessageInputHelper.bindLayout(this.helper);
            case 1:
                return MessageInputHelper.createEmojiAdapter(this.helper);
            case 2:
                return MessageInputHelper.createRecentlyEmojiAdapter(this.helper);
            case 3:
                return MessageInputHelper.createEmojiConcatAdapter(this.helper);
            default:
                return MessageInputHelper.cancelUpload(this.helper);
        }
    }
}
