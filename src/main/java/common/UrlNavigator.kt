package common

/** Opens the links a screen shows, through the listener the screen hands in. */
class UrlNavigator(private val listener: Listener) {

    fun openUrl(url: String, caption: String?, subtitle: String?) = listener.openUrl(url, caption, subtitle)

    interface Listener {
        fun openUrl(url: String, caption: String?, subtitle: String?)
    }
}
