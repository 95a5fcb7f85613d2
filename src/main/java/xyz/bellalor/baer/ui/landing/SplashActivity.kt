/*
 * Shows the splash layout with edge-to-edge system bars, resets two shared flags on MockFiles,
 * then after a two-second wait on the main thread opens AppLandingActivity and finishes itself.
 * The waiting coroutine is kept in splashJob so onDestroy can cancel it, which stops a destroyed
 * splash from starting the landing screen.
 */
package xyz.bellalor.baer.ui.landing

import app.background.MockFiles
import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.work2.WorkScheduler
import xyz.bellalor.baer.R
import xyz.bellalor.baer.ui.AppLandingActivity

class SplashActivity : AppCompatActivity() {

    private val sessionStore: WorkScheduler by inject()

    /**
     * Holds the pending navigation coroutine; it is non-null from onCreate until onDestroy cancels
     * and clears it.
     */
    private var splashJob: Job? = null

    /**
     * Sets the visible and loading values on MockFiles to false, so each new splash starts with
     * both off whatever an earlier session left behind.
     */
    fun clearFlags() {
        MockFiles.getVisible().value = false
        MockFiles.getLoading().value = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(
                getResources().getColor(R.color.colorBackground, theme)
            ),
            navigationBarStyle = SystemBarStyle.dark(
                getResources().getColor(R.color.colorBackground, theme)
            )
        )
        // Both light-appearance flags are set after enableEdgeToEdge, so these calls come last and
        // decide the status and navigation bar icon appearance.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        clearFlags()

        // Keep the splash on screen for two seconds, then open the landing screen
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        splashJob = coroutineScope.launch {
            delay(2000L)
            // Only runs if the job was not cancelled during the delay; finish() then drops the
            // splash from the back stack so Back does not return to it.
            startActivity(Intent(this@SplashActivity.baseContext, AppLandingActivity::class.java))
            finish()
        }
    }

    /**
     * Cancelling here stops the delayed startActivity from firing after the activity is gone, for
     * example when the user leaves within the two seconds.
     */
    override fun onDestroy() {
        splashJob?.cancel()
        splashJob = null
        super.onDestroy()
    }
}
