package audiosettings

/** The audio player settings that DomainModule registers; nothing reads a member of it. */
class AudioPlayerSettings
