package xyz.bellalor.baer.ui.wallpaper

import androidx.navigation.fragment.navArgs
import app.ui3.BaseActivity
import app.work2.WorkScheduler
import args.WallpaperDownloadViewModel
import selsato.AbstractSelsaToFragment
import org.koin.android.ext.android.getKoin

class SelsaToFragment : AbstractSelsaToFragment() {

    override fun getFolderName() = getString(R.string.wallpaper_folder_name)

    override fun getApplicationId() = "example.sample.app"

    val viewModel by navArgs<WallpaperDownloadViewModel>()

    /**
     * Resolved from Koin on first use, then reused; SYNCHRONIZED keeps concurrent first accesses
     * to a single lookup.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    private val service: WorkScheduler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<WorkScheduler>() }

    override fun getTitle(): String {
        return viewModel.title()
    }

    override fun getWorkManager(): WorkScheduler {
        return service
    }

    /**
     * Nothing is shown unless the context is a BaseActivity, and a null context gives an empty
     * title and subtitle.
     */
    override fun onPermissionRequired() {
        (context as? BaseActivity)?.setupToolbar(
            title = context?.resources?.getString(R.string.failed_to_save_wallpaper).orEmpty(),
            subtitle = context?.resources?.getString(R.string.failed_to_save_wallpaper_message).orEmpty(),
            positiveText = R.string.failed_to_save_wallpaper_positive_button,
            negativeText = R.string.back,

            onClick = { positive ->
                if (positive) {
                    // Only a positive click asks for all-files access; a negative click does
                    // nothing here.
                    requestAllFilesAccess()
                }
            }
        )
    }

}
