/*
 * Opens the Room database file "baer.db" for the scope's Context, building a new BaerDatabase on
 * every call and ignoring the parameters.
 */
package app.di5

import android.content.Context
import androidx.room.Room
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

internal data object BaerDatabaseProvider : (Scope, ParametersHolder) -> BaerDatabase {

    fun create(scope: Scope, parameterSet: ParametersHolder): BaerDatabase {
        // When no migration path exists, on downgrade or upgrade, Room drops and recreates the
        // tables, so stored rows are lost instead of the open failing.
        return Room.databaseBuilder(
            scope.get<Context>(null, null),
            BaerDatabase::class.java,
            "baer.db"
        ).fallbackToDestructiveMigrationOnDowngrade().fallbackToDestructiveMigration().build()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): BaerDatabase =
        create(scope, parameterSet)
}
