package xyz.bellalor.baer.core_data.domain.generated;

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

public final class UserData extends GeneratedMessageLite<UserData, UserData.Builder> implements MessageLiteOrBuilder {
    public static final int APPVERSION_FIELD_NUMBER = 1;
    public static final int AUDIO_FIELD_NUMBER = 3;
    public static final int COMPETITIONS_FIELD_NUMBER = 5;
    public static final int DEBUGMODECONFIG_FIELD_NUMBER = 7;
    public static final int FIREBASEINFO_FIELD_NUMBER = 9;
    public static final int ISCLOSEDMATCHALERTSSETTINGSUPDATED_FIELD_NUMBER = 10;
    public static final int ISHIDESCORES_FIELD_NUMBER = 6;
    public static final int ISTEAMSUBSCRIPTIONSONBOARDED_FIELD_NUMBER = 8;
    public static final int RUNCOUNT_FIELD_NUMBER = 2;
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 4;
    private static final UserData DEFAULT_INSTANCE;
    private static volatile Parser<UserData> PARSER;
    private String appVersion_ = "";
    private Audio audio_;
    private Competitions competitions_;
    private DebugModeConfig debugModeConfig_;
    private FirebaseInfo firebaseInfo_;
    private boolean isClosedMatchAlertsSettingsUpdated_;
    private boolean isHideScores_;
    private boolean isTeamSubscriptionsOnboarded_;
    private int runCount_;
    private Subscriptions subscriptions_;

    private UserData() {
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void clearAudio() {
        this.audio_ = null;
    }

    private void clearCompetitions() {
        this.competitions_ = null;
    }

    private void clearDebugModeConfig() {
        this.debugModeConfig_ = null;
    }

    private void clearFirebaseInfo() {
        this.firebaseInfo_ = null;
    }

    private void clearIsClosedMatchAlertsSettingsUpdated() {
        this.isClosedMatchAlertsSettingsUpdated_ = false;
    }

    private void clearIsHideScores() {
        this.isHideScores_ = false;
    }

    private void clearIsTeamSubscriptionsOnboarded() {
        this.isTeamSubscriptionsOnboarded_ = false;
    }

    private void clearRunCount() {
        this.runCount_ = 0;
    }

    private void clearSubscriptions() {
        this.subscriptions_ = null;
    }

    public static UserData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAudio(Audio audio) {
        audio.getClass();
        Audio audio2 = this.audio_;
        if (audio2 == null || audio2 == Audio.getDefaultInstance()) {
            this.audio_ = audio;
        } else {
            this.audio_ = (Audio) ((Audio.Builder) Audio.newBuilder(this.audio_).mergeFrom(audio)).buildPartial();
        }
    }

    private void mergeCompetitions(Competitions competitions) {
        competitions.getClass();
        Competitions competitions2 = this.competitions_;
        if (competitions2 == null || competitions2 == Competitions.getDefaultInstance()) {
            this.competitions_ = competitions;
        } else {
            this.competitions_ = (Competitions) ((Competitions.Builder) Competitions.newBuilder(this.competitions_).mergeFrom(competitions)).buildPartial();
        }
    }

    private void mergeDebugModeConfig(DebugModeConfig debugModeConfig) {
        debugModeConfig.getClass();
        DebugModeConfig debugModeConfig2 = this.debugModeConfig_;
        if (debugModeConfig2 == null || debugModeConfig2 == DebugModeConfig.getDefaultInstance()) {
            this.debugModeConfig_ = debugModeConfig;
        } else {
            this.debugModeConfig_ = (DebugModeConfig) ((DebugModeConfig.Builder) DebugModeConfig.newBuilder(this.debugModeConfig_).mergeFrom(debugModeConfig)).buildPartial();
        }
    }

    private void mergeFirebaseInfo(FirebaseInfo firebaseInfo) {
        firebaseInfo.getClass();
        FirebaseInfo firebaseInfo2 = this.firebaseInfo_;
        if (firebaseInfo2 == null || firebaseInfo2 == FirebaseInfo.getDefaultInstance()) {
            this.firebaseInfo_ = firebaseInfo;
        } else {
            this.firebaseInfo_ = (FirebaseInfo) ((FirebaseInfo.Builder) FirebaseInfo.newBuilder(this.firebaseInfo_).mergeFrom(firebaseInfo)).buildPartial();
        }
    }

    private void mergeSubscriptions(Subscriptions subscriptions) {
        subscriptions.getClass();
        Subscriptions subscriptions2 = this.subscriptions_;
        if (subscriptions2 == null || subscriptions2 == Subscriptions.getDefaultInstance()) {
            this.subscriptions_ = subscriptions;
        } else {
            this.subscriptions_ = (Subscriptions) ((Subscriptions.Builder) Subscriptions.newBuilder(this.subscriptions_).mergeFrom(subscriptions)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserData userData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userData);
    }

    public static UserData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UserData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<UserData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppVersion(String str) {
        str.getClass();
        this.appVersion_ = str;
    }

    private void setAppVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appVersion_ = byteString.toStringUtf8();
    }

    private void setAudio(Audio audio) {
        audio.getClass();
        this.audio_ = audio;
    }

    private void setCompetitions(Competitions competitions) {
        competitions.getClass();
        this.competitions_ = competitions;
    }

    private void setDebugModeConfig(DebugModeConfig debugModeConfig) {
        debugModeConfig.getClass();
        this.debugModeConfig_ = debugModeConfig;
    }

    private void setFirebaseInfo(FirebaseInfo firebaseInfo) {
        firebaseInfo.getClass();
        this.firebaseInfo_ = firebaseInfo;
    }

    private void setIsClosedMatchAlertsSettingsUpdated(boolean z) {
        this.isClosedMatchAlertsSettingsUpdated_ = z;
    }

    private void setIsHideScores(boolean z) {
        this.isHideScores_ = z;
    }

    private void setIsTeamSubscriptionsOnboarded(boolean z) {
        this.isTeamSubscriptionsOnboarded_ = z;
    }

    private void setRunCount(int i) {
        this.runCount_ = i;
    }

    private void setSubscriptions(Subscriptions subscriptions) {
        subscriptions.getClass();
        this.subscriptions_ = subscriptions;
    }

    // Entry point used by the protobuf runtime for instantiation, schema info and parsing.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int i = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\t\u0004\t\u0005\t\u0006\u0007\u0007\t\b\u0007\t\t\n\u0007", new Object[]{"appVersion_", "runCount_", "audio_", "subscriptions_", "competitions_", "isHideScores_", "debugModeConfig_", "isTeamSubscriptionsOnboarded_", "firebaseInfo_", "isClosedMatchAlertsSettingsUpdated_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserData> parser = PARSER;
                if (parser == null) {
                    synchronized (UserData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) i);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    public Audio getAudio() {
        Audio audio = this.audio_;
        return audio == null ? Audio.getDefaultInstance() : audio;
    }

    public Competitions getCompetitions() {
        Competitions competitions = this.competitions_;
        return competitions == null ? Competitions.getDefaultInstance() : competitions;
    }

    public DebugModeConfig getDebugModeConfig() {
        DebugModeConfig debugModeConfig = this.debugModeConfig_;
        return debugModeConfig == null ? DebugModeConfig.getDefaultInstance() : debugModeConfig;
    }

    public FirebaseInfo getFirebaseInfo() {
        FirebaseInfo firebaseInfo = this.firebaseInfo_;
        return firebaseInfo == null ? FirebaseInfo.getDefaultInstance() : firebaseInfo;
    }

    public boolean getIsClosedMatchAlertsSettingsUpdated() {
        return this.isClosedMatchAlertsSettingsUpdated_;
    }

    public boolean getIsHideScores() {
        return this.isHideScores_;
    }

    public boolean getIsTeamSubscriptionsOnboarded() {
        return this.isTeamSubscriptionsOnboarded_;
    }

    public int getRunCount() {
        return this.runCount_;
    }

    public Subscriptions getSubscriptions() {
        Subscriptions subscriptions = this.subscriptions_;
        return subscriptions == null ? Subscriptions.getDefaultInstance() : subscriptions;
    }

    public boolean hasAudio() {
        return this.audio_ != null;
    }

    public boolean hasCompetitions() {
        return this.competitions_ != null;
    }

    public boolean hasDebugModeConfig() {
        return this.debugModeConfig_ != null;
    }

    public boolean hasFirebaseInfo() {
        return this.firebaseInfo_ != null;
    }

    public boolean hasSubscriptions() {
        return this.subscriptions_ != null;
    }

    static {
        UserData userData = new UserData();
        DEFAULT_INSTANCE = userData;
        GeneratedMessageLite.registerDefaultInstance(UserData.class, userData);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserData, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserData.DEFAULT_INSTANCE);
        }

        public Builder setAppVersion(String str) {
            copyOnWrite();
            ((UserData) this.instance).setAppVersion(str);
            return this;
        }

        public Builder setCompetitions(Competitions competitions) {
            copyOnWrite();
            ((UserData) this.instance).setCompetitions(competitions);
            return this;
        }

        public Builder setDebugModeConfig(DebugModeConfig debugModeConfig) {
            copyOnWrite();
            ((UserData) this.instance).setDebugModeConfig(debugModeConfig);
            return this;
        }

        public Builder setFirebaseInfo(FirebaseInfo firebaseInfo) {
            copyOnWrite();
            ((UserData) this.instance).setFirebaseInfo(firebaseInfo);
            return this;
        }

        public Builder setIsClosedMatchAlertsSettingsUpdated(boolean z) {
            copyOnWrite();
            ((UserData) this.instance).setIsClosedMatchAlertsSettingsUpdated(z);
            return this;
        }

        public Builder setIsHideScores(boolean z) {
            copyOnWrite();
            ((UserData) this.instance).setIsHideScores(z);
            return this;
        }

        public Builder setIsTeamSubscriptionsOnboarded(boolean z) {
            copyOnWrite();
            ((UserData) this.instance).setIsTeamSubscriptionsOnboarded(z);
            return this;
        }

        public Builder setRunCount(int i) {
            copyOnWrite();
            ((UserData) this.instance).setRunCount(i);
            return this;
        }

        public Builder setSubscriptions(Subscriptions subscriptions) {
            copyOnWrite();
            ((UserData) this.instance).setSubscriptions(subscriptions);
            return this;
        }
    }
}
