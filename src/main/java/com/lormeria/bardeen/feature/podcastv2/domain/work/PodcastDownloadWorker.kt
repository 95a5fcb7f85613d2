/*
 * After the parent worker's readiness wait, records where the episode's audio file lives by
 * writing to the episode DAO. When isInsert is true it inserts a new Episode row, and otherwise it
 * updates the download path of the row with the given id. The path is filesDir/podcasts/<work
 * id>.mp3, and the work id, parsed as a Long, also serves as the episode id.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.work

import android.content.Context
import androidx.work.WorkerParameters
import app.show.data.EpisodeDao
import com.lormeria.bardeen.feature.media.download.workmanager.DownloadMediaWorker
import podcast.show.Episode
import java.io.File

class PodcastDownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
    showEpisodeDao: EpisodeDao,
    isInsert: Boolean? = false
) : DownloadMediaWorker(context, workerParams) {
    val showEpisodeDao = showEpisodeDao
    val isInsert = isInsert
    val context = context

    override suspend fun awaitReady() {

        // The DAO write happens only after the parent's own wait has returned.
        super.awaitReady()

        // A null isInsert is treated like false and takes the update branch.
        if (isInsert == true) {
            // A work id that is not numeric yields episode id 0 here; for "123", the row gets id
            // 123 and path ending podcasts/123.mp3.
            showEpisodeDao.insertEpisode(
                Episode(
                    getWorkIdOrEmpty().toLongOrNull() ?: 0L,
                    -1L,
                    "",
                    File(
                        context.applicationContext?.filesDir,
                        "podcasts/${getWorkIdOrEmpty()}.mp3"
                    ).absolutePath,
                    "",
                    "",
                    "",
                    0L,
                    0L,
                    false
                )
            )
        } else {
            // A work id that is not numeric passes null as the id to the update.
            showEpisodeDao.updateDownloadPath(
                File(context.applicationContext?.filesDir, "podcasts/${getWorkIdOrEmpty()}.mp3").absolutePath,
                getWorkIdOrEmpty().toLongOrNull()
            )
        }
    }
}
