/*
 * Read-only view shared by the message and its builder.
 */
package im.turms.client.model.proto.request.group;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryJoinedGroupInfosRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    long getLastUpdatedDate();

    /**
     * Separates an explicitly set zero from an unset value.
     */
    boolean hasLastUpdatedDate();

    boolean isInitialized();
}
