/*
 * Function object that turns a Message into a bean through one of two TurmsRequest converters,
 * picked by kind, passing along the stored flag and long value.
 */
package com.lib.turms;

import im.turms.client.model.proto.model.message.Message;

import kotlin.jvm.functions.Function1;

public final class MessageRequestBuilder implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final long value;

    public MessageRequestBuilder(int kind, boolean enabled, long value) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long value = this.value;
        boolean enabled = this.enabled;
        // The cast throws ClassCastException if the input is not a Message.
        Message message = (Message) obj;
        // Kind 0 calls toMessageBeanWithOptionalUser; every other kind, negatives included, goes
        // to toMessageBeanWithOptionalRecipient.
        switch (kind) {
            case 0:
                return TurmsRequest.toMessageBeanWithOptionalUser(enabled, value, message);
            default:
                return TurmsRequest.toMessageBeanWithOptionalRecipient(enabled, value, message);
        }
    }
}
