package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read relatedUserId, pn and
 * sourceId from either without building first.
 */
public interface CreateTwoRelationshipRequestOrBuilder extends
        MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();

  /**
   * <code>int64 related_user_id = 1;</code>
   * @return The relatedUserId.
   */
  long getRelatedUserId();

  /**
   * <code>string pn = 2;</code>
   * @return The pn.
   */
  String getPn();
  /**
   * <code>string pn = 2;</code>
   * @return The bytes for pn.
   */
  ByteString
  getPnBytes();

  /**
   * <code>string source_id = 3;</code>
   * @return The sourceId.
   */
  String getSourceId();
  /**
   * <code>string source_id = 3;</code>
   * @return The bytes for sourceId.
   */
  ByteString
  getSourceIdBytes();
}
