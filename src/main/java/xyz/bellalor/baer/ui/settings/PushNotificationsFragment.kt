/*
 * A settings screen that shows two notification switches, a list of teams the user can follow, and
 * a button that sends a test push to this device. onCreateView inflates the binding and starts
 * loading both switch values into Compose state fields, then builds the Compose content, so the
 * screen first draws with both switches off and redraws when the loads finish. Each switch writes
 * its field and saves the choice through PushNotificationToggler, first offering the system
 * notification settings if notifications are blocked for the app. Team data flows from
 * TeamSubscriptionViewModel into FollowYourTeamsListComposeAdapter, and team clicks return to the
 * view model through TeamSelectionListener. onResume reloads both switch values.
 */
package xyz.bellalor.baer.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.notifications.PushNotificationApi
import app.ui3.BaseActivity
import base.BaseActivityFragment
import app.data.PlayerStateProvider
import app.data.UserDataStore
import app.databinding.ComposeItemBinding
import text.nonScaledSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.landing.LandingActivity
import listeners.TeamClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.PushNotificationToggler
import theme.AppTheme
import timber.log.Timber
import xyz.bellalor.baer.core_data.domain.pushnotification.PushNotificationSelfTestRequest
import xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter
import xyz.bellalor.baer.ui.team.subscription.TeamSubscriptionViewModel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

class PushNotificationsFragment : BaseActivityFragment() {
    private val tag = "Push-Notifications"
    /**
     * Handed to the base class through titleRes near the end of the class. Property initializers
     * run in declaration order, so this is already set when titleRes is initialized.
     */
    private val titleResId = 2132082797


    /**
     * Assigned in onCreateView before setupViews runs, and setupViews reads composeView from it,
     * so that order must hold.
     */
    private lateinit var binding: ComposeItemBinding

    private val pushUseCase: PushNotificationToggler by inject()

    private val notificationService: UserDataStore by inject()

    private val tokenRepository: PlayerStateProvider by inject()


    /**
     * Compose snapshot state, so a write from a coroutine or a toggle handler recomposes any
     * composable that reads it. Both fields start false until the store read completes.
     */
    private var pushEnabled: Boolean by mutableStateOf(false)
    private var systemEnabled: Boolean by mutableStateOf(false)

    private val subscriptionStore: FollowYourTeamsListComposeAdapter by inject()

    private val teamSubscriptionViewModel: TeamSubscriptionViewModel by viewModel()

    private val selfTestNotifier: PushNotificationApi by inject()

    /**
     * Null until the view model's team flow first emits. It also seeds observeAsState, so the last
     * known list is kept instead of showing nothing.
     */
    private var teams: List<FollowYourTeamsListComposeAdapter.ListItem>? = null


    //Load push notifications state from the store
    private fun loadPushState() {
        // The read runs in a coroutine tied to the fragment's lifecycle, and the result reaches
        // the switch through the remember key in ComposePushNotificationsView.
        lifecycleScope.launch {
            pushEnabled = notificationService.isSubscribedToCloseMatchAlerts()
        }
    }


    //Load system notifications state from the store
    private fun loadSystemEnabled(){
        lifecycleScope.launch {
            // Same pattern as loadPushState, for the second switch.
            systemEnabled = notificationService.isSubscribedToAnnouncementsPush()
        }
    }


    //Initialize the compose view for UI implementation
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ComposeItemBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        val view = binding.root

        // The loads are only launched here and finish later, which is why the first composition
        // shows both switches off.
        loadPushState()
        loadSystemEnabled()

        setupViews()

        return view
    }




    /**
     * A single listener is created for the fragment and passed to the team list on every
     * composition.
     */
    private val teamClickListener = TeamSelectionListener(this)

    /**
     * A nested class, not an inner one, so it takes the fragment explicitly. Being inside the
     * fragment's class, it can still reach the private teamSubscriptionViewModel.
     */
    class TeamSelectionListener(private val fragment: PushNotificationsFragment) : TeamClickListener {
        override fun onTeamClick(response: ScheduleParcel.TeamsResponse?) {
            // apply returns the non-null id, so the elvis branch runs only when the chain is null.
            // For example, a null response, a null id or an id of "" all reach the log below,
            // while "abc" toggles the subscription.
            response?.id?.takeIf { it.isNotEmpty() }?.apply {
                fragment.teamSubscriptionViewModel.toggleTeamSubscription(response?.id ?: "")
            } ?: run {
                Timber.d("Invalid team id while clicking a team!")
            }
        }

        override fun onSubscriptionEvent(function: () -> Unit) {
            // The event callback is handed to the view model inside the fragment's lifecycle
            // scope, so it is cancelled if the fragment is destroyed.
            fragment.lifecycleScope.launch {
                fragment.teamSubscriptionViewModel.handleEvent(function)
            }
        }
    }


    // View shown in the top bar for the current navigation destination
    private fun resolveHostView() = (requireActivity() as? LandingActivity)?.let { host ->
        host.navController?.currentDestination?.let {
            // Called while the top bar composes. A null result at any step leaves the app bar
            // empty: an activity that is not LandingActivity, no navController, or no current
            // destination.
            host.createToolbarView(context, it, arguments)
        }
    }

    /**
     * Null outside LandingActivity; the bottom spacer then treats it as 0 px.
     */
    private fun resolveWindowInsets() = (requireActivity() as? LandingActivity)?.bottomInsets



    private fun startSelfTest() {
        lifecycleScope.launch{
            try {
                // Everything in the try block runs on the lifecycle scope. Any exception in the
                // token read, the endpoint lookup or the send ends in the toast below.
                val token = notificationService.getFcmToken()

                // Fall back to the default notify endpoint when none is configured
                val endpoint = tokenRepository.getNotificationEndpoint()
                    ?: (resources.getString(2132083459) + "notify")

                // The device token followed by fixed literal texts for the test message.
                val request = PushNotificationSelfTestRequest(
                    token,
                    "Test Notification",
                    "Your notifications are working correctly",
                    "baer",
                )

                val response = selfTestNotifier.sendSelfTest(endpoint, request)

                // A response that is not successful is only logged here and not shown to the user;
                // only a thrown exception produces the toast.
                Timber.d("FirebaseMessaging - notify service result is %s with message: %s", response.isSuccessful, response.body()?.message)

            } catch (e: Exception) {
                Timber.e(e, "While notifying self notification test...")
                // This toast is the only in-app feedback for the self test.
                Toast.makeText(context, getString(2132082987), Toast.LENGTH_LONG).show()
            }
        }
    }



    // Set up Compose views
    private fun setupViews() {
        val lifecycleOwner = viewLifecycleOwner
        binding.composeView.apply {
            // The composition is disposed when the view lifecycle is destroyed, not the
            // fragment's, so it is torn down and rebuilt along with the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner),
            )
            setContent {
                Scaffold(
                    modifier = Modifier,
                    topBar = {
                        AppTheme {
                            TopAppBar(
                                modifier = Modifier.height(dimensionResource(id = 2131165445)),
                                backgroundColor = colorResource(id = 2131099680),
                                elevation = 0.dp,
                                contentPadding = PaddingValues(0.dp),
                            ) {
                                // A new host view is asked for here. When it is null, the Box and
                                // AndroidView are skipped and the bar stays empty.
                                resolveHostView()?.let { hostView ->
                                    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                                        // The factory runs once for this AndroidView, and update
                                        // is empty, so the view is never refreshed afterwards.
                                        AndroidView(
                                            factory = {
                                                // Detach the view from any previous parent before reusing it
                                                if (hostView.parent != null) {
                                                    (hostView.parent as ViewGroup).removeView(hostView)
                                                }
                                                hostView
                                            },
                                            modifier = Modifier,
                                            update = { },
                                        )
                                    }
                                }
                            }
                        }
                    },
                ) { padding ->
                    AppTheme {
                        // The Scaffold padding keeps the list below the top bar.
                        ComposePushNotificationsView(padding)
                    }
                }
            }
        }
    }


    /**
     * A member of the fragment, so it reads the fragment's state fields directly, and reading them
     * subscribes this composition to their changes.
     */
    @Composable
    fun ComposePushNotificationsView(padding: PaddingValues) {
        // Local state for toggles
        var pushNotificationsEnabled by remember(pushEnabled) { mutableStateOf(pushEnabled) }
        // Keyed on the fragment field, so whenever that field changes the local value is rebuilt
        // from it. For example, pushEnabled starts false and the switch is off; the load returns
        // true, the key changes, and the switch turns on.
        var systemNotificationsEnabled by remember(systemEnabled) { mutableStateOf(systemEnabled) }
        // Not keyed, so it lasts as long as this composition; a rebuilt view starts with it false
        // again.
        var testMessageSent by remember { mutableStateOf(false) }

        // Stores the latest emitted list back into the fragment field, which seeds the next
        // observation.
        teams = teamSubscriptionViewModel.getTeams().asLiveData().observeAsState(teams).value

        // The adapter receives the followed ids only once the flow has emitted a non-null value.
        teamSubscriptionViewModel.getSubscribedTeamIds().asLiveData().observeAsState().value?.let {
                followedTeams -> subscriptionStore.setTeams(followedTeams)
        }


        // Main list
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).background(colorResource(id = 2131099680)),
            state = rememberLazyListState(),
        ) {
            // One list item holds the section header, both switch cards and the team header, so
            // they scroll as a block.
            item {
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = 2132082808),
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = colorResource(id = 2131099792),
                        fontSize = nonScaledSp(MaterialTheme.typography.subtitle1.fontSize),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    ),
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Push notifications card
                Surface(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp),
                    color = Color.White,
                    elevation = 0.dp,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(id = 2132082804),
                            modifier = Modifier.weight(1f).wrapContentHeight().padding(horizontal = 16.dp, vertical = 18.dp),
                            style = MaterialTheme.typography.body1.copy(
                                color = colorResource(id = 2131099792),
                                fontSize = nonScaledSp(MaterialTheme.typography.body1.fontSize),
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start,
                            ),
                        )
                        // The local state flips at once so the switch moves. The handler then
                        // writes pushEnabled to the same value, and the remember key rebuilds the
                        // local state unchanged.
                        Switch(
                            checked = pushNotificationsEnabled,
                            onCheckedChange = {
                                pushNotificationsEnabled = it
                                onPushToggled(pushNotificationsEnabled)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = MaterialTheme.colors.primary,
                                checkedTrackColor = MaterialTheme.colors.primary,
                            ),
                        )
                    }
                }

                // The 2 dp gap and the mirrored corners, 16/4 on the first card and 4/16 on this
                // one, make the two cards read as one group.
                Spacer(modifier = Modifier.height(2.dp))

                // System notifications card
                Surface(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp),
                    color = Color.White,
                    elevation = 0.dp,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(id = 2132082922),
                            modifier = Modifier.weight(1f).wrapContentHeight().padding(horizontal = 16.dp, vertical = 18.dp),
                            style = MaterialTheme.typography.body1.copy(
                                color = colorResource(id = 2131099792),
                                fontSize = nonScaledSp(MaterialTheme.typography.body1.fontSize),
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start,
                            ),
                        )
                        // Same flow as the push switch, through onSystemToggled and systemEnabled.
                        Switch(
                            checked = systemNotificationsEnabled,
                            onCheckedChange = {
                                systemNotificationsEnabled = it
                                onSystemToggled(systemNotificationsEnabled)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = MaterialTheme.colors.primary,
                                checkedTrackColor = MaterialTheme.colors.primary,
                            ),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(32.dp))

                // Team push section
                Text(
                    text = stringResource(id = 2132083510),
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = colorResource(id = 2131099792),
                        fontSize = nonScaledSp(MaterialTheme.typography.subtitle1.fontSize),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    ),
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            item {
                // teams can still be null here before the first emission.
                subscriptionStore.composeTeamsList(teams, teamClickListener, false, currentComposer, 0, 0)
            }

            item {
                Spacer(modifier = Modifier.height(16.dp))
                // Test message button
                Surface(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .alpha(if (!testMessageSent) 1.0f else 0.5f)
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(16.dp),
                    color = Color.White,
                    elevation = 0.dp,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable {
                            // The flag is set before the request starts, so quick repeated taps
                            // send only one test. It is never reset, even if the send fails.
                            if (!testMessageSent) {
                                testMessageSent = true
                                // Send test notification
                                startSelfTest()
                            }
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(id = 2132082728),
                            modifier = Modifier.weight(1f).wrapContentHeight().padding(horizontal = 16.dp, vertical = 18.dp),
                            style = MaterialTheme.typography.body1.copy(
                                color = colorResource(id = 2131099792),
                                fontSize = nonScaledSp(MaterialTheme.typography.body1.fontSize),
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start,
                            ),
                        )
                    }
                }
            }

            item {
                // Leave room for the bottom system inset
                Spacer(
                    modifier = Modifier.height(
                        24.dp + with(LocalDensity.current) { (resolveWindowInsets()?.bottom ?: 0).toDp() },
                    ),
                )
            }
        }
    }

    // Handle push notification toggle
    private fun onPushToggled(enabled: Boolean) {
        // Checks only when turning on. With app notifications blocked, a prompt is shown with two
        // strings, two resource ids and a callback; turning off never prompts.
        if (enabled && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            (context as? BaseActivity)?.setupToolbar(
                context?.resources?.getString(2132083357) ?: "",
                context?.resources?.getString(2132083356) ?: "",
                2132082732,
                2132082858,
            ){
                // The callback value is compared to true, so false or null does nothing.
                if(it == true){
                    // The package extra opens this app's own notification settings page.
                    val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    requireContext().startActivity(intent, null)
                }
            }
        }
        // Runs whatever the prompt's outcome, so the preference is saved even while system
        // notifications stay blocked.
        CoroutineScope(Dispatchers.Main).launch {
            pushEnabled = enabled
            pushUseCase.setCloseMatchAlertsEnabled(enabled)
        }
    }


    // Handle system notification toggle
    private fun onSystemToggled(enabled: Boolean) {
        // Same prompt and settings shortcut as onPushToggled.
        if (enabled && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            (context as? BaseActivity)?.setupToolbar(
                context?.resources?.getString(2132083357) ?: "",
                context?.resources?.getString(2132083356) ?: "",
                2132082732,
                2132082858,
            ){
                if(it == true){
                    val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    requireContext().startActivity(intent, null)
                }
            }
        }
        // Writes systemEnabled, which resets the switch's local state, and saves the choice
        // through the announcements setter.
        CoroutineScope(Dispatchers.Main).launch {
            systemEnabled = enabled
            pushUseCase.setAnnouncementsEnabled(enabled)
        }
    }


    //Return the screen's string resource ID
    override val titleRes: Int = titleResId

    //Refresh the push notification state when the fragment resumes
    override fun onResume() {
        super.onResume()
        // Only the fields are reloaded here, for example after returning from the system
        // notification settings screen; the switches follow them.
        loadPushState()
        // On first display, onCreateView and onResume each start a load, so each field is read
        // twice and the read that finishes last sets the value.
        loadSystemEnabled()
    }

}
