/*
 * Runnable bound to a MessageInputHelper whose type code picks the work. 0 re-triggers the
 * text-changed handling, 1 shows the reply input, and any other value shows the edit input.
 */
package com.lib.turms.ui.partChat.helper;

public final class MessageInputHelperTask implements Runnable {
    public final int type;
    public final MessageInputHelper helper;

    public MessageInputHelperTask(MessageInputHelper messageInputHelper, int i) {
        this.type = i;
        this.helper = messageInputHelper;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            MessageInputHelper.triggerTextChanged(this.helper);
        } else if (i != 1) {
            MessageInputHelper.showEditInput(this.helper);
        } else {
            MessageInputHelper.showReplyInput(this.helper);
        }
    }
}
