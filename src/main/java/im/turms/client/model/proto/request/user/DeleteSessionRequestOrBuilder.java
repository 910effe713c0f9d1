/*
 * Read-only view shared by DeleteSessionRequest and its Builder; it declares no field accessors.
 */
package im.turms.client.model.proto.request.user;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteSessionRequestOrBuilder extends
        MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
