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

public final class QueryGroupBlockedUserInfosRequest extends GeneratedMessageLite<QueryGroupBlockedUserInfosRequest, QueryGroupBlockedUserInfosRequest.Builder> implements QueryGroupBlockedUserInfosRequestOrBuilder{
  private static final QueryGroupBlockedUserInfosRequest DEFAULT_INSTANCE;
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
  private static volatile Parser<QueryGroupBlockedUserInfosRequest> PARSER;
  // Bit 0 marks whether lastUpdatedDate_ has been set.
  private int bitField0_;
  private long groupId_;
  private long lastUpdatedDate_;

  private QueryGroupBlockedUserInfosRequest() {
  }

  private void clearGroupId() {
    
    this.groupId_ = 0L;
  }

  private void clearLastUpdatedDate() {
    this.bitField0_ &= -2;
    this.lastUpdatedDate_ = 0L;
  }

  public static void clearGroupIdOf(QueryGroupBlockedUserInfosRequest instance){
    instance.clearGroupId();
  }

  public static void clearLastUpdatedDateOf(QueryGroupBlockedUserInfosRequest instance){
    instance.clearLastUpdatedDate();
  }

  public static void setGroupIdOf(QueryGroupBlockedUserInfosRequest instance,long value){
    instance.setGroupId(value);
  }

  public static QueryGroupBlockedUserInfosRequest getDefaultInstance(){
    return DEFAULT_INSTANCE;
  }

  public static void setLastUpdatedDateOf(QueryGroupBlockedUserInfosRequest instance,long value){
    instance.setLastUpdatedDate(value);
  }

  public static QueryGroupBlockedUserInfosRequest defaultInstance(){
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (QueryGroupBlockedUserInfosRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<QueryGroupBlockedUserInfosRequest> parser() {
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
      return new QueryGroupBlockedUserInfosRequest();
    case NEW_BUILDER:
      return new Builder();
    case BUILD_MESSAGE_INFO:
      Object[] objects = new Object[]{"bitField0_", "groupId_", "lastUpdatedDate_"};
      String info = "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0002\u0002\u1002\0";
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
    case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
    case GET_PARSER:
      Parser<QueryGroupBlockedUserInfosRequest> parser = PARSER;
      if (parser == null) {
        Parser lockedParser;
        synchronized(QueryGroupBlockedUserInfosRequest.class) {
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

  public static Builder newBuilder(QueryGroupBlockedUserInfosRequest instance) {
    return DEFAULT_INSTANCE.createBuilder(instance);
  }

  public static QueryGroupBlockedUserInfosRequest parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(ByteString data,ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QueryGroupBlockedUserInfosRequest parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static QueryGroupBlockedUserInfosRequest parseFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    DEFAULT_INSTANCE = new QueryGroupBlockedUserInfosRequest();
    GeneratedMessageLite.registerDefaultInstance(QueryGroupBlockedUserInfosRequest.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<QueryGroupBlockedUserInfosRequest, Builder> implements QueryGroupBlockedUserInfosRequestOrBuilder {
    private Builder() {
      super(QueryGroupBlockedUserInfosRequest.defaultInstance());
    }

    public Builder(int ignored) {
      this();
    }

    public Builder clearGroupId() {
      this.copyOnWrite();
      QueryGroupBlockedUserInfosRequest.clearGroupIdOf((QueryGroupBlockedUserInfosRequest)this.instance);
      return this;
    }

    public Builder clearLastUpdatedDate() {
      this.copyOnWrite();
      QueryGroupBlockedUserInfosRequest.clearLastUpdatedDateOf((QueryGroupBlockedUserInfosRequest)this.instance);
      return this;
    }

    @Override
    public long getGroupId() {
      return ((QueryGroupBlockedUserInfosRequest)this.instance).getGroupId();
    }

    @Override
    public long getLastUpdatedDate() {
      return ((QueryGroupBlockedUserInfosRequest)this.instance).getLastUpdatedDate();
    }

    @Override
    public boolean hasLastUpdatedDate() {
      return ((QueryGroupBlockedUserInfosRequest)this.instance).hasLastUpdatedDate();
    }

    public Builder setGroupId(long value) {
      this.copyOnWrite();
      QueryGroupBlockedUserInfosRequest.setGroupIdOf((QueryGroupBlockedUserInfosRequest)this.instance,value);
      return this;
    }

    public Builder setLastUpdatedDate(long value) {
      this.copyOnWrite();
      QueryGroupBlockedUserInfosRequest.setLastUpdatedDateOf((QueryGroupBlockedUserInfosRequest)this.instance,value);
      return this;
    }
  }
}
