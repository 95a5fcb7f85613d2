/*
 * A Koin definition function that builds FirebaseAnalytics from the Context held by the resolving
 * scope; invoke only forwards to createAnalytics, which ignores the parameters.
 */
package app.di5

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsFactory : Function2<Scope, ParametersHolder, FirebaseAnalytics> {
    companion object {
        /**
         * One shared instance, handed over wherever a definition function is expected.
         */
        val instance = AnalyticsFactory()
    }

    fun createAnalytics(scope: Scope, parameters: ParametersHolder): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(scope.get<Context>())
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): FirebaseAnalytics {
        return createAnalytics(p1, p2)
    }
}
