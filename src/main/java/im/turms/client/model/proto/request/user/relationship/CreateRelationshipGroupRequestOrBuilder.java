/*
 * Read-only view of a request's single name field, implemented by both the message and its
 * builder.
 */
package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateRelationshipGroupRequestOrBuilder extends MessageLiteOrBuilder {

    String getName();

    /**
     * The message builds a new UTF-8 copy of the name on each call.
     */
    ByteString getNameBytes();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
