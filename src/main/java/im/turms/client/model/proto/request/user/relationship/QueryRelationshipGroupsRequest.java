package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code im.turms.client.model.proto.request.user.relationship.QueryRelationshipGroupsRequest}
 */
public  final class QueryRelationshipGroupsRequest extends
        GeneratedMessageLite<
                QueryRelationshipGroupsRequest, QueryRelationshipGroupsRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:im.turms.client.model.proto.request.user.relationship.QueryRelationshipGroupsRequest)
        QueryRelationshipGroupsRequestOrBuilder {
    private QueryRelationshipGroupsRequest() {
    }

    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 1;
    private int bitField0_;
    private long lastUpdatedDate_;

    /**
     * <code>optional int64 lastUpdatedDate = 1;</code>
     */

    public long getLastUpdatedDate() {
        return lastUpdatedDate_;
    }

    /**
     * <code>optional int64 lastUpdatedDate = 1;</code>
     */
    public boolean hasLastUpdatedDate() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional int64 lastUpdatedDate = 1;</code>
     */
    private void setLastUpdatedDate(long value) {
        bitField0_ |= 0x00000001;
        lastUpdatedDate_ = value;
    }

    /**
     * <code>optional int64 lastUpdatedDate = 1;</code>
     */
    private void clearLastUpdatedDate() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lastUpdatedDate_ = 0L;
    }

    public static QueryRelationshipGroupsRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryRelationshipGroupsRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryRelationshipGroupsRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryRelationshipGroupsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryRelationshipGroupsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryRelationshipGroupsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryRelationshipGroupsRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryRelationshipGroupsRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryRelationshipGroupsRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryRelationshipGroupsRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryRelationshipGroupsRequest parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryRelationshipGroupsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QueryRelationshipGroupsRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryRelationshipGroupsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "lastUpdatedDate_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<QueryRelationshipGroupsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryRelationshipGroupsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:im.turms.client.model.proto.request.user.relationship.QueryRelationshipGroupsRequest)
    private static final QueryRelationshipGroupsRequest DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values, so we don't need to do
        // anything.
        QueryRelationshipGroupsRequest defaultInstance = new QueryRelationshipGroupsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                QueryRelationshipGroupsRequest.class, defaultInstance);
    }

    public static QueryRelationshipGroupsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryRelationshipGroupsRequest> PARSER;

    public static Parser<QueryRelationshipGroupsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code im.turms.client.model.proto.request.user.relationship.QueryRelationshipGroupsRequest}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            QueryRelationshipGroupsRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:im.turms.client.model.proto.request.user.relationship.QueryRelationshipGroupsRequest)
            QueryRelationshipGroupsRequestOrBuilder {
// Construct using im.turms.client.model.proto.request.user.relationship.QueryRelationshipGroupsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional int64 lastUpdatedDate = 1;</code>
         */
        public long getLastUpdatedDate() {
            return instance.getLastUpdatedDate();
        }

        /**
         * <code>optional int64 lastUpdatedDate = 1;</code>
         */
        public boolean hasLastUpdatedDate() {
            return instance.hasLastUpdatedDate();
        }

        /**
         * <code>optional int64 lastUpdatedDate = 1;</code>
         */
        public Builder setLastUpdatedDate(long value) {
            copyOnWrite();
            instance.setLastUpdatedDate(value);
            return this;
        }

        /**
         * <code>optional int64 lastUpdatedDate = 1;</code>
         */
        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            instance.clearLastUpdatedDate();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:im.turms.client.model.proto.request.user.relationship.QueryRelationshipGroupsRequest)
    }

}
