package im.turms.client.model.proto.request.group;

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

public final class QueryGroupRequest extends GeneratedMessageLite<QueryGroupRequest, QueryGroupRequest.Builder> implements QueryGroupRequestOrBuilder {
    private static final QueryGroupRequest DEFAULT_INSTANCE;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
    private static volatile Parser<QueryGroupRequest> PARSER;
    private int bitField0_;
    private long groupId_;
    private long lastUpdatedDate_;

    public static final class Builder extends GeneratedMessageLite.Builder<QueryGroupRequest, Builder> implements QueryGroupRequestOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(QueryGroupRequest.DEFAULT_INSTANCE);
        }

        public Builder clearGroupId() {
            copyOnWrite();
            QueryGroupRequest.clearGroupIdOf((QueryGroupRequest) this.instance);
            return this;
        }

        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            QueryGroupRequest.clearLastUpdatedDateOf((QueryGroupRequest) this.instance);
            return this;
        }

        @Override
        public long getGroupId() {
            return ((QueryGroupRequest) this.instance).getGroupId();
        }

        @Override
        public long getLastUpdatedDate() {
            return ((QueryGroupRequest) this.instance).getLastUpdatedDate();
        }

        @Override
        public boolean hasLastUpdatedDate() {
            return ((QueryGroupRequest) this.instance).hasLastUpdatedDate();
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            QueryGroupRequest.setGroupIdOf((QueryGroupRequest) this.instance, value);
            return this;
        }

        public Builder setLastUpdatedDate(long value) {
            copyOnWrite();
            QueryGroupRequest.setLastUpdatedDateOf((QueryGroupRequest) this.instance, value);
            return this;
        }
    }

    private void clearGroupId() {
        this.groupId_ = 0;
    }

    private void clearLastUpdatedDate() {
        this.bitField0_ &= -2;
        this.lastUpdatedDate_ = 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QueryGroupRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryGroupRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryGroupRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryGroupRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<QueryGroupRequest> parser() {
        return (Parser<QueryGroupRequest>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupId(long value) {
        this.groupId_ = value;
    }

    private void setLastUpdatedDate(long value) {
        this.bitField0_ |= 1;
        this.lastUpdatedDate_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "groupId_", "lastUpdatedDate_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0002\u0002\u1002\0", objects);
            case NEW_MUTABLE_INSTANCE:
                return new QueryGroupRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<QueryGroupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryGroupRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long getGroupId() {
        return this.groupId_;
    }

    @Override
    public long getLastUpdatedDate() {
        return this.lastUpdatedDate_;
    }

    @Override
    public boolean hasLastUpdatedDate() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        QueryGroupRequest queryGroupRequest = new QueryGroupRequest();
        DEFAULT_INSTANCE = queryGroupRequest;
        GeneratedMessageLite.registerDefaultInstance(QueryGroupRequest.class, queryGroupRequest);
    }

    // Accessors through which the Builder mutates its wrapped message
    public static void clearGroupIdOf(QueryGroupRequest instance) {
        instance.clearGroupId();
    }

    public static void clearLastUpdatedDateOf(QueryGroupRequest instance) {
        instance.clearLastUpdatedDate();
    }

    public static void setGroupIdOf(QueryGroupRequest instance, long value) {
        instance.setGroupId(value);
    }

    public static void setLastUpdatedDateOf(QueryGroupRequest instance, long value) {
        instance.setLastUpdatedDate(value);
    }

    public static QueryGroupRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static QueryGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
