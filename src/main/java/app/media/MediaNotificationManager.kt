/*
 * Shows and updates the media playback notification through ExoPlayer's PlayerNotificationManager.
 * `initialize` must run before `startNotification`, because the builder posts into the channel id
 * that `initialize` creates. `startNotification` builds a new manager, loads metadata into the
 * shared `descriptionAdapter`, attaches the player and session token, and picks the seek buttons
 * from the live flag. `updateNotification` merges partial changes into the adapter and then
 * invalidates the manager. Before the first start, `playerManager` is null, so update and stop
 * leave the notification alone. Failures are logged, not thrown.
 */
package app.media

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import cast.CastCoroutineRunner
import com.google.android.exoplayer2.util.NotificationUtil
import kotlinx.coroutines.delay
import logging.Logger
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class MediaNotificationManager {

  companion object NotificationHelper {

    fun initialize(context: Context) {
      // The deletion runs first and keeps its own try/catch, so a failure there cannot stop the
      // channel from being created.
      deletePreviousChannel(context)
      NotificationUtil.createNotificationChannel(
        context.applicationContext,
        getChannelName(context),
        R.string.notification_channel_name,
        R.string.notification_channel_description,
        NotificationManager.IMPORTANCE_LOW,
      )
    }

    private fun deletePreviousChannel(context: Context) {
      try {
        val notificationManager =
          context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.deleteNotificationChannel(
          context.getString(app.media.R.string.v2_nullplayer)
        )
      } catch (e: Exception) {
        Logger.e(e, "While deleting previous notification channel")
      }
    }

    /**
     * The builder uses this same id, which ties posted notifications to the channel made in
     * `initialize`.
     */
    fun getChannelName(context: Context): String {
      return context.getString(R.string.notification_channel_id)
    }

    /**
     * This integer resource is passed to the builder as the notification id.
     */
    fun getConfiguredInteger(context: Context): Int {
      return context.resources.getInteger(R.integer.notification_number)
    }
  }

  /**
   * Null until `startNotification` succeeds; every other use goes through `?.`, so those calls do
   * nothing before then.
   */
  private var playerManager: PlayerNotificationManager? = null
  /**
   * One adapter outlives rebuilt managers, so each new manager reads the same metadata and cached
   * bitmap.
   */
  private val descriptionAdapter = NotificationDescriptionAdapter()
  private val listener = ForegroundNotificationListener()

  private val notificationId = R.id.media_notification
  private var started = false

  /**
   * Start showing a playback notification for your media.
   * Used to show your [player] status, and configure so it can interact with your
   * associated MediaSessionCompat.Token.
   */
  fun startNotification(
    context: Context,
    player: Player,
    mediaSessionToken: MediaSessionCompat.Token,
    metadata: AudioNotificationData?
  ) {
    // Any exception while building or configuring is logged here, so the caller never sees it.
    try {
      val applicationContext = context.applicationContext
      started = true
      playerManager = buildPlayerManager(context = applicationContext)
      // Metadata is stored before the player is attached, so the first render already has the
      // title, intent and image.
      descriptionAdapter.updateMetadata(
        context = applicationContext,
        metadata = metadata
      )

      playerManager?.apply {
        // Attach the player on the main thread
        Handler(Looper.getMainLooper()).post {
          setPlayer(player)
        }

        setMediaSessionToken(mediaSessionToken)

        // Lockscreen display behavior
        setVisibility(Notification.VISIBILITY_PUBLIC)

        // These defaults apply when `metadata` is null; fast-forward and rewind then keep the
        // builder's defaults.
        setUseNextAction(true)
        setUsePreviousAction(true)

        // In Android's notification constants, 1 is the high priority level.
        setPriority(1)

        if (metadata != null) {
          setSmallIcon(metadata.iconRes)
          // Disable seek next/prev buttons if streaming
          if (metadata.isAudioLive) {
            setUseNextAction(false)
            setUsePreviousAction(false)
            setUseFastForwardAction(false)
            setUseRewindAction(false)
          } else {
            setUseNextAction(true)
            setUsePreviousAction(true)
            setUseFastForwardAction(true)
            setUseRewindAction(true)
          }
        }
      }
    } catch (e: Exception) {
      Logger.e(e, "While showing fourier notification...")
    }
  }

  fun stopNotification() {
    // Detaching the player makes PlayerNotificationManager take the notification down; if nothing
    // was started, the call is a no-op.
    CastCoroutineRunner.launch {
      playerManager?.setPlayer(null)
    }
  }

  /**
   * The adapter supplies title, text, content intent and large icon each time the manager renders.
   */
  private fun buildPlayerManager(context: Context): PlayerNotificationManager {
    val builder = PlayerNotificationManager.Builder(
      context,
      getConfiguredInteger(context),
      getChannelName(context)
    )
      .setChannelNameResourceId(R.string.notification_channel_name)
      .setChannelDescriptionResourceId(R.string.notification_channel_description)
      .setMediaDescriptionAdapter(descriptionAdapter)

    builder.setNotificationListener(listener)
    return builder.build()
  }

  /**
   * Posting is passed to the interface's default behaviour, and cancellation is ignored.
   */
  private class ForegroundNotificationListener : PlayerNotificationManager.NotificationListener {
    override fun onNotificationPosted(
      notificationId: Int,
      notification: Notification,
      ongoing: Boolean
    ) {
      super.onNotificationPosted(notificationId, notification, ongoing)
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
      // Nothing to do
    }

  }

  /**
   * The data to be displayed in the notification
   */
  suspend fun updateNotification(
    newTitle: String?, // Null means no replacement
    newSubtitle: String?, // Null means no replacement
    newImgUrl: String?, // Null means no replacement
    isAudioLive: Boolean?, // Null means no replacement
    newIntent: Intent?, // Null means no replacement
    showId: String?,
    iconRes: Int?, // Null means no replacement
  ) {
    try {
      // Null arguments keep the stored values, except `showId`, which the adapter does not keep
      // from the old metadata.
      descriptionAdapter.overrideMetadata(
        newTitle,
        newSubtitle,
        newImgUrl,
        isAudioLive,
        newIntent,
        showId,
        iconRes,
      )

      // Notify to the [descriptionAdapter]
      delay(500)
      // `invalidate` makes the manager render again and call the adapter's getters, which now
      // return the merged values.
      playerManager?.invalidate()
    } catch (e: Exception) {
      Logger.e(e, "While showing fourier notification...")
    }
  }
}
