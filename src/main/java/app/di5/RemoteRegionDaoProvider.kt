/*
 * Returns the RemoteRegionDao that getPodcastDao yields on the BaerDatabase resolved from the
 * scope; no DAO is constructed here, and the parameters are unused.
 */
package app.di5

import app.persistence.RemoteRegionDao
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

internal data object RemoteRegionDaoProvider : (Scope, ParametersHolder) -> RemoteRegionDao {

    fun create(scope: Scope, parameterSet: ParametersHolder): RemoteRegionDao {
        return scope.get<BaerDatabase>(null, null).getPodcastDao()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): RemoteRegionDao =
        create(scope, parameterSet)
}
