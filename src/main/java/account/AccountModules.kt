package account

import app.data.UserDataStore
import data.SettingsRepository
import navigation.SettingsNavigator
import com.google.firebase.messaging.FirebaseMessaging
import messaging.FirebaseTopicManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The user's account side: the push topic subscriptions the landing screen and the settings use,
 * and what the settings screen reads and navigates to.
 */
class AccountModules {

    private val pushModule = module {
        single { FirebaseTopicManager(androidContext(), FirebaseMessaging.getInstance(), true, get<UserDataStore>()) }
    }

    private val settingsModule = module {
        factory { SettingsRepository(get(), get()) }
        factory { SettingsNavigator() }
    }

    val modules: List<Module> = listOf(pushModule, settingsModule)

    companion object {
        fun create(): AccountModules = AccountModules()
    }
}
