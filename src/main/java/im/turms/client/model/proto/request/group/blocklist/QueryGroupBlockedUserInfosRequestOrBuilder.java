/*
 * Read accessors shared by the request message and its Builder, so either can be read the same
 * way.
 */
package im.turms.client.model.proto.request.group.blocklist;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryGroupBlockedUserInfosRequestOrBuilder extends MessageLiteOrBuilder{
    @Override
    MessageLite getDefaultInstanceForType();

    long getGroupId();

    long getLastUpdatedDate();

    /**
     * Only the date tracks presence; when it is unset, getLastUpdatedDate returns 0.
     */
    boolean hasLastUpdatedDate();

    boolean isInitialized();
}
