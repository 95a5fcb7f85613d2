/*
 * Download worker that keeps its constructor context in a public property and otherwise behaves
 * exactly like DownloadMediaWorker.
 */
package com.lormeria.bardeen.feature.media.download.workmanager

import android.content.Context
import androidx.work.WorkerParameters

class SelsaToWorker(context: Context, workerParams: WorkerParameters) :
    DownloadMediaWorker(context, workerParams) {

    val context = context

    override suspend fun awaitReady() {
        super.awaitReady()
    }


}
