package im.turms.client.model.proto.request.user.relationship;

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

public final class CreateTwoRelationshipRequest extends
        GeneratedMessageLite<
                CreateTwoRelationshipRequest, CreateTwoRelationshipRequest.Builder> implements
        CreateTwoRelationshipRequestOrBuilder {
    private CreateTwoRelationshipRequest() {
        pn_ = "";
        sourceId_ = "";
    }

    public static final int RELATED_USER_ID_FIELD_NUMBER = 1;
    private long relatedUserId_;
    /**
     * <code>int64 related_user_id = 1;</code>
     * @return The relatedUserId.
     */
    @Override
    public long getRelatedUserId() {
        return relatedUserId_;
    }
    /**
     * <code>int64 related_user_id = 1;</code>
     * @param value The relatedUserId to set.
     */
    private void setRelatedUserId(long value) {

        relatedUserId_ = value;
    }
    /**
     * <code>int64 related_user_id = 1;</code>
     */
    private void clearRelatedUserId() {

        relatedUserId_ = 0L;
    }

    public static final int PN_FIELD_NUMBER = 2;
    private String pn_;
    /**
     * <code>string pn = 2;</code>
     * @return The pn.
     */
    @Override
    public String getPn() {
        return pn_;
    }
    /**
     * <code>string pn = 2;</code>
     * @return The bytes for pn.
     */
    @Override
    public ByteString getPnBytes() {
        return ByteString.copyFromUtf8(pn_);
    }
    /**
     * <code>string pn = 2;</code>
     * @param value The pn to set.
     */
    private void setPn(
            String value) {
        value.getClass();

        pn_ = value;
    }
    /**
     * <code>string pn = 2;</code>
     */
    private void clearPn() {

        pn_ = getDefaultInstance().getPn();
    }
    /**
     * <code>string pn = 2;</code>
     * @param value The bytes for pn to set.
     */
    private void setPnBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        pn_ = value.toStringUtf8();
    }

    public static final int SOURCE_ID_FIELD_NUMBER = 3;
    private String sourceId_;
    /**
     * <code>string source_id = 3;</code>
     * @return The sourceId.
     */
    @Override
    public String getSourceId() {
        return sourceId_;
    }
    /**
     * <code>string source_id = 3;</code>
     * @return The bytes for sourceId.
     */
    @Override
    public ByteString getSourceIdBytes() {
        return ByteString.copyFromUtf8(sourceId_);
    }
    /**
     * <code>string source_id = 3;</code>
     * @param value The sourceId to set.
     */
    private void setSourceId(
            String value) {
        value.getClass();

        sourceId_ = value;
    }
    /**
     * <code>string source_id = 3;</code>
     */
    private void clearSourceId() {

        sourceId_ = getDefaultInstance().getSourceId();
    }
    /**
     * <code>string source_id = 3;</code>
     * @param value The bytes for sourceId to set.
     */
    private void setSourceIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        sourceId_ = value.toStringUtf8();
    }

    public static CreateTwoRelationshipRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CreateTwoRelationshipRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateTwoRelationshipRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CreateTwoRelationshipRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateTwoRelationshipRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CreateTwoRelationshipRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateTwoRelationshipRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CreateTwoRelationshipRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateTwoRelationshipRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateTwoRelationshipRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateTwoRelationshipRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CreateTwoRelationshipRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CreateTwoRelationshipRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<CreateTwoRelationshipRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CreateTwoRelationshipRequest, Builder> implements
            CreateTwoRelationshipRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 related_user_id = 1;</code>
         * @return The relatedUserId.
         */
        @Override
        public long getRelatedUserId() {
            return instance.getRelatedUserId();
        }
        /**
         * <code>int64 related_user_id = 1;</code>
         * @param value The relatedUserId to set.
         * @return This builder for chaining.
         */
        public Builder setRelatedUserId(long value) {
            copyOnWrite();
            instance.setRelatedUserId(value);
            return this;
        }
        /**
         * <code>int64 related_user_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearRelatedUserId() {
            copyOnWrite();
            instance.clearRelatedUserId();
            return this;
        }

        /**
         * <code>string pn = 2;</code>
         * @return The pn.
         */
        @Override
        public String getPn() {
            return instance.getPn();
        }
        /**
         * <code>string pn = 2;</code>
         * @return The bytes for pn.
         */
        @Override
        public ByteString getPnBytes() {
            return instance.getPnBytes();
        }
        /**
         * <code>string pn = 2;</code>
         * @param value The pn to set.
         * @return This builder for chaining.
         */
        public Builder setPn(
                String value) {
            copyOnWrite();
            instance.setPn(value);
            return this;
        }
        /**
         * <code>string pn = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPn() {
            copyOnWrite();
            instance.clearPn();
            return this;
        }
        /**
         * <code>string pn = 2;</code>
         * @param value The bytes for pn to set.
         * @return This builder for chaining.
         */
        public Builder setPnBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPnBytes(value);
            return this;
        }

        /**
         * <code>string source_id = 3;</code>
         * @return The sourceId.
         */
        @Override
        public String getSourceId() {
            return instance.getSourceId();
        }
        /**
         * <code>string source_id = 3;</code>
         * @return The bytes for sourceId.
         */
        @Override
        public ByteString getSourceIdBytes() {
            return instance.getSourceIdBytes();
        }
        /**
         * <code>string source_id = 3;</code>
         * @param value The sourceId to set.
         * @return This builder for chaining.
         */
        public Builder setSourceId(
                String value) {
            copyOnWrite();
            instance.setSourceId(value);
            return this;
        }
        /**
         * <code>string source_id = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSourceId() {
            copyOnWrite();
            instance.clearSourceId();
            return this;
        }
        /**
         * <code>string source_id = 3;</code>
         * @param value The bytes for sourceId to set.
         * @return This builder for chaining.
         */
        public Builder setSourceIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSourceIdBytes(value);
            return this;
        }
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateTwoRelationshipRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "relatedUserId_",
                        "pn_",
                        "sourceId_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002"
                                + "\u0208\u0003\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CreateTwoRelationshipRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateTwoRelationshipRequest.class) {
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


    @SuppressWarnings("unchecked")
    private static final CreateTwoRelationshipRequest DEFAULT_INSTANCE;
    static {
        CreateTwoRelationshipRequest defaultInstance = new CreateTwoRelationshipRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CreateTwoRelationshipRequest.class, defaultInstance);
    }

    public static CreateTwoRelationshipRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CreateTwoRelationshipRequest> PARSER;

    public static void clearRelatedUserIdOf(CreateTwoRelationshipRequest instance) {
        instance.clearRelatedUserId();
    }

    public static void setRelatedUserIdOf(CreateTwoRelationshipRequest instance, long value) {
        instance.setRelatedUserId(value);
    }

    public static void clearPnOf(CreateTwoRelationshipRequest instance) {
        instance.clearPn();
    }

    public static void setPnOf(CreateTwoRelationshipRequest instance, String value) {
        instance.setPn(value);
    }

    public static void setPnBytesOf(CreateTwoRelationshipRequest instance, ByteString value) {
        instance.setPnBytes(value);
    }

    public static void clearSourceIdOf(CreateTwoRelationshipRequest instance) {
        instance.clearSourceId();
    }

    public static void setSourceIdOf(CreateTwoRelationshipRequest instance, String value) {
        instance.setSourceId(value);
    }

    public static void setSourceIdBytesOf(CreateTwoRelationshipRequest instance, ByteString value) {
        instance.setSourceIdBytes(value);
    }

    public static CreateTwoRelationshipRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
