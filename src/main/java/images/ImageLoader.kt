package images

import android.content.Context
import com.squareup.picasso.Picasso

/**
 * Makes sure the image loader that the player's notification and browse tree use (Picasso) is set
 * up for this app before they load artwork.
 */
class ImageLoader private constructor(private val context: Context) {

    fun initialize() {
        try {
            Picasso.setSingletonInstance(Picasso.Builder(context).build())
        } catch (e: IllegalStateException) {
            // Already set up, by the app or by an earlier call.
        }
    }

    companion object {
        fun getInstance(context: Context) = ImageLoader(context.applicationContext)
    }
}
