package app.media

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.logging.Logger

object BitmapLoader {

  /**
   * Milliseconds.
   */
  const val DEFAULT_TIMEOUT: Long = 3000

  /**
   * Load a bitmap async if the url is valid.
   * The action will be canceled after [duration] milliseconds if not completed.
   * The result is passed to the [completionLambda] parameter.
   */
  fun loadBitmapAsync(
    url: String?,
    transformation: Transformation? = CropSquareTransformation(),
    duration: Long = DEFAULT_TIMEOUT,
    completionLambda: (Bitmap?) -> Unit
  ) {
    // Runs on the main dispatcher. Errors are logged, and so is a timeout, since it throws; in
    // those cases completionLambda is never called.
    CoroutineScope(Dispatchers.Main).launch {
      try {
        withTimeout(duration) {
          completionLambda(loadBitmap(url, transformation))
        }
      } catch (e: Exception) {
        Logger.e(e, "While loading fourier big image")
      }
    }
  }

  /**
   * Load a bitmap from a given [url] or return safely null if not available
   */
  private suspend fun loadBitmap(
    url: String?,
    transformationS: Transformation?
  ) = withContext(Dispatchers.Main) {
    // Suspends until Picasso reports success or failure. Failure resumes with null, and a null or
    // blank URL resumes with null straight away.
    suspendCancellableCoroutine<Bitmap?> { cont ->
      if (url != null && url.isNotBlank()) {
        val creator = Picasso.get().load(url)
        if (transformationS != null) {
          creator.transform(transformationS)
        }
        val target = object : Target {
          override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
          override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            cont.resume(bitmap)
          }

          override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            cont.resume(null)
          }
        }
        cont.invokeOnCancellation { Picasso.get().cancelRequest(target) }
        creator.into(target)
      } else {
        cont.resume(null)
      }
    }
  }
}
