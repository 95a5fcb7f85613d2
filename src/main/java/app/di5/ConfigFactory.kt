/*
 * A Koin definition function that returns h_2.b() whatever the scope or parameters; invoke only
 * forwards to createConfig.
 */
package app.di5

import Z9.h_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfigFactory : Function2<Scope, ParametersHolder, h_2> {
    companion object {
        val instance = ConfigFactory()
    }

    fun createConfig(scope: Scope, parameters: ParametersHolder): h_2 {
        return h_2.b()
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): h_2 {
        return createConfig(p1, p2)
    }
}
