/*
 * Base activity that runs app update steps each time it becomes resumed. onCreate starts a
 * lifecycle-bound coroutine whose block sets a default autoplay preference, then registers two
 * listeners on the injected UpdateManager and runs the updates.
 */
package app.landing

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.backup.PushPrefsBackup
import app.podcast.backup.FirebaseTopicSubscriber
import navigation.MainNavigationActions
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import xyz.bellalor.baer.core_data.domain.update.SharedPreferencesMigrationWorker
import xyz.bellalor.baer.core_data.domain.update.UpdateManager

abstract class PodcastOnboardingActivity : ToolbarActivity() {
    private val updateManager by inject<UpdateManager>()

    private val settingsService by inject<FirebaseTopicSubscriber>()
    private val analyticsService by inject<PushPrefsBackup>()

    private suspend fun runSetupTasks() {
        // Listeners are added before runUpdates so both take part in the same run; the onboarding
        // step navigates through showOnboardingScreen.
        updateManager.addUpdateListener(SharedPreferencesMigrationWorker.createMigrationUpdate(this))
        // One-off update step that opens the podcast onboarding screen
        updateManager.addUpdateListener(
            UpdateManager.OnAppUpdate(1000001, "UI_PodcastV2Onboarding") {
                showOnboardingScreen()
            }
        )
        updateManager.runUpdates()
    }

    private fun startOnboardingWhenResumed() {
        lifecycleScope.launch {
            // The block restarts on every entry to RESUMED and is cancelled when the activity
            // drops below that state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Writes true only when no value is stored, so a choice that was already saved is
                // kept.
                if (!secondDependency.hasAutoplayAudioPreference()) {
                    secondDependency.saveAutoplayAudioPreference(true)
                }
                runSetupTasks()
            }
        }
    }

    private fun showOnboardingScreen(): Boolean {
        navigate(MainNavigationActions.podcastOnboarding())
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startOnboardingWhenResumed()
    }

    override fun onStart() {
        super.onStart()
    }

}
