/*
 * Shows a bottom-sheet dialog whose Compose content lists teams and lets the user turn team
 * subscriptions on and off. onCreateDialog sets up the sheet so it opens fully expanded and cannot
 * be dragged. onCreateView starts two coroutines on teamStore and then hosts BottomSheetContent in
 * a ComposeView. BottomSheetContent observes the ViewModel's teams and subscribed team ids, passes
 * the ids to the injected pickerState, and has pickerState draw the list. Team clicks go through
 * TeamSelectionListener to toggleTeamSubscription, and the action button hands dismiss to the
 * ViewModel's handleEvent.
 */
package xyz.bellalor.baer.ui.team.subscription

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.ComposeHostBinding
import app.data.UserDataStore
import text.adjustedFontSize
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SettingsStore
import listener.OnTeamClickListener
import teamlist.actionButtonContent
import theme.AppTheme
import xyz.bellalor.baer.R
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

class TeamsPickerBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView just before binding.root is returned, so reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeHostBinding

    // Snapshot state, so the lazy list item that reads it recomposes when the teams arrive.
    private var teams by mutableStateOf<List<FollowYourTeamsListComposeAdapter.ListItem>?>(null)
    /**
     * Written by the coroutine in observeSubscription and read only as the initial value
     * remembered in BottomSheetContent. It is a plain field, not snapshot state, so a write made
     * after the first composition does not change the remembered value.
     */
    private var isSubscribed = false

    /**
     * Koin resolves this lazily, on first use inside the coroutines launched from onCreateView.
     */
    private val teamStore: UserDataStore by inject()
    private val settingsStore: SettingsStore by inject()

    /**
     * Created while the fragment is constructed, but it only reaches
     * fragment.subscriptionViewModel when a click happens, so the ViewModel is not resolved this
     * early.
     */
    private val selectionListener = TeamSelectionListener(this)
    /**
     * Gets the subscribed ids through setTeams and draws the team rows through composeTeamsList.
     */
    private val pickerState: FollowYourTeamsListComposeAdapter by inject()

    // ViewModel for subscription
    private val subscriptionViewModel: TeamSubscriptionViewModel by viewModel()

    /**
     * Runs again on each recomposition. The teams value above is seeded with the field's current
     * value, so until the first emission it stays whatever the field already held, which is null
     * at the start.
     */
    @Composable
    fun BottomSheetContent() {
        val configuration = LocalConfiguration.current
        // Both containers below are sized from this. For example, on an 800dp screen the outer Box
        // is 800dp tall and the Column is 736dp, which leaves a 64dp transparent strip above the
        // sheet.
        val screenHeight = configuration.screenHeightDp.dp

        // Local Compose State
        val isToggleOn = remember { mutableStateOf(isSubscribed) }
        // Collect teams and subscription state from ViewModel
        teams =
                subscriptionViewModel
                        .getTeams()
                        .asLiveData()
                        .observeAsState(teams)
                        .value // Update teams state from ViewModel
        // Until the subscribed-ids flow emits, observeAsState has no initial value, so this is
        // null.
        val subscribedTeamIds =
                subscriptionViewModel.getSubscribedTeamIds().asLiveData().observeAsState().value

        // Runs on every recomposition where the ids are non-null, not only when they change, so
        // setTeams may get the same list more than once.
        subscribedTeamIds?.let { pickerState.setTeams(it) }
        // Fills the screen height and pins the sheet to the bottom, and the window background is
        // transparent, so the space above the sheet shows what lies behind the dialog.
        Box(
                modifier = Modifier.background(Color.Transparent).height(screenHeight),
                contentAlignment = Alignment.BottomCenter
        ) {
            // The sheet is at least 277dp wide even where fillMaxWidth would give less.
            Surface(
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minWidth = 277.dp),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    color = colorResource(R.color.neutral_7),
                    elevation = 0.dp
            ) {
                // With Arrangement.Bottom, any height the children leave unused collects above the
                // header.
                Column(
                        modifier =
                                Modifier.background(colorResource(R.color.neutral_7))
                                        .height(screenHeight * 0.92f),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Both the Row and the Icon sit at CenterStart in this Box, so the close icon
                    // is drawn on top of the start of the full-width title row instead of beside
                    // it.
                    Box(
                            modifier =
                                    Modifier.fillMaxWidth()
                                            .wrapContentHeight()
                                            .padding(horizontal = 16.dp),
                            contentAlignment = Alignment.CenterStart
                    ) {
                        Row(
                                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) lets the text take the whole row, so TextAlign.Center
                            // centers the title across the sheet. Its size is h6 passed through
                            // adjustedFontSize.
                            Text(
                                    text = stringResource(R.string.teams_picker_title),
                                    modifier =
                                            Modifier.weight(1f)
                                                    .wrapContentHeight()
                                                    .padding(horizontal = 16.dp),
                                    style =
                                            MaterialTheme.typography.h6.copy(
                                                    color = colorResource(R.color.white_1),
                                                    fontSize =
                                                            adjustedFontSize(
                                                                    MaterialTheme.typography.h6.fontSize
                                                            ),
                                                    fontWeight = FontWeight.Bold,
                                                    textAlign = TextAlign.Center
                                            )
                            )
                        }
                        // indication = null turns off the press ripple. A tap calls dismiss()
                        // directly, without going through the ViewModel.
                        Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                                contentDescription = "Close",
                                modifier =
                                        Modifier.size(20.dp)
                                                .clickable(
                                                        interactionSource =
                                                                remember { MutableInteractionSource() },
                                                        indication = null
                                                ) { dismiss() },
                                tint = colorResource(R.color.white_1)
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))

                    // Scrollable list: the teams first, the action button at the end
                    LazyColumn(
                            modifier =
                                    Modifier.fillMaxSize()
                                            .background(colorResource(R.color.neutral_6)),
                            state = rememberLazyListState()
                    ) {
                        // The whole team list is one lazy item, so the LazyColumn scrolls it as a
                        // single block and does not compose rows one at a time. teams may still be
                        // null when it is passed in.
                        item {
                            // Teams list
                            Surface(
                                    modifier = Modifier.fillMaxWidth().wrapContentSize(),
                                    shape = RoundedCornerShape(16.dp),
                                    color = Color.Transparent,
                                    elevation = 0.dp
                            ) {
                                // selectionListener gets onTeamClicked for each row tap, and that
                                // leads to toggleTeamSubscription.
                                pickerState.composeTeamsList(
                                        teams,
                                        selectionListener,
                                        true, currentComposer, 0, 0
                                ) // Display teams list
                            }
                        }
                        // The button is a second item of the same LazyColumn, so it scrolls below
                        // the teams instead of staying fixed.
                        item {
                            // Action button as part of the same list
                            Spacer(modifier = Modifier.height(32.dp))
                            Row(
                                    modifier =
                                            Modifier.fillMaxWidth()
                                                    .wrapContentHeight()
                                                    .padding(horizontal = 16.dp, vertical = 0.dp)
                            ) {
                                // weight(1f) makes the button fill the row less its 16dp side
                                // padding. Its content comes from actionButtonContent.
                                Surface(
                                        modifier =
                                                Modifier.weight(1f)
                                                        .wrapContentHeight()
                                                        .clickable(
                                                                interactionSource =
                                                                        remember {
                                                                            MutableInteractionSource()
                                                                        },
                                                                indication = null
                                                        ) {
                                                            // dismiss is passed as a callback. The sheet closes
                                                            // only if handleEvent invokes it.
                                                            selectionListener.onEvent { dismiss() }
                                                        },
                                        shape = RoundedCornerShape(16.dp),
                                        color = colorResource(R.color.neutral_1),
                                        elevation = 0.dp,
                                        content = actionButtonContent
                                )
                            }
                            Spacer(modifier = Modifier.height(32.dp))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the rounded top corners and the empty area above
        // the sheet show through. The dialog already exists here because onCreateDialog runs
        // before onCreateView.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // Both coroutines run in lifecycleScope and are cancelled when the fragment is destroyed.
        // Composition starts without waiting for them, so isSubscribed may still be false when it
        // is first read.
        refreshTeams()
        observeSubscription()

        // Initialize binding and ComposeView
        binding = ComposeHostBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, and with it
            // the LiveData observers set up in BottomSheetContent.
            setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { AppTheme { BottomSheetContent() } }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to come before super.onCreateDialog so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogForSubs)
        return super.onCreateDialog(savedInstanceState).apply {
            // Only taps outside are ignored. The dialog stays cancelable otherwise, so Back can
            // still close it.
            setCanceledOnTouchOutside(false)
            // A safe cast, so if the dialog is not a BottomSheetDialog the behavior settings below
            // are skipped.
            val bottomSheetDialog = this as? BottomSheetDialog
            bottomSheetDialog?.behavior?.apply {
                // Turning off fit-to-contents with an expanded offset of 0 lets the expanded state
                // reach the top of the window. Starting EXPANDED with dragging turned off means
                // the sheet cannot be swiped down or collapsed.
                isFitToContents = false
                expandedOffset = 0
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    // Reads whether announcement pushes are enabled
    private fun observeSubscription() {
        // This suspends on the store, and the result lands in isSubscribed whenever it arrives.
        lifecycleScope.launch { isSubscribed = teamStore.isSubscribedToAnnouncementsPush() }
    }

    // Marks team subscriptions as onboarded
    private fun refreshTeams() {
        lifecycleScope.launch {
            // Sets the onboarded flag to true each time the view is created, whether or not the
            // user picks any team.
            teamStore.setTeamSubscriptionsOnboarded(true)
        }
    }

    /**
     * A nested class rather than an inner one, so it holds the fragment explicitly. Being declared
     * inside the fragment, it can still reach the private subscriptionViewModel.
     */
    class TeamSelectionListener(private val fragment: TeamsPickerBottomSheetDialogFragment) :
            OnTeamClickListener {
        override fun onTeamClicked(response: ScheduleParcel.TeamsResponse?) {
            // A null response, a null id and an empty id are all caught here. Each is logged and
            // the click is dropped.
            if (response?.id.isNullOrEmpty()) {
                Logger.log("Invalid team id while clicking a team!")
                return
            }

            // Toggle the team subscription via ViewModel
            val teamId = response?.id.orEmpty()
            // The id is known to be non-empty at this point. orEmpty only turns the nullable type
            // into a String.
            fragment.subscriptionViewModel.toggleTeamSubscription(teamId)
        }

        fun onEvent(function: () -> Unit) {
            // Launched in the fragment's lifecycleScope, so if the fragment is destroyed the
            // coroutine is cancelled, and any pending dismiss callback is dropped with it.
            fragment.lifecycleScope.launch {
                // Delegate event handling to ViewModel
                fragment.subscriptionViewModel.handleEvent(function)
            }
        }
    }
}
