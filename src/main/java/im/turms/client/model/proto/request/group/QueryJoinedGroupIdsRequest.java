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

public final class QueryJoinedGroupIdsRequest extends GeneratedMessageLite<QueryJoinedGroupIdsRequest, QueryJoinedGroupIdsRequest.Builder> implements QueryJoinedGroupIdsRequestOrBuilder {
    private static final QueryJoinedGroupIdsRequest DEFAULT_INSTANCE;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 1;
    private static volatile Parser<QueryJoinedGroupIdsRequest> PARSER;
    private int bitField0_;
    private long lastUpdatedDate_;

    public static final class Builder extends GeneratedMessageLite.Builder<QueryJoinedGroupIdsRequest, Builder> implements QueryJoinedGroupIdsRequestOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(QueryJoinedGroupIdsRequest.DEFAULT_INSTANCE);
        }

        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            QueryJoinedGroupIdsRequest.clearLastUpdatedDateOf((QueryJoinedGroupIdsRequest) this.instance);
            return this;
        }

        @Override
        public long getLastUpdatedDate() {
            return ((QueryJoinedGroupIdsRequest) this.instance).getLastUpdatedDate();
        }

        @Override
        public boolean hasLastUpdatedDate() {
            return ((QueryJoinedGroupIdsRequest) this.instance).hasLastUpdatedDate();
        }

        public Builder setLastUpdatedDate(long value) {
            copyOnWrite();
            QueryJoinedGroupIdsRequest.setLastUpdatedDateOf((QueryJoinedGroupIdsRequest) this.instance, value);
            return this;
        }
    }

    private void clearLastUpdatedDate() {
        this.bitField0_ &= -2;
        this.lastUpdatedDate_ = 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QueryJoinedGroupIdsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryJoinedGroupIdsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryJoinedGroupIdsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<QueryJoinedGroupIdsRequest> parser() {
        return (Parser<QueryJoinedGroupIdsRequest>) (Parser) DEFAULT_INSTANCE.getParserForType();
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
                Object[] objects = new Object[]{"bitField0_", "lastUpdatedDate_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", objects);
            case NEW_MUTABLE_INSTANCE:
                return new QueryJoinedGroupIdsRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<QueryJoinedGroupIdsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryJoinedGroupIdsRequest.class) {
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
    public long getLastUpdatedDate() {
        return this.lastUpdatedDate_;
    }

    @Override
    public boolean hasLastUpdatedDate() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        QueryJoinedGroupIdsRequest queryJoinedGroupIdsRequest = new QueryJoinedGroupIdsRequest();
        DEFAULT_INSTANCE = queryJoinedGroupIdsRequest;
        GeneratedMessageLite.registerDefaultInstance(QueryJoinedGroupIdsRequest.class, queryJoinedGroupIdsRequest);
    }

    // Accessors through which the Builder mutates its wrapped message
    public static void clearLastUpdatedDateOf(QueryJoinedGroupIdsRequest instance) {
        instance.clearLastUpdatedDate();
    }

    public static void setLastUpdatedDateOf(QueryJoinedGroupIdsRequest instance, long value) {
        instance.setLastUpdatedDate(value);
    }

    public static QueryJoinedGroupIdsRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static QueryJoinedGroupIdsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
