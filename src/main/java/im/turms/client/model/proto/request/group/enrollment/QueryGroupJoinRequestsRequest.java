package im.turms.client.model.proto.request.group.enrollment;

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

public final class QueryGroupJoinRequestsRequest extends GeneratedMessageLite<QueryGroupJoinRequestsRequest, QueryGroupJoinRequestsRequest.Builder> implements QueryGroupJoinRequestsRequestOrBuilder {
    private int bitField0_;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private long groupId_;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
    private long lastUpdatedDate_;

    private static volatile Parser<QueryGroupJoinRequestsRequest> PARSER;
    private static final QueryGroupJoinRequestsRequest DEFAULT_INSTANCE = new QueryGroupJoinRequestsRequest();

    private QueryGroupJoinRequestsRequest() {
    }

    public boolean hasGroupId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getGroupId() {
        return this.groupId_;
    }

    private void setGroupId(long groupId) {
        this.bitField0_ |= 1;
        this.groupId_ = groupId;
    }

    private void clearGroupId() {
        this.bitField0_ &= -2;
        this.groupId_ = 0;
    }

    public boolean hasLastUpdatedDate() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getLastUpdatedDate() {
        return this.lastUpdatedDate_;
    }

    private void setLastUpdatedDate(long lastUpdatedDate) {
        this.bitField0_ |= 2;
        this.lastUpdatedDate_ = lastUpdatedDate;
    }

    private void clearLastUpdatedDate() {
        this.bitField0_ &= -3;
        this.lastUpdatedDate_ = 0;
    }

    public static QueryGroupJoinRequestsRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryGroupJoinRequestsRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QueryGroupJoinRequestsRequest queryGroupJoinRequestsRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(queryGroupJoinRequestsRequest);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryGroupJoinRequestsRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryGroupJoinRequestsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", new Object[]{"bitField0_", "groupId_", "lastUpdatedDate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (QueryGroupJoinRequestsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryGroupJoinRequestsRequest, Builder> implements QueryGroupJoinRequestsRequestOrBuilder {
        @Override // im.turms.client.model.proto.request.group.enrollment.QueryGroupJoinRequestsRequestOrBuilder
        public boolean hasGroupId() {
            return ((QueryGroupJoinRequestsRequest) this.instance).hasGroupId();
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.QueryGroupJoinRequestsRequestOrBuilder
        public long getGroupId() {
            return ((QueryGroupJoinRequestsRequest) this.instance).getGroupId();
        }

        public Builder setGroupId(long groupId) {
            copyOnWrite();
            ((QueryGroupJoinRequestsRequest) this.instance).setGroupId(groupId);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((QueryGroupJoinRequestsRequest) this.instance).clearGroupId();
            return this;
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.QueryGroupJoinRequestsRequestOrBuilder
        public boolean hasLastUpdatedDate() {
            return ((QueryGroupJoinRequestsRequest) this.instance).hasLastUpdatedDate();
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.QueryGroupJoinRequestsRequestOrBuilder
        public long getLastUpdatedDate() {
            return ((QueryGroupJoinRequestsRequest) this.instance).getLastUpdatedDate();
        }

        public Builder setLastUpdatedDate(long lastUpdatedDate) {
            copyOnWrite();
            ((QueryGroupJoinRequestsRequest) this.instance).setLastUpdatedDate(lastUpdatedDate);
            return this;
        }

        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            ((QueryGroupJoinRequestsRequest) this.instance).clearLastUpdatedDate();
            return this;
        }

        private Builder() {
            super(QueryGroupJoinRequestsRequest.DEFAULT_INSTANCE);
        }
    }

    public static QueryGroupJoinRequestsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryGroupJoinRequestsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryGroupJoinRequestsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setGroupIdOf(QueryGroupJoinRequestsRequest queryGroupJoinRequestsRequest, long groupId) {
        queryGroupJoinRequestsRequest.setGroupId(groupId);
    }

    public static void clearGroupIdOf(QueryGroupJoinRequestsRequest queryGroupJoinRequestsRequest) {
        queryGroupJoinRequestsRequest.clearGroupId();
    }

    public static void setLastUpdatedDateOf(QueryGroupJoinRequestsRequest queryGroupJoinRequestsRequest, long lastUpdatedDate) {
        queryGroupJoinRequestsRequest.setLastUpdatedDate(lastUpdatedDate);
    }

    public static void clearLastUpdatedDateOf(QueryGroupJoinRequestsRequest queryGroupJoinRequestsRequest) {
        queryGroupJoinRequestsRequest.clearLastUpdatedDate();
    }
}
