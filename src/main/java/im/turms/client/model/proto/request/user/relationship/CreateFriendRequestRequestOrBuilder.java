/*
 * Read-only accessors for a friend-request creation message: the recipient's ID and the request
 * text, readable as a String or as raw bytes.
 */
package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateFriendRequestRequestOrBuilder extends MessageLiteOrBuilder {

    long getRecipientId();

    String getContent();

    ByteString getContentBytes();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
