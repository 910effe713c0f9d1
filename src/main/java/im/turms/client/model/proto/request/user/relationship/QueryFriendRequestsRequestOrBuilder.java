/*
 * Read-only accessors shared by the friend-request query message and its builder.
 */
package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryFriendRequestsRequestOrBuilder extends
    MessageLiteOrBuilder
{
    boolean getAreSentByMe();

    @Override
    MessageLite getDefaultInstanceForType();

    long getLastUpdatedDate();

    /**
     * Only the date tracks presence; an unset date reads as 0.
     */
    boolean hasLastUpdatedDate();

    boolean isInitialized();
}
