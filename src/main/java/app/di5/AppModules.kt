/*
 * Assembles the app's Koin modules: local data stores and location services, networking beans
 * (Gson, Retrofit, OkHttp cache and logging), push-message handling, and an auth Retrofit whose
 * OkHttp client comes from createOkHttpClient. Three modules are written inline with the module
 * DSL, four come from definition objects and two wrap declaration lambdas. getModules hands all
 * nine over in one list. The inline definitions run only when Koin resolves them, so the scope
 * they read from must by then hold the named values they look up.
 */
package app.di5

import app.display.ScreenMetrics

import android.app.Application
import android.content.Context
import app.api.TokenValidationApi
import app.background.BackgroundRestrictionChecker
import app.data.DataStoreProvider
import app.data.LocationDataStore
import app.data.UserDataStore
import app.geo.GeoSource
import app.geo.GeolocationRepository
import app.geo.LocationProvider
import app.geolocation.GeolocationConstants
import app.geolocation.GeolocationProvider
import app.location.AddressLookup
import app.persistence.GeolocationPersistenceUseCase
import android.location.Geocoder
import stubs.DeviceLocation
import app.analytics.AnalyticsProvider
import app.locale.LocaleHelper
import okhttp3.logging.HttpLoggingInterceptor
import network.ApiKeyInterceptor
import carousel.CarouselSpacing
import app.search.VoiceSearchHelper
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import app.gson.GsonConverterFactory
import app.podcast.backup.DeeplinkIntentFactory
import app.podcast.backup.UrlNotificationHandler
import app.podcast.backup.UrlNotificationHelper
import messaging.notification.MessageHandler
import xyz.bellalor.baer.ui.AppLandingActivity

class AppModules {

    /**
     * A factory builds a new object on each get, while a single is built once and then reused.
     */
    private val dataModule = module {

        factory {
            // The flag is a Boolean bound under the name BEAN_ADS_ENABLED; resolution fails if no
            // loaded module declares it.
            BackgroundRestrictionChecker(
                application = get<Application>(),
                userRepository = get<UserDataStore>(),
                isEnabled = get<Boolean>(named("BEAN_ADS_ENABLED"))
            )
        }

        single { CarouselSpacing() }

        // The schedule cards scale to the screen (schedule.ui.compose.ScheduleCardComposeAdapter).
        single { ScreenMetrics(get<Context>()) }

        single { VoiceSearchHelper() }

        // A factory, so each data-store single below calls its own provider, but each store is
        // still built only once.
        factory { DataStoreProvider(get<Context>(), get<AnalyticsProvider>()) }

        single(qualifier = named("BEAN_DATA_STORE_SERVER_SETTINGS")) {
            get<DataStoreProvider>().provideServerSettingsDataStore()
        }
        single {
            get<DataStoreProvider>().createUserRepository()
        }
        single(qualifier = named("BEAN_DATA_STORE_USER_PROFILE")) {
            get<DataStoreProvider>().provideUserProfileDataStore()
        }
        single {
            get<DataStoreProvider>().createLocationRepository()
        }
        // GeoSource is answered by the LocationDataStore single, so every consumer shares that one
        // store.
        factory<GeoSource> { get<LocationDataStore>() }
        // The landing's location layer: the device's location (stubs.DeviceLocation stands in for Play services'
        // fused location) and its geocoder.
        factory { GeolocationConstants() }
        factory { GeolocationPersistenceUseCase(get<GeoSource>()) }
        // The two bare get() calls are resolved by the types of the matching GeolocationProvider
        // constructor parameters.
        factory { GeolocationProvider(get<Context>(), get(), get(), DeviceLocation.client(get<Context>())) }
        // LocationProvider is answered by whatever GeolocationRepository definition the scope
        // holds.
        factory<LocationProvider> { get<GeolocationRepository>() }
        single { Geocoder(get<Context>()) }
        factory { AddressLookup(get<Geocoder>()) }

        factory {
            LocaleHelper(get<Context>())
        }
    }

    private val serviceModule = module {

        // Here "it" is the ParametersHolder passed to get; each provider receives the resolving
        // scope along with those parameters.
        factory { GsonProvider.create(this, it) }

        factory { ApiCredentialsProvider.create(this, it) }

        factory(qualifier = named("BEAN_RETROFIT_GSON_SNAKE_CASE")) {
            // This provider is constructed with this AppModules instance, unlike the calls above,
            // which use create on the provider name itself.
            ServerRetrofitProvider(this@AppModules).create(this, it)
        }

        // This named Cache is the one createOkHttpClient looks up; as a factory, each lookup runs
        // the provider again.
        factory(qualifier = named("BEAN_OKHTTP_CACHE")) {
            HttpCacheProvider.create(this, it)
        }

        factory(qualifier = named("BEAN_RETROFIT_CAMEL_CASE_GSON")) {
            LenientServerRetrofitProvider(this@AppModules).create(this, it)
        }

        factory {
            HttpLoggerProvider.create(this, it)
        }

        factory {
            RetrofitMoshiRegistrar.create(this, it)
        }
        factory {
            RetrofitMoshiBeanProvider.create(this, it)
        }
        factory {
            RetrofitGsonPollRegistrar.create(this, it)
        }

        factory { VideoClickApiProvider.create(this, it) }

        factory(qualifier = named("BEAN_NAME_RETROFIT_PUSH_NOTIFICATION_SELF_TEST_JSON")) {
            PushNotificationSelfTestProvider.create(this, it)
        }

        factory {
            PushNotificationApiProvider.create(this, it)
        }

        // The handler of received push messages (PushNotificationService): a notification that opens the URL
        // on the landing screen.
        factory<MessageHandler> {
            // Each resolution builds a new handler, helper and intent factory; the helper is given
            // AppLandingActivity as its target class.
            UrlNotificationHandler(UrlNotificationHelper(get<Context>(), DeeplinkIntentFactory(), AppLandingActivity::class.java))
        }
    }

    // One callback thread shared by every auth Retrofit built from the factory below.
    private val authCallbackExecutor by lazy { Executors.newSingleThreadExecutor() }

    private val authModule = module {

        // Auth Retrofit: lenient Gson and a client that adds the API key and app version
        factory(qualifier = named("BEAN_RETROFIT_AUTH_GSON")) {
            // Lenient strictness lets Gson accept JSON that strict parsing rejects, such as
            // unquoted names.
            val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
            // The flags true and false give the client the ApiKeyInterceptor but not the
            // session-token interceptor; callbackExecutor makes Retrofit deliver callbacks on that
            // thread, one after another.
            Retrofit.Builder()
                .client(
                    createOkHttpClient(
                        this,
                        true,
                        false,
                        ApiKeyInterceptor(
                            get<String>(named("BEAN_SERVER_API_KEY")),
                            get<String>(named("BEAN_APP_VERSION"))
                        )
                    )
                )
                .baseUrl(get<String>(named("BEAN_SERVER_URL")))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(authCallbackExecutor)
                .build()
        }

    }

    /**
     * These four come from definition objects; the two below pass declaration lambdas to module,
     * with profileModule taking UpdateModule and notificationModule taking DataModule.
     */
    private val sessionModule = SessionModuleDefinition.create()

    private val storageModule = StorageModuleDefinition.create()

    private val settingsModule = SettingsModuleDefinition.create()

    private val analyticsModule = AnalyticsModuleDefinition.create()

    private val profileModule = module(moduleDeclaration = UpdateModule)

    private val notificationModule = module(moduleDeclaration = DataModule)


    companion object {
        // Each call makes a new instance, with its own modules and its own lazily created
        // executor.
        fun create(): AppModules = AppModules()
    }


    /**
     * By the code, enableSessionInterceptor adds the passed ApiKeyInterceptor and
     * enableAuthInterceptor adds the Interceptor named BEAN_RETROFIT_INTERCEPTOR_SESSION_TOKEN.
     */
    internal fun createOkHttpClient(
        scope: Scope,
        enableSessionInterceptor: Boolean,
        enableAuthInterceptor: Boolean,
        credentialsProvider: ApiKeyInterceptor
    ): OkHttpClient {
        // One timeout in seconds serves connect, read and write alike; a bound value of 30 gives
        // 30 s for each.
        val timeoutServer = scope.get<Long>(qualifier = named("BEAN_SERVER_OKHTTP_TIMEOUT"))
        val cache = scope.get<Cache>(qualifier = named("BEAN_OKHTTP_CACHE"))
        var clientBuilder = OkHttpClient.Builder()
        // Application interceptors run in the order added, so when both are present the API key
        // one runs before the session-token one.
        if (enableSessionInterceptor) {
            clientBuilder = clientBuilder.addInterceptor(credentialsProvider)
        }
        if (enableAuthInterceptor) {
            clientBuilder =
                clientBuilder.addInterceptor(scope.get<Interceptor>(named("BEAN_RETROFIT_INTERCEPTOR_SESSION_TOKEN")))
        }
        // Logging is a network interceptor, so it sees requests after the application interceptors
        // have changed them and does not run for responses served from the cache.
        return clientBuilder.cache(cache)
            .addNetworkInterceptor(scope.get<HttpLoggingInterceptor>())
            .connectTimeout(timeoutServer, TimeUnit.SECONDS)
            .readTimeout(timeoutServer, TimeUnit.SECONDS)
            .writeTimeout(timeoutServer, TimeUnit.SECONDS).build()
    }

    /**
     * Each call returns a new list holding this instance's same module objects.
     */
    fun getModules(): List<Module> {
        return listOf(
            analyticsModule,
            storageModule,
            dataModule,
            serviceModule,
            sessionModule,
            authModule,
            notificationModule,
            settingsModule,
            profileModule
        )
    }

}
