/*
 * Two logging paths live side by side. The instance methods filter by a mutable LogLevel threshold
 * and pass surviving messages to a subclass's log. The static methods and the nested AppLogTree
 * hand format strings and arguments straight to Timber with no level check. The instance debug,
 * info, warn and error(String) each go through logIfEnabled, which asks isEnabled before calling
 * log. logLazy does the same but builds the message only once the check passes. The two paths
 * share no state.
 */
package app.logging;

import kotlin.jvm.functions.Function0;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {
    /**
     * Read on every isEnabled call; it is public and non-final, so reassigning it changes which
     * later messages pass without building a new logger.
     */
    public LogLevel level;

    /**
     * Subclass hook that receives only messages already past the threshold; NoOpLogger's version
     * discards them.
     */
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
        // Compares by enum declaration order: a message passes when the logger's level is declared
        // at or before lvl, so raising level to a later constant silences every level declared
        // before it.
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
     * The supplier runs only after isEnabled passes, so costly message building is skipped for
     * filtered levels; its result is cast to String, so a supplier returning another type fails
     * with ClassCastException at that point.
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

    /**
     * The app's own log, which the code reaches as Logger.instance, Logger.tree, Logger.LOG,
     * Logger.logTree, Logger.INSTANCE or Logger.Companion, or through the static shortcuts below; it
     * hands each message on to Timber.
     */
    public static final AppLogTree instance = new AppLogTree();
    /**
     * Every alias holds the very same AppLogTree object, so none carries separate state and
     * identity comparisons between them are equal.
     */
    public static final AppLogTree tree = instance;
    public static final AppLogTree LOG = instance;
    public static final AppLogTree logTree = instance;
    public static final AppLogTree INSTANCE = instance;
    public static final AppLogTree Companion = instance;

    /**
     * The static shortcuts from here on call Timber directly and never consult any Logger
     * instance's level, so they log whatever Timber's planted trees accept.
     */
    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void verbose(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    /**
     * j is one more route to Timber.e with a throwable, behaving the same as e and
     * error(Throwable, String, Object...).
     */
    public static void j(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /**
     * Passes the message with no format arguments, unlike the varargs variants.
     */
    public static void report(Throwable t, String message) {
        Timber.e(t, message);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void warning(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    /**
     * Instance forms of the same Timber pass-throughs; being stateless, each call behaves the same
     * whichever alias it is reached through. Its error(String, Object...) is the only Timber
     * pass-through here that logs at error level without a throwable.
     */
    public static final class AppLogTree {
        public void d(String message, Object... args) {
            Timber.d(message, args);
        }

        public void i(String message, Object... args) {
            Timber.i(message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        public void debug(String message, Object... args) {
            Timber.d(message, args);
        }

        public void info(String message, Object... args) {
            Timber.i(message, args);
        }

        public void warn(String message, Object... args) {
            Timber.w(message, args);
        }

        public void error(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        public void error(String message, Object... args) {
            Timber.e(message, args);
        }

        public void verbose(String message, Object... args) {
            Timber.v(message, args);
        }

        public void log(String message, Object... args) {
            Timber.d(message, args);
        }
    }
}
