package im.turms.client.model.proto.model.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Messages extends GeneratedMessageLite<Messages, Messages.Builder>
    implements MessagesOrBuilder {
    private static final Messages DEFAULT_INSTANCE = new Messages();
    public static final int MESSAGES_FIELD_NUMBER = 1;
    private static volatile Parser<Messages> PARSER;
    private Internal.ProtobufList<Message> messages_ =
        emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Messages.class, DEFAULT_INSTANCE);
    }

    private Messages() {
    }

    private void addAllMessages(Iterable<? extends Message> iterable) {
        ensureMessagesIsMutable();
        AbstractMessageLite.addAll(iterable, messages_);
    }

    private void addMessages(Message message) {
        message.getClass();
        ensureMessagesIsMutable();
        messages_.add(message);
    }

    private void clearMessages() {
        messages_ = emptyProtobufList();
    }

    private void ensureMessagesIsMutable() {
        Internal.ProtobufList<Message> protobufList = messages_;
        if (!protobufList.isModifiable()) {
            messages_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void addAllMessagesTo(Messages messages, Iterable iterable) {
        messages.addAllMessages(iterable);
    }

    public static void addMessageAt(Messages messages, int i, Message message) {
        messages.addMessages(i, message);
    }

    public static void addMessageTo(Messages messages, Message message) {
        messages.addMessages(message);
    }

    public static Messages defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Messages getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearMessagesOf(Messages messages) {
        messages.clearMessages();
    }

    public static void removeMessageAt(Messages messages, int i) {
        messages.removeMessages(i);
    }

    public static void setMessageAt(Messages messages, int i, Message message) {
        messages.setMessages(i, message);
    }

    public static Builder newBuilder(Messages messages) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(messages);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Messages parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Messages parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Parser<Messages> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeMessages(int i) {
        ensureMessagesIsMutable();
        messages_.remove(i);
    }

    private void setMessages(int i, Message message) {
        message.getClass();
        ensureMessagesIsMutable();
        messages_.set(i, message);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Messages();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"messages_", Message.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Messages> parser = PARSER;
                if (parser == null) {
                    synchronized (Messages.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Message getMessages(int i) {
        return messages_.get(i);
    }

    @Override
    public int getMessagesCount() {
        return messages_.size();
    }

    @Override
    public List<Message> getMessagesList() {
        return messages_;
    }

    public MessageOrBuilder getMessagesOrBuilder(int i) {
        return messages_.get(i);
    }

    public List<? extends MessageOrBuilder> getMessagesOrBuilderList() {
        return messages_;
    }

    public static Messages parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Messages parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Messages parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
    private void addMessages(int i, Message message) {
        message.getClass();
        ensureMessagesIsMutable();
        messages_.add(i, message);
    }

    public static Messages parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Messages parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Messages parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Messages parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Messages parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Messages parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Messages parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Messages, Messages.Builder>
        implements MessagesOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(Messages.defaultInstance());
        }

        public Builder addAllMessages(Iterable<? extends Message> iterable) {
            copyOnWrite();
            Messages.addAllMessagesTo((Messages) instance, iterable);
            return this;
        }

        public Builder addMessages(Message message) {
            copyOnWrite();
            Messages.addMessageTo((Messages) instance, message);
            return this;
        }

        public Builder clearMessages() {
            copyOnWrite();
            Messages.clearMessagesOf((Messages) instance);
            return this;
        }

        @Override
        public Message getMessages(int i) {
            return ((Messages) instance).getMessages(i);
        }

        @Override
        public int getMessagesCount() {
            return ((Messages) instance).getMessagesCount();
        }

        @Override
        public List<Message> getMessagesList() {
            return Collections.unmodifiableList(
                ((Messages) instance).getMessagesList());
        }

        public Builder removeMessages(int i) {
            copyOnWrite();
            Messages.removeMessageAt((Messages) instance, i);
            return this;
        }

        public Builder setMessages(int i, Message message) {
            copyOnWrite();
            Messages.setMessageAt((Messages) instance, i, message);
            return this;
        }

        public Builder addMessages(int i, Message message) {
            copyOnWrite();
            Messages.addMessageAt((Messages) instance, i, message);
            return this;
        }

        public Builder setMessages(int i, Message.Builder builder) {
            copyOnWrite();
            Messages.setMessageAt((Messages) instance, i,
                (Message) builder.build());
            return this;
        }

        public Builder addMessages(Message.Builder builder) {
            copyOnWrite();
            Messages.addMessageTo((Messages) instance,
                (Message) builder.build());
            return this;
        }

        public Builder addMessages(int i, Message.Builder builder) {
            copyOnWrite();
            Messages.addMessageAt((Messages) instance, i,
                (Message) builder.build());
            return this;
        }
    }

}
