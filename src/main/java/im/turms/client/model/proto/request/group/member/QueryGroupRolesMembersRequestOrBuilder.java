/*
 * Read-only accessors that both the group roles/members query message and its builder implement,
 * so callers can read either.
 */
package im.turms.client.model.proto.request.group.member;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryGroupRolesMembersRequestOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Returns 0 when the group ID was never set or has been cleared.
     */
    long getGroupId();

    boolean isInitialized();
}
