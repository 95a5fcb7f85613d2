/*
 * Downloads one media file from a URL given in the work input into app-private storage or the
 * public Downloads folder, and reports progress, cancellation and completion through local
 * broadcasts. doWork reads the input, and downloadMedia streams bytes through a shared buffer into
 * a stream from openInternalStream or openExternalStream. As it goes, updateProgress raises the
 * shared progress field that createStatusIntent packs into each broadcast. A failed first attempt
 * deletes the partial file and retries, and a failed second attempt broadcasts cancel. The
 * completion broadcast runs on a coroutine after awaitReady.
 */
package com.lormeria.bardeen.feature.media.download.workmanager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlin.jvm.Throws

open class DownloadMediaWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val workId: String? by lazy {
        inputData.getString("work_id")
    }
    private val folderPath: String? by lazy {
        inputData.getString("folder_path")
    }
    /**
     * Built the same way as the name downloadMedia writes, so deleteFile removes that exact file.
     * A missing title becomes the text null through Kotlin's nullable string concatenation.
     */
    private val fileName: String by lazy {
        (inputData.getString("file_title") + (inputData.getString("file_extension") ?: ""))
    }

    protected fun getWorkIdOrEmpty() = workId ?: ""

    /**
     * Reused for every read. updateProgress subtracts its size, not the number of bytes actually
     * read.
     */
    private val buffer = ByteArray(1024)
    private var progress = 0
    /**
     * Counts down from an eighth of the content length, and progress takes one step each time it
     * reaches zero.
     */
    private var remainingBytes: Int = 0

    private val localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)

    private fun createStatusIntent(cancel: Boolean, complete: Boolean): Intent {
        Logger.debug("media status worktag worker method  : $workId ")
        // The action is prefixed with the work id, so a receiver registered for one work id hears
        // only that download. Progress is read from the field at the moment the intent is built.
        return Intent().setAction(workId + ".DOWNLOAD_MEDIA_ACTION_PODCAST")
            .putExtra("TAG", workId)
            .putExtra("CANCEL", cancel)
            .putExtra("COMPLETE", complete)
            .putExtra("PROGRESS", progress)
    }

    fun broadcastStatus(cancel: Boolean = false, complete: Boolean = false) {
        Logger.debug("media download status broadcast called")
        localBroadcastManager.sendBroadcast(
            createStatusIntent(cancel, complete)
        )
    }

    /* Suspends before the completion broadcast is sent; subclasses may override it. */
    open suspend fun awaitReady() {}

    @Throws(FileNotFoundException::class)
    private fun openInternalStream(
        context: Context,
        folderName: String?,
        fileName: String
    ): FileOutputStream {
        // With no folder, the file goes straight into the app's private files directory; otherwise
        // the subfolder is created there first.
        return if (folderName == null) {
            context.openFileOutput(fileName, Context.MODE_PRIVATE)
        } else {
            val folder = File(context.filesDir, folderName)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val file = File(folder, fileName)
            FileOutputStream(file)
        }
    }

    @Throws(FileNotFoundException::class)
    private fun openExternalStream(
        context: Context,
        folderName: String?,
        fileName: String
    ): FileOutputStream {

        // The path depends on the API level and is used only when folderName is not null.
        val folder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + folderName + "/"
            )
        } else {
            File(
                Environment.getExternalStorageDirectory().toString() + "/Download/" + folderName + "/"
            )
        }

        // A null folder falls back to app-private storage, which is the same place deleteFile
        // looks in that case.
        return if (folderName == null) {
            context.openFileOutput(fileName, Context.MODE_PRIVATE)
        } else {
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val file = File(folder, fileName)
            val fileOutputstream = FileOutputStream(file)
            return fileOutputstream
        }

    }

    private fun deleteFile(context: Context, folderName: String?, fileName: String) {
        if (folderName == null) {
            File(context.filesDir, fileName).let {
                if (it.exists()) {
                    it.delete()
                }
            }
        } else {
            // Uses the save_external flag to pick the same location the stream openers used, so
            // the partial file is found.
            val folder = when {
                !inputData.getBoolean("save_external", false) -> File(context.filesDir, folderName)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    folderName
                )
                else -> File(Environment.getExternalStorageDirectory().toString() + "/Download/" + folderName)
            }
            File(folder, fileName).let {
                if (it.exists()) {
                    it.delete()
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun downloadMedia(
        context: Context,
        url: String?,
        internalFolder: String?,
        fileTitle: String?,
        fileExtension: String,
        broadcastProgress: Boolean,
        saveExternal: Boolean
    ) {
        Logger.debug("media download item started : ${url} ")
        val urlObj = URL(url)
        val urlConnection = urlObj.openConnection()
        urlConnection.connect()

        //progress related values
        remainingBytes = urlConnection.contentLength / 8
        val progressBufferValue = remainingBytes
        val unliminatedInput = urlObj.openStream()
        val bufferedInputStream = BufferedInputStream(unliminatedInput, 8 * 1024)

        val fileOutputStream = if (saveExternal) {
            openExternalStream(context, internalFolder, "$fileTitle$fileExtension")
        } else {
            openInternalStream(context, internalFolder, "$fileTitle$fileExtension")
        }

        try {
            while (true) {
                val read = bufferedInputStream.read(buffer)
                if (read == -1) {
                    break
                }
                // Stopping leaves the loop early. The finally block still closes both streams, and
                // onStopped removes the file.
                if (isStopped) {
                    break
                }
                fileOutputStream.write(buffer, 0, read)
                if (progressBufferValue > 0) updateProgress(progressBufferValue, broadcastProgress)
            }
            Logger.debug("media status worker complete")
            fileOutputStream.flush()
        } finally {
            fileOutputStream.close()
            bufferedInputStream.close()
        }
    }

    private fun updateProgress(progressBufferValue: Int, broadcast: Boolean) {
        remainingBytes -= buffer.size
        if (remainingBytes <= 0) {
            // Refills the countdown by the full step size, so the next step needs the same number
            // of reads.
            remainingBytes += progressBufferValue
            // Only the first step adds 13. From 0 progress goes to 13, which is odd, and adding 12
            // keeps it odd, giving 25, 37 and so on.
            when (progress % 2) {
                0 -> {
                    progress += 13
                    if (broadcast) {
                        broadcastStatus()
                    }
                }
                1 -> {
                    progress += 12
                    if (broadcast) {
                        broadcastStatus()
                    }
                }
            }
        }
    }

    override fun doWork(): Result {
        try {
            val url = inputData.getString("media_url")
            val fileTitle = inputData.getString("file_title")
            val fileExtension = inputData.getString("file_extension")
            val broadcastProgress = inputData.getBoolean("broadcast_progress", false)
            val saveExternal = inputData.getBoolean("save_external", false)
            downloadMedia(
                applicationContext,
                url,
                folderPath,
                fileTitle,
                fileExtension ?: "",
                broadcastProgress,
                saveExternal
            )
        } catch (exception: Exception) {
            Logger.error(exception, "While downloading media item")
            // Attempt 0 resets progress and retries after removing the partial file, and attempt 1
            // gives up with a cancel broadcast. Any other count falls through to the code below.
            when (runAttemptCount) {
                0 -> {
                    progress = 0
                    deleteFile(applicationContext, folderPath, fileName)
                    return Result.retry()
                }
                1 -> {
                    broadcastStatus(cancel = true)
                    deleteFile(applicationContext, folderPath, fileName)
                    return Result.success()
                }
            }
        }

        // A stop during the download returns without the completion broadcast, because onStopped
        // sends cancel instead.
        if (isStopped) return Result.success()

        // Wait 1000ms before broadcasting completion.
        CoroutineScope(Dispatchers.IO).launch {
            // doWork returns success without waiting for this coroutine, and awaitReady lets a
            // subclass hold the completion broadcast back.
            awaitReady()
            delay(1000)
            broadcastStatus(complete = true)
        }

        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
        // Runs off the calling thread, sending the cancel broadcast first and then removing the
        // file.
        CoroutineScope(Dispatchers.IO).launch {
            broadcastStatus(cancel = true)
            deleteFile(applicationContext, folderPath, fileName)
        }
    }
}
