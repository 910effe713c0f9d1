/*
 * Read-only accessors for an update-message request, shared by the message and its builder: a
 * message id, optional fields with presence checks, and repeated byte records.
 */
package im.turms.client.model.proto.request.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UpdateMessageRequestOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();

    long getMessageId();

    /**
     * Getters of optional fields return the type's default value when the matching has method
     * returns false.
     */
    boolean hasPn();

    String getPn();

    ByteString
    getPnBytes();

    boolean hasText();

    String getText();

    ByteString
    getTextBytes();

    boolean hasRecallDate();

    long getRecallDate();

    boolean hasGroupId();

    long getGroupId();

    List<ByteString> getRecordsList();

    int getRecordsCount();

    ByteString getRecords(int index);
}
