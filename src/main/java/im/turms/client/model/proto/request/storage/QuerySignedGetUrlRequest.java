package im.turms.client.model.proto.request.storage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import im.turms.client.model.proto.constant.ContentType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class QuerySignedGetUrlRequest extends
        GeneratedMessageLite<
                QuerySignedGetUrlRequest, QuerySignedGetUrlRequest.Builder> implements
        QuerySignedGetUrlRequestOrBuilder {
    private QuerySignedGetUrlRequest() {
        keyStr_ = "";
    }
    private int bitField0_;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
    private int contentType_;
    /**
     * <code>ContentType content_type = 1;</code>
     * @return The enum numeric value on the wire for contentType.
     */
    @Override
    public int getContentTypeValue() {
        return contentType_;
    }
    /**
     * <code>ContentType content_type = 1;</code>
     * @return The contentType.
     */
    @Override
    public ContentType getContentType() {
        ContentType result = ContentType.forNumber(contentType_);
        return result == null ? ContentType.UNRECOGNIZED : result;
    }
    /**
     * <code>ContentType content_type = 1;</code>
     * @param value The enum numeric value on the wire for contentType to set.
     */
    private void setContentTypeValue(int value) {
        contentType_ = value;
    }
    /**
     * <code>ContentType content_type = 1;</code>
     * @param value The contentType to set.
     */
    private void setContentType(ContentType value) {
        contentType_ = value.getNumber();

    }
    /**
     * <code>ContentType content_type = 1;</code>
     */
    private void clearContentType() {

        contentType_ = 0;
    }

    public static final int KEY_STR_FIELD_NUMBER = 2;
    private String keyStr_;
    /**
     * <code>optional string key_str = 2;</code>
     * @return Whether the keyStr field is set.
     */
    @Override
    public boolean hasKeyStr() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string key_str = 2;</code>
     * @return The keyStr.
     */
    @Override
    public String getKeyStr() {
        return keyStr_;
    }
    /**
     * <code>optional string key_str = 2;</code>
     * @return The bytes for keyStr.
     */
    @Override
    public ByteString
    getKeyStrBytes() {
        return ByteString.copyFromUtf8(keyStr_);
    }
    /**
     * <code>optional string key_str = 2;</code>
     * @param value The keyStr to set.
     */
    private void setKeyStr(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        keyStr_ = value;
    }
    /**
     * <code>optional string key_str = 2;</code>
     */
    private void clearKeyStr() {
        bitField0_ = (bitField0_ & ~0x00000001);
        keyStr_ = getDefaultInstance().getKeyStr();
    }
    /**
     * <code>optional string key_str = 2;</code>
     * @param value The bytes for keyStr to set.
     */
    private void setKeyStrBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        keyStr_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int KEY_NUM_FIELD_NUMBER = 3;
    private long keyNum_;
    /**
     * <code>optional int64 key_num = 3;</code>
     * @return Whether the keyNum field is set.
     */
    @Override
    public boolean hasKeyNum() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int64 key_num = 3;</code>
     * @return The keyNum.
     */
    @Override
    public long getKeyNum() {
        return keyNum_;
    }
    /**
     * <code>optional int64 key_num = 3;</code>
     * @param value The keyNum to set.
     */
    private void setKeyNum(long value) {
        bitField0_ |= 0x00000002;
        keyNum_ = value;
    }
    /**
     * <code>optional int64 key_num = 3;</code>
     */
    private void clearKeyNum() {
        bitField0_ = (bitField0_ & ~0x00000002);
        keyNum_ = 0L;
    }

    public static QuerySignedGetUrlRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QuerySignedGetUrlRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuerySignedGetUrlRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QuerySignedGetUrlRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuerySignedGetUrlRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QuerySignedGetUrlRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QuerySignedGetUrlRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QuerySignedGetUrlRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuerySignedGetUrlRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QuerySignedGetUrlRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QuerySignedGetUrlRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QuerySignedGetUrlRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QuerySignedGetUrlRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QuerySignedGetUrlRequest, Builder> implements
            QuerySignedGetUrlRequestOrBuilder {
        // Construct using im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>ContentType content_type = 1;</code>
         * @return The enum numeric value on the wire for contentType.
         */
        @Override
        public int getContentTypeValue() {
            return instance.getContentTypeValue();
        }
        /**
         * <code>ContentType content_type = 1;</code>
         * @param value The enum numeric value on the wire for contentType to set.
         * @return This builder for chaining.
         */
        public Builder setContentTypeValue(int value) {
            copyOnWrite();
            instance.setContentTypeValue(value);
            return this;
        }
        /**
         * <code>ContentType content_type = 1;</code>
         * @return The contentType.
         */
        @Override
        public ContentType getContentType() {
            return instance.getContentType();
        }
        /**
         * <code>ContentType content_type = 1;</code>
         * @param value The contentType to set.
         * @return This builder for chaining.
         */
        public Builder setContentType(ContentType value) {
            copyOnWrite();
            instance.setContentType(value);
            return this;
        }
        /**
         * <code>ContentType content_type = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearContentType() {
            copyOnWrite();
            instance.clearContentType();
            return this;
        }

        /**
         * <code>optional string key_str = 2;</code>
         * @return Whether the keyStr field is set.
         */
        @Override
        public boolean hasKeyStr() {
            return instance.hasKeyStr();
        }
        /**
         * <code>optional string key_str = 2;</code>
         * @return The keyStr.
         */
        @Override
        public String getKeyStr() {
            return instance.getKeyStr();
        }
        /**
         * <code>optional string key_str = 2;</code>
         * @return The bytes for keyStr.
         */
        @Override
        public ByteString
        getKeyStrBytes() {
            return instance.getKeyStrBytes();
        }
        /**
         * <code>optional string key_str = 2;</code>
         * @param value The keyStr to set.
         * @return This builder for chaining.
         */
        public Builder setKeyStr(
                String value) {
            copyOnWrite();
            instance.setKeyStr(value);
            return this;
        }
        /**
         * <code>optional string key_str = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearKeyStr() {
            copyOnWrite();
            instance.clearKeyStr();
            return this;
        }
        /**
         * <code>optional string key_str = 2;</code>
         * @param value The bytes for keyStr to set.
         * @return This builder for chaining.
         */
        public Builder setKeyStrBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeyStrBytes(value);
            return this;
        }

        /**
         * <code>optional int64 key_num = 3;</code>
         * @return Whether the keyNum field is set.
         */
        @Override
        public boolean hasKeyNum() {
            return instance.hasKeyNum();
        }
        /**
         * <code>optional int64 key_num = 3;</code>
         * @return The keyNum.
         */
        @Override
        public long getKeyNum() {
            return instance.getKeyNum();
        }
        /**
         * <code>optional int64 key_num = 3;</code>
         * @param value The keyNum to set.
         * @return This builder for chaining.
         */
        public Builder setKeyNum(long value) {
            copyOnWrite();
            instance.setKeyNum(value);
            return this;
        }
        /**
         * <code>optional int64 key_num = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearKeyNum() {
            copyOnWrite();
            instance.clearKeyNum();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QuerySignedGetUrlRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "contentType_",
                        "keyStr_",
                        "keyNum_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u1208" +
                                "\u0000\u0003\u1002\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<QuerySignedGetUrlRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QuerySignedGetUrlRequest.class) {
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
        }
        throw new UnsupportedOperationException();
    }


    private static final QuerySignedGetUrlRequest DEFAULT_INSTANCE;
    static {
        QuerySignedGetUrlRequest defaultInstance = new QuerySignedGetUrlRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                QuerySignedGetUrlRequest.class, defaultInstance);
    }

    public static QuerySignedGetUrlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QuerySignedGetUrlRequest> PARSER;

    public static Parser<QuerySignedGetUrlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
