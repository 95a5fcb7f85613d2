package core

import timber.log.Timber

/**
 * Run once by BaerApp right after Koin starts: in a debug build (BEAN_IS_DEBUG_BUILD) the app's
 * log calls, which go through Timber, get a tree that writes them to logcat.
 */
class Initializer(private val isDebugBuild: Boolean) {
    operator fun invoke() {
        if (isDebugBuild) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
