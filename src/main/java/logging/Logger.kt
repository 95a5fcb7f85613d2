package logging

import timber.log.Timber

/**
 * The app's static log calls; each one hands on to Timber, which prints only when a tree is planted.
 */
object Logger {
    /** The same logger, for callers that write Logger.instance. */
    @JvmField val instance: Logger = this

    @JvmStatic fun d(message: String, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun log(message: String, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun verbose(message: String, vararg args: Any?) = Timber.v(message, *args)
    @JvmStatic fun i(message: String, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun info(message: String, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun w(message: String, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun w(t: Throwable?, message: String, vararg args: Any?) = Timber.w(t, message, *args)
    @JvmStatic fun e(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun j(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun report(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun error(t: Throwable?, message: String, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun error(t: Throwable?) = Timber.e(t)
    @JvmStatic fun error(message: String, vararg args: Any?) = Timber.e(message, *args)
}
