package xyz.bellalor.baer.core_data.domain.generated;

import syvanor.BuilderMarker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocationData extends GeneratedMessageLite<LocationData, LocationData.LocationDataBuilder>
    implements MessageLiteOrBuilder {
    private static final LocationData DEFAULT_INSTANCE;
    public static final int LASTLATITUDE_FIELD_NUMBER = 3;
    public static final int LASTLONGITUDE_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int PERMISSIONDATA_FIELD_NUMBER = 2;
    public static final int REGIONDATA_FIELD_NUMBER = 1;
    private double lastLatitude_;
    private double lastLongitude_;
    private PermissionData permissionData_;
    private RegionData regionData_;

    public static final class LocationDataBuilder extends GeneratedMessageLite.Builder<LocationData, LocationDataBuilder> implements MessageLiteOrBuilder {
        // Marker-argument constructor used by dynamicMethod; the marker is always null.
        public LocationDataBuilder(BuilderMarker marker) {
            this();
        }

        public LocationDataBuilder() {
            super(LocationData.defaultInstance());
        }

        public PermissionData getPermissionData2() {
            return ((LocationData) this.instance).getPermissionData();
        }

        public LocationDataBuilder setLastLatitude(double value) {
            copyOnWrite();
            LocationData.assignLastLatitude((LocationData) this.instance, value);
            return this;
        }

        public LocationDataBuilder setLastLongitude(double value) {
            copyOnWrite();
            LocationData.assignLastLongitude((LocationData) this.instance, value);
            return this;
        }

        public LocationDataBuilder setPermissionData(PermissionData value) {
            copyOnWrite();
            LocationData.assignPermissionData((LocationData) this.instance, value);
            return this;
        }

        public LocationDataBuilder setRegionData(RegionData value) {
            copyOnWrite();
            LocationData.assignRegionData((LocationData) this.instance, value);
            return this;
        }
    }

    private LocationData() {
    }

    private void clearLastLatitude() {
        this.lastLatitude_ = 0.0d;
    }

    private void clearLastLongitude() {
        this.lastLongitude_ = 0.0d;
    }

    private void clearPermissionData() {
        this.permissionData_ = null;
    }

    private void clearRegionData() {
        this.regionData_ = null;
    }

    public static LocationData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors that let the builder reach the private setters.
    public static void assignLastLatitude(LocationData locationData, double value) {
        locationData.setLastLatitude(value);
    }

    public static void assignLastLongitude(LocationData locationData, double value) {
        locationData.setLastLongitude(value);
    }

    public static void assignPermissionData(LocationData locationData, PermissionData permissionData) {
        locationData.setPermissionData(permissionData);
    }

    public static void assignRegionData(LocationData locationData, RegionData regionData) {
        locationData.setRegionData(regionData);
    }

    private void mergePermissionData(PermissionData value) {
        value.getClass();
        PermissionData current = this.permissionData_;
        if (current == null || current == PermissionData.getDefaultInstance()) {
            this.permissionData_ = value;
        } else {
            this.permissionData_ = (PermissionData) PermissionData.newBuilder(this.permissionData_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeRegionData(RegionData value) {
        value.getClass();
        RegionData current = this.regionData_;
        if (current == null || current == RegionData.getDefaultInstance()) {
            this.regionData_ = value;
        } else {
            this.regionData_ = (RegionData) RegionData.newBuilder(this.regionData_).mergeFrom(value).buildPartial();
        }
    }

    public static LocationDataBuilder newBuilder() {
        return (LocationDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocationDataBuilder newBuilder(LocationData value) {
        return (LocationDataBuilder) DEFAULT_INSTANCE.createBuilder(value);
    }

    public static LocationData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setLastLatitude(double value) {
        this.lastLatitude_ = value;
    }

    private void setLastLongitude(double value) {
        this.lastLongitude_ = value;
    }

    private void setPermissionData(PermissionData value) {
        value.getClass();
        this.permissionData_ = value;
    }

    private void setRegionData(RegionData value) {
        value.getClass();
        this.regionData_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationData();
            case NEW_BUILDER:
                return new LocationDataBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"regionData_", "permissionData_", "lastLatitude_", "lastLongitude_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0000\u0004\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LocationData.class) {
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

    public double getLastLatitude() {
        return this.lastLatitude_;
    }

    public double getLastLongitude() {
        return this.lastLongitude_;
    }

    public PermissionData getPermissionData() {
        PermissionData current = this.permissionData_;
        return current == null ? PermissionData.getDefaultInstance() : current;
    }

    public RegionData getRegionData() {
        RegionData current = this.regionData_;
        return current == null ? RegionData.getDefaultInstance() : current;
    }

    public boolean hasPermissionData() {
        return this.permissionData_ != null;
    }

    public boolean hasRegionData() {
        return this.regionData_ != null;
    }

    public static LocationData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationData parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        LocationData instance = new LocationData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LocationData.class, instance);
    }
}
