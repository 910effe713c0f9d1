package im.turms.client.model.proto.model.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

public final class Int64Values extends
        GeneratedMessageLite<Int64Values, Int64Values.Builder> implements
        Int64ValuesOrBuilder {
    private Int64Values() {
        values_ = GeneratedMessageLite.emptyLongList();
        content_ = "";
    }

    private int bitField0_;
    public static final int VALUES_FIELD_NUMBER = 1;
    private Internal.LongList values_;
    private int valuesMemoizedSerializedSize = -1;
    /**
     * <code>repeated int64 values = 1;</code>
     * @return A list containing the values.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
    getValuesList() {
        return values_;
    }
    /**
     * <code>repeated int64 values = 1;</code>
     * @return The count of values.
     */
    @java.lang.Override
    public int getValuesCount() {
        return values_.size();
    }
    /**
     * <code>repeated int64 values = 1;</code>
     * @param index The index of the element to return.
     * @return The values at the given index.
     */
    @java.lang.Override
    public long getValues(int index) {
        return values_.getLong(index);
    }
    private void ensureValuesIsMutable() {
        Internal.LongList tmp = values_;
        if (!tmp.isModifiable()) {
            values_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated int64 values = 1;</code>
     * @param index The index to set the value at.
     * @param value The values to set.
     */
    private void setValues(
            int index, long value) {
        ensureValuesIsMutable();
        values_.setLong(index, value);
    }
    /**
     * <code>repeated int64 values = 1;</code>
     * @param value The values to add.
     */
    private void addValues(long value) {
        ensureValuesIsMutable();
        values_.addLong(value);
    }
    /**
     * <code>repeated int64 values = 1;</code>
     * @param values The values to add.
     */
    private void addAllValues(
            java.lang.Iterable<? extends java.lang.Long> values) {
        ensureValuesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, values_);
    }
    /**
     * <code>repeated int64 values = 1;</code>
     */
    private void clearValues() {
        values_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>optional int32 type = 2;</code>
     * @return Whether the type field is set.
     */
    @java.lang.Override
    public boolean hasType() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 type = 2;</code>
     * @return The type.
     */
    @java.lang.Override
    public int getType() {
        return type_;
    }
    /**
     * <code>optional int32 type = 2;</code>
     * @param value The type to set.
     */
    private void setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    /**
     * <code>optional string content = 3;</code>
     * @return Whether the content field is set.
     */
    @java.lang.Override
    public boolean hasContent() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string content = 3;</code>
     * @return The content.
     */
    @java.lang.Override
    public String getContent() {
        return content_;
    }
    /**
     * <code>optional string content = 3;</code>
     * @return The bytes for content.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>optional string content = 3;</code>
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        content_ = value;
    }
    /**
     * <code>optional string content = 3;</code>
     */
    private void clearContent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>optional string content = 3;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static Int64Values parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Int64Values parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Int64Values parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Int64Values parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Int64Values parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Int64Values parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Int64Values parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Int64Values parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Int64Values parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Int64Values parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Int64Values parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Int64Values parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Int64Values prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Int64Values}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Int64Values, Builder> implements
            Int64ValuesOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated int64 values = 1;</code>
         * @return A list containing the values.
         */
        @java.lang.Override
        public java.util.List<java.lang.Long>
        getValuesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getValuesList());
        }
        /**
         * <code>repeated int64 values = 1;</code>
         * @return The count of values.
         */
        @java.lang.Override
        public int getValuesCount() {
            return instance.getValuesCount();
        }
        /**
         * <code>repeated int64 values = 1;</code>
         * @param index The index of the element to return.
         * @return The values at the given index.
         */
        @java.lang.Override
        public long getValues(int index) {
            return instance.getValues(index);
        }
        /**
         * <code>repeated int64 values = 1;</code>
         * @param index The index to set the value at.
         * @param value The values to set.
         * @return This builder for chaining.
         */
        public Builder setValues(
                int index, long value) {
            copyOnWrite();
            instance.setValues(index, value);
            return this;
        }
        /**
         * <code>repeated int64 values = 1;</code>
         * @param value The values to add.
         * @return This builder for chaining.
         */
        public Builder addValues(long value) {
            copyOnWrite();
            instance.addValues(value);
            return this;
        }
        /**
         * <code>repeated int64 values = 1;</code>
         * @param values The values to add.
         * @return This builder for chaining.
         */
        public Builder addAllValues(
                java.lang.Iterable<? extends java.lang.Long> values) {
            copyOnWrite();
            instance.addAllValues(values);
            return this;
        }
        /**
         * <code>repeated int64 values = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearValues() {
            copyOnWrite();
            instance.clearValues();
            return this;
        }

        /**
         * <code>optional int32 type = 2;</code>
         * @return Whether the type field is set.
         */
        @java.lang.Override
        public boolean hasType() {
            return instance.hasType();
        }
        /**
         * <code>optional int32 type = 2;</code>
         * @return The type.
         */
        @java.lang.Override
        public int getType() {
            return instance.getType();
        }
        /**
         * <code>optional int32 type = 2;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>optional int32 type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>optional string content = 3;</code>
         * @return Whether the content field is set.
         */
        @java.lang.Override
        public boolean hasContent() {
            return instance.hasContent();
        }
        /**
         * <code>optional string content = 3;</code>
         * @return The content.
         */
        @java.lang.Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <code>optional string content = 3;</code>
         * @return The bytes for content.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <code>optional string content = 3;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <code>optional string content = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <code>optional string content = 3;</code>
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Int64Values();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "values_",
                        "type_",
                        "content_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0025\u0002" +
                                "\u1004\u0000\u0003\u1208\u0001";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Int64Values> parser = PARSER;
                if (parser == null) {
                    synchronized (Int64Values.class) {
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


    private static final Int64Values DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Int64Values();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Int64Values.class, DEFAULT_INSTANCE);
    }

    public static Int64Values getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Int64Values> PARSER;

    public static com.google.protobuf.Parser<Int64Values> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
