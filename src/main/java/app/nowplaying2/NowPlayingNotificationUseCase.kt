package app.nowplaying2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import xyz.bellalor.baer.R

/**
 * Tells the listener which show is now on air on the live channel that plays: one notification
 * per channel, replaced when the next show starts.
 */
class NowPlayingNotificationUseCase(private val context: Context) {

    fun showNotification(showName: String?, channelName: String?) {
        if (showName.isNullOrEmpty() || !NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.now_playing_channel_name), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(showName)
            .setContentText(channelName)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(CHANNEL_ID, channelName.hashCode(), notification)
    }

    private companion object {
        const val CHANNEL_ID = "now_playing"
    }
}
