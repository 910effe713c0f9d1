package im.turms.client.model.proto.request.storage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import im.turms.client.model.proto.constant.ContentType;

/**
 * Read-only view of a delete-resource request; hasKeyNum and hasKeyStr tell an unset key apart
 * from one explicitly set to its default value.
 */
public interface DeleteResourceRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return The contentType.
         */
        ContentType getContentType();
        /**
         * @return The enum numeric value on the wire for contentType.
         */
        int getContentTypeValue();

        /**
         * Same MessageLite return type as in MessageLiteOrBuilder, so callers must cast to reach
         * request-specific getters.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * @return The keyNum.
         */
        long getKeyNum();

        /**
         * @return The keyStr.
         */
        String getKeyStr();
        /**
         * @return The bytes for keyStr.
         */
        ByteString
            getKeyStrBytes();

        /**
         * @return Whether the keyNum field is set.
         */
        boolean hasKeyNum();

        /**
         * @return Whether the keyStr field is set.
         */
        boolean hasKeyStr();

        boolean isInitialized();
}
