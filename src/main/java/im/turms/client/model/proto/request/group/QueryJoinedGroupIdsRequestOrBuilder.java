/*
 * Read-only accessors shared by the joined-group-ID query message and its builder.
 */
package im.turms.client.model.proto.request.group;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryJoinedGroupIdsRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    long getLastUpdatedDate();

    /**
     * Separates an unset date from one set to zero.
     */
    boolean hasLastUpdatedDate();

    boolean isInitialized();
}
