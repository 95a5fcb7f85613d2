/*
 * Supplies configuration values to a Koin module as named beans: invoking the object with a Module
 * passes six factory objects to registerFactory, each under its own named qualifier. Each factory
 * is a Function2 of Scope and ParametersHolder whose invoke forwards to its create method, so the
 * object itself serves as the definition function. Most values come from Android resources through
 * scope.androidContext(), while the app-name bean reads the debug environment from UserDataStore.
 * The server-URL bean resolves the app-name bean by its qualifier, so it depends on that
 * definition being reachable from the same scope.
 */
package xyz.bellalor.baer.domain

import app.data.UserDataStore
import kotlinx.coroutines.runBlocking
import xyz.bellalor.baer.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ConfigModule2 : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        defineConfigBeans(p1)
    }

    object AppNameFactory : Function2<Scope, ParametersHolder, String?> {
        fun createAppName(scope: Scope, params: ParametersHolder): String? {
            // Inject the lazy dependency
            val userDataStore: UserDataStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.get<UserDataStore>(UserDataStore::class, null, null)
            }

            // Return name based on user data store value
            return runBlocking {
                val envValue = userDataStore.getDebugEnvironment()
                // A null or empty value falls back to the app_name string resource; for example,
                // an empty debug environment yields the normal app name, while any non-empty value
                // becomes the bean value in its place.
                when {
                    // Return the string name if no value is set
                    envValue.isNullOrEmpty() -> scope.androidContext().getString(R.string.app_name)
                    else -> userDataStore.getDebugEnvironment()
                }
            }
        }

        override fun invoke(p1: Scope, p2: ParametersHolder): String? {
            return createAppName(p1, p2)
        }
    }

    object AppEnvironmentFactory: Function2<Scope, ParametersHolder, String> {
        /**
         * Reads the String bean qualified BEAN_NAME_APP_ENVIRONMENT, which defineConfigBeans wires
         * to AppNameFactory, and maps it to an environment-name resource.
         */
        fun createEnvironmentName(scope: Scope, params: ParametersHolder): String {
            // Get the app environment name
            val appName: String = scope.get<String>(String::class, named("BEAN_NAME_APP_ENVIRONMENT"), null)

            // Resolve the server URL based on the environment name
            return when {
                // Dev is checked before stage, and every unmatched name, including the default
                // app_name, falls through to the prod environment name; for example, a debug value
                // equal to stage_version_app_name yields stage_version_environment_name.
                appName == scope.androidContext().getString(R.string.dev_version_app_name) -> scope.androidContext().getString(R.string.dev_version_environment_name)
                appName == scope.androidContext().getString(R.string.stage_version_app_name) -> scope.androidContext().getString(R.string.stage_version_environment_name)
                else -> scope.androidContext().getString(R.string.prod_version_environment_name)
            }
        }

        override fun invoke(p1: Scope, p2: ParametersHolder): String {
            return createEnvironmentName(p1, p2)
        }
    }

    object ServerTimeoutFactory: Function2<Scope, ParametersHolder, Long> {
        /**
         * Reads an integer resource and widens it to Long for the BEAN_SERVER_OKHTTP_TIMEOUT bean.
         */
        fun createServerTimeout(scope: Scope, params: ParametersHolder): Long {
            // Get server timeout value
            return scope.androidContext().resources.getInteger(R.integer.server_timeout).toLong()
        }

        override fun invoke(p1: Scope, p2: ParametersHolder): Long {
            return createServerTimeout(p1, p2)
        }
    }

    object AppVersionFactory:
        Function2<Scope, ParametersHolder, String> {
        /**
         * Returns a fixed literal; neither the scope nor the parameters are read.
         */
        fun createAppVersion(scope: Scope, params: ParametersHolder): String {
            // Return the app version
            return "4.6.2"
        }

        override fun invoke(p1: Scope, p2: ParametersHolder): String {
            return createAppVersion(p1, p2)
        }
    }

    object ServerApiKeyFactory:
        Function2<Scope, ParametersHolder, String> {
        /**
         * Returns a fixed literal that does not vary with the environment bean.
         */
        fun createApiKey(scope: Scope, params: ParametersHolder): String {
            // Return the server API key
            return "YOUR_SERVER_API_KEY"
        }

        override fun invoke(p1: Scope, p2: ParametersHolder): String {
            return createApiKey(p1, p2)
        }
    }

    object PushSelfTestUrlFactory: Function2<Scope, ParametersHolder, String> {
        /**
         * Reads the self-test endpoint straight from string resources; unlike the BEAN_SERVER_URL
         * bean it does not depend on the environment name.
         */
        fun createPushSelfTestUrl(scope: Scope, params: ParametersHolder): String {
            // Retrieve App Self-Test Endpoint
            return scope.androidContext().getString(R.string.APP_SELF_TEST_ENDPOINT)
        }

        override fun invoke(p1: Scope, p2: ParametersHolder): String {
            return createPushSelfTestUrl(p1, p2)
        }
    }

    /**
     * Five beans share the String type and one is Long, so consumers must request a String with
     * the matching named qualifier to get the intended value.
     */
    fun defineConfigBeans(module: Module) {
        registerFactory(module, String::class, named("BEAN_NAME_APP_ENVIRONMENT"), AppNameFactory)
        registerFactory(module, String::class, named("BEAN_SERVER_URL"), AppEnvironmentFactory)
        registerFactory(module, Long::class, named("BEAN_SERVER_OKHTTP_TIMEOUT"), ServerTimeoutFactory)
        registerFactory(module, String::class, named("BEAN_APP_VERSION"), AppVersionFactory)
        registerFactory(module, String::class, named("BEAN_SERVER_API_KEY"), ServerApiKeyFactory)
        registerFactory(module, String::class, named("BEAN_SERVER_URL_PUSH_NOTIFICATION_SELF_TEST"), PushSelfTestUrlFactory)
    }
}
