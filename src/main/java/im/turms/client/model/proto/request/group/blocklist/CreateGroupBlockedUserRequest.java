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

public final class CreateGroupBlockedUserRequest extends GeneratedMessageLite<CreateGroupBlockedUserRequest, CreateGroupBlockedUserRequest.Builder> implements CreateGroupBlockedUserRequestOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private static final CreateGroupBlockedUserRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateGroupBlockedUserRequest> PARSER;
    private long groupId_;
    private long userId_;

    private CreateGroupBlockedUserRequest() {
    }

    private void clearGroupId() {
        groupId_ = 0L;
    }

    private void clearUserId() {
        userId_ = 0L;
    }

    public static void clearGroupIdOf(CreateGroupBlockedUserRequest instance) {
        instance.clearGroupId();
    }

    public static void clearUserIdOf(CreateGroupBlockedUserRequest instance) {
        instance.clearUserId();
    }

    public static void setGroupIdOf(CreateGroupBlockedUserRequest instance, long value) {
        instance.setGroupId(value);
    }

    public static CreateGroupBlockedUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUserIdOf(CreateGroupBlockedUserRequest instance, long value) {
        instance.setUserId(value);
    }

    public static CreateGroupBlockedUserRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateGroupBlockedUserRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupBlockedUserRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<CreateGroupBlockedUserRequest> parser() {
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
                return new CreateGroupBlockedUserRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"groupId_", "userId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateGroupBlockedUserRequest> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (CreateGroupBlockedUserRequest.class) {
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
        DEFAULT_INSTANCE = new CreateGroupBlockedUserRequest();
        registerDefaultInstance(CreateGroupBlockedUserRequest.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder(CreateGroupBlockedUserRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CreateGroupBlockedUserRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupBlockedUserRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupBlockedUserRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupBlockedUserRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupBlockedUserRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupBlockedUserRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupBlockedUserRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupBlockedUserRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupBlockedUserRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupBlockedUserRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateGroupBlockedUserRequest, Builder> implements CreateGroupBlockedUserRequestOrBuilder {
        private Builder() {
            super(CreateGroupBlockedUserRequest.defaultInstance());
        }

        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored
        public Builder(int ignored) {
            this();
        }

        public Builder clearGroupId() {
            copyOnWrite();
            CreateGroupBlockedUserRequest.clearGroupIdOf((CreateGroupBlockedUserRequest) instance);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            CreateGroupBlockedUserRequest.clearUserIdOf((CreateGroupBlockedUserRequest) instance);
            return this;
        }

        @Override
        public long getGroupId() {
            return ((CreateGroupBlockedUserRequest) instance).getGroupId();
        }

        @Override
        public long getUserId() {
            return ((CreateGroupBlockedUserRequest) instance).getUserId();
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            CreateGroupBlockedUserRequest.setGroupIdOf((CreateGroupBlockedUserRequest) instance, value);
            return this;
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            CreateGroupBlockedUserRequest.setUserIdOf((CreateGroupBlockedUserRequest) instance, value);
            return this;
        }
    }
}
