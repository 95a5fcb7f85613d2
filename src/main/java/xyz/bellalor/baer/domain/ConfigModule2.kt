package xyz.bellalor.baer.domain

import app.data.UserDataStore
import kotlinx.coroutines.runBlocking
import xyz.bellalor.baer.R

object ConfigModule2 : Function1<Dd.a_2, Unit> {
    override fun invoke(p1: Dd.a_2) {
        defineConfigBeans(p1)
    }

    object AppNameFactory : Function2<Hd.a_2, Ed.a_2, String?> {
        fun createAppName(scope: Hd.a_2, params: Ed.a_2): String? {
            // Inject the lazy dependency
            val userDataStore: UserDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.b<UserDataStore>(UserDataStore::class, null, null)
            }

            // Return name based on user data store value
            return runBlocking {
                val envValue = userDataStore.getDebugEnvironment()
                when {
                    // Return the string name if no value is set
                    envValue.isNullOrEmpty() -> rd.b_2.a(scope).getString(R.string.app_name)
                    else -> userDataStore.getDebugEnvironment()
                }
            }
        }

        override fun invoke(p1: Hd.a_2, p2: Ed.a_2): String? {
            return createAppName(p1, p2)
        }
    }

    object AppEnvironmentFactory: Function2<Hd.a_2, Ed.a_2, String> {
        fun createEnvironmentName(scope: Hd.a_2, params: Ed.a_2): String {
            // Get the app environment name
            val appName: String = scope.b<String>(String::class, Fd.b_2.b("BEAN_NAME_APP_ENVIRONMENT"), null)

            // Resolve the server URL based on the environment name
            return when {
                // Matching is exact and case-sensitive. With no stored debug value the input is
                // app_name, which maps to prod unless it equals the dev or stage app name.
                appName == rd.b_2.a(scope).getString(R.string.dev_version_app_name) -> rd.b_2.a(scope).getString(R.string.dev_version_environment_name)
                appName == rd.b_2.a(scope).getString(R.string.stage_version_app_name) -> rd.b_2.a(scope).getString(R.string.stage_version_environment_name)
                else -> rd.b_2.a(scope).getString(R.string.prod_version_environment_name)
            }
        }

        override fun invoke(p1: Hd.a_2, p2: Ed.a_2): String {
            return createEnvironmentName(p1, p2)
        }
    }

    object ServerTimeoutFactory: Function2<Hd.a_2, Ed.a_2, Long> {
        fun createServerTimeout(scope: Hd.a_2, params: Ed.a_2): Long {
            // Get server timeout value
            return rd.b_2.a(scope).resources.getInteger(R.integer.server_timeout).toLong()
        }

        override fun invoke(p1: Hd.a_2, p2: Ed.a_2): Long {
            return createServerTimeout(p1, p2)
        }
    }

    object AppVersionFactory:
        Function2<Hd.a_2, Ed.a_2, String> {
        fun createAppVersion(scope: Hd.a_2, params: Ed.a_2): String {
            // Return the app version
            return "4.6.2"
        }

        override fun invoke(p1: Hd.a_2, p2: Ed.a_2): String {
            return createAppVersion(p1, p2)
        }
    }

    object ServerApiKeyFactory:
        Function2<Hd.a_2, Ed.a_2, String> {
        fun createApiKey(scope: Hd.a_2, params: Ed.a_2): String {
            // Return the server API key
            return "YOUR_SERVER_API_KEY"
        }

        override fun invoke(p1: Hd.a_2, p2: Ed.a_2): String {
            return createApiKey(p1, p2)
        }
    }

    object PushSelfTestUrlFactory: Function2<Hd.a_2, Ed.a_2, String> {
        fun createPushSelfTestUrl(scope: Hd.a_2, params: Ed.a_2): String {
            // Retrieve App Self-Test Endpoint
            return rd.b_2.a(scope).getString(R.string.APP_SELF_TEST_ENDPOINT)
        }

        override fun invoke(p1: Hd.a_2, p2: Ed.a_2): String {
            return createPushSelfTestUrl(p1, p2)
        }
    }

    fun defineConfigBeans(module: Dd.a_2) {
        // Several beans share String::class, so the qualifier name is their only key, and lookups
        // must use exactly the same name string.
        registerFactory(module, String::class, Fd.b_2.b("BEAN_NAME_APP_ENVIRONMENT"), AppNameFactory)
        registerFactory(module, String::class, Fd.b_2.b("BEAN_SERVER_URL"), AppEnvironmentFactory)
        registerFactory(module, Long::class, Fd.b_2.b("BEAN_SERVER_OKHTTP_TIMEOUT"), ServerTimeoutFactory)
        registerFactory(module, String::class, Fd.b_2.b("BEAN_APP_VERSION"), AppVersionFactory)
        registerFactory(module, String::class, Fd.b_2.b("BEAN_SERVER_API_KEY"), ServerApiKeyFactory)
        registerFactory(module, String::class, Fd.b_2.b("BEAN_SERVER_URL_PUSH_NOTIFICATION_SELF_TEST"), PushSelfTestUrlFactory)
    }
}
