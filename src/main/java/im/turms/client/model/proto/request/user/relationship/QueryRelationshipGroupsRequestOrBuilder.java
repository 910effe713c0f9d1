/*
 * Read-only view shared by the request message and its Builder, so callers can read the optional
 * lastUpdatedDate and, through hasLastUpdatedDate, tell an unset value from an explicit 0.
 */
package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  interface
        QueryRelationshipGroupsRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:im.turms.client.model.proto.request.user.relationship.QueryRelationshipGroupsRequest)
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional int64 lastUpdatedDate = 1;</code>
     */
    long getLastUpdatedDate();

    /**
     * <code>optional int64 lastUpdatedDate = 1;</code>
     */
    boolean hasLastUpdatedDate();

    /**
     * The message reports its memoized initialization state as 1 unconditionally, since it
     * declares no required fields.
     */
    boolean isInitialized();
}
