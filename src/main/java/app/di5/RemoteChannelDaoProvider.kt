/*
 * Returns the RemoteChannelDao that getCacheDao yields on the BaerDatabase resolved from the
 * scope; no DAO is constructed here, and the parameters are unused.
 */
package app.di5

import app.persistence.RemoteChannelDao
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

internal data object RemoteChannelDaoProvider : (Scope, ParametersHolder) -> RemoteChannelDao {

    fun create(scope: Scope, parameterSet: ParametersHolder): RemoteChannelDao {
        return scope.get<BaerDatabase>(null, null).getCacheDao()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): RemoteChannelDao =
        create(scope, parameterSet)
}
