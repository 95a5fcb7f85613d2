package weburl

import android.os.Bundle

/** The web links a screen opens, handed to its [Listener] (app.navigation2.WebUrlNavigationHandler). */
class WebUrlActions {
    interface Listener {
        fun openUrl(url: String, eventName: String?, bundle: Bundle?)
    }
}
