/*
 * Builds an association detail screen by feeding its base class the parcel from navigation
 * arguments, Koin-injected collaborators and a locally held list of associations. Collaborators
 * are resolved lazily, and itemActionListener is built from navigationHandler, which is itself
 * built with this fragment as its parameter. enqueueWork reads the parcel and turns its id into
 * worker input. When the tracker allows a run, it enqueues a unique one-time download and waits on
 * that request's work info, logging any exception instead of rethrowing it. bindAssociations and
 * getAssociations share the associations field.
 */
package xyz.bellalor.baer.ui.videos

import androidx.navigation.fragment.navArgs
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import playback.PlaybackHelper
import app.nav.args.AssociationDetailFragmentArgs
import app.navigation2.AssociationDetailsNavigationHandler
import videos.ItemActionListener
import app.ui.associations.VideoHomeComposeAdapter
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import app.work2.WorkScheduler
import associations.detail.AbstractAssociationDetailFragment
import associations.detail.AssociationDetailViewModel
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel

@Suppress("TooManyFunctions")
class AssociationDetailFragment :
    AbstractAssociationDetailFragment(),
    ArticleNavigationHost {

    /**
     * navArgs needs the fragment to be opened through navigation with these arguments; they are
     * read on first access in getAssociationDetails.
     */
    private val args: AssociationDetailFragmentArgs by navArgs()

    private val workScheduler by inject<WorkScheduler>()

    private val associationDetailViewModel by viewModel<AssociationDetailViewModel>()
    private val associationSectionRenderer by inject<VideoHomeComposeAdapter>()
    /**
     * Resolved on first use, with this fragment passed as the Koin parameter.
     */
    private val navigationHandler by inject<AssociationDetailsNavigationHandler> {
        parametersOf(this@AssociationDetailFragment)
    }
    /**
     * First access also resolves navigationHandler, because it is the parameter for this listener.
     */
    private val itemActionListener by inject<ItemActionListener> {
        parametersOf(navigationHandler)
    }

    /**
     * Holds the last list passed to bindAssociations; it starts empty and getAssociations returns
     * it as stored.
     */
    private var associations = emptyList<Any>()

    // Resolved on each read; empty while no context is attached.
    private val screenName: String
        @JvmName("resolveScreenName") get() = context?.getString(2132082777) ?: ""

    private val injectedPlaybackHelper by inject<PlaybackHelper>()

    /**
     * Resolved on each read the same way as screenName.
     */
    private val toolbarTitle: String get() = context?.getString(2132082777) ?: ""

    override fun getDetailViewModel(): AssociationDetailViewModel {
        return associationDetailViewModel
    }

    override fun getParentNavigation(): NavigationHost? {
        return parentFragment as? NavigationHost
    }

    override fun getAssociationDetails(): AssociationDetailsParcel? {
        return args.associationDetailsParcel
    }

    override fun getAssociations(): List<Any> {
        return associations
    }

    override fun bindAssociations(associations: List<Any>?) {
        // A null argument is stored as an empty list, so getAssociations never returns null.
        this.associations = associations ?: emptyList()
    }

    override fun getWorkManager(): WorkScheduler {
        return workScheduler
    }

    fun getScreenName(): String {
        return screenName
    }

    override fun getPlaybackHelper(): PlaybackHelper {
        return injectedPlaybackHelper
    }

    override fun getSourceUrl(): String = ""

    /**
     * Returns null straight away, without suspending.
     */
    suspend fun loadExtraContent(): Any? {
        return null
    }

    override suspend fun enqueueWork() {
        // Without a parcel nothing is scheduled, and the method returns without logging.
        val details = getAssociationDetails() ?: return
        // The when has a single branch for AssociationDetails; a null id becomes the empty string,
        // so input data is still created.
        val id = when (details) {
            is AssociationDetailsParcel.AssociationDetails -> details.id ?: ""
        }

        val data = AssociationDetailsDownloadWorker.createInputData(id)
        val wm = getWorkManager()

        with(wm) {
            val constraints = connectedConstraints
            // The same name serves as the tracker key and as the WorkManager unique work name,
            // which ties throttling and queueing to one identity.
            val uName = tracker.uniqueWorkName(AssociationDetailsDownloadWorker::class.java, data)

            // The worker is enqueued only when the tracker has no run of this unique name in the
            // last 300000 ms (5 minutes).
            if (tracker.shouldRun(uName, 300000L)) {
                try {
                    val workRequest = OneTimeWorkRequest
                        .Builder(AssociationDetailsDownloadWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .build()

                    with(workManager) {
                        // APPEND_OR_REPLACE queues this request after unfinished work under this
                        // name, so the wait on its id ends.
                        enqueueUniqueWork(
                            uName,
                            ExistingWorkPolicy.APPEND_OR_REPLACE,
                            workRequest
                        )
                        // The LiveData is looked up by this request's own id, so the wait follows
                        // this request even when it is appended behind earlier work.
                        val workInfo = getWorkInfoByIdLiveData(workRequest.id)
                        enqueueAndWait(workInfo)
                    }
                } catch (e: Exception) {
                    // Any exception from building, enqueuing or waiting is logged with the
                    // worker's class name and swallowed, so enqueueWork still returns normally.
                    Logger.e(e, "Error running worker %s", AssociationDetailsDownloadWorker::class.java.simpleName)
                }
            }
        }
    }

    override fun getSectionRenderer(): VideoHomeComposeAdapter {
        return associationSectionRenderer
    }

    override fun getColorScheme(): ItemActionListener {
        return itemActionListener
    }
}
