package com.lormeria.fourier.domain.generated;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

import proto.FourierStreamPlayerStateDataAccess;

public final class FourierStreamPlayerStateData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int STREAMPLAYERSTATE_FIELD_NUMBER = 1;
    private static final FourierStreamPlayerStateData DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private StreamPlayerState streamPlayerState_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FourierStreamPlayerStateData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"streamPlayerState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FourierStreamPlayerStateData.class) {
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

    private FourierStreamPlayerStateData() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder(FourierStreamPlayerStateDataAccess access) {
            this();
        }

        public Builder() {
            super(FourierStreamPlayerStateData.getDefaultInstanceForBuilder2());
        }

        public Builder clearStreamPlayerState() {
            copyOnWrite();
            FourierStreamPlayerStateData.clearStreamPlayerState2((FourierStreamPlayerStateData) instance);
            return this;
        }

        public Builder setStreamPlayerState(StreamPlayerState state) {
            copyOnWrite();
            FourierStreamPlayerStateData.setStreamPlayerState2((FourierStreamPlayerStateData) instance, state);
            return this;
        }
    }

    static {
        FourierStreamPlayerStateData fourierStreamPlayerStateData = new FourierStreamPlayerStateData();
        DEFAULT_INSTANCE = fourierStreamPlayerStateData;
        GeneratedMessageLite.registerDefaultInstance(FourierStreamPlayerStateData.class, fourierStreamPlayerStateData);
    }

    public static FourierStreamPlayerStateData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasStreamPlayerState() {
        return this.streamPlayerState_ != null;
    }

    public final StreamPlayerState getStreamPlayerState() {
        StreamPlayerState streamPlayerState = this.streamPlayerState_;
        if (streamPlayerState != null) {
            return streamPlayerState;
        }
        return StreamPlayerState.getDefaultInstance();
    }

    private void clearStreamPlayerState() {
        this.streamPlayerState_ = null;
    }

    private void setStreamPlayerState(StreamPlayerState value) {
        value.getClass();
        this.streamPlayerState_ = value;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setStreamPlayerState2(FourierStreamPlayerStateData data, StreamPlayerState value) {
        data.setStreamPlayerState(value);
    }

    public static void clearStreamPlayerState2(FourierStreamPlayerStateData data) {
        data.clearStreamPlayerState();
    }

    private final void mergeStreamPlayerState(StreamPlayerState streamPlayerState) {
        streamPlayerState.getClass();
        StreamPlayerState streamPlayerState2 = this.streamPlayerState_;
        if (streamPlayerState2 == null || streamPlayerState2 == StreamPlayerState.getDefaultInstance()) {
            this.streamPlayerState_ = streamPlayerState;
            return;
        }
        this.streamPlayerState_ = (StreamPlayerState) ((StreamPlayerState.Builder) StreamPlayerState.newBuilder(streamPlayerState2).mergeFrom(streamPlayerState)).buildPartial();
    }

    public static FourierStreamPlayerStateData getDefaultInstanceForBuilder2() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FourierStreamPlayerStateData fourierStreamPlayerStateData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(fourierStreamPlayerStateData);
    }

    public static FourierStreamPlayerStateData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FourierStreamPlayerStateData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FourierStreamPlayerStateData parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static FourierStreamPlayerStateData parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static FourierStreamPlayerStateData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FourierStreamPlayerStateData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FourierStreamPlayerStateData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FourierStreamPlayerStateData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FourierStreamPlayerStateData parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FourierStreamPlayerStateData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FourierStreamPlayerStateData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FourierStreamPlayerStateData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
