package com.lib.turms.ui.partChat.helper;

import android.view.View;

import com.lib.turms.ui.partChat.adapter.EmojiItemBean;
import com.lib.turms.ui.view.spanEditText.SpanData;

import kotlin.jvm.functions.Function1;

/**
 * A single Function1 serves every MessageInputHelper callback, and the type fixes both the method
 * and the argument class it expects.
 */
public final class MessageInputHelperViewAction implements Function1 {
    public final int type;
    public final MessageInputHelper helper;

    public MessageInputHelperViewAction(MessageInputHelper messageInputHelper, int i) {
        this.type = i;
        this.helper = messageInputHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        // Types 0 to 15 each map to one helper method. Any other value falls to send, so a
        // mistyped or new type sends instead of failing.
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        if (i != 8) {
                                            if (i != 9) {
                                                if (i != 10) {
                                                    if (i != 11) {
                                                        if (i != 12) {
                                                            if (i != 13) {
                                                                if (i != 14) {
                                                                    if (i != 15) {
                                                                        return MessageInputHelper.onSendClick(this.helper, (View) obj);
                                                                    }
                                                                    return MessageInputHelper.onLikeClick(this.helper, (View) obj);
                                                                }
                                                                return MessageInputHelper.onInputActivityClick(this.helper, (View) obj);
                                                            }
                                                            return MessageInputHelper.onEmojiDeleteClick(this.helper, (View) obj);
                                                        }
                                                        return MessageInputHelper.onEmojiButtonClick(this.helper, (View) obj);
                                                    }
                                                    return MessageInputHelper.onPresetMessageClick(this.helper, (View) obj);
                                                }
                                                // Type 10 gets a Short wave sample, not a View. Any
                                                // other argument class throws ClassCastException.
                                                return MessageInputHelper.addWaveData(this.helper, (Short) obj);
                                            }
                                            // Type 9 gets the tapped EmojiItemBean rather than a
                                            // View.
                                            return MessageInputHelper.insertEmoji(this.helper, (EmojiItemBean) obj);
                                        }
                                        return MessageInputHelper.onAdditionalButtonClick(this.helper, (View) obj);
                                    }
                                    return MessageInputHelper.onPackagesClick(this.helper, (View) obj);
                                }
                                return MessageInputHelper.onActivityClick(this.helper, (View) obj);
                            }
                            return MessageInputHelper.onTradeShareClick(this.helper, (View) obj);
                        }
                        return MessageInputHelper.onSymbolClick(this.helper, (View) obj);
                    }
                    return MessageInputHelper.onPickerClick(this.helper, (View) obj);
                }
                return MessageInputHelper.onReplyDeleteClick(this.helper, (View) obj);
            }
            return MessageInputHelper.onInputClick(this.helper, (View) obj);
        }
        // Type 0 gets the SpanData of the tapped span, not a View.
        return MessageInputHelper.onSpanClick(this.helper, (SpanData) obj);
    }
}
