package im.turms.client.model.proto.request.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class QueryMessagesLimitRequest
        extends GeneratedMessageLite<QueryMessagesLimitRequest, QueryMessagesLimitRequest.Builder> implements QueryMessagesLimitRequestOrBuilder {
    public static final int GROUPIDS_FIELD_NUMBER = 1;
    public static final int RELATEDUSERIDS_FIELD_NUMBER = 2;
    public static final int LIMIT_FIELD_NUMBER = 3;
    private static final QueryMessagesLimitRequest DEFAULT_INSTANCE;
    private static volatile Parser<QueryMessagesLimitRequest> PARSER;
    private Internal.LongList groupIds_ = emptyLongList();
    private int groupIdsMemoizedSerializedSize = -1;
    private Internal.LongList relatedUserIds_ = emptyLongList();
    private int relatedUserIdsMemoizedSerializedSize = -1;
    private int limit_;

    static {
        DEFAULT_INSTANCE = new QueryMessagesLimitRequest();
        GeneratedMessageLite.registerDefaultInstance(QueryMessagesLimitRequest.class, DEFAULT_INSTANCE);
    }

    private QueryMessagesLimitRequest() {
    }

    private void addAllGroupIds(Iterable<? extends Long> values) {
        ensureGroupIdsIsMutable();
        AbstractMessageLite.addAll(values, groupIds_);
    }

    private void addAllRelatedUserIds(Iterable<? extends Long> values) {
        ensureRelatedUserIdsIsMutable();
        AbstractMessageLite.addAll(values, relatedUserIds_);
    }

    private void addGroupIds(long value) {
        ensureGroupIdsIsMutable();
        groupIds_.addLong(value);
    }

    private void addRelatedUserIds(long value) {
        ensureRelatedUserIdsIsMutable();
        relatedUserIds_.addLong(value);
    }

    private void clearGroupIds() {
        groupIds_ = emptyLongList();
    }

    private void clearLimit() {
        limit_ = 0;
    }

    private void clearRelatedUserIds() {
        relatedUserIds_ = emptyLongList();
    }

    private void ensureGroupIdsIsMutable() {
        final Internal.LongList tmp = groupIds_;
        if (!tmp.isModifiable()) {
            groupIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureRelatedUserIdsIsMutable() {
        final Internal.LongList tmp = relatedUserIds_;
        if (!tmp.isModifiable()) {
            relatedUserIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static QueryMessagesLimitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryMessagesLimitRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QueryMessagesLimitRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryMessagesLimitRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryMessagesLimitRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryMessagesLimitRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryMessagesLimitRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryMessagesLimitRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryMessagesLimitRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryMessagesLimitRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setGroupIds(int index, long value) {
        ensureGroupIdsIsMutable();
        groupIds_.setLong(index, value);
    }

    private void setLimit(int value) {
        limit_ = value;
    }

    private void setRelatedUserIds(int index, long value) {
        ensureRelatedUserIdsIsMutable();
        relatedUserIds_.setLong(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                      Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryMessagesLimitRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "groupIds_",
                        "relatedUserIds_",
                        "limit_",
                };
                // Encoded field layout read by the protobuf runtime
                String info =
                        "\0\u0003\0\0\u0001\u0003\u0003\0\u0002\0\u0001%\u0002%\u0003\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<QueryMessagesLimitRequest> tmp = PARSER;
                if (tmp == null) {
                    synchronized (QueryMessagesLimitRequest.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public long getGroupIds(int index) {
        return groupIds_.getLong(index);
    }

    /**
     * repeated int64 groupIds = 1;
     *
     * @return The count of groupIds.
     */
    @Override
    public int getGroupIdsCount() {
        return groupIds_.size();
    }

    /**
     * @return A list containing the groupIds.
     */
    @Override
    public List<Long> getGroupIdsList() {
        return groupIds_;
    }

    @Override
    public int getLimit() {
        return limit_;
    }

    @Override
    public long getRelatedUserIds(int index) {
        return relatedUserIds_.getLong(index);
    }

    /**
     * repeated int64 relatedUserIds = 2;
     *
     * @return The count of relatedUserIds.
     */
    @Override
    public int getRelatedUserIdsCount() {
        return relatedUserIds_.size();
    }

    /**
     * @return A list containing the relatedUserIds.
     */
    @Override
    public List<Long> getRelatedUserIdsList() {
        return relatedUserIds_;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<QueryMessagesLimitRequest, QueryMessagesLimitRequest.Builder> implements QueryMessagesLimitRequestOrBuilder {
        private Builder() {
            super(QueryMessagesLimitRequest.DEFAULT_INSTANCE);
        }

        public Builder addAllGroupIds(Iterable<? extends Long> values) {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).addAllGroupIds(values);
            return this;
        }

        public Builder addAllRelatedUserIds(Iterable<? extends Long> values) {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).addAllRelatedUserIds(values);
            return this;
        }

        /**
         * repeated int64 groupIds = 1;
         *
         * @param value The groupIds to add.
         * @return This builder for chaining.
         */
        public Builder addGroupIds(long value) {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).addGroupIds(value);
            return this;
        }

        /**
         * repeated int64 relatedUserIds = 2;
         *
         * @param value The relatedUserIds to add.
         * @return This builder for chaining.
         */
        public Builder addRelatedUserIds(long value) {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).addRelatedUserIds(value);
            return this;
        }

        public Builder clearGroupIds() {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).clearGroupIds();
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).clearLimit();
            return this;
        }

        public Builder clearRelatedUserIds() {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).clearRelatedUserIds();
            return this;
        }

        @Override
        public long getGroupIds(int index) {
            return ((QueryMessagesLimitRequest) instance).getGroupIds(index);
        }

        @Override
        public int getGroupIdsCount() {
            return ((QueryMessagesLimitRequest) instance).getGroupIdsCount();
        }

        @Override
        public List<Long> getGroupIdsList() {
            return Collections.unmodifiableList(((QueryMessagesLimitRequest) instance).getGroupIdsList()
            );
        }

        @Override
        public int getLimit() {
            return ((QueryMessagesLimitRequest) instance).getLimit();
        }

        @Override
        public long getRelatedUserIds(int index) {
            return ((QueryMessagesLimitRequest) instance).getRelatedUserIds(index);
        }

        @Override
        public int getRelatedUserIdsCount() {
            return ((QueryMessagesLimitRequest) instance).getRelatedUserIdsCount();
        }

        @Override
        public List<Long> getRelatedUserIdsList() {
            return Collections.unmodifiableList(((QueryMessagesLimitRequest) instance).getRelatedUserIdsList()
            );
        }

        public Builder setGroupIds(int index, long value) {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).setGroupIds(index, value);
            return this;
        }

        /**
         * int32 limit = 3;
         */
        public Builder setLimit(int value) {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).setLimit(value);
            return this;
        }

        public Builder setRelatedUserIds(int index, long value) {
            copyOnWrite();
            ((QueryMessagesLimitRequest) instance).setRelatedUserIds(index, value);
            return this;
        }


    }
}
