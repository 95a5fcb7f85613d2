package nowplaying

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lormeria.bardeen.feature.domain.nowplaying.NowPlayingDownloadWorker

/** Keeps the now-playing feed current for the player service. */
class NowPlayingUpdaterService(private val context: Context) {

    /** Fetches the now-playing feed afresh, replacing a fetch that is still queued. */
    fun onReset() {
        WorkManager.getInstance(context).enqueueUniqueWork(
            NowPlayingDownloadWorker::class.java.name,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(NowPlayingDownloadWorker::class.java).build(),
        )
    }
}
