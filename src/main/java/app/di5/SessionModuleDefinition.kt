package app.di5

import app.profile.UserProfileRepository
import auth.login.PersistLoginUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The signed-in user's stored record, read from and written to the user profile DataStore.
 */
internal object SessionModuleDefinition {

    fun create(): Module = module {
        factory { UserProfileRepository(get(named("BEAN_DATA_STORE_USER_PROFILE"))) }
        factory { PersistLoginUseCase(get(named("BEAN_DATA_STORE_USER_PROFILE"))) }
    }
}
