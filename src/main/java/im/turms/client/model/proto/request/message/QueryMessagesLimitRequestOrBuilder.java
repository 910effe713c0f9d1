package im.turms.client.model.proto.request.message;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Both the message and its Builder implement this, so read-only code can take either.
 */
public interface QueryMessagesLimitRequestOrBuilder
        extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * The index must be below getGroupIdsCount().
     */
    long getGroupIds(int index);

    /**
     * repeated int64 groupIds = 1;
     *
     * @return The count of groupIds.
     */
    int getGroupIdsCount();

    /**
     * @return A list containing the groupIds.
     */
    List<Long> getGroupIdsList();

    /**
     * Returns 0 when the limit was never set or was cleared.
     */
    int getLimit();

    long getRelatedUserIds(int index);

    /**
     * repeated int64 relatedUserIds = 2;
     *
     * @return The count of relatedUserIds.
     */
    int getRelatedUserIdsCount();

    /**
     * @return A list containing the relatedUserIds.
     */
    List<Long> getRelatedUserIdsList();

    boolean isInitialized();
}
