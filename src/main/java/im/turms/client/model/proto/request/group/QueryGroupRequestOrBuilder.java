/*
 * Read-only accessors shared by the group query message and its builder.
 */
package im.turms.client.model.proto.request.group;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryGroupRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    long getGroupId();

    long getLastUpdatedDate();

    /**
     * Tells an explicitly set date, even zero, from an unset one.
     */
    boolean hasLastUpdatedDate();

    boolean isInitialized();
}
