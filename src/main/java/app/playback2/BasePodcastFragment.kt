/*
 * Hosts a podcast screen. It inflates the binding, styles the toolbar and text, attaches a
 * ProgressAdapter to the RecyclerView, and binds view-model LiveData to content visibility, header
 * expandability and the subscribe button labels. Subclasses supply the view model, click helper,
 * work scheduler and several flags. A download is enqueued as a WorkManager one-time request
 * tagged with its file title. A per-title status LiveData, kept in a map, then feeds progress
 * states into the adapter at the episode's playlist position. The adapter and item factory are
 * built lazily in setupViews, which createView calls after binding is assigned.
 */
package app.playback2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import ui.click.ClickHelper
import ui.click.ClickPayloadTitleModel
import app.databinding.FragmentPodcastBinding
import workstatus.WorkStatusRepository
import storage.CacheKeys
import app.download.ProgressState
import app.fragment.BaseFragment
import androidx.core.graphics.Insets
import app.list.ProgressAdapter
import app.logging.Logger
import xyz.bellalor.baer.R as UR
import app.text.applyTextSize
import app.ui2.dpToPx
import app.ui2.dpToPxInt
import app.ui2.ActivityExtKt.getThemePixelSize as getToolbarHeight
import app.ui2.RecyclerViewExtKt.setupFirstItemFullSpan
import app.work2.WorkScheduler
import app.work2.observeWith
import com.lormeria.bardeen.feature.podcastv2.domain.work.PodcastDownloadWorker
import kotlinx.coroutines.launch

/**
 * binding is lateinit and assigned in createView, so any member that touches it before then throws
 * UninitializedPropertyAccessException.
 */
abstract class BasePodcastFragment : BaseFragment() {

    /**
     * Forwarded as the final argument to setupFirstItemFullSpan in setupViews.
     */
    open val isNestedScrollEnabled : Boolean = true

    /**
     * Default subscribe callback handed to PodcastItemFactory; it forwards the feed id, url and
     * flag to saveProgress and returns that call's Boolean result.
     */
    open val subscribeFunction : (Long, String, Boolean) -> Boolean = { feedId, feedUrl, hasCache ->
        getViewModel().saveProgress(feedId, feedUrl, hasCache)
    }

    /**
     * Resolved with resources.getColor in createView and painted on rootContainer.
     */
    open val backgroundColorRes = UR.color.Background

    lateinit var binding: FragmentPodcastBinding

    /**
     * When true, createView sizes the toolbar title from mini_player_title_scaled divided by
     * fontScale, and tints the title and back icon with toolbar_foreground.
     */
    open val useCustomFontScale = false

    // the expandable state is only applied once
    private var expandableApplied = false

    abstract fun getDownloadHandler() : ClickHelper

    /**
     * Built once on first access, so the results of showsArtwork and showsBackButton are read at
     * that moment only; the function references stay bound to this fragment.
     */
    private val hostStateLazy by lazy { PodcastItemFactory(
        getDownloadHandler(),
        subscribeFunction,
        showsArtwork(),
        showsBackButton(),
        ::downloadPodcast,
        ::cancelDownloadPodcast,
        ::checkPodcastAvailableLocally,
        ) }

    /**
     * Created on the first getAdapter call in setupViews, which also forces hostStateLazy.
     */
    private val adapterLazy by lazy {
        ProgressAdapter(getHostStateInstance(), EpisodeDiffCallback())
    }


    /**
     * Example: playlist [header, episode 7, episode 9] with "9" gives 2, because indexOf counts
     * non-episode items too. downloadPodcast passes its fileTitle here, so a match needs that
     * title to be the numeric episode id.
     */
    fun indexOfEpisode(episodeID: String?): Int {
        // position of the episode in the playlist, 0 when it is not listed
        val episodeIdLong = episodeID?.toLongOrNull() ?: return 0
        val episodeItemModel = getViewModel().playlist.value?.filterIsInstance<EpisodeItemModel>()?.find { it.episodeId == episodeIdLong } ?: return 0
        return getViewModel().playlist.value?.indexOf(episodeItemModel) ?: 0

    }
    abstract fun getEpisodeId() : Long?

    fun getAdapter() = adapterLazy
    fun getHostStateInstance(): PodcastItemFactory = hostStateLazy

    open suspend fun getStatusBarHeight(): Int {
        val identifier = requireActivity().resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(identifier)
    }

    /**
     * The toolbar height falls back to 50 dp when getToolbarHeight returns null, but the default
     * applyTopMargin uses only the status bar height.
     */
    open suspend fun applyInsets() {
        val statusBarHeightPx = getStatusBarHeight()
        val toolbarHeightPx = getToolbarHeight(requireActivity()) ?: dpToPxInt(50)
        applyTopMargin(statusBarHeightPx, toolbarHeightPx)
    }

    /**
     * Applies the top margin based on the status bar height.
     * This marks the beginning of the top of the view.
     *
     * @param statusBarHeightPx Status bar height in pixels.
     */
    open fun applyTopMargin(statusBarHeightPx: Int, toolbarHeightPx: Int) {
        (binding.toolbarBack.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // All four margins are replaced, so layout-defined side and bottom margins become 0; a
            // 63 px status bar gives margins (0, 63, 0, 0).
            setMargins(
                0,
                statusBarHeightPx,
                0,
                0,
            )
        }?.also {
            Logger.d("Set params top margin %s", it.topMargin)
            // Reassigning layoutParams makes the view request a new layout, so the changed margin
            // is applied.
            binding.toolbarBack.layoutParams = it
        }
    }


    /**
     * Maps a download's fileTitle to the LiveData watching its work status, so a repeat download
     * of the same title can drop the old observers; entries are removed on DoneProgress.
     */
    private val downloadProgressLiveData = mutableMapOf<String, LiveData<*>>()

    /**
     * Holds the observeForever observer created in onViewCreated; it is null until then.
     */
    private var liveDataObserver: Observer<Boolean>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // An observeForever observer is not tied to any lifecycle, so only this removal stops it
        // from writing to the binding of a destroyed view.
        liveDataObserver?.let {
            getViewModel().getErrorMessage().removeObserver(it)
        }
    }

    /**
     * Only the first call has any effect; later calls just log and return, whatever value they
     * pass. False pins the motion layout to the start→end transition with interaction off, while
     * true leaves it as laid out.
     */
    fun setExpandable(isExpandable: Boolean) {
        Logger.d("Set isExpandable %s", isExpandable)
        if (expandableApplied) return
        // Set before the value check, so a first call with true also blocks a later call with
        // false.
        expandableApplied = true
        if (!isExpandable) {
            binding.motionLayout.setTransition(UR.id.start, UR.id.end)
            binding.motionLayout.setInteractionEnabled(false)
        }
    }

    abstract fun showsArtwork(): Boolean
    abstract fun showsBackButton(): Boolean
    abstract fun shouldCollectProgress(): Boolean

    /**
     * fileTitle serves as the work tag, the work id input and the map key, so
     * cancelDownloadPodcast(fileTitle) targets this request.
     */
    fun downloadPodcast(
        url: String,
        title: String,
        fileTitle: String,
    ) {
        val workManager = getWorkManagerHelper()
        try {
            // The input passes the url, the "podcasts/" folder, the file title and the ".mp3"
            // extension, with progress broadcasting on and external saving off.
            val request = OneTimeWorkRequest.Builder(PodcastDownloadWorker::class.java)
                .setConstraints(workManager.connectedConstraints)
                .setInputData(
                    Data.Builder()
                        .putString("media_url", url)
                        .putString("folder_path", "podcasts/")
                        .putString("file_title", fileTitle)
                        .putString("file_extension", ".mp3")
                        .putString("work_id", fileTitle)
                        .putBoolean("broadcast_progress", true)
                        .putBoolean("save_external", false)
                        .build()
                )
                .addTag(fileTitle)
                .build()
            workManager.workManager.enqueue(request)

            Logger.i("media status work tag work builder method: $fileTitle")
        } catch (e: Exception) {
            // A failed enqueue is logged here, and onDownloadStarted and progress observation
            // still run afterwards.
            Logger.e(e, "Error running worker %s", PodcastDownloadWorker::class.java.simpleName)
            WorkInfo.State.ENQUEUED
        }

        onDownloadStarted(title, url, fileTitle)

        // Null while the fragment has no context, in which case no progress is tracked.
        val fileExtraLiveData = context?.let {
            WorkStatusRepository.observeWorkStatus(
                it.applicationContext,
                fileTitle
            )
        }
        // The owner is the fragment, not its view. A repeated call for the same fileTitle replaces
        // the earlier observer, and the observer is removed once the download is done.
        if (fileExtraLiveData != null) {
            // put returns the LiveData previously stored for this title, and that LiveData's
            // observers owned by this fragment are removed before the new one is attached.
            downloadProgressLiveData.put(fileTitle, fileExtraLiveData)?.removeObservers(this)
        }
        // Every state goes to the adapter at the index indexOfEpisode finds, looked up again on
        // each update so playlist changes are followed; only DoneProgress also detaches and
        // unmaps.
        fileExtraLiveData?.observe(this) {
            when (val progress = it) {
                is ProgressState.IdleProgress -> {
                    getAdapter().updateProgress(indexOfEpisode(fileTitle), progress)
                }
                is ProgressState.DoneProgress -> {
                    getAdapter().updateProgress(indexOfEpisode(fileTitle), progress)
                    fileExtraLiveData?.removeObservers(this)
                    downloadProgressLiveData.remove(fileTitle)
                }
                is ProgressState.PercentProgress -> {
                    getAdapter().updateProgress(indexOfEpisode(fileTitle), progress)
                }
                is ProgressState.PendingProgress -> {
                    getAdapter().updateProgress(indexOfEpisode(fileTitle), progress)
                }
            }
        }
    }

    /**
     * Delegates to the scheduler's cancelByTag with the tag set by downloadPodcast.
     */
    private fun cancelDownloadPodcast(workTag: String) {
        getWorkManagerHelper().cancelByTag(workTag)
    }

    private fun checkPodcastAvailableLocally(
        folder: String?,
        title: String,
    ): Boolean {
        // A null folder is passed as an empty string.
        return CacheKeys.fileExists(context?.applicationContext, folder.orEmpty(), title)
    }


    open fun setupViews() {
        val navParams = getBottomNavParams()
        // Example: 24 dp at 63 px, plus a 126 px nav inset, plus a 168 px mini player gives 357 px
        // of bottom padding; a null inset counts as 0.
        val bottomPadding = dpToPxInt(24) + (navParams?.bottom ?: 0) +
            resources.getDimensionPixelSize(
                UR.dimen.mini_player_height
            )
        with(binding.recyclerView) {
            adapter = this@BasePodcastFragment.getAdapter()
            setupFirstItemFullSpan(this, dpToPxInt(400), true, null, isNestedScrollEnabled)
            // Without an item animator, updateProgress changes show without change animations.
            itemAnimator = null
            setPadding(0, dpToPxInt(0), 0, bottomPadding)
        }
        // Passes the subclass's episode id, which may be null, with the click helper's span count.
        getViewModel().playEpisode(getEpisodeId(), getDownloadHandler().spanCount)

        // The three named sections and the empty string turn expandability off. Because
        // setExpandable acts only once, the first emission decides.
        getViewModel().playerConnection.observeWith(viewLifecycleOwner) { section: String ->
            when (section) {
                "Latest Podcasts", "My Episodes", "Up Next" -> setExpandable(false)
            }
            if (section == "") {
                setExpandable(false)
            }
        }

        // A non-empty duration shows contentView; null or empty shows emptyView instead.
        getViewModel().getDurationLive().observeWith(viewLifecycleOwner) { value: String? ->
            if (!value.isNullOrEmpty()) {
                binding.contentView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            } else {
                binding.contentView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }

        with(binding) {
            toolbarBack.setOnClickListener { onBackClicked() }
            val motionLayout = motionLayout
            // 22f is shared by the toolbar title and the collapsed hero title; the other texts use
            // 15f or 30f.
            val fadedTextSize = 22f
            showProfileToolbarTitle.applyTextSize(fadedTextSize)
            txtPodcastHeroShowTime.applyTextSize(15f)
            txtPodcastHeroTitle.applyTextSize(30f)
            txtPodcastHeroSubTitle.applyTextSize(15f)
            itemPodcastHeroTitle.applyTextSize(fadedTextSize)
            itemPodcastHeroSubtitle.applyTextSize(15f)
            podcastHeroBtnSubscribe.applyTextSize(15f)
            itemPodcastHeroBtnSubscribe.applyTextSize(15f)
            itemPodcastHeroBtnTalk.applyTextSize(15f)
            podcastHeroBtnTalk.applyTextSize(15f)
        }
        // getErrorMessage is used as the subscribed flag. saveProgress gets true when the flag is
        // null or false, and the flag is then flipped, with null becoming true. Example: flag true
        // → saveProgress(..., false) and the flag becomes false.
        binding.podcastHeroBtnSubscribe.setOnClickListener {
            val feedId = getViewModel().getFeedId().value
            // Nothing happens until a feed id has been loaded.
            if (feedId != null) {
                val viewModel = getViewModel()
                val feedUrl = getViewModel().getFeedUrl().value
                val isSubscribed = getViewModel().getErrorMessage().value
                viewModel.saveProgress(feedId, feedUrl, isSubscribed == null || !isSubscribed)
                val subscribedLiveData = getViewModel().getErrorMessage()
                val current = getViewModel().getErrorMessage().value
                subscribedLiveData.value = if (current != null) !current else true
            }
        }
        // Same toggle for the collapsed-header button; keep both handlers in step when changing
        // either.
        binding.itemPodcastHeroBtnSubscribe.setOnClickListener {
            val feedId = getViewModel().getFeedId().value
            if (feedId != null) {
                val viewModel = getViewModel()
                val feedUrl = getViewModel().getFeedUrl().value
                val isSubscribed = getViewModel().getErrorMessage().value
                viewModel.saveProgress(feedId, feedUrl, isSubscribed == null || !isSubscribed)
                val subscribedLiveData = getViewModel().getErrorMessage()
                val current = getViewModel().getErrorMessage().value
                subscribedLiveData.value = if (current != null) !current else true
            }
        }
        // Acts only once a talk link exists; the podcast title passed along may be null.
        binding.podcastHeroBtnTalk.setOnClickListener {
            val talkLink = getViewModel().getTalkLink().value
            if (talkLink != null) {
                getDownloadHandler().getItemClickHandler().invoke(
                    ClickPayloadTitleModel(talkLink, getViewModel().getPodcastTitle().value)
                )
            }
        }
        binding.itemPodcastHeroBtnTalk.setOnClickListener {
            val talkLink = getViewModel().getTalkLink().value
            if (talkLink != null) {
                getDownloadHandler().getItemClickHandler().invoke(
                    ClickPayloadTitleModel(talkLink, getViewModel().getPodcastTitle().value)
                )
            }
        }
        // Insets are applied only for subclasses returning true from shouldCollectProgress, in the
        // fragment's lifecycleScope rather than the view's.
        if (shouldCollectProgress()) {
            lifecycleScope.launch {
                applyInsets()
            }
        }
    }

    abstract fun onBackClicked()

    abstract fun onDownloadStarted(
        title: String,
        url: String,
        id: String,
    )


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Data binding gets the fragment as lifecycle owner and the subclass's view model as its
        // variable.
        binding = FragmentPodcastBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@BasePodcastFragment
            setViewModel(this@BasePodcastFragment.getViewModel())
        }
        val view = binding.root
        binding.rootContainer.setBackgroundColor(resources.getColor(backgroundColorRes, null))
        // Set the correct font size on first load
        if (useCustomFontScale) {
            with(binding.showProfileToolbarTitle) {
                // Dividing by fontScale cancels the scale: a 20 px dimension at scale 1.25 becomes
                // 16 px. The size is set only when it differs from the current one.
                val fontScale = this@BasePodcastFragment.resources.configuration.fontScale
                val fontSize =
                    this@BasePodcastFragment.resources.getDimension(UR.dimen.mini_player_title_scaled) / fontScale
                if (fontSize != textSize) setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    fontSize
                )
            }
            binding.showProfileToolbarTitle.setTextColor(
                resources.getColor(
                    UR.color.toolbar_foreground,
                    null
                )
            )
            binding.toolbarBack.setColorFilter(
                resources.getColor(
                    UR.color.toolbar_foreground,
                    null
                )
            )
        }
        // setupViews runs here, before onViewCreated, so its listeners and observers exist as soon
        // as the view is returned.
        setupViews()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // false shows the unsubscribed label on both buttons, while true and null both show the
        // subscribed label.
        val observer = Observer<Boolean> { isSubscribed ->
            if (isSubscribed == false) {
                binding.itemPodcastHeroBtnSubscribe.text =
                    getString(UR.string.label_rss_unsubscribed)
                binding.podcastHeroBtnSubscribe.text =
                    getString(UR.string.label_rss_unsubscribed)
            } else {
                binding.itemPodcastHeroBtnSubscribe.text =
                    getString(UR.string.label_rss_subscribed)
                binding.podcastHeroBtnSubscribe.text =
                    getString(UR.string.label_rss_subscribed)
            }
        }
        // Kept in a field so the onDestroyView override can pass the same instance back.
        liveDataObserver = observer
        // Fires even while the fragment is stopped, and immediately if the LiveData already holds
        // a value.
        getViewModel().getErrorMessage().observeForever(observer)

    }


    /**
     * The bottom value is added to the RecyclerView's bottom padding in setupViews.
     */
    abstract fun getBottomNavParams(): Insets?

    abstract fun getViewModel(): PlayerViewModel

    /**
     * Provides connectedConstraints and the WorkManager used to enqueue downloads, plus
     * cancelByTag for cancellation.
     */
    abstract fun getWorkManagerHelper(): WorkScheduler

}
