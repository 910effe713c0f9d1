package im.turms.client.model.proto.request.user;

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

public final class QueryBatchUserProfileRequest extends
        GeneratedMessageLite<QueryBatchUserProfileRequest,
                QueryBatchUserProfileRequest.Builder>
        implements QueryBatchUserProfileRequestOrBuilder {
    public static final int USER_IDS_FIELD_NUMBER = 1;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
    private static final QueryBatchUserProfileRequest DEFAULT_INSTANCE;
    private static volatile Parser<QueryBatchUserProfileRequest> PARSER;
    // Bit 0 marks lastUpdatedDate_ as set
    private int bitField0_;
    private Internal.LongList userIds_ =
            GeneratedMessageLite.emptyLongList();
    private long lastUpdatedDate_;
    private int userIdsMemoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE = new QueryBatchUserProfileRequest();
        GeneratedMessageLite
                .registerDefaultInstance(QueryBatchUserProfileRequest.class,
                        DEFAULT_INSTANCE);
    }

    private QueryBatchUserProfileRequest() {
    }

    private void addAllUserIds(Iterable<? extends Long> values) {
        ensureUserIdsIsMutable();
        AbstractMessageLite
                .addAll(values, userIds_);
    }

    private void addUserIds(long value) {
        ensureUserIdsIsMutable();
        userIds_.addLong(value);
    }

    private void clearLastUpdatedDate() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lastUpdatedDate_ = 0L;
    }

    private void clearUserIds() {
        userIds_ = GeneratedMessageLite.emptyLongList();
    }

    // Static accessors used by Builder to modify its wrapped message
    public static void applyAddAllUserIds(QueryBatchUserProfileRequest request,
                                          Iterable<? extends Long> values) {
        request.addAllUserIds(values);
    }

    private void ensureUserIdsIsMutable() {
        Internal.LongList tmp = userIds_;
        if (!tmp.isModifiable()) {
            userIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void applyAddUserIds(QueryBatchUserProfileRequest request,
                                       long value) {
        request.addUserIds(value);
    }

    public static void applyClearLastUpdatedDate(QueryBatchUserProfileRequest request) {
        request.clearLastUpdatedDate();
    }

    public static QueryBatchUserProfileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyClearUserIds(QueryBatchUserProfileRequest request) {
        request.clearUserIds();
    }

    public static void applySetLastUpdatedDate(QueryBatchUserProfileRequest request,
                                               long value) {
        request.setLastUpdatedDate(value);
    }

    public static void applySetUserIds(QueryBatchUserProfileRequest request,
                                       int index,
                                       long value) {
        request.setUserIds(index, value);
    }

    public static QueryBatchUserProfileRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE
                .createBuilder();
    }

    public static QueryBatchUserProfileRequest parseDelimitedFrom(
            InputStream input) throws IOException {
        return GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryBatchUserProfileRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data,
                        extensionRegistry);
    }

    public static QueryBatchUserProfileRequest parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<QueryBatchUserProfileRequest> parser() {
        return (Parser<QueryBatchUserProfileRequest>) DEFAULT_INSTANCE
                .getParserForType();
    }

    private void setLastUpdatedDate(long value) {
        bitField0_ |= 0x00000001;
        lastUpdatedDate_ = value;
    }

    private void setUserIds(int index, long value) {
        ensureUserIdsIsMutable();
        userIds_.setLong(index, value);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryBatchUserProfileRequest();
            }
            case NEW_BUILDER: {
                return new QueryBatchUserProfileRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "userIds_",
                        "lastUpdatedDate_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001" +
                                "\u0000\u0001%\u0002\u1002\u0000";
                return GeneratedMessageLite
                        .newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<QueryBatchUserProfileRequest> parser = PARSER;
                if (parser == null) {// Racy initialization
                    synchronized (QueryBatchUserProfileRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long getLastUpdatedDate() {
        return lastUpdatedDate_;
    }

    @Override
    public long getUserIds(int index) {
        return userIds_.getLong(index);
    }

    @Override
    public int getUserIdsCount() {
        return userIds_.size();
    }

    @Override
    public List<Long> getUserIdsList() {
        return userIds_;
    }

    @Override
    public boolean hasLastUpdatedDate() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public static Builder newBuilder(QueryBatchUserProfileRequest object) {
        return (Builder) DEFAULT_INSTANCE
                .createBuilder(object);
    }

    public static QueryBatchUserProfileRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, input,
                        extensionRegistry);
    }

    public static QueryBatchUserProfileRequest parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryBatchUserProfileRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryBatchUserProfileRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryBatchUserProfileRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryBatchUserProfileRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryBatchUserProfileRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryBatchUserProfileRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryBatchUserProfileRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<QueryBatchUserProfileRequest,
                    Builder>
            implements QueryBatchUserProfileRequestOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(QueryBatchUserProfileRequest.defaultInstance());
        }

        public Builder addAllUserIds(Iterable<? extends Long> values) {
            copyOnWrite();
            QueryBatchUserProfileRequest.applyAddAllUserIds(instance,
                    values);
            return this;
        }

        public Builder addUserIds(long value) {
            copyOnWrite();
            QueryBatchUserProfileRequest.applyAddUserIds(instance,
                    value);
            return this;
        }

        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            QueryBatchUserProfileRequest.applyClearLastUpdatedDate(instance);
            return this;
        }

        public Builder clearUserIds() {
            copyOnWrite();
            QueryBatchUserProfileRequest.applyClearUserIds(instance);
            return this;
        }

        @Override
        public long getLastUpdatedDate() {
            return instance.getLastUpdatedDate();
        }

        @Override
        public long getUserIds(int index) {
            return instance.getUserIds(index);
        }

        @Override
        public int getUserIdsCount() {
            return instance.getUserIdsCount();
        }

        @Override
        public List<Long> getUserIdsList() {
            return Collections
                    .unmodifiableList(instance.getUserIdsList());
        }

        @Override
        public boolean hasLastUpdatedDate() {
            return instance.hasLastUpdatedDate();
        }

        public Builder setLastUpdatedDate(long value) {
            copyOnWrite();
            QueryBatchUserProfileRequest.applySetLastUpdatedDate(instance,
                    value);
            return this;
        }

        public Builder setUserIds(int index, long value) {
            copyOnWrite();
            QueryBatchUserProfileRequest.applySetUserIds(instance,
                    index,
                    value);
            return this;
        }
    }
}
