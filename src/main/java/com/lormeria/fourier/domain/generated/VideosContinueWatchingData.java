package com.lormeria.fourier.domain.generated;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class VideosContinueWatchingData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final VideosContinueWatchingData DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VIDEOS_FIELD_NUMBER = 1;
    private Internal.ProtobufList videos_ = GeneratedMessageLite.emptyProtobufList();

    static {
        VideosContinueWatchingData videosContinueWatchingData = new VideosContinueWatchingData();
        DEFAULT_INSTANCE = videosContinueWatchingData;
        GeneratedMessageLite.registerDefaultInstance(VideosContinueWatchingData.class, videosContinueWatchingData);
    }

    private VideosContinueWatchingData() {
    }

    private void addAllVideos(Iterable<? extends Video> iterable) {
        ensureVideosIsMutable();
        AbstractMessageLite.addAll(iterable, this.videos_);
    }

    private void addVideos(Video video) {
        video.getClass();
        ensureVideosIsMutable();
        this.videos_.add(video);
    }

    private void addVideos(int index, Video video) {
        video.getClass();
        ensureVideosIsMutable();
        this.videos_.add(index, video);
    }

    private void clearVideos() {
        this.videos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureVideosIsMutable() {
        Internal.ProtobufList videos = this.videos_;
        if (videos.isModifiable()) {
            return;
        }
        this.videos_ = GeneratedMessageLite.mutableCopy(videos);
    }

    public static VideosContinueWatchingData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VideosContinueWatchingData parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VideosContinueWatchingData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void removeVideos(int index) {
        ensureVideosIsMutable();
        this.videos_.remove(index);
    }

    private void setVideos(int index, Video video) {
        video.getClass();
        ensureVideosIsMutable();
        this.videos_.set(index, video);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideosContinueWatchingData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"videos_", Video.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VideosContinueWatchingData.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Video getVideos(int index) {
        return (Video) this.videos_.get(index);
    }

    public int getVideosCount() {
        return this.videos_.size();
    }

    public List<Video> getVideosList() {
        return this.videos_;
    }

    public proto.VideoOrBuilder getVideosOrBuilder(int index) {
        return (proto.VideoOrBuilder) this.videos_.get(index);
    }

    public List<? extends proto.VideoOrBuilder> getVideosOrBuilderList() {
        return this.videos_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(VideosContinueWatchingData.defaultInstance());
        }

        public Builder(proto.VideosContinueWatchingDataAccess marker) {
            this();
        }

        public Builder addVideos(Video video) {
            copyOnWrite();
            VideosContinueWatchingData.appendVideo((VideosContinueWatchingData) this.instance, video);
            return this;
        }

        public Builder addVideos(int index, Video video) {
            copyOnWrite();
            VideosContinueWatchingData.addVideosAt((VideosContinueWatchingData) this.instance, index, video);
            return this;
        }

        public Builder removeVideos(int index) {
            copyOnWrite();
            VideosContinueWatchingData.removeVideosAt((VideosContinueWatchingData) this.instance, index);
            return this;
        }
    }

    public static Builder newBuilder(VideosContinueWatchingData videosContinueWatchingData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(videosContinueWatchingData);
    }

    public static VideosContinueWatchingData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VideosContinueWatchingData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VideosContinueWatchingData parseFrom(ByteString source) throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source);
    }

    public static VideosContinueWatchingData parseFrom(ByteString source, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, source, extensionRegistry);
    }

    public static VideosContinueWatchingData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VideosContinueWatchingData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static VideosContinueWatchingData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VideosContinueWatchingData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VideosContinueWatchingData parseFrom(CodedInputStream reader) throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, reader);
    }

    public static VideosContinueWatchingData parseFrom(CodedInputStream reader, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VideosContinueWatchingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, reader, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VideosContinueWatchingData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addVideosAt(VideosContinueWatchingData videosContinueWatchingData, int index, Video video) {
        videosContinueWatchingData.addVideos(index, video);
    }

    public static void appendVideo(VideosContinueWatchingData videosContinueWatchingData, Video video) {
        videosContinueWatchingData.addVideos(video);
    }

    public static void removeVideosAt(VideosContinueWatchingData videosContinueWatchingData, int index) {
        videosContinueWatchingData.removeVideos(index);
    }
}
