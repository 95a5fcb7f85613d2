package core

/**
 * Run once by BaerApp after the ads start. The server settings themselves are fetched by the
 * settings download worker that the landing screen enqueues, so nothing is left for the start.
 */
class SettingsManager {
    operator fun invoke() {
    }
}
