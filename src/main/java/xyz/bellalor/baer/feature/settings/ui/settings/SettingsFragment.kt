/*
 * Builds the settings screen: it inflates a view binding, wires click handlers for profile, help,
 * terms, licences, feedback and the announcements switch, and fills the version row with styled
 * text. Repository reads run in coroutines and write their results back into the views, while
 * toggles and the feedback email run on the IO dispatcher. A hidden debug mode is unlocked by
 * tapping the header five times, which sets a LiveData flag. That flag makes a Compose view show a
 * password dialog. A correct password persists debug mode, re-runs the debug setup so the debug
 * rows appear, and scrolls to them.
 */
package xyz.bellalor.baer.feature.settings.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ui3.BaseActivity
import base.BaseActivityFragment
import data.SettingsRepository
import databinding.FragmentSettingsBinding
import debug.DebugEnvironmentDialog
import extensions.navigateBack
import feedback.composeFeedbackEmail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.SettingsNavigator
import org.koin.android.ext.android.inject
import prefs.SettingsStore
import res.R
import session.SessionStore
import textutils.setAdjustedTextSize
import theme.AppTheme
import timber.log.Timber
import text.adjustedFontSize
import viewutils.toVisibility
import web.WebLinkOpener
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel

/**
 * Root settings surface responsible for notifications, diagnostics, and app metadata.
 */
class SettingsFragment : BaseActivityFragment() {

    /**
     * Assigned in onCreateView before setupViews runs; every handler and coroutine here reads it,
     * so none of them may run before inflation.
     */
    lateinit var binding: FragmentSettingsBinding
    /**
     * Team section read from the "teamsListSectionHeaderParcel" argument; buildTopicList uses it
     * to map subscribed team ids to topic names, so while it is null no team topics are reported.
     */
    private var sectionHeader: TeamsListParcel.SectionHeaderParcel? = null

    private val title: String = "Settings"
    override val titleRes: Int = R.string.settings_title

    /**
     * Hands the context, both stores and the topic summary to the shared email composer; any
     * exception, including requireContext failing once the fragment is detached, is only logged.
     */
    private suspend fun sendFeedbackEmail() {
        try {
            val ctx = requireContext()
            composeFeedbackEmail(
                ctx,
                settingsStore,
                settingsRepository,
                buildTopicList()
            )
        } catch (e: Exception) {
            Timber.e(e, "send feedback email error")
        }
    }

    /**
     * The clip is always labelled "FCM_TOKEN", whatever keyLog is; keyLog only names the value in
     * the toast. The toast still shows if no clipboard service was found.
     */
    private fun copyToClipboard(token: String, keyLog: String) {
        val ctx = context
        val clipboard = ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("FCM_TOKEN", token))
        Toast.makeText(ctx, "$keyLog copied to clipboard", Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation must come first because setupViews and the inset code below both dereference
        // binding.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        val view = binding.root
        setupViews()

        val activity = activity as? BaseActivity
        if (activity != null) {
            // A missing inset object counts as 0, which hides the divider rather than giving it
            // zero height.
            val bottomInsetDimension = activity.bottomInsets?.bottom ?: 0
            if (bottomInsetDimension > 0) {
                // The divider's height is set to the activity's bottom inset, so content at the
                // end of the list is not covered; for example, a 48 px inset gives a 48 px spacer.
                binding.debugTokenDivider.layoutParams.height =
                    activity.bottomInsets?.bottom ?: 0
                binding.debugTokenDivider.visibility = View.VISIBLE
            } else {
                binding.debugTokenDivider.visibility = View.GONE
            }
        }
        return view
    }

    // Injected dependencies
    private val settingsRepository: SettingsRepository by inject()
    private val settingsStore: SettingsStore by inject()
    private val sessionStore: SessionStore by inject()
    private val settingsNavigator: SettingsNavigator by inject()

    /**
     * Collects topic names in a fixed order: debug, live scores, each matched team, then
     * close-match alerts. The result is the list's toString form, so two topics give "[a, b]" and
     * none gives "[]".
     */
    private suspend fun buildTopicList(): String {
        val topics = mutableListOf<String>()
        if (settingsRepository.isSubscribedToDebugTopic()) {
            topics.add(getString(R.string.topic_debug))
        }
        if (settingsRepository.isSubscribedToLiveScoresPush()) {
            topics.add(getString(R.string.topic_live))
        }
        // Each subscribed id is looked up among the section header's teams; ids with no matching
        // team, or teams without a notification topic, add nothing. A null id list skips this
        // step.
        settingsRepository.getSubscribedTeamIds()?.forEach {
            sectionHeader?.teams?.firstOrNull { team -> team?.id == it }?.notificationTopic
                ?.let { topicName -> topics.add(topicName) }
        }
        if (settingsRepository.isSubscribedToCloseMatchAlerts()) {
            topics.add(getString(R.string.topic_close))
        }
        return topics.toString()
    }

    private fun setupViews() {
        // The version text, the debug rows and the switch's saved state all need suspend
        // repository reads, so they run in a main-thread coroutine while the listeners below are
        // attached at once.
        CoroutineScope(Dispatchers.Main).launch {
            loadVersionText()
            setupDebugModeConfig()
            binding.announcementsSwitch.isChecked =
                settingsRepository.isSubscribedToAnnouncementsPush()
        }

        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.textHeaderSettings.setAdjustedTextSize(30f)
        binding.headerPreferences.setAdjustedTextSize(22f)
        binding.profileRow.setOnClickListener { onOpenProfileClick(it) }
        // The whole row forwards to the switch, so tapping the row and tapping the switch take the
        // same path through the checked-change listener.
        binding.toggleRow.setOnClickListener { onToggleRowClick(it) }
        binding.announcementsSwitch.setOnCheckedChangeListener { _, isChecked ->
            onNotificationToggled(isChecked)
        }
        binding.helpRow.setOnClickListener { onOpenHelpClick(it) }
        binding.termsRow.setOnClickListener { onOpenTermsClick(it) }
        binding.licensesRow.setOnClickListener { onOpenLicensesClick(it) }
        binding.feedbackRow.setOnClickListener { onSendFeedbackClick(it) }
        // Read last, after the listeners are set; the value only matters once feedback is sent,
        // which builds the topic list from it.
        arguments?.getParcelable<TeamsListParcel.SectionHeaderParcel>("teamsListSectionHeaderParcel")
            ?.let { sectionHeader = it }
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    private fun onOpenProfileClick(view: View) {
        // Navigation happens only when the navigator returns directions; a null result leaves the
        // tap with no effect.
        settingsNavigator.profileDirections()?.let {
            navigate(it)
        }
    }

    private fun onToggleRowClick(view: View) {
        // performClick toggles the switch and fires its checked-change listener, which persists
        // the new value.
        binding.announcementsSwitch.performClick()
    }

    private fun onNotificationToggled(isEnabled: Boolean) {
        // Persisting runs on IO so the repository write stays off the main thread; the switch has
        // already changed before the write finishes.
        CoroutineScope(Dispatchers.IO).launch {
            settingsRepository.setSubscribedToAnnouncementsPush(isEnabled)
        }
    }

    private fun onOpenHelpClick(view: View) {
        WebLinkOpener.open(this, getString(R.string.help_url))
    }

    private fun onOpenTermsClick(view: View) {
        WebLinkOpener.open(this, getString(R.string.terms_url))
    }

    private fun onOpenLicensesClick(view: View) {
        WebLinkOpener.open(this, getString(R.string.licenses_url))
    }

    private fun onSendFeedbackClick(view: View) {
        // The feedback flow is started on IO; sendFeedbackEmail catches its own failures, so an
        // error only shows up in the log.
        CoroutineScope(Dispatchers.IO).launch {
            sendFeedbackEmail()
        }
    }

    private fun onEnvironmentOneClick(view: View) {
        // Both environment rows open the same dialog type under the same fragment tag and differ
        // only in the string resource passed in.
        DebugEnvironmentDialog.newInstance(R.string.debug_environment_one)
            .show(childFragmentManager, "debug_environment")
    }

    private fun onEnvironmentTwoClick(view: View) {
        DebugEnvironmentDialog.newInstance(R.string.debug_environment_two)
            .show(childFragmentManager, "debug_environment")
    }

    private fun onOpenDebugScreenClick(view: View) {
        lifecycleScope.launch {
            // Launched in lifecycleScope, so navigation is dropped if the fragment's lifecycle
            // ends before the directions arrive.
            settingsNavigator.debugDirections()?.let {
                navigate(it)
            }
        }
    }

    private fun onCopyTokenClick(view: View) {
        lifecycleScope.launch {
            fetchMessagingToken()
        }
    }

    private fun onOpenVersionLinkClick(view: View) {
        WebLinkOpener.open(this, getString(R.string.version_url))
    }

    /**
     * Fills two text views in the version row: one gets "<app name> v<version>" from the
     * repository, and the other gets a two-colour label that opens the version link when tapped.
     */
    private suspend fun loadVersionText() {
        binding.versionRow.visibility = true.toVisibility()

        val versionInfo = "${resources.getString(R.string.app_name)} v${settingsRepository.getAppVersion()}"
        binding.versionRow
            .findViewById<TextView>(R.id.versionValue)?.text = versionInfo

        val version = getString(R.string.version_label)
        val number = getString(R.string.version_value)
        val fullText = "$version $number".trimIndent()

        val spannable = SpannableString(fullText)
        // Spans split the text at version.length. If the label were 7 characters long, indices 0
        // to 6 get the primary colour in normal style, and index 7 onward, the joining space plus
        // the number, gets the secondary colour in bold.
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.primary, null)),
            0,
            version.length,
            0
        )
        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            version.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.secondary, null)),
            version.length,
            spannable.length,
            0
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            version.length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.versionRow.findViewById<TextView>(R.id.versionLabel)?.text = spannable
        binding.versionRow.findViewById<TextView>(R.id.versionLabel)?.setOnClickListener { onOpenVersionLinkClick(it) }
    }

    private suspend fun fetchMessagingToken() {
        // If the repository has no token, nothing is copied and no toast is shown.
        settingsRepository.getFcmToken()?.let {
            copyToClipboard(it, "Messaging token")
        }
    }

    /**
     * Shows or hides the debug rows from the stored flag, fills their texts, and wires their click
     * handlers. It is called again after debug mode is unlocked, so everything in it must be safe
     * to repeat.
     */
    private fun setupDebugModeConfig() {
        lifecycleScope.launch {
            val isDebugMode = settingsRepository.isDebugMode()
            binding.debugTokenRow.visibility = isDebugMode.toVisibility()
            binding.debugPrimaryText.text = settingsRepository.getDebugPrimaryText() ?: ""
            binding.debugSecondaryText.text = settingsRepository.getDebugSecondaryText() ?: ""
            // The header only gets the five-tap listener while debug mode is off; once it is on,
            // this call adds no listener.
            if (!isDebugMode) {
                binding.textHeaderSettings.setOnClickListener { onSettingsHeaderClick() }
            }
        }
        // Removing earlier observers first keeps a second call from stacking another observer on
        // the same LiveData.
        showDebugDialog.removeObservers(this)
        showDebugDialog.observe(this) {
            // The content is set again on every emission; the dialog is composed only while the
            // flag is true.
            binding.debugModeComposeView.setContent {
                AppTheme {
                    if (showDebugDialog.value == true) {
                        ComposeDebugModeConfigAlertDialog()
                    }
                }
            }
            // The Compose view is also hidden when the flag is false, so it takes no space in the
            // layout while the dialog is closed.
            if (showDebugDialog.value == true) {
                binding.debugModeComposeView.visibility = View.VISIBLE
            } else {
                binding.debugModeComposeView.visibility = View.GONE
            }
        }
        binding.debugEnvironmentOneRow.setOnClickListener { onEnvironmentOneClick(it) }
        binding.debugEnvironmentTwoRow.setOnClickListener { onEnvironmentTwoClick(it) }
        binding.debugScreenRow.setOnClickListener { onOpenDebugScreenClick(it) }
        binding.debugCopyTokenRow.setOnClickListener { onCopyTokenClick(it) }
    }

    // Five taps on the header, each within 2.5 s of the first, open the debug mode dialog.
    private fun onSettingsHeaderClick() {
        if (System.currentTimeMillis() - lastTapTime.longValue > 2500L) {
            debugTapCount.intValue = 0
            lastTapTime.longValue = 0L
        }
        // Trace: tap 1 records the time and sets the count to 1, taps 2 to 4 raise it to 4, and
        // tap 5 hits the else branch, which resets both values and sets the dialog flag.
        when (debugTapCount.intValue) {
            0 -> {
                lastTapTime.longValue = System.currentTimeMillis()
                debugTapCount.intValue += 1
            }
            in 1..3 -> debugTapCount.intValue += 1
            else -> {
                debugTapCount.intValue = 0
                lastTapTime.longValue = 0L
                showDebugDialog.value = true
            }
        }
    }

    /**
     * Single switch for the debug password dialog: header taps set it true, and dismissing or a
     * correct password sets it false.
     */
    private val showDebugDialog = MutableLiveData(false)

    /**
     * Message shown under the password field when the error state is on; when it is null, the
     * password error string is shown instead.
     */
    private val debugToken = mutableStateOf<String?>(null)
    /**
     * Error flag for the password field: it turns on the field's error styling and the caption
     * below it, and it is cleared on every edit.
     */
    private var debugDialogVisible = mutableStateOf(false)
    /**
     * Holds the time of the first tap in the current run, not the latest one, so the 2.5 s window
     * is measured from the start of the run.
     */
    private val lastTapTime = mutableLongStateOf(0L)
    private val debugTapCount = mutableIntStateOf(0)

    /**
     * Password dialog shown while showDebugDialog is true. It has a text field whose input is kept
     * in remembered state, plus dismiss and confirm buttons; confirm passes the current input to
     * handleConfirmDebugMode, which either closes the dialog or turns on the error state.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ComposeDebugModeConfigAlertDialog() {
        // remember ties the input to this composition, so setting the content again after the flag
        // changes starts the field empty.
        var passwordInput by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showDebugDialog.value = false },
            buttons = {
                Column(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The two stacked surfaces use mirrored corner radii with a 2 dp gap, so the
                    // dismiss and confirm buttons read as one rounded block split in two.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.debug_dialog_button_height)),
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 4.dp, bottomEnd = 4.dp),
                        color = colorResource(R.color.debug_dialog_field),
                        elevation = 0.dp,
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { showDebugDialog.value = false },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = stringResource(R.string.debug_mode_dismiss),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                style = MaterialTheme.typography.button.copy(
                                    color = colorResource(R.color.debug_dialog_button_text),
                                    fontSize = adjustedFontSize(MaterialTheme.typography.button.fontSize),
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.debug_dialog_button_height)),
                        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 16.dp, bottomEnd = 16.dp),
                        color = colorResource(R.color.debug_dialog_field),
                        elevation = 0.dp,
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { handleConfirmDebugMode(passwordInput) },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = stringResource(R.string.debug_mode_confirm),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                style = MaterialTheme.typography.button.copy(
                                    color = colorResource(R.color.debug_dialog_button_text),
                                    fontSize = adjustedFontSize(MaterialTheme.typography.button.fontSize),
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }
                }
            },
            modifier = Modifier
                .heightIn(min = 178.dp)
                .wrapContentHeight(),
            title = {},
            text = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(18.dp))
                    val interactionSource = remember { MutableInteractionSource() }
                    // Each edit trims leading and trailing whitespace and clears the error flag
                    // and message, so an error from a previous confirm disappears as soon as the
                    // user types.
                    BasicTextField(
                        value = passwordInput,
                        onValueChange = {
                            passwordInput = it.trim()
                            debugToken.value = null
                            debugDialogVisible.value = false
                        },
                        modifier = with(TextFieldDefaults) {
                            // The indicator line uses the same error flag as the decoration box,
                            // so the underline and the field turn to the error colour together.
                            Modifier
                                .fillMaxWidth()
                                .background(colorResource(R.color.debug_dialog_field), TextFieldShape)
                                .indicatorLine(
                                    enabled = true,
                                    isError = debugDialogVisible.value,
                                    interactionSource = interactionSource,
                                    colors = textFieldColors(
                                        textColor = colorResource(R.color.debug_dialog_text),
                                        placeholderColor = colorResource(R.color.debug_dialog_placeholder),
                                        backgroundColor = colorResource(R.color.debug_dialog_field),
                                        cursorColor = colorResource(R.color.debug_dialog_text),
                                        errorCursorColor = MaterialTheme.colors.error,
                                    ),
                                )
                        },
                        enabled = true.let { it },
                        readOnly = false,
                        textStyle = MaterialTheme.typography.body1.copy(
                            color = colorResource(R.color.debug_dialog_text),
                            fontSize = adjustedFontSize(MaterialTheme.typography.body1.fontSize),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                        ),
                        singleLine = true,
                        maxLines = 1,
                        interactionSource = interactionSource,
                        cursorBrush = SolidColor(colorResource(R.color.debug_dialog_text)),
                        decorationBox = { innerTextField ->
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = passwordInput,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = interactionSource,
                                isError = debugDialogVisible.value,
                                label = {},
                                colors = TextFieldDefaults.textFieldColors(
                                    textColor = colorResource(R.color.debug_dialog_text),
                                    placeholderColor = colorResource(R.color.debug_dialog_placeholder),
                                    backgroundColor = colorResource(R.color.debug_dialog_field),
                                    cursorColor = colorResource(R.color.debug_dialog_text),
                                    errorCursorColor = MaterialTheme.colors.error,
                                ),
                                contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp),
                            )
                        },
                    )
                    // The caption appears only after a failed confirm and stays until the next
                    // edit.
                    if (debugDialogVisible.value) {
                        Text(
                            text = debugToken.value ?: stringResource(R.string.debug_mode_password_error),
                            modifier = Modifier.padding(start = 5.dp, top = 5.dp, end = 5.dp),
                            color = MaterialTheme.colors.error,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                }
            },
            shape = RoundedCornerShape(24.dp),
            backgroundColor = colorResource(R.color.debug_dialog_background),
            properties = DialogProperties(usePlatformDefaultWidth = true),
        )
    }

    // Debug mode is enabled only when the entered text matches the configured password.
    private fun handleConfirmDebugMode(password: String) {
        // Empty or whitespace-only input skips the comparison and goes straight to the error state
        // below; both sides are trimmed before comparing.
        if (password.trim().isNotEmpty()) {
            if (password.trim() == getString(R.string.debug_mode_password).trim()) {
                // On a match, debug mode is saved first, so that setupDebugModeConfig reads the
                // new flag and shows the debug rows before the view scrolls to them.
                CoroutineScope(Dispatchers.Main).launch {
                    settingsRepository.setDebugMode(true)
                    setupDebugModeConfig()
                    showDebugDialog.value = false
                    // Scrolls to the debug row's top offset, which is read after the row has been
                    // made visible again.
                    binding.scrollView.smoothScrollTo(0, binding.debugTokenRow.top)
                    showMessage(getString(R.string.debug_mode_enabled))
                }
                // Returning here keeps a successful confirm from falling through to the error
                // state below.
                return
            }
        }
        // Reached for empty input or a mismatch: the flag turns on the field's error styling, and
        // the message fills the caption under the field.
        debugDialogVisible.value = true
        debugToken.value = getString(R.string.debug_mode_password_error)
    }
}
