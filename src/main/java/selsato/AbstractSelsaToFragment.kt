/*
 * Shows the image whose URL is in `title` full screen, and on tapping a round icon makes sure a
 * JPEG copy exists under Downloads/<folderName>/ before offering it to a "Set as:" chooser. A tap
 * opens the chooser at once if the file is already there; otherwise it checks storage permission
 * and either enqueues a SelsaToWorker download or stores the URL in imageUrl and calls
 * onPermissionRequired. The two permission result handlers read imageUrl back, rebuild the same
 * file name and enqueue the download. A LiveData observer turns ProgressState updates into the
 * isDownloading Compose state, which draws the progress overlay, and opens the chooser on
 * IdleProgress.
 */
package selsato

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Environment.getExternalStorageDirectory
import android.os.Environment.getExternalStoragePublicDirectory
import android.provider.Settings
import android.webkit.URLUtil
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import base.BaseComposeFragment
import com.lormeria.bardeen.feature.media.download.workmanager.SelsaToWorker
import image.NetworkImage
import java.io.File
import app.logging.Logger
import app.work2.WorkScheduler
import wallpaper.R
import app.download.ProgressState
import workstatus.WorkStatusRepository

/**
 * Shows the image at `title` full screen with a button that downloads it to
 * Downloads/<folderName>/<name>.jpg through SelsaToWorker, then offers the file to a
 * "Set as" chooser.
 */
abstract class AbstractSelsaToFragment : BaseComposeFragment() {

    /**
     * Used as the sub-folder of Downloads in file paths; the worker receives an empty string when
     * it is null.
     */
    abstract val folderName: String?
    abstract val applicationId: String
    /**
     * Read as the image URL, not a caption; when it is null the screen renders nothing.
     */
    abstract val title: String?
    abstract val workManager: WorkScheduler

    /**
     * Compose state, so setting it from the work observer recomposes the overlay; it also blocks a
     * second enqueue while true.
     */
    private val isDownloading = mutableStateOf(false)
    /**
     * Written only just before onPermissionRequired and read by onActivityResult and
     * onRequestPermissionsResult, which have no other way to know which image was tapped; empty
     * until then.
     */
    private var imageUrl: String = ""

    //check existence of file
    private fun fileExists(filename: String, folderName: String?): Boolean {
        // The same expressions appear in setImageAsWallpaper, so the existence check and the
        // chooser point at the same file; API 30+ uses the public Downloads directory, older
        // versions build "Download" under the external storage root.
        val file: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/$folderName/$filename.jpg")
        } else {
            File(getExternalStorageDirectory().toString() + "/Download/$folderName/" + "/" + filename + ".jpg")
        }
        return file.exists()
    }

    /**
     * Runtime permission shenanigans
     */
    private fun checkStoragePermissions(): Boolean {
        var isReady = true
        // Only below API 30 are read and write both required; from API 30 on it returns true
        // without checking, so a tap enqueues the download directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val readPermissionState =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            val writePermissionState =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (readPermissionState != PackageManager.PERMISSION_GRANTED || writePermissionState != PackageManager.PERMISSION_GRANTED)
                isReady = false
        }
        return isReady
    }

    /**
     * fileTitle serves as the work_id input, the work tag and the key passed to observeWorkStatus,
     * so the three must stay the same string.
     */
    private fun enqueueDownloadWork(url: String, fileTitle: String) {
        try {
            val workRequestBuilder = OneTimeWorkRequest.Builder(SelsaToWorker::class.java)
                .setConstraints(workManager.connectedConstraints)
            workRequestBuilder.setInputData(
                Data.Builder()
                    .putString("media_url", url)
                    .putString("folder_path", folderName ?: "")
                    .putString("file_title", fileTitle)
                    .putString("file_extension", ".jpg")
                    .putString("work_id", fileTitle)
                    .putBoolean("broadcast_progress", true)
                    .putBoolean("save_external", true)
                    .build()
            )

            // Tagging with fileTitle lets the status lookup below find this request by the same
            // string.
            val oneTimeWorkRequest = workRequestBuilder.addTag(fileTitle).build()

            workManager.workManager.enqueue(oneTimeWorkRequest)
            Logger.d("media status work tag work builder method: $fileTitle")
        } catch (e: Exception) {
            // A failure while building or enqueuing is only logged; the method still goes on to
            // observe status for fileTitle.
            Logger.e(e, "Error running worker %s", SelsaToWorker::class.java.simpleName)
            val workState = WorkInfo.State.ENQUEUED
        }

        // Skipped when the fragment is detached; viewLifecycleOwner removes the observer when the
        // view is destroyed, and it throws if no view exists yet.
        context?.let {
            WorkStatusRepository.observeWorkStatus(
                it.applicationContext,
                fileTitle
            )?.observe(
                viewLifecycleOwner, Observer {
                    // PercentProgress shows the overlay, DoneProgress hides it, IdleProgress hides
                    // it and opens the chooser for url, and PendingProgress leaves the flag as it
                    // was.
                    when (it) {
                        is ProgressState.IdleProgress -> {
                            isDownloading.value = false
                            setImageAsWallpaper(url)
                        }

                        is ProgressState.PercentProgress -> {
                            isDownloading.value = true
                        }

                        is ProgressState.DoneProgress -> {
                            isDownloading.value = false
                        }

                        is ProgressState.PendingProgress -> {}
                    }
                }
            )
        }
    }

    /**
     * Called from the tap handler when checkStoragePermissions returns false, after imageUrl has
     * been set; subclasses decide how to ask.
     */
    abstract fun onPermissionRequired()

    //grant all files access
    fun requestAllFilesAccess() {
        // On API 30+ it opens this app's all-files-access settings page and falls back to the
        // general list if that intent throws; both use request code 2296, which onActivityResult
        // checks. Older versions ask for write permission with code 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val uri = Uri.parse("package:$applicationId")
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                startActivityForResult(intent, 2296)

            } catch (e: java.lang.Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2296)
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 18)
        }
    }

    //set image as wallpaper
    private fun setImageAsWallpaper(url: String) {
        // guessFileName takes the last path segment, and split keeps the text before the first
        // dot, so a URL ending in /sunset.jpg gives "sunset" and one ending in /my.photo.png gives
        // "my", saved as my.jpg.
        val fileName: String = URLUtil.guessFileName(url, null, null)
        val filename = fileName.split(".")[0]
        val file: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/$folderName/$filename.jpg")
        } else {
            File(getExternalStorageDirectory().toString() + "/Download/$folderName/" + "/" + filename + ".jpg")
        }
        // The authority must equal the FileProvider authority declared in the manifest, and
        // getUriForFile throws if the file lies outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(requireContext(), "$applicationId.provider", file)
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("mimeType", "image/*")
        // Lets the app picked in the chooser read the content URI without holding storage
        // permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Set as:"))
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On API 30+ the grant is read from Environment.isExternalStorageManager rather than
        // resultCode; on older versions this request code is not handled here.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    val fileName: String = URLUtil.guessFileName(imageUrl, null, null)
                    val filename = fileName.split(".")[0]
                    //permission granted
                    enqueueDownloadWork(imageUrl, filename)
                } else {
                    //permission denied
                    Toast.makeText(requireActivity(), "Allow permission for storage access!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 18) {
            // An empty result array, as when the request is interrupted, does nothing and shows no
            // toast; only the first entry is checked because only write permission is requested.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val fileName: String = URLUtil.guessFileName(imageUrl, null, null)
                    val filename = fileName.split(".")[0]
                    // permission granted
                    enqueueDownloadWork(imageUrl, filename)
                } else {
                    //permission denied
                    Toast.makeText(requireContext(), "Allow permission for storage access!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @Composable
    override fun OnCreateComposableContent() {
        // Filled once by the LaunchedEffect below, which is keyed on Unit and therefore runs once
        // each time this content enters composition.
        val nativeView = remember { mutableStateOf<android.view.View?>(null) }

        LaunchedEffect(Unit) {
            nativeView.value = awaitView()
        }

        val url = title
        if (url != null) {
            Box {
                NetworkImage(
                    url = url,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentScale = ContentScale.Crop
                )
                Surface(
                    modifier = Modifier
                        .padding(end = 10.dp, bottom = 20.dp)
                        .align(Alignment.BottomEnd),
                    shape = CircleShape,
                    color = Color.Transparent,
                    elevation = 0.dp
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_set_wallpaper),
                        contentDescription = "content description",
                        modifier = Modifier
                            .clickable {
                                // The file name is derived the same way here, in
                                // setImageAsWallpaper and in both result handlers, so all of them
                                // refer to the same file.
                                val fileName: String = URLUtil.guessFileName(url, null, null)
                                val filename = fileName.split(".")[0]

                                val isFileExists = fileExists(filename, folderName)

                                if (!isFileExists) {
                                    // Taps while a download is running are ignored, which keeps a
                                    // second request for the same file from being enqueued.
                                    if (!isDownloading.value)
                                    {
                                        if (checkStoragePermissions()) {
                                            enqueueDownloadWork(url, filename)
                                        } else {
                                            // Saved so the permission result handlers can resume
                                            // the download for this URL.
                                            imageUrl = url
                                            onPermissionRequired()
                                        }
                                    }
                                } else {
                                    setImageAsWallpaper(url)
                                }

                            }
                            .size(50.dp),
                        tint = Color.White
                    )
                }
            }

            // Drawn after the image Box so it covers the whole screen, button included, and it
            // exists only while `title` is non-null.
            if (isDownloading.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.download_overlay))
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(id = R.color.download_progress)
                    )
                }
            }
        }
    }

    companion object
}
