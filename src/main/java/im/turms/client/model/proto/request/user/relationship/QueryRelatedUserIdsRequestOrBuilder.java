/*
 * Read-only accessors shared by the related-user-ids query message and its builder.
 */
package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryRelatedUserIdsRequestOrBuilder extends
    MessageLiteOrBuilder
{

    boolean getBlocked();

    @Override
    MessageLite getDefaultInstanceForType();

    int getGroupIndex();

    long getLastUpdatedDate();

    /**
     * Each has-method reads its own presence bit; unset fields read as false or zero.
     */
    boolean hasBlocked();

    boolean hasGroupIndex();

    boolean hasLastUpdatedDate();

    boolean isInitialized();
}
