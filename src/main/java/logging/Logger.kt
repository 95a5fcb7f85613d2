/*
 * Routes every logging call to Timber through static companion methods, so Java callers can write
 * Logger.d(...) or Logger.instance.d(...) alike. Several names share a level: log, d and debug log
 * at debug; i and info at info; w and warn at warn; j, e, error and report at error.
 */
package logging

import timber.log.Timber

/** The app's logging calls, handed on to Timber. */
class Logger {
    companion object {
        /** The same calls, for callers that write Logger.instance. */
        @JvmField val instance = this
        @JvmStatic fun log(message: String, vararg args: Any?) = Timber.d(message, *args)
        @JvmStatic fun d(message: String, vararg args: Any?) = Timber.d(message, *args)
        @JvmStatic fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)
        @JvmStatic fun verbose(message: String, vararg args: Any?) = Timber.v(message, *args)
        @JvmStatic fun i(message: String, vararg args: Any?) = Timber.i(message, *args)
        @JvmStatic fun info(message: String, vararg args: Any?) = Timber.i(message, *args)
        @JvmStatic fun w(message: String, vararg args: Any?) = Timber.w(message, *args)
        @JvmStatic fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)
        @JvmStatic fun w(t: Throwable?, message: String, vararg args: Any?) = Timber.w(t, message, *args)
        @JvmStatic fun j(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun e(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun error(message: String) = Timber.e(message)
        @JvmStatic fun error(t: Throwable?) = Timber.e(t)
        @JvmStatic fun error(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun report(t: Throwable?, message: String) = Timber.e(t, message)
    }
}
