package im.turms.client.model.proto.request.user;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Both the message and its Builder implement this, so userIds can be read from either.
 */
public interface QueryUserOnlineStatusesRequestOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * @return A list containing the userIds.
   */
  List<Long> getUserIdsList();
  /**
   * @return The count of userIds.
   */
  int getUserIdsCount();
  /**
   * @param index The index of the element to return.
   * @return The userIds at the given index.
   */
  long getUserIds(int index);

  /**
   * No field is required, so this reports true.
   */
  boolean isInitialized();
}
