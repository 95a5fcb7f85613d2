/*
 * Builds four Koin modules when constructed and hands them out from getModules in a fixed order.
 * In the network module, a Retrofit registered under BEAN_PLAYER_RETROFIT_GSON and built on a
 * client from buildHttpClient backs PlayerApiService. That service and the named TodayRepository
 * feed PlayerSyncWorker, which feeds the download worker that is also bound as ListenableWorker.
 * The player module wraps the same named repository in PlayerInteractor, and the navigation module
 * builds navigators from bases the caller passes as parameters. Every definition is a root-scope
 * factory, so each lookup constructs new objects; the strings, Gson, DAO, cache and timeout it
 * reads are defined elsewhere.
 */
package app.player.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.gson.GsonConverterFactory;
import app.ui.compose2.PlayerDetailsComposeAdapter;
import app.unstructured.TodayRepository;
import app.unstructured.UnstructuredDao;
import app.work2.WorkScheduler;
import network.ApiKeyInterceptor;
import carousel.CarouselSpacing;
import common.UrlNavigator;
import okhttp3.logging.HttpLoggingInterceptor;
import app.playerdata.PlayerResponse;
import navigation.PlayerNavigator;
import ixroria.IxroRiaSectionComposeAdapter;
import tracking.WorkerTracker;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.google.gson.Gson;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import videos.carousel.compose.VideosCarouselSectionComposeAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import xyz.bellalor.baer.feature.bardeen.ui.players.BaerPlayerDownloadWorker;

/**
 * FILE RESPONSIBILITY
 * This file defines the baer feature modules and exposes them through getModules.
 */
public final class AppModules {

    public final static int DEFAULT_POOL_SIZE = 8;

    /**
     * Static, so every AppModules instance and every Retrofit built from it share this one thread;
     * queued callbacks run one after another in submission order.
     */
    private static final Executor CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Each module is assigned exactly once in the constructor and never changed; getModules
     * returns them as network, placeholder, player, navigation.
     */
    public final Module navigationModule;
    public final Module networkModule;
    public final Module placeholderModule;
    public final Module playerModule;

    /**
     * Static instance whose create method just runs the constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The module lambdas run during this constructor and only register definitions; the Function2
     * bodies inside them run later, when Koin resolves the matching type, so constructing
     * AppModules builds no client, service or repository.
     */
    public AppModules() {

        // The false argument is createdAtStart, so Koin instantiates nothing from this module when
        // it starts; objects appear only on lookup.
        this.networkModule = ModuleDSLKt.module(false, new Function1() {
            public Object invoke(Object module) {
                // invoke adapts the untyped Function1 call to defineModule and returns
                // Unit.INSTANCE, the value Kotlin callers expect from a Unit-returning lambda.
                this.defineModule((Module) module);
                return Unit.INSTANCE;
            }

            public final void defineModule(Module module) {
                Intrinsics.checkNotNullParameter(module, "$this$module");

                // Held in a local so the PlayerApiService definition below looks up the Retrofit
                // with the same qualifier it was registered under; a different name there would
                // find no definition.
                Qualifier playerRetrofitQualifier = QualifierKt.named("BEAN_PLAYER_RETROFIT_GSON");

                Function2 retrofitDefinition = new Function2() {
                    @Override
                    public Object invoke(Object param, Object param2) {
                        Scope scope = (Scope) param;
                        // Koin passes the resolving scope and the caller's parameters untyped;
                        // they are cast and forwarded to createRetrofit.
                        return createRetrofit(scope, (ParametersHolder) param2);
                    }

                    // Because the definition is a factory, every call builds a new Retrofit and HTTP
                    // client, all sharing one single-thread callback executor. Async callbacks run
                    // on that one thread, not the main thread.
                    public final Retrofit createRetrofit(Scope scope, ParametersHolder paramsHolder) {
                        // These checks throw before any lookup if a null scope or holder arrives;
                        // the quoted strings are only labels for the message.
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter(paramsHolder, "it");
                        Retrofit.Builder builder = new Retrofit.Builder();

                        // addApiKey is true and addAuthState false, so the client carries the API
                        // key interceptor but not the session token one. The key and app version
                        // strings, the base URL and the unqualified Gson are read from the scope
                        // on each call, and GsonConverterFactory.create throws
                        // NullPointerException if that Gson is null.
                        builder.client(
                                buildHttpClientFrom(
                                        AppModules.this,
                                        scope,
                                        true,
                                        false,
                                        new ApiKeyInterceptor(
                                                scope.get(
                                                        Reflection.getOrCreateKotlinClass(String.class),
                                                        QualifierKt.named("BEAN_SERVER_API_KEY"),
                                                        null
                                                ),
                                                scope.get(
                                                        Reflection.getOrCreateKotlinClass(String.class),
                                                        QualifierKt.named("BEAN_APP_VERSION"),
                                                        null
                                                )
                                        )
                                )
                        ).baseUrl(
                                (String) scope.get(
                                        Reflection.getOrCreateKotlinClass(String.class),
                                        QualifierKt.named("BEAN_SERVER_URL"),
                                        null
                                )
                        ).addConverterFactory(
                                GsonConverterFactory.create(scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null))
                        ).callbackExecutor(CALLBACK_EXECUTOR);

                        final Retrofit result = builder.build();
                        return result;
                    }
                };

                // Arguments are the root scope, the primary type, the qualifier, the definition,
                // the kind and the secondary types. Kind.Factory runs the definition on every
                // lookup without caching, and the empty list means only a Retrofit request with
                // this qualifier finds it.
                BeanDefinition retrofitBeanDef = new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(Retrofit.class),
                        playerRetrofitQualifier,
                        retrofitDefinition,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );

                // The holder calls the definition afresh for every get and keeps no instance
                // between calls.
                FactoryInstanceFactory retrofitEntry = new FactoryInstanceFactory(retrofitBeanDef);

                // Indexing under the primary type and qualifier is what lets get find the factory;
                // a definition that is built but not indexed is never resolved.
                module.indexPrimaryType(retrofitEntry);
                // The returned KoinDefinition is dropped because this entry needs no extra
                // binding; the download worker below keeps its own to add one.
                new KoinDefinition(module, retrofitEntry);

                // PlayerApiService
                Function2 definition2 = new Function2() {
                    public Object invoke(Object param, Object param2) {
                        Scope single = (Scope) param;
                        return create(single, (ParametersHolder) param2);
                    }

                    // Each call fetches a fresh Retrofit through the same qualifier and asks it
                    // for a PlayerApiService proxy, so two services never share a Retrofit.
                    public final PlayerApiService create(Scope single, ParametersHolder it) {
                        Intrinsics.checkNotNullParameter(single, "$this$factory");
                        Intrinsics.checkNotNullParameter(it, "it");
                        return ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), playerRetrofitQualifier,
                                null)).create(PlayerApiService.class);
                    }
                };
                // No qualifier, so consumers must ask for PlayerApiService with a null qualifier,
                // as PlayerSyncWorker does through its null local.
                BeanDefinition serviceDefinition = new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(PlayerApiService.class),
                        null,
                        definition2,
                        Kind.Factory,
                        CollectionsKt.emptyList()

                );

                FactoryInstanceFactory factory2 = new FactoryInstanceFactory(serviceDefinition);
                module.indexPrimaryType(factory2);
                new KoinDefinition(
                        module,
                        factory2
                );

                // PlayerRepository
                Qualifier playerRepositoryQualifier = QualifierKt.named("BEAN_PLAYER_REPOSITORY");
                // Reassigning definition2 does not disturb the service definition;
                // serviceDefinition already holds the earlier object.
                definition2 = new Function2() {
                    public Object invoke(Object param, Object param2) {
                        Scope single = (Scope) param;
                        return this.create(single, (ParametersHolder) param2);
                    }

                    public final TodayRepository create(Scope single, ParametersHolder it) {
                        Intrinsics.checkNotNullParameter(single, "$this$factory");
                        Intrinsics.checkNotNullParameter(it, "it");
                        final TodayRepository.Companion companion = TodayRepository.Companion;
                        // The DAO comes from the unqualified UnstructuredDao bean in the same
                        // scope.
                        final UnstructuredDao dao = single.get(Reflection.getOrCreateKotlinClass(UnstructuredDao.class),
                                null, null);
                        // The repository is tied to PlayerResponse by class and by canonical
                        // name.
                        return new TodayRepository(dao, PlayerResponse.class,
                                PlayerResponse.class.getCanonicalName().toString());
                    }
                };
                // Registered under BEAN_PLAYER_REPOSITORY; PlayerSyncWorker reuses the qualifier
                // object and PlayerInteractor builds an equal one from the same string, and both
                // resolve to this factory.
                BeanDefinition definition4 = new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(TodayRepository.class),
                        playerRepositoryQualifier,
                        definition2,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );

                FactoryInstanceFactory factory4 = new FactoryInstanceFactory(definition4);
                module.indexPrimaryType(factory4);

                new KoinDefinition(module, factory4);

                // PlayerSyncWorker
                final Qualifier playerSyncWorkerQualifier = null;
                Function2 playerDownloadWorkerFactory = new Function2() {
                    public Object invoke(Object param, Object param2) {
                        Scope single = (Scope) param;
                        return this.create(single, (ParametersHolder) param2);
                    }

                    public final PlayerSyncWorker create(Scope single, ParametersHolder it) {
                        Intrinsics.checkNotNullParameter(single, "$this$factory");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The service and repository arguments are factory results, so every
                        // worker gets its own instances of both; the WorkScheduler is the
                        // unqualified bean.
                        return new PlayerSyncWorker(
                                single.get(
                                        Reflection.getOrCreateKotlinClass(PlayerApiService.class),
                                        playerSyncWorkerQualifier,
                                        null
                                ),
                                single.get(
                                        Reflection.getOrCreateKotlinClass(TodayRepository.class),
                                        playerRepositoryQualifier,
                                        null
                                ),
                                single.get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, null));
                    }
                };
                // Left unqualified so the download worker's null-qualifier lookup below finds it.
                BeanDefinition definition5 = new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(PlayerSyncWorker.class),
                        playerSyncWorkerQualifier,
                        playerDownloadWorkerFactory,
                        Kind.Factory, CollectionsKt.emptyList()
                );

                FactoryInstanceFactory factory5 = new FactoryInstanceFactory(definition5);
                module.indexPrimaryType(factory5);
                new KoinDefinition(module, factory5);

                // BaerPlayerDownloadWorker
                Function2 baerPlayerWorkerDefinition = new Function2() {
                    public Object invoke(Object param, Object param2) {
                        Scope single = (Scope) param;
                        return this.create(single, (ParametersHolder) param2);
                    }

                    public final BaerPlayerDownloadWorker create(Scope single, ParametersHolder params) {
                        Intrinsics.checkNotNullParameter(single, "$this$worker");
                        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
                        // The caller must pass WorkerParameters as the first resolution parameter;
                        // Koin fails resolution if it is absent or of another type.
                        WorkerParameters parameters = (WorkerParameters) params.elementAt(0,
                                Reflection.getOrCreateKotlinClass(WorkerParameters.class));
                        // Context and WorkerTracker come from the scope; the PlayerSyncWorker is
                        // built fresh from its factory for each download worker.
                        return new BaerPlayerDownloadWorker(
                                single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                                parameters,
                                single.get(Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, null),
                                single.get(
                                        Reflection.getOrCreateKotlinClass(PlayerSyncWorker.class),
                                        null,
                                        null

                                )
                        );
                    }
                };

                // The qualifier is derived from the worker class, so a lookup must pass a
                // TypeQualifier of BaerPlayerDownloadWorker; a plain named string does not match.
                TypeQualifier baerDownloadWorkerQualifier = new TypeQualifier(
                        Reflection.getOrCreateKotlinClass(BaerPlayerDownloadWorker.class)
                );

                BeanDefinition definition7 = new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(BaerPlayerDownloadWorker.class),
                        baerDownloadWorkerQualifier,
                        baerPlayerWorkerDefinition,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );
                FactoryInstanceFactory factory7 = new FactoryInstanceFactory(definition7);
                module.indexPrimaryType(factory7);

                KoinDefinition definition7a = new KoinDefinition(module, factory7);
                // bind adds ListenableWorker as a secondary type, so a request for
                // ListenableWorker with this same TypeQualifier also reaches this factory.
                DefinitionBindingKt.bind(definition7a, Reflection.getOrCreateKotlinClass(ListenableWorker.class));
            }

        });

        // Defines nothing, yet getModules still returns it, so loading it adds no definitions.
        this.placeholderModule = ModuleDSLKt.module(false, new Function1() {
            public Object invoke(Object module) {
                this.defineModule((Module) module);
                return Unit.INSTANCE;
            }

            public final void defineModule(Module module) {
                Intrinsics.checkNotNullParameter(module, "$this$module");
            }
        });

        // Registers one unqualified PlayerInteractor factory over the named repository.
        this.playerModule = ModuleDSLKt.module(false, new Function1() {
            public Object invoke(Object module) {
                this.defineModule((Module) module);
                return Unit.INSTANCE;
            }

            public final void defineModule(Module module) {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                Function2 definition = new Function2() {
                    public Object invoke(Object param, Object param2) {
                        Scope single = (Scope) param;
                        return create(single, (ParametersHolder) param2);
                    }

                    public final PlayerInteractor create(Scope $this$factory, ParametersHolder it) {
                        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // named builds a new qualifier from the same string; qualifiers are
                        // matched by value, so it finds the network module's registration, and any
                        // other spelling here would fail resolution.
                        return new PlayerInteractor(
                                $this$factory.get(
                                        Reflection.getOrCreateKotlinClass(TodayRepository.class),
                                        QualifierKt.named("BEAN_PLAYER_REPOSITORY"),
                                        null
                                )
                        );
                    }
                };
                // Unqualified, so PlayerDetailsInteractor resolves it with a null qualifier.
                BeanDefinition interactorDefinition = new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(PlayerInteractor.class),
                        null, definition,
                        Kind.Factory, CollectionsKt.emptyList()
                );

                FactoryInstanceFactory factory2 = new FactoryInstanceFactory(interactorDefinition);
                module.indexPrimaryType(factory2);
                new KoinDefinition(module, factory2);
            }
        });

        this.navigationModule = ModuleDSLKt.module(false, new Function1() {
            public Object invoke(Object module) {
                this.defineModule((Module) module);
                return Unit.INSTANCE;
            }

            public final void defineModule(Module module) {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                Function2 definition = new Function2() {
                    public Object invoke(Object param, Object param2) {
                        Scope single = (Scope) param;
                        return create(single, (ParametersHolder) param2);
                    }

                    public final PlayerNavigator create(Scope single, ParametersHolder params) {
                        Intrinsics.checkNotNullParameter(single, "$this$factory");
                        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
                        // The PlayerNavigatorBase is not a bean: it is taken from the first
                        // parameter the caller supplies, and resolution fails without it.
                        return new PlayerNavigator(
                                (PlayerNavigatorBase) params.elementAt(0,
                                        Reflection.getOrCreateKotlinClass(PlayerNavigatorBase.class)
                                )
                        );
                    }
                };

                BeanDefinition definition4 = new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(PlayerNavigator.class), null,
                        definition, Kind.Factory,
                        CollectionsKt.emptyList()
                );
                // The generic type argument only adds compile-time typing; behaviour matches the
                // raw factories elsewhere.
                FactoryInstanceFactory<PlayerNavigator> factory = new FactoryInstanceFactory<PlayerNavigator>(definition4);
                module.indexPrimaryType(factory);
                new KoinDefinition(module, factory);

                Function2 definition2 = new Function2() {
                    public Object invoke(Object p1, Object p2) {
                        Scope scope = (Scope) p1;
                        Intrinsics.checkNotNullParameter(scope, "$this$factory");
                        Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                        // Unlike the other definitions, invoke checks and builds inline instead of
                        // through a create method. The spacing and the two section adapters come
                        // from the scope; the remaining literals are passed through unchanged.
                        return new PlayerDetailsComposeAdapter(
                                (CarouselSpacing) scope.get(
                                        Reflection.getOrCreateKotlinClass(CarouselSpacing.class),
                                        null,
                                        null
                                ),
                                (VideosCarouselSectionComposeAdapter) scope.get(
                                        Reflection.getOrCreateKotlinClass(VideosCarouselSectionComposeAdapter.class),
                                        null,
                                        null
                                ),
                                (IxroRiaSectionComposeAdapter) scope.get(
                                        Reflection.getOrCreateKotlinClass(IxroRiaSectionComposeAdapter.class),
                                        null,
                                        null
                                ),
                                3,
                                true,
                                false,
                                true,
                                false,
                                true
                        );
                    }
                };
                BeanDefinition beanDefinition2 = new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(PlayerDetailsComposeAdapter.class),
                        null,
                        definition2,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );

                FactoryInstanceFactory factory2 = new FactoryInstanceFactory(beanDefinition2);
                module.indexPrimaryType(factory2);
                new KoinDefinition(module, factory2);

                Function2 definition3 = new Function2() {
                    public Object invoke(Object p1, Object p2) {
                        Scope scope = (Scope) p1;
                        // The null-check label names a view model, but the definition below is a
                        // plain factory, so each lookup makes a new PlayerDetailsInteractor.
                        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                        Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                        // Resolving this interactor resolves PlayerInteractor, which in turn
                        // builds a new named repository, so each lookup creates that whole chain
                        // anew.
                        return new PlayerDetailsInteractor(
                                (PlayerInteractor) scope.get(
                                        Reflection.getOrCreateKotlinClass(PlayerInteractor.class),
                                        null,
                                        null
                                )
                        );
                    }
                };
                BeanDefinition beanDefinition3 = new BeanDefinition(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(PlayerDetailsInteractor.class),
                        null,
                        definition3,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                );

                FactoryInstanceFactory factory3 = new FactoryInstanceFactory(beanDefinition3);
                module.indexPrimaryType(factory3);
                new KoinDefinition(module, factory3);


                Function2 definition10 = new Function2() {
                    public Object invoke(Object p1, Object p2) {
                        Scope single = (Scope) p1;
                        return create(
                                single,
                                (ParametersHolder) p2);
                    }

                    public final UrlNavigator create(Scope $this$factory, ParametersHolder it) {
                        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
                        // The UrlNavigatorBase, like the player navigator's base, must be passed
                        // as the first resolution parameter.
                        return new UrlNavigator(
                                (UrlNavigatorBase) it.elementAt(0,
                                        Reflection.getOrCreateKotlinClass(UrlNavigatorBase.class)
                                )
                        );
                    }
                };

                // Same root scope, Factory kind and empty secondary types as every other
                // definition here, only spelled out as locals.
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                List secondaryTypes = CollectionsKt.emptyList();
                Kind kind = Kind.Factory;
                BeanDefinition urlNavigatorDefinition = new BeanDefinition(
                        rootQualifier,
                        Reflection.getOrCreateKotlinClass(UrlNavigator.class),
                        null,
                        definition10, kind,
                        (List) secondaryTypes);

                // Same holder, index and definition sequence as above; skipping indexPrimaryType
                // would leave UrlNavigator unresolvable.
                FactoryInstanceFactory urlNavigatorFactory = new FactoryInstanceFactory(urlNavigatorDefinition);
                module.indexPrimaryType(urlNavigatorFactory);
                new KoinDefinition(module, urlNavigatorFactory);
            }

        });
    }

    /**
     * Returns a new list on each call, wrapping the same four Module objects built in the
     * constructor.
     */
    public final List getModules() {
        return CollectionsKt.listOf(new Module[] {this.networkModule, this.placeholderModule,
                this.playerModule, this.navigationModule});
    }

    public static final class Companion {

        /**
         * Each call builds a new AppModules and so four new Module objects; the callback executor
         * stays shared because it is static.
         */
        public final AppModules create() {
            AppModules appModules = new AppModules();
            return appModules;
        }

        public Companion() {
        }

        /**
         * The marker is ignored; this overload only lets the static field initializer pass null
         * and reach the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridge that lets the anonymous Retrofit definition call the instance method with an
     * explicit AppModules.this receiver; it adds no logic.
     */
    public static final OkHttpClient buildHttpClientFrom(AppModules modules, Scope scope, boolean addApiKey,
            boolean addAuthState, ApiKeyInterceptor apiKeyInterceptor) {
        return modules.buildHttpClient(scope, addApiKey, addAuthState, apiKeyInterceptor);
    }

    /**
     * Application interceptors are added API key first, then session token, and OkHttp runs them
     * in that order once per call. The logging interceptor is a network interceptor, so it sees
     * each request actually sent, including redirects, but not responses served from the cache.
     */
    public final OkHttpClient buildHttpClient(
            final Scope scope,
            final boolean addApiKey,
            final boolean addAuthState,
            final ApiKeyInterceptor apiKeyInterceptor
    ) {
        // The timeout is a Long bean unboxed to long, read as seconds and applied separately to
        // connect, write and read; with 30, each phase may take up to 30 s, so a slow call can
        // exceed 30 s in total.
        long timeout = scope.get(
                Reflection.getOrCreateKotlinClass(Long.class),
                QualifierKt.named("BEAN_SERVER_OKHTTP_TIMEOUT"),
                null
        );

        Cache cache = scope.get(
                Reflection.getOrCreateKotlinClass(Cache.class),
                QualifierKt.named("BEAN_OKHTTP_CACHE"),
                null
        );

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // When false, the passed interceptor is ignored; the Retrofit definition passes true.
        if (addApiKey) {
            client.addInterceptor(apiKeyInterceptor);
        }
        // The session token interceptor is resolved only when this is true, so with false, as the
        // Retrofit definition passes, that bean need not exist.
        if (addAuthState) {
            client.addInterceptor(
                    scope.get(
                            Reflection.getOrCreateKotlinClass(Interceptor.class),
                            QualifierKt.named("BEAN_RETROFIT_INTERCEPTOR_SESSION_TOKEN"),
                            null
                    )
            );
        }

        // Adding order matters only within each interceptor list, so setting the cache and the
        // network interceptor after the application interceptors does not change when either list
        // runs.
        client.cache(cache).addNetworkInterceptor(
                scope.get(
                        Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class),
                        null,
                        null
                )
        ).connectTimeout(
                timeout,
                TimeUnit.SECONDS
        ).writeTimeout(
                timeout,
                TimeUnit.SECONDS
        ).readTimeout(
                timeout,
                TimeUnit.SECONDS
        );

        final OkHttpClient result = client.build();
        return result;
    }
}
