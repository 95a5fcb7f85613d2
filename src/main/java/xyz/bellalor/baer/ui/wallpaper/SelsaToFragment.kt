/*
 * Implements the settings an abstract base fragment asks for: folder name from resources, the
 * package name as application id, a title from navigation arguments and a Koin-provided
 * WorkScheduler. When permission is needed, it hands failure text to the hosting BaseActivity and
 * requests all-files access on a positive answer.
 */
package xyz.bellalor.baer.ui.wallpaper

import androidx.navigation.fragment.navArgs
import app.ui3.BaseActivity
import app.work2.WorkScheduler
import args.WallpaperDownloadViewModel
import selsato.AbstractSelsaToFragment
import org.koin.android.ext.android.getKoin

class SelsaToFragment : AbstractSelsaToFragment() {

    override val folderName: String? get() = getString(R.string.wallpaper_folder_name)

    override val applicationId: String get() = requireContext().packageName

    /**
     * navArgs reads the fragment's arguments on first access, so title fails if the fragment was
     * opened without them.
     */
    val viewModel by navArgs<WallpaperDownloadViewModel>()

    @Suppress("EXPERIMENTAL_API_USAGE")
    private val service: WorkScheduler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<WorkScheduler>() }

    override val title: String?
        get() = viewModel.title()

    override val workManager: WorkScheduler
        get() = service

    /**
     * Does nothing when the context is not a BaseActivity.
     */
    override fun onPermissionRequired() {
        (context as? BaseActivity)?.setupToolbar(
            context?.resources?.getString(R.string.failed_to_save_wallpaper).orEmpty(),
            context?.resources?.getString(R.string.failed_to_save_wallpaper_message).orEmpty(),
            R.string.failed_to_save_wallpaper_positive_button,
            R.string.back
        ) { positive: Boolean ->
            if (positive) {
                requestAllFilesAccess()
            }
        }
    }

}
