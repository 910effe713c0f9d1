/*
 * Read-only contract shared by the query message and its builder: two long fields, each with a
 * presence check.
 */
package im.turms.client.model.proto.request.group.enrollment;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryGroupJoinRequestsRequestOrBuilder extends MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getGroupId();

    long getLastUpdatedDate();

    /**
     * Tells an explicitly set zero from an unset field, since getGroupId returns 0 either way.
     */
    boolean hasGroupId();

    boolean hasLastUpdatedDate();

    boolean isInitialized();
}
