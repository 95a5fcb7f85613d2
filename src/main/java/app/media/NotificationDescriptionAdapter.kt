/*
 * Supplies the notification's title, text, tap intent and large icon from the current
 * `AudioNotificationData`. `updateMetadata` replaces the metadata, rebuilds the PendingIntent,
 * and, when the image URL changes, clears the cached bitmap and starts a new load.
 * `overrideMetadata` merges partial values into a new streaming record and sends it through
 * `updateMetadata`. The large icon comes from the cache, or is null while `BitmapLoader` fetches
 * it. A load whose URL no longer matches the current metadata is dropped.
 */
package app.media

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import com.google.android.exoplayer2.Player
import cast.CastCoroutineRunner
import com.google.android.exoplayer2.ui.PlayerNotificationManager

internal class NotificationDescriptionAdapter : PlayerNotificationManager.MediaDescriptionAdapter {
  private var pendingIntent: PendingIntent? = null
  private var metadata: AudioNotificationData? = null
  private var bitmap: Bitmap? = null
  /**
   * Set on the first `updateMetadata`; until then `overrideMetadata` only swaps the metadata
   * field.
   */
  private var context: Context? = null

  override fun createCurrentContentIntent(player: Player): PendingIntent? {
    return pendingIntent
  }

  override fun getCurrentContentText(player: Player): String? {
    return metadata?.let {
      it.subtitle
    }
  }

  /**
   * With no metadata the title is empty, because this method must return a non-null String.
   */
  override fun getCurrentContentTitle(player: Player): String {
    return metadata?.let {
      it.title
    } ?: ""
  }

  override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
    return getOrLoadBitmap(callback)
  }

  /**
   * On a cache miss, every call starts another load and returns null; the image then comes through
   * `callback`.
   */
  private fun getOrLoadBitmap(callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
    val bitmap = this.bitmap
    if (bitmap != null) {
      return bitmap
    }
    return loadBitmapAsync(callback)
  }

  private fun createLaunchIntent(context: Context): Intent? {
    return context.packageManager.getLaunchIntentForPackage(context.packageName)
  }

  fun updateMetadata(context: Context, metadata: AudioNotificationData?) {
    val oldMetadata = this.metadata
    this.metadata = metadata
    this.context = context.applicationContext
    // Falls back to the app's launch intent; if both are null, the notification gets no tap
    // intent.
    val activityIntent = metadata?.intent ?: createLaunchIntent(context)
    val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
    } else {
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
    }
    // The fixed request code plus FLAG_CANCEL_CURRENT replace any earlier matching PendingIntent,
    // so taps use the latest intent.
    this.pendingIntent = activityIntent?.let { intent ->
      PendingIntent.getActivity(
        context,
        123,
        intent,
        pendingFlags
      )
    }

    // Example: a change from URL a to URL b clears the bitmap and preloads it with no callback,
    // filling the cache for the next render; a to a keeps the bitmap.
    if (oldMetadata?.imgUrl != metadata?.imgUrl) {
      this.bitmap = null
      loadBitmapAsync(null)
    }
  }

  fun overrideMetadata(
    newTitle: String?, // Null means no replacement
    newSubtitle: String?, // Null means no replacement
    newImgUrl: String?, // Null means no replacement
    isAudioLive: Boolean?, // Null means no replacement
    newIntent: Intent?, // Null means no replacement
    showId: String?,
    iconRes: Int?, // Null means no replacement
  ) {
    val oldMetadata = this.metadata
    // With no stored metadata, overrides are discarded and the result is null.
    val newMetadata = if (oldMetadata != null) {
      // Replace when there's something
      val replacedTitle = newTitle ?: oldMetadata.title
      val replacedSubtitle = newSubtitle ?: oldMetadata.subtitle
      val replacedImgUrl = newImgUrl ?: oldMetadata.imgUrl
      val replacedIsLive = isAudioLive ?: oldMetadata.isAudioLive
      val replacedIntent = newIntent ?: oldMetadata.intent
      val replacedShowId = showId ?: ""
      val replacedIconRes = iconRes ?: oldMetadata.iconRes

      // Always builds a streaming record that keeps the old duration and fixes the remaining
      // positional fields.
      AudioNotificationDataStreaming(
        replacedIconRes, replacedTitle, replacedSubtitle, replacedImgUrl, replacedIsLive, false,
        replacedShowId, replacedIntent, oldMetadata.duration, "", null, null, null, null
      )
    } else {
      null
    }
    val context = this.context
    if (context != null) {
      updateMetadata(context, newMetadata)
    } else {
      this.metadata = newMetadata
    }
  }

  private fun loadBitmapAsync(callback: PlayerNotificationManager.BitmapCallback?): Bitmap? {
    val metadata = this.metadata
    val imgUrl = metadata?.imgUrl
    // The default square-crop transformation and timeout apply; on a timeout the lambda never
    // runs, and on a failed load it runs with null.
    BitmapLoader.loadBitmapAsync(imgUrl) { bitmap ->
      if (this.metadata?.imgUrl != imgUrl) return@loadBitmapAsync
      this.bitmap = bitmap
      this.bitmap?.also {
        // The callback fires only for a non-null bitmap and is launched through
        // `CastCoroutineRunner`.
        CastCoroutineRunner.launch {
          callback?.onBitmap(it)
        }
      }
    }
    // Always null; the image reaches the manager later, through the cache or the callback.
    return null
  }
}
