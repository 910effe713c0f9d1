/*
 * Accessor contract implemented by both the message and its builder.
 */
package im.turms.client.model.proto.request.group;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryJoinedGroupNotInfosRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Returns zero when unset; check hasLastUpdatedDate first.
     */
    long getLastUpdatedDate();

    boolean hasLastUpdatedDate();

    boolean isInitialized();
}
