package web

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens a web link of a screen in the device's browser. */
object WebLinkOpener {

    fun open(fragment: Fragment, url: String) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
