/*
 * Zero-argument function reference bound to LandingActivity.getNavigationController. invoke casts
 * the bound receiver to LandingActivity, so a receiver of any other type throws ClassCastException
 * when it is called, not when it is constructed.
 */
package app.landing

import androidx.navigation.NavController
import kotlin.jvm.internal.FunctionReferenceImpl

class NavControllerReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, LandingActivity::class.java, "getNavigationController", "getNavigationController()Landroidx/navigation/NavController;", 0), Function0<NavController> {
    override fun invoke(): NavController {
        return (this.receiver as LandingActivity).getNavigationController()
    }
}
