/*
 * Composable that shows the activity's VisibleContent only while its visibility state is exactly
 * true. A false or null value draws nothing.
 */
package app.landing

import androidx.compose.runtime.Composable

class LandingContentLambda(private val landingActivity: LandingActivity) {

    @Composable
    fun content() {
        if (LandingActivity.getVisibilityState(this.landingActivity).value == true) {
            this.landingActivity.VisibleContent()
        }
    }

}
