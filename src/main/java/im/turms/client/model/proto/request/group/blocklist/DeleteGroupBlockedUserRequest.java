package im.turms.client.model.proto.request.group.blocklist;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeleteGroupBlockedUserRequest extends GeneratedMessageLite<DeleteGroupBlockedUserRequest, DeleteGroupBlockedUserRequest.Builder> implements DeleteGroupBlockedUserRequestOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private static final DeleteGroupBlockedUserRequest DEFAULT_INSTANCE;
    private static volatile Parser<DeleteGroupBlockedUserRequest> PARSER;
    private long groupId_;
    private long userId_;

    private DeleteGroupBlockedUserRequest() {
    }

    private void clearGroupId() {
        groupId_ = 0L;
    }

    private void clearUserId() {
        userId_ = 0L;
    }

    public static void clearGroupIdOf(DeleteGroupBlockedUserRequest instance) {
        instance.clearGroupId();
    }

    public static void clearUserIdOf(DeleteGroupBlockedUserRequest instance) {
        instance.clearUserId();
    }

    public static void setGroupIdOf(DeleteGroupBlockedUserRequest instance, long value) {
        instance.setGroupId(value);
    }

    public static DeleteGroupBlockedUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserIdOf(DeleteGroupBlockedUserRequest instance, long value) {
        instance.setUserId(value);
    }

    public static DeleteGroupBlockedUserRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteGroupBlockedUserRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DeleteGroupBlockedUserRequest> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupId(long value) {
        groupId_ = value;
    }

    private void setUserId(long value) {
        userId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteGroupBlockedUserRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"groupId_", "userId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeleteGroupBlockedUserRequest> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (DeleteGroupBlockedUserRequest.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long getGroupId() {
        return groupId_;
    }

    @Override
    public long getUserId() {
        return userId_;
    }

    static {
        DEFAULT_INSTANCE = new DeleteGroupBlockedUserRequest();
        registerDefaultInstance(DeleteGroupBlockedUserRequest.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder(DeleteGroupBlockedUserRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeleteGroupBlockedUserRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteGroupBlockedUserRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteGroupBlockedUserRequest, Builder> implements DeleteGroupBlockedUserRequestOrBuilder {
        private Builder() {
            super(DeleteGroupBlockedUserRequest.defaultInstance());
        }

        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored
        public Builder(int ignored) {
            this();
        }

        public Builder clearGroupId() {
            copyOnWrite();
            DeleteGroupBlockedUserRequest.clearGroupIdOf((DeleteGroupBlockedUserRequest) instance);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            DeleteGroupBlockedUserRequest.clearUserIdOf((DeleteGroupBlockedUserRequest) instance);
            return this;
        }

        @Override
        public long getGroupId() {
            return ((DeleteGroupBlockedUserRequest) instance).getGroupId();
        }

        @Override
        public long getUserId() {
            return ((DeleteGroupBlockedUserRequest) instance).getUserId();
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            DeleteGroupBlockedUserRequest.setGroupIdOf((DeleteGroupBlockedUserRequest) instance, value);
            return this;
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            DeleteGroupBlockedUserRequest.setUserIdOf((DeleteGroupBlockedUserRequest) instance, value);
            return this;
        }
    }
}
