/*
 * Shows a screen with a back button and a switch for close-match alert push notifications.
 * onCreateView inflates the binding and attaches the listeners. On each resume, the stored
 * subscription status is read and written to the switch. User toggles are forwarded to
 * setCloseMatchAlertsEnabled. The binding must exist before onResume or the listeners use it.
 */
package xyz.bellalor.baer.feature.settings.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import binding.PushNotificationsBinding
import base.BaseActivityFragment
import extensions.navigateBack
import org.koin.android.ext.android.inject
import app.data.UserDataStore
import res.R
import settings.PushNotificationToggler

class PushNotificationsFragment : BaseActivityFragment() {

    fun getScreenName(): String? = getString(R.string.analytics_push_notifications)

    override val titleRes: Int = R.string.analytics_push_notifications

    private val settingsViewModel by inject<PushNotificationToggler>()

    private val pushStatusRepository by inject<UserDataStore>()

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PushNotificationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        binding = PushNotificationsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        val view = binding.root

        // Runs after the binding is assigned because the listeners are attached to its views.
        setupViews()

        return view
    }

    override fun onResume()
    {
        super.onResume()
        lifecycleScope.launch {
            // Setting isChecked here fires the listener from setupViews whenever the value
            // changes, so the stored status is passed back through setCloseMatchAlertsEnabled.
            binding.pushSwitch.isChecked = pushStatusRepository.isSubscribedToCloseMatchAlerts()
        }
    }

    private fun setupViews()
    {
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.pushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onPushToggled(buttonView, isChecked)
        }
    }

    private fun onBackClick(view: View)
    {
        navigateBack()
    }
    private fun onPushToggled(view: CompoundButton, isChecked: Boolean)
    {
        // This scope is separate from lifecycleScope, so leaving the screen does not cancel the
        // update.
        CoroutineScope(Dispatchers.Main).launch {
            settingsViewModel.setCloseMatchAlertsEnabled(isChecked)
        }
    }

}
