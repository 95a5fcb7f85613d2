package account

import app.data.UserDataStore
import com.google.firebase.messaging.FirebaseMessaging
import messaging.FirebaseTopicManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The user's account side: the push topic subscriptions the landing screen and the settings use.
 */
class AccountModules {

    private val pushModule = module {
        single { FirebaseTopicManager(androidContext(), FirebaseMessaging.getInstance(), true, get<UserDataStore>()) }
    }

    val modules: List<Module> = listOf(pushModule)

    companion object {
        fun create(): AccountModules = AccountModules()
    }
}
