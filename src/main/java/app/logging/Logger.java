package app.logging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {
    /**
     * Public and mutable; a change applies to the very next isEnabled check.
     */
    public LogLevel level;

    public abstract void log(LogLevel p0, String p1);

    public final void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logIfEnabled(LogLevel.DEBUG, msg);
    }

    public final void error(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logIfEnabled(LogLevel.ERROR, msg);
    }

    public final void info(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logIfEnabled(LogLevel.INFO, msg);
    }

    public final boolean isEnabled(LogLevel lvl) {
        Intrinsics.checkNotNullParameter(lvl, "lvl");
        // Enum comparison uses declaration order, so a message passes when lvl is declared at or
        // after the configured level.
        return level.compareTo(lvl) <= 0;
    }

    public final void logIfEnabled(LogLevel lvl, String msg) {
        Intrinsics.checkNotNullParameter(lvl, "lvl");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (isEnabled(lvl)) {
            log(lvl, msg);
        }
    }

    /**
     * The supplier runs only when lvl is enabled, so disabled messages are never built. Its result
     * is cast to String.
     */
    public final void logLazy(LogLevel lvl, Function0 msg) {
        Intrinsics.checkNotNullParameter(lvl, "lvl");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (isEnabled(lvl)) {
            log(lvl, (String) msg.invoke());
        }
    }

    public final void warn(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logIfEnabled(LogLevel.WARNING, msg);
    }

    public Logger(LogLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.level = level;
    }
}
