/*
 * Shows a sleep-timer picker as a dialog fragment whose Compose content is hosted in an inflated
 * view binding: a title with the remaining time, then a list of timer lengths. onCreateView picks
 * the SleepTimer to use, either from the constructor on first creation or from the activity-scoped
 * view model after re-creation. It then registers a lifecycle observer that pushes remaining
 * seconds into the title state while the fragment is resumed. Tapping a row stores its seconds in
 * the shared OFF_OPTION, sends them through the view model's channel and dismisses the dialog.
 */
package app.sleeptimer

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import i5.SleepTimerDialogBinding
import app.logging.Logger
import app.resources2.R
import text.scaledFontSize
import app.sleeptimer.ComposeHost
import app.timer.SleepTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The constructor timer is used only when there is no saved state; on re-creation the fragment
 * manager calls the no-argument form, which gets a fresh default SleepTimer, and onCreateView
 * replaces it with the copy held by the view model.
 */
class FaradayTimePickerDialog(private var sleepTimer: SleepTimer = SleepTimer()): DialogFragment() {

    private var binding: SleepTimerDialogBinding? = null
    /**
     * Assigned in onCreateView; the row click handler reads it, which only happens after the view
     * exists, so the lateinit is set by then.
     */
    private lateinit var viewModel: SleepTimerViewModel
    /**
     * Called once per onCreateView, after the timer has been resolved, with the activity-scoped
     * view model; the default does nothing.
     */
    private var onTimerSelected: (viewModel: SleepTimerViewModel) -> Unit = {}

    class SleepTimerViewModel: ViewModel() {
        /**
         * Channel() with no capacity is a rendezvous channel, so each send suspends until a
         * receiver takes the value.
         */
        val requests: Channel<Long> = Channel()
        // The timer that the picker was opened with, for a picker that the fragment manager re-creates.
        var sleepTimer = SleepTimer()
        /**
         * The send runs in viewModelScope so the click handler never suspends; if nothing
         * receives, the coroutine stays suspended until that scope is cancelled when the view
         * model is cleared.
         */
        fun requestTimer(timer: Long) {
            viewModelScope.launch {
                requests.send(timer)
            }
        }
        private var timerActive = false

        fun setTimerActive(exists: Boolean) {
            this.timerActive = exists
        }
    }

    /**
     * Kept in the companion, so the last choice outlives each dialog instance and marks the
     * matching row the next time the picker opens.
     */
    companion object {
        // Timer length in seconds of the option picked last; -1 is the "Off" option.
        val OFF_OPTION: MutableLiveData<Long?> = MutableLiveData<Long?>(-1)
    }

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * At construction the fragment is not yet attached, so context is null here; onCreateView sets
     * this again once a context exists.
     */
    private var appContext = context?.applicationContext
    /**
     * Bound to the fragment's own lifecycle, so title updates run only between resume and pause,
     * and teardown happens once on destroy.
     */
    private fun observeLifecycle(
        lifecycle: Lifecycle,
        onUpdate: (Long?) -> Unit,
        sleepTimer: SleepTimer
    ) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // immediately display the current timer value
                        onUpdate(sleepTimer.getRemainingSeconds())
                        // The immediate call above fills the title before the first tick; the
                        // listener then keeps it current.
                        sleepTimer.setTickListener(onUpdate)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // Clearing the listener stops ticks from writing title state while the
                        // dialog is paused.
                        sleepTimer.setTickListener(null)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // A cancelled scope cannot start new work, which is fine here because the
                        // fragment instance is finished.
                        scope.cancel()
                        // Removing the observer inside its own callback means it receives no
                        // further events.
                        lifecycle.removeObserver(this)
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A transparent window background leaves only the rounded Surface visible, instead of the
        // default dialog frame around it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        isCancelable = true

        // Scoped to the activity, so the instance survives configuration changes and is the same
        // one any other activity-level code gets for SleepTimerViewModel.
        viewModel = ViewModelProvider(requireActivity())[SleepTimerViewModel::class.java]
        if (savedInstanceState == null) viewModel.sleepTimer = sleepTimer else sleepTimer = viewModel.sleepTimer

        appContext = context?.applicationContext

        onTimerSelected(viewModel)

        val binding = SleepTimerDialogBinding.inflate(inflater, container, false)
        // timerTextUpdater is declared further down, but property initialisers run at
        // construction, so it is already set when onCreateView runs.
        observeLifecycle(lifecycle, timerTextUpdater, sleepTimer)

        val composeView = binding.composeView
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeHost {
                    ComposeSleepTimerDialogContent()
                }
            }
        }
        this.binding = binding
        return binding.root
    }

    /**
     * Null and 0 both mean no running timer and show the sleeptimer string; other values go
     * through formatRemaining. If appContext is null the title becomes an empty string, not null,
     * so the stringResource fallback in the title no longer applies. Exceptions are logged and
     * swallowed so a failure does not escape the tick callback.
     */
    private val timerTextUpdater: ((Long?) -> Unit) = { longValue ->
        try {
            val timer = longValue ?: 0L
            val rt: String? =
                if (timer == 0L) {
                    appContext?.getString(R.string.sleeptimer)
                } else sleepTimer.formatRemaining(timer)

            setTimerText(rt ?: "")
        } catch (ex: Exception) {
            Logger.e(ex, "While updating text with sleep timer value")
        }
    }

    /**
     * Compose state: writes from timerTextUpdater recompose the title Text, which reads it through
     * sleepTimerTitle.
     */
    private val timerText = mutableStateOf<String?>(null)

    private fun sleepTimerTitle(): String?{
        return timerText.value
    }

    @Composable
    fun ComposeSleepTimerDialogContent() {
        // Both sizes come from screen width; for a 400dp-wide screen the dialog is 280dp wide and
        // 340dp tall.
        val windowInfo = LocalConfiguration.current
        val screenWidth = windowInfo.screenWidthDp.dp

        // Rebuilt on every recomposition of this function.
        val settings = buildOptions()

        val dialogWidth = 0.7f * screenWidth
        val dialogHeight = 0.85f * screenWidth

        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .size(dialogWidth, dialogHeight)
                .wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            val bgMain = colorResource(R.color.bg_main)

            Surface(
                modifier = Modifier.size(dialogWidth, dialogHeight).wrapContentSize(),
                shape = RoundedCornerShape(24.dp),
                color = bgMain,
                elevation = 0.dp
            ) {

                Column(
                    modifier = Modifier
                        .background(Color.Transparent)
                        .wrapContentSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // title
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val cr1 = colorResource(R.color.fg_secondary)

                        Text(
                            text = sleepTimerTitle() ?: stringResource(R.string.sleeptimer),
                            modifier = Modifier
                                .weight(1f, true)
                                .wrapContentSize()
                                .padding(horizontal = 16.dp, vertical = 0.dp),
                            style = MaterialTheme.typography.body1.copy(
                                color = cr1,
                                fontSize = scaledFontSize(MaterialTheme.typography.body1.fontSize),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // main list
                    LazyColumn(
                        state = rememberLazyListState(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize()
                            .background(Color.Transparent),
                    )
                    {
                        itemsIndexed(
                            settings, contentType = { _, _ -> null }
                        ) { index, item ->
                            val interactionSource = remember { MutableInteractionSource() }
                            val isPressed by interactionSource.collectIsPressedAsState()

                            // The `when` checks index 0 first. With the six options, row 0 ("Off")
                            // gets the 16dp top corners and row 5 (3 hours) gets the 16dp bottom
                            // corners; a one-item list would get only the top-rounded shape.
                            val shape = when {
                                index == 0 -> {
                                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 4.dp, bottomEnd = 4.dp)
                                }
                                index == settings.size - 1 -> {
                                    RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 16.dp, bottomEnd = 16.dp)
                                }
                                else -> {
                                    RoundedCornerShape(4.dp)
                                }
                            }

                            // The row whose seconds equal OFF_OPTION.value is always bg_tertiary,
                            // and other rows turn bg_tertiary only while pressed. Because
                            // OFF_OPTION starts at -1, the "Off" row is marked until another
                            // choice is made.
                            val buttonColor = when {
                                (OFF_OPTION.value == null || item.second != OFF_OPTION.value) ->
                                    if (isPressed) colorResource(R.color.bg_tertiary) else colorResource(R.color.bg_secondary)
                                else -> colorResource(R.color.bg_tertiary)
                            }

                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentSize()
                                .padding(horizontal = 16.dp)
                            )
                            {
                                // Leaves a 2dp gap between rows but none above the first.
                                if (index != 0) {
                                    Spacer(modifier = Modifier.height(2.dp))
                                }

                                Surface(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentSize(),
                                    shape = shape,
                                    color = buttonColor,
                                    elevation = 0.dp
                                ) {
                                    // With indication null there is no ripple; press feedback
                                    // comes only from the colour changes driven by the shared
                                    // interactionSource.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(dimensionResource(R.dimen.list_item_height))
                                            .clickable(
                                                interactionSource = interactionSource,
                                                indication = null,
                                                onClick = {
                                                    OFF_OPTION.value = item.second
                                                    viewModel.requestTimer(item.second)
                                                    dialog?.dismiss()
                                                }),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Follows the same selected-or-pressed rule as
                                        // buttonColor, switching to white text on the darker
                                        // background.
                                        val textColor =
                                            if (OFF_OPTION.value == null || item.second != OFF_OPTION.value) {
                                                if (isPressed) Color.White else colorResource(R.color.fg_secondary)
                                            } else Color.White
                                        Text(
                                            text = item.first,
                                            modifier = Modifier
                                                .weight(1f, true)
                                                .wrapContentSize()
                                                .padding(horizontal = 16.dp, vertical = 0.dp),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = MaterialTheme.typography.body2.copy(
                                                color = textColor,
                                                fontSize = scaledFontSize(MaterialTheme.typography.body2.fontSize),
                                                fontWeight = FontWeight.Medium,
                                                textAlign = TextAlign.Center
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    /**
     * Produces seven entries sorted ascending by seconds: Off (-1), 30 Minutes (1800), 60 Minutes
     * (3600), 90 Minutes (5400), 2 Hours (7200) and 3 Hours (10800). The ascending order puts
     * "Off" first, where the row shape logic gives it the rounded top.
     */
    private fun buildOptions(): ArrayList<Pair<String, Long>> {
        val result = arrayListOf<Pair<String, Long>>()
        result.add("Off" to -1)
        result.add(makeOption(hours = 3))
        result.add(makeOption(hours = 2))
        result.add(makeOption(minutes = 90))
        result.add(makeOption(minutes = 60))
        result.add(makeOption(minutes = 30))
        if(result.size > 1) {
            // compareValues on the Long seconds gives numeric order, so the insertion order above
            // does not matter.
            result.sortWith { p1, p2 ->
                val x = p1.second
                val y = p2.second
                compareValues(x, y)
            }
        }
        return result
    }

    /**
     * Seconds are hours*3600 + minutes*60, computed in Int before widening. For example, hours=2
     * gives 7200 with the label "2 Hours", and minutes=90 gives 5400 with the label "90 Minutes".
     */
    private fun makeOption(hours: Int = 0, minutes: Int = 0): Pair<String, Long> {
        val option = (hours * 3600 + minutes * 60).toLong()
        val s = when {
            hours == 0 -> {
                // %2d pads to two characters, so 30 gives "30 Minutes" and 5 gives " 5 Minutes".
                String.format("%2d Minutes", minutes)
            }
            // Only an exact single hour gets the singular label.
            hours == 1 && minutes == 0 -> {
                "1 Hour"
            }
            minutes == 0 -> {
                String.format("%d Hours", hours, minutes)
            }
            else -> {
                String.format("%d Hours %d Minutes", hours, minutes)
            }
        }
        return Pair(s, option)
    }


    /**
     * Writing the state value triggers recomposition of the title.
     */
    private fun setTimerText(s: String) {
        this.timerText.value = s
    }
}
