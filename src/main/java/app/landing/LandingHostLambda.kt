/*
 * Wraps the landing content in AppTheme, creating a new LandingContentLambda for the same activity
 * each time content runs.
 */
package app.landing

import androidx.compose.runtime.Composable
import theme.AppTheme

class LandingHostLambda(private val landingActivity: LandingActivity) {

    @Composable
    fun content() {
        AppTheme {
            LandingContentLambda(this.landingActivity).content()
        }
    }
}
