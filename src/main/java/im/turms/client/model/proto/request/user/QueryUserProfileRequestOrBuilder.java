package im.turms.client.model.proto.request.user;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Only lastUpdatedDate tracks presence; an unset userId reads as 0.
 */
public interface QueryUserProfileRequestOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * @return The userId.
   */
  long getUserId();

  /**
   * @return Whether the lastUpdatedDate field is set.
   */
  boolean hasLastUpdatedDate();

  /**
   * @return The lastUpdatedDate.
   */
  long getLastUpdatedDate();

  boolean isInitialized();
}
