package com.lormeria.fourier.domain.generated;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

import proto.VideoAccess;
import proto.VideoOrBuilder;

public final class Video extends GeneratedMessageLite implements VideoOrBuilder {
    public static final int CURRENTTIME_FIELD_NUMBER = 2;
    private static final Video DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int VIDEOID_FIELD_NUMBER = 1;
    private long currentTime_;
    private long timestamp_;
    private String videoId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Video();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002", new Object[]{"videoId_", "currentTime_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Video.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private Video() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements VideoOrBuilder {
        public Builder(VideoAccess access) {
            this();
        }

        public Builder() {
            super(Video.getDefaultInstanceForBuilder2());
        }

        public Builder setCurrentTime(long value) {
            copyOnWrite();
            Video.setCurrentTime2((Video) instance, value);
            return this;
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            Video.setTimestamp2((Video) instance, value);
            return this;
        }

        public Builder setVideoId(String value) {
            copyOnWrite();
            Video.setVideoId2((Video) instance, value);
            return this;
        }
    }

    static {
        Video video = new Video();
        DEFAULT_INSTANCE = video;
        GeneratedMessageLite.registerDefaultInstance(Video.class, video);
    }

    public static Video getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getVideoId() {
        return this.videoId_;
    }

    public final ByteString getVideoIdBytes() {
        return ByteString.copyFromUtf8(this.videoId_);
    }

    private void setVideoId(String value) {
        value.getClass();
        this.videoId_ = value;
    }

    private void clearVideoId() {
        this.videoId_ = getDefaultInstance().getVideoId();
    }

    public final long getCurrentTime() {
        return this.currentTime_;
    }

    private void setCurrentTime(long value) {
        this.currentTime_ = value;
    }

    private void clearCurrentTime() {
        this.currentTime_ = 0L;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.timestamp_ = 0L;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setVideoId2(Video video, String value) {
        video.setVideoId(value);
    }

    public static void setCurrentTime2(Video video, long value) {
        video.setCurrentTime(value);
    }

    public static void setTimestamp2(Video video, long value) {
        video.setTimestamp(value);
    }

    private final void setVideoIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.videoId_ = value.toStringUtf8();
    }

    public static Video getDefaultInstanceForBuilder2() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Video video) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(video);
    }

    public static Video parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Video parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Video parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Video parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static Video parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Video parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Video parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Video parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Video parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Video parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Video parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Video parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
