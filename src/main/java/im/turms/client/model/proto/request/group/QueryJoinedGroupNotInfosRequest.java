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

public final class QueryJoinedGroupNotInfosRequest extends GeneratedMessageLite<QueryJoinedGroupNotInfosRequest, QueryJoinedGroupNotInfosRequest.Builder> implements QueryJoinedGroupNotInfosRequestOrBuilder {
    private static final QueryJoinedGroupNotInfosRequest DEFAULT_INSTANCE;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 1;
    private static volatile Parser<QueryJoinedGroupNotInfosRequest> PARSER;
    private int bitField0_;
    private long lastUpdatedDate_;

    private QueryJoinedGroupNotInfosRequest() {
    }

    static {
        DEFAULT_INSTANCE = new QueryJoinedGroupNotInfosRequest();
        GeneratedMessageLite.registerDefaultInstance(QueryJoinedGroupNotInfosRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryJoinedGroupNotInfosRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "lastUpdatedDate_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<QueryJoinedGroupNotInfosRequest> parser = PARSER;
                if (parser == null) {
                    Parser localParser;
                    synchronized (QueryJoinedGroupNotInfosRequest.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean hasLastUpdatedDate() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public long getLastUpdatedDate() {
        return this.lastUpdatedDate_;
    }

    private void setLastUpdatedDate(long j) {
        this.bitField0_ |= 1;
        this.lastUpdatedDate_ = j;
    }

    private void clearLastUpdatedDate() {
        this.bitField0_ &= -2;
        this.lastUpdatedDate_ = 0;
    }

    // Entry points for the Builder to mutate its copy of the message.
    public static void clearLastUpdatedDate(QueryJoinedGroupNotInfosRequest request) {
        request.clearLastUpdatedDate();
    }

    public static void setLastUpdatedDate(QueryJoinedGroupNotInfosRequest request, long value) {
        request.setLastUpdatedDate(value);
    }

    public static QueryJoinedGroupNotInfosRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static QueryJoinedGroupNotInfosRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryJoinedGroupNotInfosRequest, Builder> implements QueryJoinedGroupNotInfosRequestOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(QueryJoinedGroupNotInfosRequest.defaultInstanceForBuilder());
        }

        @Override
        public boolean hasLastUpdatedDate() {
            return ((QueryJoinedGroupNotInfosRequest) this.instance).hasLastUpdatedDate();
        }

        @Override
        public long getLastUpdatedDate() {
            return ((QueryJoinedGroupNotInfosRequest) this.instance).getLastUpdatedDate();
        }

        public Builder setLastUpdatedDate(long j) {
            copyOnWrite();
            QueryJoinedGroupNotInfosRequest.setLastUpdatedDate((QueryJoinedGroupNotInfosRequest) this.instance, j);
            return this;
        }

        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            QueryJoinedGroupNotInfosRequest.clearLastUpdatedDate((QueryJoinedGroupNotInfosRequest) this.instance);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QueryJoinedGroupNotInfosRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueryJoinedGroupNotInfosRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryJoinedGroupNotInfosRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QueryJoinedGroupNotInfosRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser<QueryJoinedGroupNotInfosRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
