/*
 * Returns the VotedPollsDao that getTodaySectionsDao yields on the BaerDatabase resolved from the
 * scope; no DAO is constructed here, and the parameters are unused.
 */
package app.di5

import app.persistence.VotedPollsDao
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

internal data object VotedPollsDaoProvider : (Scope, ParametersHolder) -> VotedPollsDao {

    fun create(scope: Scope, parameterSet: ParametersHolder): VotedPollsDao {
        return scope.get<BaerDatabase>(null, null).getTodaySectionsDao()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): VotedPollsDao =
        create(scope, parameterSet)
}
