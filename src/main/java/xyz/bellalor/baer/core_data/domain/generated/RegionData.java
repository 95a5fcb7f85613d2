package xyz.bellalor.baer.core_data.domain.generated;

import syvanor.ShowProfileDaoImpl;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RegionData extends GeneratedMessageLite<RegionData, RegionData.Builder> implements MessageLiteOrBuilder {
    public static final int ISGEOLOCATIONAUTO_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int STATECODE_FIELD_NUMBER = 2;
    public static final int SUBREGIONID_FIELD_NUMBER = 3;
    public static final int SUBREGIONTITLE_FIELD_NUMBER = 4;
    private static final RegionData DEFAULT_INSTANCE = new RegionData();
    private boolean isGeoLocationAuto_;
    private String stateCode_ = "";
    private String subRegionId_ = "";
    private String subRegionTitle_ = "";

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegionData regionData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(regionData);
    }

    public static RegionData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RegionData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RegionData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RegionData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RegionData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegionData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegionData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RegionData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RegionData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static RegionData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RegionData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RegionData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RegionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RegionData getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors used by the builder to reach the private setters.
    public static void accessSetIsGeoLocationAuto(RegionData data, boolean value) {
        data.setIsGeoLocationAuto(value);
    }

    public static void accessSetStateCode(RegionData data, String value) {
        data.setStateCode(value);
    }

    public static void accessSetSubRegionId(RegionData data, String value) {
        data.setSubRegionId(value);
    }

    public static void accessSetSubRegionTitle(RegionData data, String value) {
        data.setSubRegionTitle(value);
    }

    private RegionData() {
    }

    public boolean getIsGeoLocationAuto() {
        return this.isGeoLocationAuto_;
    }

    private void setIsGeoLocationAuto(boolean value) {
        this.isGeoLocationAuto_ = value;
    }

    private void clearIsGeoLocationAuto() {
        this.isGeoLocationAuto_ = false;
    }

    public String getStateCode() {
        return this.stateCode_;
    }

    public ByteString getStateCodeBytes() {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.stateCode_);
        return copyFromUtf8;
    }

    private void setStateCode(String str) {
        str.getClass();
        this.stateCode_ = str;
    }

    private void setStateCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.stateCode_ = byteString.toStringUtf8();
    }

    private void clearStateCode() {
        this.stateCode_ = getDefaultInstance().getStateCode();
    }

    public String getSubRegionId() {
        return this.subRegionId_;
    }

    public ByteString getSubRegionIdBytes() {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.subRegionId_);
        return copyFromUtf8;
    }

    private void setSubRegionId(String str) {
        str.getClass();
        this.subRegionId_ = str;
    }

    private void setSubRegionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.subRegionId_ = byteString.toStringUtf8();
    }

    private void clearSubRegionId() {
        this.subRegionId_ = getDefaultInstance().getSubRegionId();
    }

    public String getSubRegionTitle() {
        return this.subRegionTitle_;
    }

    public ByteString getSubRegionTitleBytes() {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.subRegionTitle_);
        return copyFromUtf8;
    }

    private void setSubRegionTitle(String str) {
        str.getClass();
        this.subRegionTitle_ = str;
    }

    private void setSubRegionTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.subRegionTitle_ = byteString.toStringUtf8();
    }

    private void clearSubRegionTitle() {
        this.subRegionTitle_ = getDefaultInstance().getSubRegionTitle();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RegionData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"isGeoLocationAuto_", "stateCode_", "subRegionId_", "subRegionTitle_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RegionData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<RegionData, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(RegionData.getDefaultInstanceForBuilder());
        }

        public Builder(ShowProfileDaoImpl regionDataDaoImpl) {
            this();
        }

        public Builder setIsGeoLocationAuto(boolean value) {
            copyOnWrite();
            RegionData.accessSetIsGeoLocationAuto((RegionData) instance, value);
            return this;
        }

        public Builder setStateCode(String value) {
            copyOnWrite();
            RegionData.accessSetStateCode((RegionData) instance, value);
            return this;
        }

        public Builder setSubRegionId(String value) {
            copyOnWrite();
            RegionData.accessSetSubRegionId((RegionData) instance, value);
            return this;
        }

        public Builder setSubRegionTitle(String value) {
            copyOnWrite();
            RegionData.accessSetSubRegionTitle((RegionData) instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RegionData.class, DEFAULT_INSTANCE);
    }
}
