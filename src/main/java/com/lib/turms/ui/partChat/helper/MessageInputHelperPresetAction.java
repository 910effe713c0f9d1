/*
 * Two-argument Kotlin function bound to a MessageInputHelper and a fixed long id. Each call casts
 * its arguments to a PresetMessageBean and an Integer, then passes them with the id to
 * sendPresetMessage and returns its result.
 */
package com.lib.turms.ui.partChat.helper;

import com.lib.turms.ui.partGeneral.bean.PresetMessageBean;

import kotlin.jvm.functions.Function2;

public final class MessageInputHelperPresetAction implements Function2 {
    public final long id;
    public final MessageInputHelper helper;

    public MessageInputHelperPresetAction(MessageInputHelper messageInputHelper, long j) {
        this.id = j;
        this.helper = messageInputHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MessageInputHelper.sendPresetMessage(this.id, this.helper, (PresetMessageBean) obj, (Integer) obj2);
    }
}
