package com.lormeria.faraday.view.time.sleeptimer

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.DividerDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import res.R
import timber.log.Timber
import timer.SleepTimer

class FaradayTimePickerDialog(private val sleepTimer: SleepTimer) : DialogFragment() {

    private lateinit var viewModel: FaradayTimePickerViewModel
    private var timerTextView: TextView? = null
    var viewModelCallback: (FaradayTimePickerViewModel) -> Unit = {}
    private val scope = CoroutineScope(Dispatchers.Main)

    private val timerObserver = { rawTime: Long? ->
        //Time is in long, we need a formatted String
        try {
            //If time is zero do not attempt to fetch the human readable format
            val time =
                if ((rawTime ?: 0L) == 0L) appContext?.getString(R.string.sleep_timer_not_set)
                else sleepTimer.formatTime(rawTime)

            // The text is empty while appContext is still null.
            timerTextView?.text = time ?: ""
        } catch (e: Exception) {
            // On failure the error is only logged and the text keeps its last value.
            Timber.e(e, "While updating text with sleep timer value")
        }
    }

    companion object {
        /**
         * This is shared by every dialog instance and starts at -1.
         */
        private val timerLiveData = MutableLiveData<Long>(-1)
        val liveDataForSleepTimer: MutableLiveData<Long>
            get() = timerLiveData
    }

    //Comparator to sort the time options by their value
    private class TimeOptionComparator : Comparator<Pair<String, Long>> {
        override fun compare(p0: Pair<String, Long>, p1: Pair<String, Long>): Int {
            return compareValues(p0.second, p1.second)
        }
    }

    private var appContext: Context? = null

    /**
     * The fragment is not attached while it is being constructed, so this leaves appContext null
     * until setupViews assigns it again.
     */
    init {
        appContext = context?.applicationContext
    }

    /*
     * Prepare a list of sleep timer options with their time in seconds,
     * sorted in ascending order of that time. 'Off' has the value -1.
     */
    private fun buildTimerOptions(): ArrayList<Pair<String, Long>> {
        //Build a list of time in seconds with a displayname
        val times = arrayListOf(
            "Off" to -1L,
            buildTimerOption(hours = 3),
            buildTimerOption(hours = 2),
            buildTimerOption(minutes = 90),
            buildTimerOption(minutes = 60),
            buildTimerOption(minutes = 30)
        )

        //Sort the list if it has more than 1 pair
        if (times.size > 1) {
            // Sorting by seconds puts "Off" (-1) first, then 1800, 3600, 5400, 7200 and 10800.
            times.sortWith(TimeOptionComparator())
        }
        return times
    }

    /*
     * Builds and returns a Pair containing Display name and Value for a sleep timer setup
     */
    private fun buildTimerOption(hours: Int = 0, minutes: Int = 0): Pair<String, Long> {
        // For example, hours = 3 gives 10800 and minutes = 90 gives 5400.
        val time = (hours * 60 * 60).toLong() + (minutes * 60).toLong()
        val str = when {
            // %2d pads to two characters, so 5 minutes would show as " 5 Minutes". A value of 90
            // stays in minutes here because hours is 0.
            hours == 0 -> String.format("%2d Minutes", minutes)
            hours == 1 && minutes == 0 -> "1 Hour"
            minutes == 0 -> String.format("%d Hours", hours)
            else -> String.format("%d Hours %d Minutes", hours, minutes)
        }
        return Pair(str, time)
    }

    /*
     * Binds an observable callback to the lifecycle with pre-defined listeners
     */
    private fun setLifecycle(
        lifecycle: Lifecycle,
        callback: (Long) -> Unit,
        sleepTimer: SleepTimer
    ) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // The current value is pushed first so the text is filled before the first
                    // live update arrives.
                    Lifecycle.Event.ON_RESUME -> {
                        //Initiate the callback by setting it to the current value, then re-initialize
                        sleepTimer.getSleepTimerLeftInSeconds().let { callback.invoke(it) }
                        //Register the observable
                        sleepTimer.setLiveSleepTimerDataInSecondsSubscribe(callback)
                    }
                    // Passing null drops the subscription, so the text gets no updates while the
                    // dialog is paused.
                    Lifecycle.Event.ON_PAUSE -> {
                        //Clear the listener
                        sleepTimer.setLiveSleepTimerDataInSecondsSubscribe(null)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // This cancels the dialog's Main scope along with the lifecycle observer.
                        scope.cancel()
                        //Unbind from lifecycle
                        lifecycle.removeObserver(this)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /*
     * Sets up views with their required handlers
     */
    private fun setupViews(view: View) {
        //Fetch an instance of the ViewModel
        val activity = requireActivity()
        // This ViewModel is scoped to the activity, so it outlives the dialog and is the same
        // instance handed to viewModelCallback.
        viewModel = ViewModelProvider(activity!!).get(FaradayTimePickerViewModel::class.java)
        appContext = context?.applicationContext
        //Set the callback
        viewModelCallback.invoke(viewModel)
        //Fetch the recyclerView
        val recycler: RecyclerView = view.findViewById(R.id.time_list)
        timerTextView = view.findViewById(R.id.time_text)

        //Get available time options
        val times = buildTimerOptions()

        //Update the current time text field
        setLifecycle(lifecycle, timerObserver, sleepTimer)
        recycler.adapter =
            TimePickerAdapter(this, times, viewModel::callbackSetTime, viewModel.enabled)
        recycler.layoutManager = LinearLayoutManager(view.context)
        //Create a divider
        val divider = DividerDecoration(context, LinearLayoutManager.VERTICAL)
        view.context.getDrawable(R.drawable.divider)?.let { divider.setDrawable(it) }
        recycler.addItemDecoration(divider)
        C2(true)
    }

    class FaradayTimePickerViewModel : ViewModel() {
        /**
         * This is a rendezvous channel, so each send suspends in viewModelScope until a receiver
         * takes the value or the ViewModel is cleared.
         */
        val timeFlow = Channel<Long>()
        var enabled = false

        fun callbackSetTime(timeSeconds: Long) {
            viewModelScope.launch {
                Timber.d("callbackSetTime ---> timeSeconds to send: $timeSeconds")
                timeFlow.send(timeSeconds)

            }
        }
    }

    /*
     * Creates a view and returns it
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Inflate the layout
        val view: View = inflater.inflate(R.layout.dialog_time_picker, container)
        setupViews(view)

        //Return the current view
        return view
    }

    override fun onStart() {
        //Set the dialog width
        val window = this.dialog?.window
        val size = Point()
        // If the window is null, size stays at 0,0 and the width becomes 0. On a 1080 px wide
        // display the width is 918.
        window?.windowManager?.defaultDisplay?.getSize(size)
        val width =
            (size.x * .85).toInt()
        val height =
            WindowManager.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)
        window?.setGravity(Gravity.CENTER)
        super.onStart()
    }
}
