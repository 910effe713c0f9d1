/*
 * Read accessors for a relationship request with a user id, an optional group index and a blocked
 * flag.
 */
package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateRelationshipRequestOrBuilder extends
        MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  boolean isInitialized();

  long getUserId();

  /**
   * Tells an unset group index apart from a set zero, which getGroupIndex alone cannot.
   */
  boolean hasGroupIndex();

  int getGroupIndex();

  boolean getBlocked();
}
