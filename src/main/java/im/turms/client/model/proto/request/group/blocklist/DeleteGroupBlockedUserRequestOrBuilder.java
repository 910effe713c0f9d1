/*
 * Lets callers read the group ID and user ID from either the delete request message or its
 * builder.
 */
package im.turms.client.model.proto.request.group.blocklist;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteGroupBlockedUserRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    long getGroupId();

    long getUserId();

    boolean isInitialized();
}
