/*
 * Read accessors shared by QueryBatchUserProfileRequest and its Builder.
 */
package im.turms.client.model.proto.request.user;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface QueryBatchUserProfileRequestOrBuilder extends
        MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    long getLastUpdatedDate();

    long getUserIds(int index);

    int getUserIdsCount();

    List<Long> getUserIdsList();

    /**
     * Separates an unset date from one set to 0, since getLastUpdatedDate returns 0 for both.
     */
    boolean hasLastUpdatedDate();

    boolean isInitialized();
}
