package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QueryFriendRequestsRequest extends GeneratedMessageLite<QueryFriendRequestsRequest, QueryFriendRequestsRequest.Builder> implements QueryFriendRequestsRequestOrBuilder
{
    public static final int ARE_SENT_BY_ME_FIELD_NUMBER = 1;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
    private static final QueryFriendRequestsRequest DEFAULT_INSTANCE = new QueryFriendRequestsRequest();
    private static volatile Parser<QueryFriendRequestsRequest> PARSER;
    private boolean areSentByMe_;
    private int bitField0_;
    private long lastUpdatedDate_;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(QueryFriendRequestsRequest.class, DEFAULT_INSTANCE);
    }

    private QueryFriendRequestsRequest()
    {

    }

    private void clearAreSentByMe()
    {

        areSentByMe_ = false;
    }

    private void clearLastUpdatedDate()
    {
        bitField0_ = (bitField0_ & -2);
        lastUpdatedDate_ = 0L;
    }

    public static void resetAreSentByMe(QueryFriendRequestsRequest instance)
    {
        instance.clearAreSentByMe();
    }

    public static void resetLastUpdatedDate(QueryFriendRequestsRequest instance)
    {
        instance.clearLastUpdatedDate();
    }

    public static void applyAreSentByMe(QueryFriendRequestsRequest instance, boolean value)
    {
        instance.setAreSentByMe(value);
    }

    public static QueryFriendRequestsRequest getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static void applyLastUpdatedDate(QueryFriendRequestsRequest instance, long value)
    {
        instance.setLastUpdatedDate(value);
    }

    public static QueryFriendRequestsRequest getDefaultInstanceForBuilder()
    {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder()
    {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryFriendRequestsRequest parseDelimitedFrom(InputStream arg0) throws IOException
    {
        return (QueryFriendRequestsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryFriendRequestsRequest parseFrom(ByteBuffer arg0) throws InvalidProtocolBufferException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static Parser<QueryFriendRequestsRequest> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAreSentByMe(boolean value)
    {

        areSentByMe_ = value;
    }

    private void setLastUpdatedDate(long value)
    {
        bitField0_ |= 1;
        lastUpdatedDate_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
                return new QueryFriendRequestsRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
            {
                Object[] objects = new Object[]{"bitField0_", "areSentByMe_", "lastUpdatedDate_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u1002\u0000", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
            {
                Parser<QueryFriendRequestsRequest> parser = PARSER;
                if (parser == null)
                {
                    synchronized (QueryFriendRequestsRequest.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser<QueryFriendRequestsRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean getAreSentByMe()
    {
        return areSentByMe_;
    }

    @Override
    public long getLastUpdatedDate()
    {
        return lastUpdatedDate_;
    }

    @Override
    public boolean hasLastUpdatedDate()
    {
        return (bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(QueryFriendRequestsRequest arg0)
    {
        return (Builder) DEFAULT_INSTANCE.createBuilder(arg0);
    }

    public static QueryFriendRequestsRequest parseDelimitedFrom(InputStream arg0, ExtensionRegistryLite arg1) throws IOException
    {
        return (QueryFriendRequestsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryFriendRequestsRequest parseFrom(ByteBuffer arg0, ExtensionRegistryLite arg1) throws InvalidProtocolBufferException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryFriendRequestsRequest parseFrom(ByteString arg0) throws InvalidProtocolBufferException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryFriendRequestsRequest parseFrom(ByteString arg0, ExtensionRegistryLite arg1) throws InvalidProtocolBufferException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryFriendRequestsRequest parseFrom(byte[] arg0) throws InvalidProtocolBufferException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryFriendRequestsRequest parseFrom(byte[] arg0, ExtensionRegistryLite arg1) throws InvalidProtocolBufferException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryFriendRequestsRequest parseFrom(InputStream arg0) throws IOException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryFriendRequestsRequest parseFrom(InputStream arg0, ExtensionRegistryLite arg1) throws IOException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryFriendRequestsRequest parseFrom(CodedInputStream arg0) throws IOException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryFriendRequestsRequest parseFrom(CodedInputStream arg0, ExtensionRegistryLite arg1) throws IOException
    {
        return (QueryFriendRequestsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryFriendRequestsRequest, Builder> implements QueryFriendRequestsRequestOrBuilder
    {
        private Builder()
        {
            super(QueryFriendRequestsRequest.getDefaultInstanceForBuilder());
        }

        public Builder(int i)
        {
            this();
        }

        public Builder clearAreSentByMe()
        {
            copyOnWrite();
            QueryFriendRequestsRequest.resetAreSentByMe((QueryFriendRequestsRequest) instance);
            return this;
        }

        public Builder clearLastUpdatedDate()
        {
            copyOnWrite();
            QueryFriendRequestsRequest.resetLastUpdatedDate((QueryFriendRequestsRequest) instance);
            return this;
        }

        @Override
        public boolean getAreSentByMe()
        {
            return ((QueryFriendRequestsRequest) instance)
                .getAreSentByMe();
        }

        @Override
        public long getLastUpdatedDate()
        {
            return ((QueryFriendRequestsRequest) instance)
                .getLastUpdatedDate();
        }

        @Override
        public boolean hasLastUpdatedDate()
        {
            return ((QueryFriendRequestsRequest) instance)
                .hasLastUpdatedDate();
        }

        public Builder setAreSentByMe(boolean value)
        {
            copyOnWrite();
            QueryFriendRequestsRequest.applyAreSentByMe((QueryFriendRequestsRequest) instance, value);
            return this;
        }

        public Builder setLastUpdatedDate(long value)
        {
            copyOnWrite();
            QueryFriendRequestsRequest.applyLastUpdatedDate((QueryFriendRequestsRequest) instance, value);
            return this;
        }
    }
}
