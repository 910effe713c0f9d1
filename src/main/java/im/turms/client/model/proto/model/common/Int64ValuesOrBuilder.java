package im.turms.client.model.proto.model.common;

import com.google.protobuf.MessageLite;

/**
 * Implemented by both Int64Values and its Builder. When unset, getType returns 0 and getContent
 * returns an empty string, so only hasType and hasContent tell an unset field from one set to that
 * default.
 */
public interface Int64ValuesOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated int64 values = 1;</code>
     * @return A list containing the values.
     */
    java.util.List<Long> getValuesList();
    /**
     * <code>repeated int64 values = 1;</code>
     * @return The count of values.
     */
    int getValuesCount();
    /**
     * <code>repeated int64 values = 1;</code>
     * @param index The index of the element to return.
     * @return The values at the given index.
     */
    long getValues(int index);

    /**
     * <code>optional int32 type = 2;</code>
     * @return Whether the type field is set.
     */
    boolean hasType();
    /**
     * <code>optional int32 type = 2;</code>
     * @return The type.
     */
    int getType();

    /**
     * <code>optional string content = 3;</code>
     * @return Whether the content field is set.
     */
    boolean hasContent();
    /**
     * <code>optional string content = 3;</code>
     * @return The content.
     */
    String getContent();
    /**
     * <code>optional string content = 3;</code>
     * @return The bytes for content.
     */
    com.google.protobuf.ByteString
    getContentBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
