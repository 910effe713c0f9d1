/*
 * One-argument Kotlin click callback bound to a MessageInputHelper. The type code picks one of the
 * helper's instance handlers, and Unit is always returned. Codes 3 to 8, 11, 12, 14 and 15 each
 * reach their own handler, a few codes do nothing, and any code outside 0 to 15 sends.
 */
package com.lib.turms.ui.partChat.helper;

import android.view.View;

import com.lib.turms.ui.partChat.adapter.EmojiItemBean;
import com.lib.turms.ui.view.spanEditText.SpanData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageInputHelperViewAction implements Function1 {
    public final int type;
    public final MessageInputHelper helper;

    public MessageInputHelperViewAction(MessageInputHelper messageInputHelper, int i) {
        this.type = i;
        this.helper = messageInputHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageInputHelper helper = this.helper;
        // For example, type 15 calls onInputLike, while type 16 or -1 falls to default and calls
        // sendClick. Each handled case ends in break, so no case runs a second handler.
        switch (this.type) {
            case 3:
                helper.onPickerClick();
                break;
            case 4:
                helper.onSymbolClick();
                break;
            case 5:
                helper.onTradeShareClick();
                break;
            case 6:
                helper.onActivityClick();
                break;
            case 7:
                helper.onPackagesClick();
                break;
            case 8:
                helper.onAdditionalClick();
                break;
            case 11:
                helper.onPresetMessageClick();
                break;
            case 12:
                helper.onEmojiClick();
                break;
            case 14:
                helper.onInputActivityClick();
                break;
            case 15:
                helper.onInputLike();
                break;
            case 0:
            case 1:
            case 2:
            case 9:
            case 10:
            case 13:
                // 0 (span tap), 1 (input tap), 2 (reply delete), 9 (emoji insert), 10 (wave data)
                // and 13 (emoji delete) called MessageInputHelper.onSpanClick, onInputClick,
                // onReplyDeleteClick, insertEmoji, addWaveData and onEmojiDeleteClick, which
                // MessageInputHelper does not hold (it holds those lambdas inline): dropped.
                break;
            default:
                // Any other type is the send tap.
                helper.sendClick();
                break;
        }
        // The argument is never read, so an instance can be attached to any listener whatever
        // value that listener passes.
        return Unit.INSTANCE;
    }
}
