package com.lormeria.fourier.domain.generated;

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

import proto.StreamPlayerStateAccess;

public final class StreamPlayerState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LASTPAUSEDATTIMESTAMP_FIELD_NUMBER = 2;
    public static final int STREAMID_FIELD_NUMBER = 1;
    private static final StreamPlayerState DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private long lastPausedAtTimeStamp_;
    private String streamId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StreamPlayerState();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", new Object[]{"streamId_", "lastPausedAtTimeStamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamPlayerState.class) {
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

    private StreamPlayerState() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder(StreamPlayerStateAccess access) {
            this();
        }

        public Builder() {
            super(StreamPlayerState.getDefaultInstanceForBuilder2());
        }

        public Builder setLastPausedAtTimeStamp(long value) {
            copyOnWrite();
            StreamPlayerState.setLastPausedAtTimeStamp2((StreamPlayerState) instance, value);
            return this;
        }

        public Builder setStreamId(String value) {
            copyOnWrite();
            StreamPlayerState.setStreamId2((StreamPlayerState) instance, value);
            return this;
        }
    }

    static {
        StreamPlayerState streamPlayerState = new StreamPlayerState();
        DEFAULT_INSTANCE = streamPlayerState;
        GeneratedMessageLite.registerDefaultInstance(StreamPlayerState.class, streamPlayerState);
    }

    public static StreamPlayerState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getStreamId() {
        return this.streamId_;
    }

    public final ByteString getStreamIdBytes() {
        return ByteString.copyFromUtf8(this.streamId_);
    }

    private void setStreamId(String value) {
        value.getClass();
        this.streamId_ = value;
    }

    private void clearStreamId() {
        this.streamId_ = getDefaultInstance().getStreamId();
    }

    public final long getLastPausedAtTimeStamp() {
        return this.lastPausedAtTimeStamp_;
    }

    private void setLastPausedAtTimeStamp(long value) {
        this.lastPausedAtTimeStamp_ = value;
    }

    private void clearLastPausedAtTimeStamp() {
        this.lastPausedAtTimeStamp_ = 0L;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setStreamId2(StreamPlayerState state, String value) {
        state.setStreamId(value);
    }

    public static void setLastPausedAtTimeStamp2(StreamPlayerState state, long value) {
        state.setLastPausedAtTimeStamp(value);
    }

    private final void setStreamIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.streamId_ = value.toStringUtf8();
    }

    public static StreamPlayerState getDefaultInstanceForBuilder2() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StreamPlayerState streamPlayerState) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(streamPlayerState);
    }

    public static StreamPlayerState parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamPlayerState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StreamPlayerState parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static StreamPlayerState parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static StreamPlayerState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreamPlayerState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StreamPlayerState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreamPlayerState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StreamPlayerState parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamPlayerState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StreamPlayerState parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StreamPlayerState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
