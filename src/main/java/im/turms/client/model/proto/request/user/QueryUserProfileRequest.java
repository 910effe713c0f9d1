package im.turms.client.model.proto.request.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class QueryUserProfileRequest
    extends
    GeneratedMessageLite<QueryUserProfileRequest, QueryUserProfileRequest.Builder>
    implements
    QueryUserProfileRequestOrBuilder {
  private QueryUserProfileRequest() {
  }

  public static final class Builder
      extends
      GeneratedMessageLite.Builder<QueryUserProfileRequest, Builder>
      implements
      QueryUserProfileRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @return The userId.
     */
    @Override
    public long getUserId() {
      return instance.getUserId();
    }

    /**
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(long value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }

    /**
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }

    /**
     * @return Whether the lastUpdatedDate field is set.
     */
    @Override
    public boolean hasLastUpdatedDate() {
      return instance.hasLastUpdatedDate();
    }

    /**
     * @return The lastUpdatedDate.
     */
    @Override
    public long getLastUpdatedDate() {
      return instance.getLastUpdatedDate();
    }

    /**
     * @param value The lastUpdatedDate to set.
     * @return This builder for chaining.
     */
    public Builder setLastUpdatedDate(long value) {
      copyOnWrite();
      instance.setLastUpdatedDate(value);
      return this;
    }

    /**
     * @return This builder for chaining.
     */
    public Builder clearLastUpdatedDate() {
      copyOnWrite();
      instance.clearLastUpdatedDate();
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
        return new QueryUserProfileRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "bitField0_",
            "userId_",
            "lastUpdatedDate_",
        };
        String info =
            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002"
                +
                "\u0002\u1002\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QueryUserProfileRequest> parser = PARSER;
        if (parser == null) {
          synchronized (QueryUserProfileRequest.class) {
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

  private int bitField0_;
  public static final int USER_ID_FIELD_NUMBER = 1;
  private long userId_;

  /**
   * @return The userId.
   */
  @Override
  public long getUserId() {
    return userId_;
  }

  /**
   * @param value The userId to set.
   */
  private void setUserId(long value) {

    userId_ = value;
  }

  private void clearUserId() {

    userId_ = 0L;
  }

  public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
  private long lastUpdatedDate_;

  /**
   * @return Whether the lastUpdatedDate field is set.
   */
  @Override
  public boolean hasLastUpdatedDate() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * @return The lastUpdatedDate.
   */
  @Override
  public long getLastUpdatedDate() {
    return lastUpdatedDate_;
  }

  /**
   * @param value The lastUpdatedDate to set.
   */
  private void setLastUpdatedDate(long value) {
    bitField0_ |= 0x00000001;
    lastUpdatedDate_ = value;
  }

  private void clearLastUpdatedDate() {
    bitField0_ &= ~0x00000001;
    lastUpdatedDate_ = 0L;
  }

  public static QueryUserProfileRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryUserProfileRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryUserProfileRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryUserProfileRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryUserProfileRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryUserProfileRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryUserProfileRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryUserProfileRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryUserProfileRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryUserProfileRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryUserProfileRequest parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryUserProfileRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      QueryUserProfileRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static QueryUserProfileRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final QueryUserProfileRequest DEFAULT_INSTANCE;

  static {
    QueryUserProfileRequest defaultInstance = new QueryUserProfileRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        QueryUserProfileRequest.class, defaultInstance);
  }

  private static volatile Parser<QueryUserProfileRequest> PARSER;

  public static com.google.protobuf.Parser<QueryUserProfileRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
