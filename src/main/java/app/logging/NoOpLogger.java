/*
 * A Logger whose log only null-checks its arguments and then drops the message, so nothing is
 * written even for levels that pass the threshold.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogger extends Logger {
    public NoOpLogger() {
        super(LogLevel.NONE);
    }

    @Override
    public void log(LogLevel level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
