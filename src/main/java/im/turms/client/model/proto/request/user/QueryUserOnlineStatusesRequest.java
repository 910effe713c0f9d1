package im.turms.client.model.proto.request.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class QueryUserOnlineStatusesRequest extends
    GeneratedMessageLite<QueryUserOnlineStatusesRequest, QueryUserOnlineStatusesRequest.Builder> implements
    QueryUserOnlineStatusesRequestOrBuilder {
  private QueryUserOnlineStatusesRequest() {
    userIds_ = emptyLongList();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          QueryUserOnlineStatusesRequest, Builder> implements
      QueryUserOnlineStatusesRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return A list containing the userIds.
     */
    @Override
    public java.util.List<Long> getUserIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getUserIdsList());
    }

    /**
     * @return The count of userIds.
     */
    @Override
    public int getUserIdsCount() {
      return instance.getUserIdsCount();
    }

    /**
     * @param index The index of the element to return.
     * @return The userIds at the given index.
     */
    @Override
    public long getUserIds(int index) {
      return instance.getUserIds(index);
    }

    /**
     * @param index The index to set the value at.
     * @param value The userIds to set.
     * @return This builder for chaining.
     */
    public Builder setUserIds(
        int index, long value) {
      copyOnWrite();
      instance.setUserIds(index, value);
      return this;
    }

    /**
     * @param value The userIds to add.
     * @return This builder for chaining.
     */
    public Builder addUserIds(long value) {
      copyOnWrite();
      instance.addUserIds(value);
      return this;
    }

    /**
     * @param values The userIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllUserIds(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllUserIds(values);
      return this;
    }

    /**
     * @return This builder for chaining.
     */
    public Builder clearUserIds() {
      copyOnWrite();
      instance.clearUserIds();
      return this;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QueryUserOnlineStatusesRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "userIds_",
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001%";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QueryUserOnlineStatusesRequest> parser = PARSER;
        if (parser == null) {
          synchronized (QueryUserOnlineStatusesRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  public static final int USER_IDS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.LongList userIds_;

  /**
   * @return A list containing the userIds.
   */
  @Override
  public List<Long>
  getUserIdsList() {
    return userIds_;
  }

  /**
   * @return The count of userIds.
   */
  @Override
  public int getUserIdsCount() {
    return userIds_.size();
  }

  /**
   * @param index The index of the element to return.
   * @return The userIds at the given index.
   */
  @Override
  public long getUserIds(int index) {
    return userIds_.getLong(index);
  }

  @SuppressWarnings("UnusedVariable")
  private int userIdsMemoizedSerializedSize = -1;

  private void ensureUserIdsIsMutable() {
    com.google.protobuf.Internal.LongList tmp = userIds_;
    if (!tmp.isModifiable()) {
      userIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * @param index The index to set the value at.
   * @param value The userIds to set.
   */
  private void setUserIds(
      int index, long value) {
    ensureUserIdsIsMutable();
    userIds_.setLong(index, value);
  }

  /**
   * @param value The userIds to add.
   */
  private void addUserIds(long value) {
    ensureUserIdsIsMutable();
    userIds_.addLong(value);
  }

  /**
   * @param values The userIds to add.
   */
  private void addAllUserIds(
      Iterable<? extends Long> values) {
    ensureUserIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, userIds_);
  }

  private void clearUserIds() {
    userIds_ = emptyLongList();
  }

  public static QueryUserOnlineStatusesRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryUserOnlineStatusesRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static QueryUserOnlineStatusesRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryUserOnlineStatusesRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryUserOnlineStatusesRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryUserOnlineStatusesRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryUserOnlineStatusesRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryUserOnlineStatusesRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryUserOnlineStatusesRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryUserOnlineStatusesRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryUserOnlineStatusesRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryUserOnlineStatusesRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(QueryUserOnlineStatusesRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static QueryUserOnlineStatusesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final QueryUserOnlineStatusesRequest DEFAULT_INSTANCE;

  static {
    QueryUserOnlineStatusesRequest defaultInstance = new QueryUserOnlineStatusesRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        QueryUserOnlineStatusesRequest.class, defaultInstance);
  }

  private static volatile Parser<QueryUserOnlineStatusesRequest> PARSER;

  public static com.google.protobuf.Parser<QueryUserOnlineStatusesRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
