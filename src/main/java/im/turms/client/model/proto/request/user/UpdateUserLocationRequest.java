package im.turms.client.model.proto.request.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

@SuppressWarnings({"GrazieInspection", "deprecation"})
public final class UpdateUserLocationRequest extends
        GeneratedMessageLite<UpdateUserLocationRequest, UpdateUserLocationRequest.Builder> implements
        UpdateUserLocationRequestOrBuilder {

    public static final int LATITUDE_FIELD_NUMBER = 1;


    public static final int LONGITUDE_FIELD_NUMBER = 2;


    public static final int DETAILS_FIELD_NUMBER = 3;


    private static final UpdateUserLocationRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateUserLocationRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new UpdateUserLocationRequest();
        GeneratedMessageLite.registerDefaultInstance(UpdateUserLocationRequest.class, DEFAULT_INSTANCE);
    }
    private float latitude_;
    private float longitude_;
    private MapFieldLite<String, String> details_ = MapFieldLite.emptyMapField();

    private UpdateUserLocationRequest() {
    }

    public static UpdateUserLocationRequest getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UpdateUserLocationRequest> parser() {
        return (com.google.protobuf.Parser<UpdateUserLocationRequest>) DEFAULT_INSTANCE.getParserForType();
    }

    public static void setLatitudeOf(UpdateUserLocationRequest request, float value) {
        request.setLatitude(value);
    }

    public static void setLongitudeOf(UpdateUserLocationRequest request, float value) {
        request.setLongitude(value);
    }

    public static Map getMutableDetailsOf(UpdateUserLocationRequest request) {
        return request.getMutableDetailsMap();
    }

    public static void clearLatitudeOf(UpdateUserLocationRequest request) {
        request.clearLatitude();
    }

    public static void clearLongitudeOf(UpdateUserLocationRequest request) {
        request.clearLongitude();
    }

    public static UpdateUserLocationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateUserLocationRequest.Builder newBuilder() {
        return (UpdateUserLocationRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateUserLocationRequest parseDelimitedFrom(InputStream is) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, is);
    }

    public static UpdateUserLocationRequest parseDelimitedFrom(InputStream is,
                                                               com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, is, extensionRegistry);
    }

    public static UpdateUserLocationRequest parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateUserLocationRequest.Builder newBuilder(UpdateUserLocationRequest request) {
        return (UpdateUserLocationRequest.Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static UpdateUserLocationRequest parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateUserLocationRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UpdateUserLocationRequest parseFrom(com.google.protobuf.ByteString data,
                                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateUserLocationRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UpdateUserLocationRequest parseFrom(byte[] data,
                                                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateUserLocationRequest parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpdateUserLocationRequest parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateUserLocationRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpdateUserLocationRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearLatitude() {

        latitude_ = 0F;
    }

    private void clearLongitude() {

        longitude_ = 0F;
    }

    private void setLatitude(float value) {

        latitude_ = value;
    }

    private void setLongitude(float value) {

        longitude_ = value;
    }

    @Override
    public float getLatitude() {
        return latitude_;
    }

    @Override
    public float getLongitude() {
        return longitude_;
    }

    private MapFieldLite<String, String>
    internalGetDetails() {
        return details_;
    }

    @Override
    public int getDetailsCount() {
        return internalGetDetails().size();
    }

    @Override
    public boolean containsDetails(
            String key) {
        //noinspection ConstantConditions
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetDetails().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getDetails() {
        return getDetailsMap();
    }

    @Override
    public Map<String, String> getDetailsMap() {
        return Collections.unmodifiableMap(
                internalGetDetails());
    }

    @Override
    public String getDetailsOrDefault(
            String key,
            String defaultValue) {
        //noinspection ConstantConditions
        if (key == null) {
            throw new NullPointerException();
        }
        MapFieldLite<String, String> map = internalGetDetails();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getDetailsOrThrow(
            String key) {
        //noinspection ConstantConditions
        if (key == null) {
            throw new NullPointerException();
        }
        MapFieldLite<String, String> map = internalGetDetails();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String> getMutableDetailsMap() {
        return internalGetMutableDetails();
    }

    private MapFieldLite<String, String>
    internalGetMutableDetails() {
        if (!details_.isMutable()) {
            details_ = details_.mutableCopy();
        }
        return details_;
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateUserLocationRequest();
            }
            case NEW_BUILDER: {
                return new UpdateUserLocationRequest.Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "latitude_",
                        "longitude_",
                        "details_",
                        UpdateUserLocationRequest.DetailsDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000"
                                + "\u0001\u0001\u0002\u0001\u00032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UpdateUserLocationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateUserLocationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<UpdateUserLocationRequest, UpdateUserLocationRequest.Builder> implements
            UpdateUserLocationRequestOrBuilder {

        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(getDefaultInstanceForBuilder());
        }

        @Override
        public float getLatitude() {
            return instance.getLatitude();
        }

        public UpdateUserLocationRequest.Builder setLatitude(float value) {
            copyOnWrite();
            UpdateUserLocationRequest.setLatitudeOf(instance, value);
            return this;
        }

        public UpdateUserLocationRequest.Builder clearLatitude() {
            copyOnWrite();
            UpdateUserLocationRequest.clearLatitudeOf(instance);
            return this;
        }

        @Override
        public float getLongitude() {
            return instance.getLongitude();
        }

        public UpdateUserLocationRequest.Builder setLongitude(float value) {
            copyOnWrite();
            UpdateUserLocationRequest.setLongitudeOf(instance, value);
            return this;
        }

        public UpdateUserLocationRequest.Builder clearLongitude() {
            copyOnWrite();
            UpdateUserLocationRequest.clearLongitudeOf(instance);
            return this;
        }

        @Override
        public int getDetailsCount() {
            return instance.getDetailsMap().size();
        }

        @Override
        public boolean containsDetails(
                String key) {
            //noinspection ConstantConditions
            if (key == null) {
                throw new NullPointerException();
            }
            return instance.getDetailsMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getDetails() {
            return getDetailsMap();
        }

        @Override
        public Map<String, String> getDetailsMap() {
            return Collections.unmodifiableMap(
                    instance.getDetailsMap());
        }

        @Override
        public String getDetailsOrDefault(
                String key,
                String defaultValue) {
            //noinspection ConstantConditions
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getDetailsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getDetailsOrThrow(
                String key) {
            //noinspection ConstantConditions
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getDetailsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public UpdateUserLocationRequest.Builder clearDetails() {
            copyOnWrite();
            UpdateUserLocationRequest.getMutableDetailsOf(instance)
                    .clear();

            return this;
        }

        public UpdateUserLocationRequest.Builder removeDetails(
                String key) {
            //noinspection ConstantConditions
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            UpdateUserLocationRequest.getMutableDetailsOf(instance)
                    .remove(key);
            return this;
        }

        public UpdateUserLocationRequest.Builder putDetails(
                String key,
                String value) {
            //noinspection ConstantConditions
            if (key == null) {
                throw new NullPointerException();
            }
            //noinspection ConstantConditions
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            UpdateUserLocationRequest.getMutableDetailsOf(instance).put(key, value);
            return this;
        }

        public UpdateUserLocationRequest.Builder putAllDetails(
                Map<String, String> values) {
            copyOnWrite();
            UpdateUserLocationRequest.getMutableDetailsOf(instance).putAll(values);
            return this;
        }
    }

    public static final class DetailsDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite.<String, String>newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");

        private DetailsDefaultEntryHolder() {
        }
    }
}
