/*
 * Read-only access to a list of Message entries, implemented by both Messages and its Builder.
 */
package im.turms.client.model.proto.model.message;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MessagesOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    Message getMessages(int i);

    int getMessagesCount();

    /**
     * The Builder wraps this list as unmodifiable, while Messages returns its own list.
     */
    List<Message> getMessagesList();

    boolean isInitialized();
}
