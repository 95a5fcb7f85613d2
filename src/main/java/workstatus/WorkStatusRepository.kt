/*
 * Each call builds a new LiveData that has its receiver registered only while an observer is
 * active. Broadcasts sent while nothing observes are not seen, and the last value stays until the
 * next broadcast.
 */
package workstatus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.download.ProgressState

/**
 * Follows a DownloadMediaWorker through the local broadcasts it sends for its work id
 * ("<workId>.DOWNLOAD_MEDIA_ACTION_PODCAST"): COMPLETE gives IdleProgress (downloaded), CANCEL gives
 * DoneProgress, any other gives PercentProgress with its PROGRESS.
 */
object WorkStatusRepository {

    fun observeWorkStatus(context: Context, workId: String): LiveData<ProgressState> =
        object : LiveData<ProgressState>() {
            // There is one receiver per LiveData, so onActive and onInactive register and
            // unregister the same instance.
            private val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // COMPLETE is checked before CANCEL, so an intent carrying both gives
                    // IdleProgress. An intent with neither and no PROGRESS gives
                    // PercentProgress(0). The value is set directly because LocalBroadcastManager
                    // delivers on the main thread.
                    value = when {
                        intent.getBooleanExtra("COMPLETE", false) -> ProgressState.IdleProgress
                        intent.getBooleanExtra("CANCEL", false) -> ProgressState.DoneProgress
                        else -> ProgressState.PercentProgress(intent.getIntExtra("PROGRESS", 0))
                    }
                }
            }

            override fun onActive() {
                LocalBroadcastManager.getInstance(context)
                    .registerReceiver(receiver, IntentFilter("$workId.DOWNLOAD_MEDIA_ACTION_PODCAST"))
            }

            override fun onInactive() {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
            }
        }
}
