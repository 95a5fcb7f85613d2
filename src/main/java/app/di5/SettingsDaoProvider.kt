/*
 * Returns the SettingsDao that getPodcastSubscriptionDao yields on the BaerDatabase resolved from
 * the scope; no DAO is constructed here, and the parameters are unused.
 */
package app.di5

import app.persistence.SettingsDao
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

internal data object SettingsDaoProvider : (Scope, ParametersHolder) -> SettingsDao {

    fun create(scope: Scope, parameterSet: ParametersHolder): SettingsDao {
        return scope.get<BaerDatabase>(null, null).getPodcastSubscriptionDao()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): SettingsDao =
        create(scope, parameterSet)
}
