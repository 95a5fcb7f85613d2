package xyz.bellalor.baer.core_data.domain.generated;

import syvanor.ShowProfileDao;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PermissionData extends GeneratedMessageLite<PermissionData, PermissionData.PermissionDataBuilder>
    implements MessageLiteOrBuilder {
    private static final PermissionData DEFAULT_INSTANCE;
    public static final int GEOLOCATIONWASASKED_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean geolocationWasAsked_;

    public static final class PermissionDataBuilder extends GeneratedMessageLite.Builder<PermissionData, PermissionDataBuilder> implements MessageLiteOrBuilder {
        // Marker-argument constructor used by dynamicMethod; the marker is always null.
        public PermissionDataBuilder(ShowProfileDao marker) {
            this();
        }

        public PermissionDataBuilder() {
            super(PermissionData.defaultInstance());
        }

        public PermissionDataBuilder setGeolocationWasAsked(boolean value) {
            copyOnWrite();
            PermissionData.assignGeolocationWasAsked((PermissionData) this.instance, value);
            return this;
        }
    }

    private PermissionData() {
    }

    private void clearGeolocationWasAsked() {
        this.geolocationWasAsked_ = false;
    }

    public static PermissionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PermissionDataBuilder newBuilder() {
        return (PermissionDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PermissionDataBuilder newBuilder(PermissionData value) {
        return (PermissionDataBuilder) DEFAULT_INSTANCE.createBuilder(value);
    }

    public static PermissionData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PermissionData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setGeolocationWasAsked(boolean value) {
        this.geolocationWasAsked_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PermissionData();
            case NEW_BUILDER:
                return new PermissionDataBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"geolocationWasAsked_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PermissionData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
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

    public boolean getGeolocationWasAsked() {
        return this.geolocationWasAsked_;
    }

    public static PermissionData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PermissionData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PermissionData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PermissionData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PermissionData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PermissionData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PermissionData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PermissionData parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PermissionData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PermissionData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    // Static accessor that lets the builder reach the private setter.
    public static void assignGeolocationWasAsked(PermissionData permissionData, boolean value) {
        permissionData.setGeolocationWasAsked(value);
    }

    public static PermissionData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        PermissionData instance = new PermissionData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PermissionData.class, instance);
    }
}
