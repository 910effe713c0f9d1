package im.turms.client.model.proto.model.common;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Same list accessors as Int64ValuesOrBuilder plus lastUpdatedDate. Use hasLastUpdatedDate to tell
 * whether getLastUpdatedDate carries a set value.
 */
public interface Int64ValuesWithVersionOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return A list containing the values.
     */
    List<java.lang.Long> getValuesList();
    /**
     * @return The count of values.
     */
    int getValuesCount();
    /**
     * @param index The index of the element to return.
     * @return The values at the given index.
     */
    long getValues(int index);

    /**
     * @return Whether the lastUpdatedDate field is set.
     */
    boolean hasLastUpdatedDate();
    /**
     * @return The lastUpdatedDate.
     */
    long getLastUpdatedDate();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
