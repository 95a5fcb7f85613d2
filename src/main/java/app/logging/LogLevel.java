package app.logging;

/**
 * Levels of {@link Logger}, in the order that isEnabled compares them: a message passes when its
 * level is declared at or after the configured one, so NONE lets nothing through.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
