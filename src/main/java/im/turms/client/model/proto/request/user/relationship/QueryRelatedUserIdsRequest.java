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

public final class QueryRelatedUserIdsRequest extends GeneratedMessageLite<QueryRelatedUserIdsRequest, QueryRelatedUserIdsRequest.Builder> implements QueryRelatedUserIdsRequestOrBuilder
{
    public static final int BLOCKED_FIELD_NUMBER = 1;
    public static final int GROUP_INDEX_FIELD_NUMBER = 2;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 3;
    private static final QueryRelatedUserIdsRequest DEFAULT_INSTANCE = new QueryRelatedUserIdsRequest();
    private static volatile Parser<QueryRelatedUserIdsRequest> PARSER;
    private int bitField0_;
    private boolean blocked_;
    private int groupIndex_;
    private long lastUpdatedDate_;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(QueryRelatedUserIdsRequest.class, DEFAULT_INSTANCE);
    }

    private QueryRelatedUserIdsRequest()
    {

    }

    private void clearBlocked()
    {
        bitField0_ = (bitField0_ & -2);
        blocked_ = false;
    }

    private void clearGroupIndex()
    {
        bitField0_ = (bitField0_ & -3);
        groupIndex_ = 0;
    }

    private void clearLastUpdatedDate()
    {
        bitField0_ = (bitField0_ & -5);
        lastUpdatedDate_ = 0L;
    }

    public static void resetBlocked(QueryRelatedUserIdsRequest instance)
    {
        instance.clearBlocked();
    }

    public static void resetGroupIndex(QueryRelatedUserIdsRequest instance)
    {
        instance.clearGroupIndex();
    }

    public static void resetLastUpdatedDate(QueryRelatedUserIdsRequest instance)
    {
        instance.clearLastUpdatedDate();
    }

    public static QueryRelatedUserIdsRequest getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static void applyBlocked(QueryRelatedUserIdsRequest instance, boolean value)
    {
        instance.setBlocked(value);
    }

    public static void applyGroupIndex(QueryRelatedUserIdsRequest instance, int value)
    {
        instance.setGroupIndex(value);
    }

    public static void applyLastUpdatedDate(QueryRelatedUserIdsRequest instance, long value)
    {
        instance.setLastUpdatedDate(value);
    }

    public static QueryRelatedUserIdsRequest getDefaultInstanceForBuilder()
    {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder()
    {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryRelatedUserIdsRequest parseDelimitedFrom(InputStream arg0) throws IOException
    {
        return (QueryRelatedUserIdsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryRelatedUserIdsRequest parseFrom(ByteBuffer arg0) throws InvalidProtocolBufferException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static Parser<QueryRelatedUserIdsRequest> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBlocked(boolean value)
    {
        bitField0_ |= 1;
        blocked_ = value;
    }

    private void setGroupIndex(int value)
    {
        bitField0_ |= 2;
        groupIndex_ = value;
    }

    private void setLastUpdatedDate(long value)
    {
        bitField0_ |= 4;
        lastUpdatedDate_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
                return new QueryRelatedUserIdsRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
            {
                Object[] objects = new Object[]{"bitField0_", "blocked_", "groupIndex_", "lastUpdatedDate_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001\u0003\u1002\u0002", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
            {
                Parser<QueryRelatedUserIdsRequest> parser = PARSER;
                if (parser == null)
                {
                    synchronized (QueryRelatedUserIdsRequest.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser<QueryRelatedUserIdsRequest>(DEFAULT_INSTANCE);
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
    public boolean getBlocked()
    {
        return blocked_;
    }

    @Override
    public int getGroupIndex()
    {
        return groupIndex_;
    }

    @Override
    public long getLastUpdatedDate()
    {
        return lastUpdatedDate_;
    }

    @Override
    public boolean hasBlocked()
    {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasGroupIndex()
    {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasLastUpdatedDate()
    {
        return (bitField0_ & 4) != 0;
    }

    public static Builder newBuilder(QueryRelatedUserIdsRequest arg0)
    {
        return (Builder) DEFAULT_INSTANCE.createBuilder(arg0);
    }

    public static QueryRelatedUserIdsRequest parseDelimitedFrom(InputStream arg0, ExtensionRegistryLite arg1) throws IOException
    {
        return (QueryRelatedUserIdsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryRelatedUserIdsRequest parseFrom(ByteBuffer arg0, ExtensionRegistryLite arg1) throws InvalidProtocolBufferException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryRelatedUserIdsRequest parseFrom(ByteString arg0) throws InvalidProtocolBufferException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryRelatedUserIdsRequest parseFrom(ByteString arg0, ExtensionRegistryLite arg1) throws InvalidProtocolBufferException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryRelatedUserIdsRequest parseFrom(byte[] arg0) throws InvalidProtocolBufferException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryRelatedUserIdsRequest parseFrom(byte[] arg0, ExtensionRegistryLite arg1) throws InvalidProtocolBufferException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryRelatedUserIdsRequest parseFrom(InputStream arg0) throws IOException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryRelatedUserIdsRequest parseFrom(InputStream arg0, ExtensionRegistryLite arg1) throws IOException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static QueryRelatedUserIdsRequest parseFrom(CodedInputStream arg0) throws IOException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0);
    }

    public static QueryRelatedUserIdsRequest parseFrom(CodedInputStream arg0, ExtensionRegistryLite arg1) throws IOException
    {
        return (QueryRelatedUserIdsRequest) parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryRelatedUserIdsRequest, Builder> implements QueryRelatedUserIdsRequestOrBuilder
    {
        private Builder()
        {
            super(QueryRelatedUserIdsRequest.getDefaultInstanceForBuilder());
        }

        public Builder(int i)
        {
            this();
        }

        public Builder clearBlocked()
        {
            copyOnWrite();
            QueryRelatedUserIdsRequest.resetBlocked((QueryRelatedUserIdsRequest) instance);
            return this;
        }

        public Builder clearGroupIndex()
        {
            copyOnWrite();
            QueryRelatedUserIdsRequest.resetGroupIndex((QueryRelatedUserIdsRequest) instance);
            return this;
        }

        public Builder clearLastUpdatedDate()
        {
            copyOnWrite();
            QueryRelatedUserIdsRequest.resetLastUpdatedDate((QueryRelatedUserIdsRequest) instance);
            return this;
        }

        @Override
        public boolean getBlocked()
        {
            return ((QueryRelatedUserIdsRequest) instance)
                .getBlocked();
        }

        @Override
        public int getGroupIndex()
        {
            return ((QueryRelatedUserIdsRequest) instance)
                .getGroupIndex();
        }

        @Override
        public long getLastUpdatedDate()
        {
            return ((QueryRelatedUserIdsRequest) instance)
                .getLastUpdatedDate();
        }

        @Override
        public boolean hasBlocked()
        {
            return ((QueryRelatedUserIdsRequest) instance)
                .hasBlocked();
        }

        @Override
        public boolean hasGroupIndex()
        {
            return ((QueryRelatedUserIdsRequest) instance)
                .hasGroupIndex();
        }

        @Override
        public boolean hasLastUpdatedDate()
        {
            return ((QueryRelatedUserIdsRequest) instance)
                .hasLastUpdatedDate();
        }

        public Builder setBlocked(boolean value)
        {
            copyOnWrite();
            QueryRelatedUserIdsRequest.applyBlocked((QueryRelatedUserIdsRequest) instance, value);
            return this;
        }

        public Builder setGroupIndex(int value)
        {
            copyOnWrite();
            QueryRelatedUserIdsRequest.applyGroupIndex((QueryRelatedUserIdsRequest) instance, value);
            return this;
        }

        public Builder setLastUpdatedDate(long value)
        {
            copyOnWrite();
            QueryRelatedUserIdsRequest.applyLastUpdatedDate((QueryRelatedUserIdsRequest) instance, value);
            return this;
        }
    }
}
