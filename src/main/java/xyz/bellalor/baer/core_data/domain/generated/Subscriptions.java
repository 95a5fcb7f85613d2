package xyz.bellalor.baer.core_data.domain.generated;

import syvanor.SubscriptionsBuilderMarker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Subscriptions extends GeneratedMessageLite<Subscriptions, Subscriptions.Builder> implements MessageLiteOrBuilder {
    private static final Subscriptions DEFAULT_INSTANCE;
    public static final int ISSUBSCRIBEDTOANNOUNCEMENTSPUSH_FIELD_NUMBER = 1;
    public static final int ISSUBSCRIBEDTOCLOSEMATCHALERTS_FIELD_NUMBER = 4;
    public static final int ISSUBSCRIBEDTOLIVESCORESPUSH_FIELD_NUMBER = 2;
    private static volatile Parser<Subscriptions> PARSER = null;
    public static final int TEAMSUBSCRIPTIONS_FIELD_NUMBER = 3;
    private boolean isSubscribedToAnnouncementsPush_;
    private boolean isSubscribedToCloseMatchAlerts_;
    private boolean isSubscribedToLiveScoresPush_;
    private TeamSubscriptions teamSubscriptions_;

    private Subscriptions() {
    }

    public boolean getIsSubscribedToAnnouncementsPush() {
        return this.isSubscribedToAnnouncementsPush_;
    }

    private void setIsSubscribedToAnnouncementsPush(boolean z) {
        this.isSubscribedToAnnouncementsPush_ = z;
    }

    private void clearIsSubscribedToAnnouncementsPush() {
        this.isSubscribedToAnnouncementsPush_ = false;
    }

    public boolean getIsSubscribedToLiveScoresPush() {
        return this.isSubscribedToLiveScoresPush_;
    }

    private void setIsSubscribedToLiveScoresPush(boolean z) {
        this.isSubscribedToLiveScoresPush_ = z;
    }

    private void clearIsSubscribedToLiveScoresPush() {
        this.isSubscribedToLiveScoresPush_ = false;
    }

    public boolean getIsSubscribedToCloseMatchAlerts() {
        return this.isSubscribedToCloseMatchAlerts_;
    }

    private void setIsSubscribedToCloseMatchAlerts(boolean z) {
        this.isSubscribedToCloseMatchAlerts_ = z;
    }

    private void clearIsSubscribedToCloseMatchAlerts() {
        this.isSubscribedToCloseMatchAlerts_ = false;
    }

    public boolean hasTeamSubscriptions() {
        return this.teamSubscriptions_ != null;
    }

    public TeamSubscriptions getTeamSubscriptions() {
        TeamSubscriptions teamSubscriptions = this.teamSubscriptions_;
        return teamSubscriptions == null ? TeamSubscriptions.getDefaultInstance() : teamSubscriptions;
    }

    private void setTeamSubscriptions(TeamSubscriptions teamSubscriptions) {
        teamSubscriptions.getClass();
        this.teamSubscriptions_ = teamSubscriptions;
    }

    private void clearTeamSubscriptions() {
        this.teamSubscriptions_ = null;
    }

    private void mergeTeamSubscriptions(TeamSubscriptions teamSubscriptions) {
        teamSubscriptions.getClass();
        TeamSubscriptions teamSubscriptions2 = this.teamSubscriptions_;
        if (teamSubscriptions2 != null && teamSubscriptions2 != TeamSubscriptions.getDefaultInstance()) {
            this.teamSubscriptions_ = TeamSubscriptions.newBuilder(this.teamSubscriptions_).mergeFrom(teamSubscriptions).buildPartial();
        } else {
            this.teamSubscriptions_ = teamSubscriptions;
        }
    }

    public static Subscriptions parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Subscriptions parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Subscriptions parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Subscriptions parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Subscriptions parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Subscriptions parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Subscriptions parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Subscriptions parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Subscriptions parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Subscriptions parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Subscriptions parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Subscriptions parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Subscriptions) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Subscriptions subscriptions) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(subscriptions);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Subscriptions, Builder> implements MessageLiteOrBuilder {
        // Marker-typed overload used by dynamicMethod
        public Builder(SubscriptionsBuilderMarker marker) {
            this();
        }

        public Builder() {
            super(Subscriptions.defaultInstance());
        }

        public Builder setIsSubscribedToAnnouncementsPush(boolean z) {
            copyOnWrite();
            Subscriptions.setAnnouncementsPush((Subscriptions) instance, z);
            return this;
        }

        public Builder setIsSubscribedToCloseMatchAlerts(boolean z) {
            copyOnWrite();
            Subscriptions.setCloseMatchAlerts((Subscriptions) instance, z);
            return this;
        }

        public Builder setTeamSubscriptions(TeamSubscriptions teamSubscriptions) {
            copyOnWrite();
            Subscriptions.assignTeamSubscriptions((Subscriptions) instance, teamSubscriptions);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Subscriptions();
            case NEW_BUILDER:
                return new Builder((SubscriptionsBuilderMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\t\u0004\u0007", new Object[]{"isSubscribedToAnnouncementsPush_", "isSubscribedToLiveScoresPush_", "teamSubscriptions_", "isSubscribedToCloseMatchAlerts_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Subscriptions> parser = PARSER;
                if (parser == null) {
                    synchronized (Subscriptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static Subscriptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Subscriptions> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Subscriptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAnnouncementsPush(Subscriptions subscriptions, boolean z) {
        subscriptions.setIsSubscribedToAnnouncementsPush(z);
    }

    public static void setCloseMatchAlerts(Subscriptions subscriptions, boolean z) {
        subscriptions.setIsSubscribedToCloseMatchAlerts(z);
    }

    public static void assignTeamSubscriptions(Subscriptions subscriptions, TeamSubscriptions teamSubscriptions) {
        subscriptions.setTeamSubscriptions(teamSubscriptions);
    }

    static {
        Subscriptions subscriptions = new Subscriptions();
        DEFAULT_INSTANCE = subscriptions;
        GeneratedMessageLite.registerDefaultInstance(Subscriptions.class, subscriptions);
    }
}
