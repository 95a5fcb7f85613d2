package account

import app.data.UserDataStore
import data.SettingsRepository
import navigation.SettingsNavigator
import res.R
import com.google.firebase.messaging.FirebaseMessaging
import messaging.FirebaseTopicManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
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
        // The topics that settings.PushNotificationToggler (app.di7.ConfigModule) switches.
        factory(named("BEAN_PUSH_ANNOUNCEMENTS")) { androidContext().getString(R.string.announcement_topic_subscription) }
        factory(named("BEAN_PUSH_CLOSE_MATCH_ALERTS")) { androidContext().getString(R.string.close_topic_subscription) }
        factory { SettingsRepository(get(), get()) }
        factory { SettingsNavigator() }
    }

    val modules: List<Module> = listOf(pushModule, settingsModule)

    companion object {
        fun create(): AccountModules = AccountModules()
    }
}
