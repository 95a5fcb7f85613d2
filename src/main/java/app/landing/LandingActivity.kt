/*
 * Hosts the main screen shell: it inflates the main layout, binds the view models into it, wires
 * the toolbar back button, mini player and bottom bar, and turns the open... requests into
 * navigation actions passed to open or navigateSafely. applyToolbarModel restyles the toolbar,
 * status bar and action bar from a ToolbarModel. A Compose alert dialog runs on mutable fields
 * plus the showAlertDialog flag: displayComposableAlertDialog fills the fields and sets the flag,
 * the observer in onCreate redraws ShowComposableAlertDialog into bottomNav, and each button or
 * dismissal calls the stored callback and then clears the fields through resetAlertState.
 * Lifecycle callbacks register with EventBus in onStart, enqueue the live scores worker on each
 * resume, and in onStop unregister and stop a paused local or cast player. Notification extras
 * arriving through onNewIntent are routed by handleDeeplink either to a home navigation or to
 * openUrl.
 */
package app.landing

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import app.bottombar.BottomBarViewModel
import app.cast.CastManager
import app.databinding.MainLayoutBinding
import app.navigation2.ScreenFactory
import app.nowplaying.NowPlayingViewModel
import app.nowplaying.PlaybackViewModel
import app.playback3.CastPlaybackService
import app.podcast.backup.DeeplinkIntentFactory
import app.scores.LiveScoresRefresher
import app.ui2.dpToPxInt
import app.ui2.setGone
import app.ui2.setVisible
import app.ui2.visibilityOf
import app.unstructured.TodayRepository
import app.viewmodel.ContentRepository
import app.work2.WorkScheduler
import player.PlayerHandler
import event.TeamSubscriptionsEvent
import navigation.AssociationNavigationActions
import app.coroutine.withoutNulls
import feature.news.carousel.NewsCarouselSectionComposeAdapter
import text.fixedFontSize
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import com.lormeria.fourier.player.FourierPlayerState
import com.lormeria.hall.bottombar.BottomBarModel
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.MainNavigationActions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import timber.log.Timber
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.LiveScoresDownloadWorker
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * Being abstract, this activity is only started through a subclass.
 */
abstract class LandingActivity : PodcastOnboardingActivity() {
    /**
     * Assigned in onCreate right after inflation; every view access in this class goes through it,
     * so touching it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainLayoutBinding

    /**
     * ShowComposableAlertDialog draws nothing while either the title or the message is empty, so
     * two empty strings mean that no dialog is pending.
     */
    private var titleComposableAlertDialog: String = ""
    private var messageComposableAlertDialog: String = ""
    /**
     * Read as a string resource id for the label of the lower button in ShowComposableAlertDialog;
     * null leaves that label empty.
     */
    private var alertIconRes: Int? = null
    /**
     * Read as a string resource id for the label of the upper button; when null the upper button
     * is not drawn at all and the lower button is rounded on every corner.
     */
    private var alertTextColorRes: Int? = null
    /**
     * Receives true from the upper button and false from the lower button or a dismissal;
     * lateinit, so displayComposableAlertDialog must set it before the dialog can call it.
     */
    private lateinit var resultCallBackComposableAlertDialog: (Boolean?) -> Unit

    /**
     * Set to true when back leaves the activity with an empty fragment back stack, and cleared
     * again on every onResume.
     */
    private var exitRequested = false

    /**
     * Intent extra key checked in onNewIntent; only when its value equals urlNotificationType is
     * the bundle handed to handleDeeplink.
     */
    val notificationTypeKey = "TYPE_NOTIFICATION_TO_DISPLAY"
    val urlNotificationType = "TYPE_URL_NOTIFICATION"

    /**
     * Koin supplies the view model members through viewModel() and the others through inject();
     * both delegates are lazy, so each is resolved on first use.
     */
    val contentRepository: ContentRepository by viewModel()
    val bottomBarViewModel: BottomBarViewModel by viewModel()
    val nowPlayingViewModel: NowPlayingViewModel by viewModel()
    internal val workScheduler: WorkScheduler by inject()
    val liveScoresRefresher: LiveScoresRefresher by inject()
    val screenFactory: ScreenFactory by inject()
    val playbackViewModel: PlaybackViewModel by viewModel()
    private val fourierPlayerServiceBinder: FourierPlayerServiceBinder by inject()
    val castPlaybackService: CastPlaybackService by inject()
    val castManager: CastManager by inject()
    /**
     * Resolved by its qualifier name, so it binds to that named TodayRepository definition rather
     * than to an unqualified one.
     */
    val todayRepository: TodayRepository by inject(named("BEAN_TODAY_REPOSITORY"))
    val playerStatsAdapter: PlayerHandler by inject()

    /**
     * Filled once, on the main thread, by the background load at the end of onCreate;
     * onFooterClick passes the list as it stands, so a click before the load finishes sends an
     * empty list.
     */
    private var todayTeams: MutableList<ScheduleParcel.TeamsResponse> = mutableListOf()

    /**
     * Starts false; the observer added in onCreate resets bottomNav's content on each change and
     * shows bottomNav only while this is true.
     */
    private val showAlertDialog = MutableLiveData(false)

    /**
     * Registered as a field, so registration happens during construction, before the activity is
     * started, as the Activity Result API requires.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }

    /**
     * Opens the teams list for todayTeams when screenFactory builds a screen for it; a null screen
     * does nothing. applyToolbarModel binds it to the toolbar icon.
     */
    private fun onFooterClick(view: View) {
        screenFactory.createTeamsListScreen(TeamsListParcel.SectionHeaderParcel(teams = todayTeams))
            ?.let { open(it) }
    }

    /**
     * Bound to taps on the mini player bar in onCreate; it sends the user to the home destination.
     */
    private fun onMenuClick(view: View) {
        navigateToDefault()
    }

    /**
     * Bound to the toolbar back button in onCreate; goes up one level through the nav host
     * controller.
     */
    private fun onCloseClick(view: View) {
        navigationController()?.navigateUp()
    }

    /**
     * Combines navigation bar and caption bar insets into bottomInsets, uses their bottom value as
     * the height of divider1, pads the view on left, top and right only, and returns CONSUMED so
     * child views get no further insets. Example: insets of left 0, top 63, right 0, bottom 42
     * give divider1 a height of 42 px and padding (0, 63, 0, 0).
     */
    private fun onInsetsChanged(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        bottomInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.captionBar())

        val bottomInset = bottomInsets?.bottom ?: 0

        // With no bottom inset the divider is hidden rather than left visible at its old height.
        if (bottomInset > 0) {
            binding.divider1.layoutParams.height = bottomInsets?.bottom ?: 0

            binding.divider1.visibility = View.VISIBLE
        } else {
            binding.divider1.visibility = View.GONE
        }

        // Bottom padding stays 0; the bottom inset is taken up only through divider1's height.
        view.setPadding(bottomInsets?.left ?: 0, bottomInsets?.top ?: 0, bottomInsets?.right ?: 0, 0)

        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Like this one, the other open... overrides below only build a navigation action and hand it
     * to open, passing false first wherever the builder takes a leading flag.
     */
    override fun openSchedule(header: ScheduleParcel.HeaderParcel?) {
        open(MainNavigationActions.Companion.actionSchedule(false, header, false))
    }

    /**
     * Applies a ToolbarModel in a fixed order: app bar and bottom bar visibility, title, logo,
     * icon, share, toolbar background, status bar colour, action bar home flags, and finally
     * fullscreen and transparency. Later steps overwrite earlier ones, so this order decides which
     * colour wins.
     */
    override fun applyToolbarModel(model: ToolbarModel) {
        binding.appBar.visibility = visibilityOf(model.isToolbarVisible)
        binding.bottomBar.visibility = visibilityOf(model.isBottomBarVisible)

        with(binding.include) {
            backButton.visibility = visibilityOf(model.isBackVisible)
            // A non-null title shows the title view; a null title hides it and clears its text.
            // The text size below is set in both cases.
            model.title?.let {
                val params = landingToolbarTitle.layoutParams as ViewGroup.MarginLayoutParams

                // Only the sub-title size gets a 12 dp bottom margin; every other size gets 8 dp.
                // Both keep 16 dp at the sides and 0 on top.
                if (model.titleTextSizeRes == R.dimen.toolbar_text_sub_title_size) {
                    params.setMargins(
                        16.dpToPxInt(), 0.dpToPxInt(), 16.dpToPxInt(),
                        12.dpToPxInt()
                    ) // change the margins
                    // Reassigning layoutParams requests a new layout, which applies the changed
                    // margins.
                    landingToolbarTitle.layoutParams = params
                } else {
                    params.setMargins(16.dpToPxInt(), 0.dpToPxInt(), 16.dpToPxInt(), 8.dpToPxInt()) // change the margins
                    landingToolbarTitle.layoutParams = params
                }

                landingToolbarTitle.setVisible()
                landingToolbarTitle.text = model.title

                // A colour resource tints both the title and the back arrow; the hex colour below
                // runs after it and overrides only the title text, so the arrow keeps the resource
                // colour.
                model.titleColorRes?.let {
                    landingToolbarTitle.setTextColor(getColor(it))
                    backButton.setColorFilter(getColor(it), PorterDuff.Mode.SRC_IN)
                }

                if (!model.titleColorHex.isNullOrEmpty()) {
                    landingToolbarTitle.setTextColor(Color.parseColor(model.titleColorHex))
                }
            } ?: run {
                landingToolbarTitle.setGone()
                landingToolbarTitle.text = ""
            }

            // Runs whether or not a title exists, so a hidden title still has its size updated.
            landingToolbarTitle.textSize = textSizeFor(resources, model.titleTextSizeRes)

            // The logo becomes visible at once. The ssn drawable replaces the image only after
            // playerRepository.getDebugLeague() returns "ssn"; any other value keeps the current image.
            if (model.isLogoVisible) {
                CoroutineScope(Dispatchers.IO).launch {
                    playerRepository.getDebugLeague().also {
                        if (it == "ssn") {
                            withContext(Dispatchers.Main) {
                                logo.setImageResource(R.drawable.ic_logo_splash_ssn)
                            }
                        }
                    }
                }
                // Visibility is set at once on the main thread; the coroutine above only swaps the
                // image later, and a model applied in the meantime does not cancel it.
                logo.visibility = visibilityOf(true)
            } else {
                logo.visibility = visibilityOf(false)
            }

            // The icon opens the teams list through onFooterClick. A model without iconRes hides
            // the icon, and the old click listener stays attached.
            model.iconRes?.let {
                icon.setImageResource(it)
                icon.visibility = View.VISIBLE
                icon.setOnClickListener { onFooterClick(it) }
            } ?: run {
                icon.visibility = View.GONE
            }

            share.visibility = visibilityOf(model.isShareVisible)

            // The background is first set from backgroundColor and then set again below, from
            // backgroundColorHex or once more from backgroundColor. Any Throwable from the colour
            // conversion is only logged and leaves the previous background in place.
            try {
                toolbarBackground.setBackgroundColor(
                    this@LandingActivity.colorHex(
                        color = model.backgroundColor
                    )
                )
            } catch (e: Throwable) {
                Timber.e(e, "While parsing color from hex string %s", model.backgroundColor)
            }

            // A non-empty hex background wins over backgroundColor and also tints the back arrow
            // with titleColorRes, or white when that is null. Example: backgroundColorHex
            // "#000000" with no titleColorRes gives a black toolbar and a white back arrow.
            if (!model.backgroundColorHex.isNullOrEmpty()) {
                try {
                    toolbarBackground.setBackgroundColor(Color.parseColor(model.backgroundColorHex))
                    backButton.setColorFilter(
                        getColor(model.titleColorRes ?: R.color.white),
                        PorterDuff.Mode.SRC_IN,
                    )
                } catch (e: Throwable) {
                    Timber.e(e, "While parsing color from hex string %s", model.backgroundColorHex)
                }
            } else {
                try {
                    toolbarBackground.setBackgroundColor(
                        this@LandingActivity.colorHex(
                            color = model.backgroundColor
                        )
                    )
                } catch (e: Throwable) {
                    Timber.e(e, "While parsing color from hex string %s", model.backgroundColor)
                }
            }

            // A non-empty hex is tried first and statusBarColor is the fallback when parsing
            // throws. The same choice is made again below for API 35 and up, where
            // applyStatusBarColor paints the colour behind the content and sets the bar icon
            // appearance.
            if (model.statusBarColorHex?.isNotEmpty() == true) {
                try {
                    window.statusBarColor = Color.parseColor(model.statusBarColorHex)
                } catch (e: Throwable) {
                    window.statusBarColor = this@LandingActivity.colorHex(
                        color = model.statusBarColor
                    )
                    Timber.e(e, "While parsing color")
                }
            } else {
                window.statusBarColor = this@LandingActivity.colorHex(
                    color = model.statusBarColor
                )
            }

            // runCatching mirrors the try/catch above, so a bad hex falls back to statusBarColor
            // here too. In this call the navigation bar icons are requested dark every time, while
            // the status bar icons follow isLightStatusBar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                applyStatusBarColor(
                    color = if (model.statusBarColorHex?.isNotEmpty() == true) {
                        runCatching { Color.parseColor(model.statusBarColorHex) }.getOrElse {
                            this@LandingActivity.colorHex(
                                color = model.statusBarColor
                            )
                        }
                    } else {
                        this@LandingActivity.colorHex(
                            color = model.statusBarColor
                        )
                    },
                    darkStatusBarIcons = model.isLightStatusBar,
                    darkNavigationBarIcons = true,
                )
            }

            // The up arrow shows only when back is visible and the screen is not a root screen;
            // both home flags are switched together, so the home area is either fully on or fully
            // off.
            supportActionBar?.let { actionBar ->
                val isVisible = model.isBackVisible

                if (isVisible && !model.isRootScreen) {
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.setDisplayShowHomeEnabled(true)
                } else {
                    actionBar.setDisplayHomeAsUpEnabled(false)
                    actionBar.setDisplayShowHomeEnabled(false)
                }
            }
            // Fullscreen is the inverse of toolbar visibility, so a hidden toolbar also hides the
            // support action bar.
            updateActionBarVisibility(
                isFullscreen = !model.isToolbarVisible,
                isStatusBarTransparent = model.isStatusBarTransparent,
            )
        }
    }

    /**
     * Clears title, message and both label ids, so ShowComposableAlertDialog draws nothing on its
     * next composition. The callback is kept until the next displayComposableAlertDialog replaces
     * it.
     */
    fun resetAlertState() {
        titleComposableAlertDialog = ""
        messageComposableAlertDialog = ""
        alertIconRes = null
        alertTextColorRes = null
    }

    /**
     * Acts only on API 35 and up; below that it does nothing, and applyToolbarModel sets the
     * colour through window.statusBarColor alone. It paints contentFrame rather than the bar
     * itself, and the light appearance flags set to true ask for dark bar icons.
     */
    override fun applyStatusBarColor(
        color: Int,
        darkStatusBarIcons: Boolean,
        darkNavigationBarIcons: Boolean
    ) {
        // Example for the log line below: 0xFF1A2B3C logs #1a2b3c, and a colour with zero alpha
        // such as 0x0000FF00 becomes "ff00", is padded to "0000ff00" and logs #00ff00.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Drops the alpha byte of the ARGB value.
            Timber.d(
                "EDGE_TO_EDGE ---> statusBarColor: #" +
                    Integer.toHexString(color).padStart(8, '0').substring(2)
            )
            binding.contentFrame.setBackgroundColor(color)

            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkStatusBarIcons
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = darkNavigationBarIcons
        }
    }

    /**
     * Both arguments are tri-state: null leaves that setting untouched, so a caller can change one
     * setting without the other.
     */
    fun updateActionBarVisibility(isFullscreen: Boolean?, isStatusBarTransparent: Boolean?) {
        when (isFullscreen) {
            true -> {
                supportActionBar?.hide()
            }

            false -> {
                supportActionBar?.show()
            }

            else -> {
                // do not override
            }
        }
        isStatusBarTransparent?.let {
            app.extensions.setStatusBarTransparent(
                this,
                it
            )
        }
    }

    /**
     * A ResourceItem navigates to the action id that bottomBarViewModel maps it to and does
     * nothing when there is none. A UrlItem opens its url in a custom tab without colours, and
     * only after a cast to BottomBarViewModel.UrlItem, so an item that is not of that type is
     * ignored.
     */
    fun setupBottomBarClicks() {
        binding.bottomBar.setOnItemClickListener { item: BottomBarModel ->
            when (item) {
                is BottomBarModel.ResourceItem -> {
                    val actionById =
                        bottomBarViewModel.actionFor(item)
                    if (actionById != null) {
                        navigationController()?.navigate(actionById)
                    }
                }

                is BottomBarModel.UrlItem -> {
                    val bottomBarItem = item as? BottomBarViewModel.UrlItem ?: return@setOnItemClickListener

                    openUrl(
                        bottomBarItem.url,
                        null,
                        null,
                    )
                }
            }
        }
    }

    /**
     * Observes the whole process lifecycle rather than this activity's, so liveScoresRefresher
     * keeps receiving process-level start and stop events whichever activity is showing.
     */
    fun observeMiniPlayer() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            liveScoresRefresher,
        )
    }

    /**
     * Launched on lifecycleScope, so the home navigation runs on the main thread and is dropped if
     * the activity is destroyed first.
     */
    fun startDeferredNavigation() {
        lifecycleScope.launch {
            navigateSafely(
                MainNavigationActions.actionHome(),
            )
        }
    }


    /**
     * Opens url in a custom tab pinned to the first app that the package manager lists for a
     * browsable http VIEW intent; when none is found it sends a plain VIEW intent to the Play
     * Store package instead. A null or empty url shows an invalid-URL snackbar, and any exception,
     * such as an unparsable colour or a missing activity, shows a no-browser snackbar.
     */
    override fun openUrl(url: String?, fromColor: String?, toColor: String?) {
        try {
            if (url.isNullOrEmpty().not()) {
                val uri = Uri.parse(url)

                val defaultColor = ContextCompat.getColor(
                    applicationContext,
                    R.color.color_desired_profile_button_background,
                )

                // A null or empty colour falls back to color_desired_profile_button_background; a
                // non-empty but malformed string throws and lands in the catch.
                val fromColorLocal = if (fromColor.isNullOrEmpty()) {
                    defaultColor
                } else {
                    Color.parseColor(fromColor)
                }

                val toColorLocal = if (toColor.isNullOrEmpty()) {
                    defaultColor
                } else {
                    Color.parseColor(toColor)
                }

                // fromColor colours the navigation bar divider and toColor the navigation bar
                // itself.
                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setNavigationBarDividerColor(fromColorLocal)
                    .setNavigationBarColor(toColorLocal)
                    .build()

                val customTabsIntent = CustomTabsIntent.Builder()
                    .setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM)
                    .setDefaultColorSchemeParams(colorSchemeParams)
                    .setShowTitle(true)
                    .build()

                // The probe intent carries only the http scheme and a text/plain type; it serves
                // only to ask which apps handle browsable http views.
                val viewIntent =
                    Intent().setAction(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setDataAndType(Uri.fromParts("http", "", null), "text/plain")

                // MATCH_DEFAULT_ONLY is tried first; when it finds nothing, MATCH_ALL widens the
                // query to activities without the default category.
                var activities = packageManager.queryIntentActivities(
                    viewIntent,
                    PackageManager.MATCH_DEFAULT_ONLY,
                )

                if (activities.isEmpty()) {
                    activities = packageManager.queryIntentActivities(
                        viewIntent,
                        PackageManager.MATCH_ALL,
                    )
                }

                if (activities.isNotEmpty()) {
                    // Only the first match is used, in the order the package manager returns them;
                    // setPackage makes the tab open in that app without a chooser.
                    val packageName = activities[0].activityInfo.packageName
                    customTabsIntent.intent.setPackage(packageName)
                    customTabsIntent.launchUrl(
                        this,
                        uri,
                    )
                } else {
                    val intent =
                        Intent(Intent.ACTION_VIEW, uri)
                    // When no browser resolves, the url goes to the Play Store app; if that app is
                    // missing too, startActivity throws and the catch shows the no-browser
                    // snackbar.
                    intent.setPackage("com.android.vending")
                    startActivity(intent)
                }
            } else {
                showError("Invalid URL. Please try again later.")
            }
        } catch (e: Exception) {
            Timber.e(e, "While launching URL in browser from bottom bar")
            showError(
                "No supported browser client found on device",
            )
        }
    }

    /**
     * Draws the dialog from the alert fields on each composition and is open so subclasses can
     * replace it. An optional upper button labelled by alertTextColorRes reports true, and a lower
     * button labelled by alertIconRes reports false; each sits on a full-width surface of a fixed
     * dimension height.
     */
    @Composable
    open fun ShowComposableAlertDialog() {
        if (titleComposableAlertDialog.isNotEmpty() &&
            messageComposableAlertDialog.isNotEmpty()
        ) {
            // Dismissal through back or an outside tap reports false, the same as the lower
            // button. Every exit path clears the flag first, then calls the callback, then resets
            // the fields.
            AlertDialog(
                onDismissRequest = {
                    showAlertDialog.setValue(false)
                    resultCallBackComposableAlertDialog(false)
                    resetAlertState()
                },
                buttons = {
                    Column(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (alertTextColorRes != null) {
                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(id = 2131165270)),
                                shape = RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp,
                                    bottomEnd = 4.dp,
                                    bottomStart = 4.dp,
                                ),
                                color = colorResource(id = 2131099807),
                                elevation = 0.dp,
                            ) {
                                TextButton(onClick = {
                                    showAlertDialog.setValue(false)
                                    resultCallBackComposableAlertDialog(true)
                                    resetAlertState()
                                }) {
                                    Text(text = alertTextColorRes?.let { stringResource(id = it) }.orEmpty())
                                }
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        // Example: with both label ids set, the upper surface is rounded 16 dp on
                        // top and 4 dp below and this one the reverse; with alertTextColorRes
                        // null, this surface is rounded 16 dp on all four corners.
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = 2131165270)),
                            shape = if (alertTextColorRes != null) {
                                RoundedCornerShape(
                                    topStart = 4.dp,
                                    topEnd = 4.dp,
                                    bottomEnd = 16.dp,
                                    bottomStart = 16.dp,
                                )
                            } else {
                                RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp,
                                    bottomEnd = 16.dp,
                                    bottomStart = 16.dp,
                                )
                            },
                            color = colorResource(id = 2131099807),
                            elevation = 0.dp,
                        ) {
                            TextButton(onClick = {
                                showAlertDialog.setValue(false)
                                resultCallBackComposableAlertDialog(false)
                                resetAlertState()
                            }) {
                                Text(text = alertIconRes?.let { stringResource(id = it) }.orEmpty())
                            }
                        }
                    }
                },
                modifier = Modifier,
                title = {
                    Column(
                        modifier = Modifier,
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = titleComposableAlertDialog,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h2.copy(
                                color = colorResource(id = 2131099792),
                                fontSize = fixedFontSize(MaterialTheme.typography.h2.fontSize),
                                fontWeight = FontWeight.ExtraBold,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }
                },
                text = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Spacer(modifier = Modifier.height(0.dp))
                        Text(
                            text = messageComposableAlertDialog,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1.copy(
                                color = colorResource(id = 2131099792),
                                fontSize = fixedFontSize(MaterialTheme.typography.body1.fontSize),
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }
                },
                shape = RoundedCornerShape(24.dp),
                backgroundColor = colorResource(id = 2131099808),
                properties = DialogProperties(usePlatformDefaultWidth = true),
            )
        }
    }

    /**
     * Shows a snackbar on drawerContainer for 10 seconds, since setDuration overrides LENGTH_LONG,
     * anchored to the view with the given id so it is placed above that view.
     */
    override fun showError(message: String) {
        val layout: CoordinatorLayout = binding.drawerContainer

        Timber.d("Show snack %s", message)

        val snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_LONG)
        snackbar.setDuration(10000)
        snackbar.setAnchorView(2131427532)
        snackbar.show()
    }

    /**
     * Stores the dialog content and callback and then sets the flag. setValue notifies the
     * observeForever observer synchronously and must run on the main thread, so the fields are
     * already in place when bottomNav recomposes. filledColor becomes the upper label id and
     * iconRes the lower one. A second call before the dialog closes replaces the content and
     * callback, so the earlier callback is never invoked.
     */
    override fun displayComposableAlertDialog(
        title: String,
        message: String,
        iconRes: Int?,
        filledColor: Int?,
        resultCallback: (((Boolean?)) -> Unit)
    ) {
        titleComposableAlertDialog = title
        messageComposableAlertDialog = message
        alertIconRes = iconRes
        alertTextColorRes = filledColor
        resultCallBackComposableAlertDialog = resultCallback

        showAlertDialog.setValue(true)
    }

    /**
     * A null item still opens the screen, with a header of nulls. The section's colours go as
     * their light variants.
     */
    override fun openVideos(item: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel?) {
        open(
            MainNavigationActions.Companion.actionVideosGridList(
                false,
                VideosListParcel.HeaderParcel(
                    primaryColor = item?.primaryColor?.light,
                    secondaryColor = item?.secondaryColor?.light,
                    title = item?.sectionHeaderTitle,
                    type = item?.type,
                    keySuffix = item?.keyId,
                    keyClassName = item?.keyClassName,
                    keySectionTitle = item?.seeAllTitle,
                    listVideos = item?.listVideos,
                    analyticsParams = item?.analyticsParams,
                ),
            ),
        )
    }

    override fun openAssociationDetails(model: AssociationDetailsParcel.AssociationDetails) {
        open(
            AssociationNavigationActions.actionTournamentDetails(
                details = model,
            ),
        )
    }


    /**
     * Asks for POST_NOTIFICATIONS only on API 33 and up, only when the permission is not held, and
     * only when no rationale is due; when a rationale is due, nothing is requested here.
     */
    open fun requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            // Check if the notification permission is granted.
            hasPermission(permission = "android.permission.POST_NOTIFICATIONS").not() &&
            shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                .not()
        ) {
            Timber.d("Permission is not granted. Asking user to grant the notifications permission...")
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun openScorecard(response: ScheduleParcel.SchedulesResponse?, isForTeams: Boolean) {
        open(
            MainNavigationActions.Companion.actionGarreMex(
                false,
                isForTeams,
                response,
            ),
        )
    }

    /**
     * Checks the permission against the base context and logs the result either way before
     * returning it.
     */
    fun hasPermission(permission: String) = (ContextCompat
        .checkSelfPermission(baseContext, permission) == PackageManager.PERMISSION_GRANTED).also {
        if (it) {
            Timber.d("Requested Permission %s granted ", permission)
        } else {
            Timber.d("Requested Permission %s NOT granted ", permission)
        }
    }

    /** Stops the local player, the one the mini player shows. */
    fun finishPlayback() {
        fourierPlayerServiceBinder.playerInstance()?.stop()
    }

    /** Shows the ssn logo in the toolbar when the league is ssn. */
    fun loadLogo() {
        lifecycleScope.launch {
            // lifecycleScope runs on the main thread, so the image can be set directly here,
            // unlike the IO coroutine in applyToolbarModel that has to switch back to Main.
            if (playerRepository.getDebugLeague() == "ssn") {
                binding.include.logo.setImageResource(R.drawable.ic_logo_splash_ssn)
            }
        }
    }

    /** Opens the team picker that starts the team subscription onboarding. */
    fun showTeamOnboarding() {
        navigateSafely(MainNavigationActions.actionTeamOnboarding())
    }

    /**
     * Uses open, whereas startDeferredNavigation and handleDeeplink reach the same home action
     * through navigateSafely.
     */
    fun navigateToDefault() {
        open(
            MainNavigationActions.actionHome(),
        )
    }

    override fun openTeamsList(header: TeamsListParcel.SectionHeaderParcel?) {
        open(
            MainNavigationActions.Companion.actionTeamsList(false, header),
        )
    }

    /**
     * repeatOnLifecycle(CREATED) starts collectSavedWork once the activity is created and cancels
     * it only on destroy, so the collection runs for the activity's whole life.
     */
    fun observeLifecycleState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectSavedWork()
            }
        }
    }

    override fun openPlayerDetails(
        headerParcel: PlayersParcel.HeaderParcel?,
        player: PlayersParcel.PlayerParcel?,
        featuredPlayer: PlayersParcel.FeaturedPlayerParcel?
    ) {
        open(
            MainNavigationActions.Companion.actionPlayerDetails(false, headerParcel, player, featuredPlayer),
        )
    }


    /**
     * Looks the controller up from the nav host view on each call; callers use safe calls on the
     * result.
     */
    override fun navigationController(): NavController? {
        return Navigation.findNavController(this, R.id.leavesNavHostFragment)
    }

    /**
     * A null item still opens the screen, with a header of nulls. The section's colours go as
     * their light variants.
     */
    override fun openNews(item: NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel?) {
        // Unlike openVideos, the news list is filtered to NewsParcel items, so entries of any
        // other type are dropped, and no analytics params are passed.
        open(
            MainNavigationActions.Companion.actionNews(
                false,
                NewsListParcel.HeaderParcel(
                    primaryColor = item?.primaryColor?.light,
                    secondaryColor = item?.secondaryColor?.light,
                    title = item?.sectionHeaderTitle,
                    type = item?.type,
                    keySuffix = item?.keyId,
                    keyClassName = item?.keyClassName,
                    keySectionTitle = item?.seeAllTitle,
                    listNews = item?.listNews?.filterIsInstance<NewsListParcel.NewsParcel>(),
                ),
            ),
        )
    }

    override fun openTeamDetails(details: CompetitionDetailsParcel.CompetitionSectionDetails?) {
        open(
            MainNavigationActions.Companion.actionTeamDetails(false, details, true),
        )
    }

    /**
     * Only the activity's own fragment back stack is checked: with entries it pops one; with none
     * it runs the default back handling and marks exitRequested.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
            exitRequested = true
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * The binding is inflated and set as content before any view is touched, and the view models
     * are bound into it before contentRepository.attach. Insets, the mini player, the back button
     * and the bottom bar are wired next, and then the background work starts: start-up workers,
     * cast attach, bottom bar selection, the alert observer, saved-work collection, the process
     * lifecycle observer and the load of today's teams.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding =
            MainLayoutBinding.inflate(layoutInflater).apply {
                setContentView(root)
                // Setting lifecycleOwner lets the layout's LiveData bindings update while this
                // activity is active.
                lifecycleOwner = this@LandingActivity
                viewModel = contentRepository
                presenter = bottomBarViewModel
            }

        contentRepository.attach(this)

        // Assigned only after the apply block, so code inside that block works through its
        // receiver rather than through binding.
        binding = inflatedBinding

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, insets: WindowInsetsCompat ->
            onInsetsChanged(
                view = view,
                insets = insets,
            )
        }

        // Runs inside lifecycleScope, so any suspension in this setup is tied to the activity's
        // lifetime.
        lifecycleScope.launch {
            binding.miniPlayerBar.setUpFourierPlayerServiceBinder(fourierPlayerServiceBinder)
        }

        binding.miniPlayerBar.setOnClickListener { onMenuClick(it) }

        playbackViewModel.load()
        // The callback toggles the mini player bar, so the bar is visible exactly while playback
        // is reported as playing.
        nowPlayingViewModel.observeNowPlaying({ isPlaying: Boolean ->
            binding.miniPlayerBar.isVisible = isPlaying
        }, false)

        binding.include.backButton.setOnClickListener { onCloseClick(it) }

        setupBottomBarClicks()

        // Downloads the start-up content, one worker after another.
        lifecycleScope.launch(block = EnqueueWorkersContinuation(this))

        castManager.attach(this)

        // Emits an index into bottomBarViewModel.items; an index out of range, or items not loaded
        // yet, passes null to selectItem through getOrNull.
        val selectedPosition = BottomBarDataSource.items()

        selectedPosition.observe(this) { position: Int ->
            val items = bottomBarViewModel.items.value
            bottomBarViewModel.selectItem(items?.getOrNull(position))
        }

        // Every change, true or false, sets bottomNav's content to ShowComposableAlertDialog again
        // and then shows bottomNav only while the flag is true. Because the LiveData starts with a
        // value, this also runs once at registration and hides bottomNav at start.
        showAlertDialog.observeForever {
            binding.bottomNav.setContent {
                ShowComposableAlertDialog()
            }

            if (showAlertDialog.value == true) {
                binding.bottomNav.visibility = View.VISIBLE
            } else {
                binding.bottomNav.visibility = View.GONE
            }
        }

        observeLifecycleState()

        observeMiniPlayer()

        // Loads today's data off the main thread, keeps the team responses, sorts them by name
        // with null names taken as empty strings, then hands the list to withoutNulls and appends
        // the result to todayTeams on the main thread. Example: "Lions", null and "Bears" sort to
        // null, "Bears", "Lions"; the comparison is case-sensitive, so "zebra" sorts after "Zulu".
        // A missing response gives null, which goes to withoutNulls as is.
        CoroutineScope(Dispatchers.IO).launch {
            val todayTeamResponses = todayRepository.get<BaerTodayResponse>().firstOrNull()
                ?.todayDataResponses?.todayTeamResponses?.sortedWith { first, second ->
                    first.name.orEmpty().compareTo(second.name.orEmpty())
                }

            withContext(Dispatchers.Main) {
                todayTeams.addAll(todayTeamResponses.withoutNulls())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Only intents whose TYPE_NOTIFICATION_TO_DISPLAY extra equals TYPE_URL_NOTIFICATION reach
     * handleDeeplink; all others are only logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Timber.d("onNewIntent() intent extras: %s", intent.extras)

        if (intent.extras?.getString(notificationTypeKey) == urlNotificationType) {
            handleDeeplink(intent.extras)
        }
    }

    /**
     * castManager is attached in onCreate and paused on every pause.
     */
    override fun onPause() {
        super.onPause()
        castManager.pause()
    }

    /**
     * Each resume clears exitRequested and enqueues the live scores download again through
     * runSetupTasksAsync.
     */
    override fun onResume() {
        super.onResume()
        exitRequested = false

        runSetupTasksAsync()
    }

    /**
     * Registration failures are logged and ignored so that onStart carries on.
     */
    override fun onStart() {
        super.onStart()

        try {
            EventBus.getDefault().register(this)
        } catch (e: Throwable) {
            Timber.e(e, "While registering for event bus")
        }
    }

    override fun onStop() {
        // hasSubscriberForEvent checks the whole bus for any subscriber of TeamSubscriptionsEvent,
        // not this object in particular.
        if (EventBus.getDefault().hasSubscriberForEvent(TeamSubscriptionsEvent::class.java)) {
            EventBus.getDefault().unregister(this)
        }

        super.onStop()

        // After the activity stops, a paused local player is stopped; failing that, a paused cast
        // player is stopped. A player that is playing is left running. The stop is posted to the
        // main looper, so it runs after the main-thread work already queued.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                Timber.d("onStop ---> fourierPlayerServiceBinder player state: " + fourierPlayerServiceBinder.playerState)
                Timber.d("onStop ---> chromecastPlayerServiceBinder player state: " + castPlaybackService.playerState)

                if (fourierPlayerServiceBinder.playerState == FourierPlayerState.PlayerState.Paused) {
                    Timber.d("onStop ---> stopping player from fourierPlayerServiceBinder on destroy...")
                    fourierPlayerServiceBinder.playerInstance()?.let { player ->
                        Handler(Looper.getMainLooper()).post { player.stop() }
                    }
                } else if (castPlaybackService.playerState == FourierPlayerState.PlayerState.Paused) {
                    Timber.d("onStop ---> stopping player from chromecastPlayerServiceBinder on destroy...")
                    castPlaybackService.playerInstance()?.let { player ->
                        Handler(Looper.getMainLooper()).post { player.stop() }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "While stopping player instance from onDestroy...")
            }
        }
    }

    /**
     * Runs on the main thread. A completed onboarding opens the subscriptions-done screen and a
     * dismissed one goes home, each after a 250 ms delay; completion is checked first, and an
     * event with neither flag does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTeamSubscriptionsOnboardingEvent(event: TeamSubscriptionsEvent) {
        if (event.isCompleted) {
            lifecycleScope.launch {
                delay(timeMillis = 250L)
                navigateSafely(MainNavigationActions.actionSubscriptionsDone())
            }
        } else if (event.isDismissed) {
            lifecycleScope.launch {
                delay(timeMillis = 250L)

                // startDeferredNavigation launches its own coroutine, so the home navigation runs
                // in a new coroutine after this delay rather than inside this one.
                startDeferredNavigation()
            }
        }
    }

    /**
     * A bundle whose POLLS_DEEPLINK_KEY equals POLLS_DEEPLINK is parsed as a polls link; when
     * parsing succeeds it navigates home, unless the current destination is already
     * leavesNewsScreen. Any other bundle, null included, goes to DeeplinkIntentFactory, and a
     * returned url opens in a custom tab without colours.
     */
    fun handleDeeplink(bundle: Bundle?) {
        if (bundle != null && bundle.containsKey("POLLS_DEEPLINK_KEY") &&
            bundle.getString("POLLS_DEEPLINK_KEY") == "POLLS_DEEPLINK"
        ) {
            val deeplink = PollsDeepLinkParser().parse(bundle)

            if (deeplink != null) {
                val navigationController: NavController? = navigationController()

                if (navigationController?.currentBackStackEntry?.destination?.id == R.id.leavesNewsScreen) {
                    return
                }
                navigateSafely(MainNavigationActions.actionHome())
            }
        } else {
            val urlDeeplink = DeeplinkIntentFactory().parseDeeplink(bundle)

            urlDeeplink?.let {
                openUrl(it.url, null, null)
            }
        }
    }

    /**
     * Builds a one-time request for LiveScoresDownloadWorker with scheduler.connectedConstraints
     * and empty input, names it through the tracker so that repeats share one unique chain,
     * enqueues it and then waits in enqueueAndWait on the request's WorkInfo LiveData. Any
     * exception is logged.
     */
    fun runSetupTasksAsync() {
        lifecycleScope.launch {
            // The resulting state is not used further; ENQUEUED stands in when scheduling fails.
            val workState = try {
                val scheduler = workScheduler
                val workData = androidx.work.Data.Builder().build()
                val constraints = scheduler.connectedConstraints
                val uniqueWorkName = scheduler.tracker.uniqueWorkName(
                    LiveScoresDownloadWorker::class.java,
                    workData,
                )
                // The same empty Data goes into both the unique name and the request, so the name
                // matches the work being queued.
                val request = OneTimeWorkRequest.Builder(LiveScoresDownloadWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(workData)
                    .build()
                // APPEND_OR_REPLACE queues this request after unfinished work with the same unique
                // name, so the wait on its id ends.
                scheduler.workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                scheduler.enqueueAndWait(scheduler.workManager.getWorkInfoByIdLiveData(request.id))
            } catch (e: Exception) {
                Timber.e(e, "Error running worker %s", LiveScoresDownloadWorker::class.java.simpleName)
                WorkInfo.State.ENQUEUED
            }
        }
    }

    /**
     * Maps each work id from liveScoresRefresher to its WorkInfo and logs the state; collectLatest
     * cancels the handling of an older id when a newer one arrives.
     */
    private suspend fun collectSavedWork() {
        liveScoresRefresher
            .workIds()
            .map { id -> workScheduler.workInfo(id = id) }
            .collectLatest { info ->
                Timber.d("liveScoresRefresher state: %s", info.state)
            }
    }
}
