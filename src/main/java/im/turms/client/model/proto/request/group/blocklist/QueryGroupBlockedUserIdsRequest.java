package im.turms.client.model.proto.request.group.blocklist;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QueryGroupBlockedUserIdsRequest extends GeneratedMessageLite<QueryGroupBlockedUserIdsRequest, QueryGroupBlockedUserIdsRequest.Builder> implements QueryGroupBlockedUserIdsRequestOrBuilder{
  private static final QueryGroupBlockedUserIdsRequest DEFAULT_INSTANCE;
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
  private static volatile Parser<QueryGroupBlockedUserIdsRequest> PARSER;
  // Bit 0 marks whether lastUpdatedDate_ has been set.
  private int bitField0_;
  private long groupId_;
  private long lastUpdatedDate_;

  private QueryGroupBlockedUserIdsRequest() {
  }

  private void clearGroupId() {
    
    this.groupId_ = 0L;
  }

  private void clearLastUpdatedDate() {
    this.bitField0_ &= -2;
    this.lastUpdatedDate_ = 0L;
  }

  public static void clearGroupIdOf(QueryGroupBlockedUserIdsRequest instance){
    instance.clearGroupId();
  }

  public static void clearLastUpdatedDateOf(QueryGroupBlockedUserIdsRequest instance){
    instance.clearLastUpdatedDate();
  }

  public static void setGroupIdOf(QueryGroupBlockedUserIdsRequest instance,long value){
    instance.setGroupId(value);
  }

  public static QueryGroupBlockedUserIdsRequest getDefaultInstance(){
    return DEFAULT_INSTANCE;
  }

  public static void setLastUpdatedDateOf(QueryGroupBlockedUserIdsRequest instance,long value){
    instance.setLastUpdatedDate(value);
  }

  public static QueryGroupBlockedUserIdsRequest defaultInstance(){
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (QueryGroupBlockedUserIdsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<QueryGroupBlockedUserIdsRequest> parser() {
    return (Parser)DEFAULT_INSTANCE.getParserForType();
  }

  private void setGroupId(long value) {
    
    this.groupId_ = value;
  }

  private void setLastUpdatedDate(long value) {
    this.bitField0_ |= 1;
    this.lastUpdatedDate_ = value;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch(method) {
    case NEW_MUTABLE_INSTANCE:
      return new QueryGroupBlockedUserIdsRequest();
    case NEW_BUILDER:
      return new Builder();
    case BUILD_MESSAGE_INFO:
      Object[] objects = new Object[]{"bitField0_", "groupId_", "lastUpdatedDate_"};
      String info = "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0002\u0002\u1002\0";
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
    case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
    case GET_PARSER:
      Parser<QueryGroupBlockedUserIdsRequest> parser = PARSER;
      if (parser == null) {
        Parser lockedParser;
        synchronized(QueryGroupBlockedUserIdsRequest.class) {
          lockedParser = PARSER;
          if (lockedParser == null) {
            lockedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = lockedParser;
          }
        }
        return lockedParser;
      }

      return parser;
    case GET_MEMOIZED_IS_INITIALIZED:
      return (byte) 1;
    case SET_MEMOIZED_IS_INITIALIZED:
      return null;
    default:
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public long getGroupId() {
    return this.groupId_;
  }

  @Override
  public long getLastUpdatedDate() {
    return this.lastUpdatedDate_;
  }

  @Override
  public boolean hasLastUpdatedDate() {
    return (this.bitField0_ & 1) != 0;
  }

  public static Builder newBuilder(QueryGroupBlockedUserIdsRequest instance) {
    return DEFAULT_INSTANCE.createBuilder(instance);
  }

  public static QueryGroupBlockedUserIdsRequest parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(ByteString data,ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryGroupBlockedUserIdsRequest parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryGroupBlockedUserIdsRequest parseFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    DEFAULT_INSTANCE = new QueryGroupBlockedUserIdsRequest();
    GeneratedMessageLite.registerDefaultInstance(QueryGroupBlockedUserIdsRequest.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<QueryGroupBlockedUserIdsRequest, Builder> implements QueryGroupBlockedUserIdsRequestOrBuilder {
    private Builder() {
      super(QueryGroupBlockedUserIdsRequest.defaultInstance());
    }

    public Builder(int ignored) {
      this();
    }

    public Builder clearGroupId() {
      this.copyOnWrite();
      QueryGroupBlockedUserIdsRequest.clearGroupIdOf((QueryGroupBlockedUserIdsRequest)this.instance);
      return this;
    }

    public Builder clearLastUpdatedDate() {
      this.copyOnWrite();
      QueryGroupBlockedUserIdsRequest.clearLastUpdatedDateOf((QueryGroupBlockedUserIdsRequest)this.instance);
      return this;
    }

    @Override
    public long getGroupId() {
      return ((QueryGroupBlockedUserIdsRequest)this.instance).getGroupId();
    }

    @Override
    public long getLastUpdatedDate() {
      return ((QueryGroupBlockedUserIdsRequest)this.instance).getLastUpdatedDate();
    }

    @Override
    public boolean hasLastUpdatedDate() {
      return ((QueryGroupBlockedUserIdsRequest)this.instance).hasLastUpdatedDate();
    }

    public Builder setGroupId(long value) {
      this.copyOnWrite();
      QueryGroupBlockedUserIdsRequest.setGroupIdOf((QueryGroupBlockedUserIdsRequest)this.instance,value);
      return this;
    }

    public Builder setLastUpdatedDate(long value) {
      this.copyOnWrite();
      QueryGroupBlockedUserIdsRequest.setLastUpdatedDateOf((QueryGroupBlockedUserIdsRequest)this.instance,value);
      return this;
    }
  }
}
