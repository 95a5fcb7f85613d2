/*
 * Declares the Koin dependency graph for the standings feature as four modules, built when the
 * class is constructed. The network module chains an OkHttp client and a qualified Retrofit into
 * the ladder API service. It also registers a repository over a DAO, the sync worker that uses
 * both, and the download worker that wraps the sync worker. The presenter and view-model modules
 * build presentation objects on top of the same qualified repository. Every definition here is a
 * factory in the root scope, so each lookup builds a new object and, through nested lookups, a new
 * copy of each factory-kind dependency beneath it.
 */
package app.standings.di;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.gson.GsonConverterFactory;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import presenter.StandingsPresenter;

import app.standings.compose.StandingsComposeAdapter;

import app.unstructured.TodayRepository;
import app.unstructured.UnstructuredDao;

import app.work2.WorkScheduler;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import network.ApiKeyInterceptor;

import standings.ui.StandingsActions;
import standings.ui.StandingsViewModel;

import tracking.WorkerTracker;

import xyz.bellalor.baer.feature.bardeen.ui.standings.BaerStandingsDownloadWorker;

import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsResponse;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.fragment.app.Fragment;

import app.navigation.FragmentCallbackForwarder;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class StandingsModule {
    /**
     * Holds the Retrofit, API service, repository, sync worker and download worker definitions;
     * its builder keeps a reference to this instance so that the Retrofit factory can call
     * createHttpClient on it.
     */
    public final Module networkModule;
    /**
     * Declares no definitions at all; it only takes a slot in the list returned by getModules.
     */
    public final Module emptyModule;
    public final Module presenterModule;
    public final Module viewModelModule;

    public StandingsModule() {
        // module(false, ...) runs each builder right away, so every definition is declared on its
        // Module by the time the constructor returns; the false flag leaves eager creation off.
        this.networkModule = ModuleDSLKt.module(false, new NetworkModuleBuilder(this));
        this.emptyModule = ModuleDSLKt.module(false, EmptyModule.INSTANCE);
        this.presenterModule = ModuleDSLKt.module(false, PresenterModule.INSTANCE);
        this.viewModelModule = ModuleDSLKt.module(false, ViewModelModule.INSTANCE);
    }

    public final List<Module> getModules() {
        // The order is network, empty, presenter, view model; each call wraps the same four Module
        // objects in a new list, so loading it twice loads the same definitions twice.
        return CollectionsKt.listOf(new Module[]{this.networkModule, this.emptyModule, this.presenterModule, this.viewModelModule});
    }

    public static final int STABILITY = 8;

    // Static entry point used by the Retrofit factory to build the client.
    public static final OkHttpClient newHttpClient(StandingsModule module, Scope $this$createHttpClient, boolean interceptHeaders, boolean interceptBadSessionTokenResponses, ApiKeyInterceptor headers) {
        // Delegates straight to the instance method with the same arguments; the first argument
        // must not be null.
        return module.createHttpClient($this$createHttpClient, interceptHeaders, interceptBadSessionTokenResponses, headers);
    }

    /**
     * Builds one OkHttp client from scope beans: a timeout in seconds, a cache and a logging
     * interceptor, plus up to two application interceptors chosen by the flags. For example, with
     * a timeout bean of 30 the connect, read and write timeouts are each 30 seconds.
     */
    public final OkHttpClient createHttpClient(Scope $this$createHttpClient, boolean interceptHeaders, boolean interceptBadSessionTokenResponses, ApiKeyInterceptor headers) {
        // The timeout bean is fetched under a name, cast to Number and narrowed to a long; if no
        // such bean exists, the scope lookup fails before any builder work starts.
        long timeout = ((Number) $this$createHttpClient.get(Reflection.getOrCreateKotlinClass(Long.class), (Qualifier) QualifierKt.named("BEAN_SERVER_OKHTTP_TIMEOUT"), null)).longValue();
        // The cache comes from the scope under its own name; its lifetime is set by whatever
        // module declares that bean, not by this method.
        Cache cache = (Cache) $this$createHttpClient.get(Reflection.getOrCreateKotlinClass(Cache.class), (Qualifier) QualifierKt.named("BEAN_OKHTTP_CACHE"), null);
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the header interceptor sits
        // outside the session-token one and sees each request first.
        if (interceptHeaders) {
            okBuilder = okBuilder.addInterceptor(headers);
        }
        // The session-token interceptor is looked up only when this flag is set, so a scope
        // without that bean still works when the flag is false.
        if (interceptBadSessionTokenResponses) {
            okBuilder = okBuilder.addInterceptor((Interceptor) $this$createHttpClient.get(Reflection.getOrCreateKotlinClass(Interceptor.class), (Qualifier) QualifierKt.named("BEAN_RETROFIT_INTERCEPTOR_SESSION_TOKEN"), null));
        }
        // Logging is added as a network interceptor, so it sees traffic that goes over the wire,
        // including redirects and retries, but not responses served from the cache; the single
        // timeout value applies to connect, read and write alike.
        return okBuilder.cache(cache).addNetworkInterceptor((Interceptor) $this$createHttpClient.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null)).connectTimeout(timeout, TimeUnit.SECONDS).readTimeout(timeout, TimeUnit.SECONDS).writeTimeout(timeout, TimeUnit.SECONDS).build();
    }

    /**
     * Function the Koin DSL calls with the network Module; it holds the StandingsModule so that
     * the Retrofit factory it creates can reach createHttpClient.
     */
    static final class NetworkModuleBuilder extends Lambda<Unit> implements Function1<Module, Unit> {
        private final StandingsModule standingsModule;

        NetworkModuleBuilder(StandingsModule standingsModule) {
            super(1);
            this.standingsModule = standingsModule;
        }

        public void configure(final Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            // The Retrofit is registered under this name here, and ApiServiceFactory looks it up
            // under the same string, so the two must stay identical or the API service cannot be
            // built.
            final Qualifier standingsRetrofitGson = QualifierKt.named("BEAN_STANDINGS_RETROFIT_GSON");
            // Each definition in this file follows the same pattern: a factory-kind BeanDefinition
            // in the root scope with no secondary types. It is wrapped so that every get builds a
            // fresh instance, then indexed under its primary type plus qualifier.
            FactoryInstanceFactory bindOptions = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(Retrofit.class)
                            , (Qualifier) standingsRetrofitGson
                            , new RetrofitFactory(this.standingsModule)
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(bindOptions);
            // The KoinDefinition result is dropped here; in this builder only the download
            // worker's is used, to bind a second type.
            new KoinDefinition($this$module, bindOptions);
            // Registered without a qualifier, so the sync worker factory's plain lookup of
            // LadderApiService finds it.
            FactoryInstanceFactory apiServiceFactory = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(LadderApiService.class)
                            , null
                            , (Function2) ApiServiceFactory.INSTANCE
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(apiServiceFactory);
            new KoinDefinition($this$module, apiServiceFactory);
            // Named BEAN_STANDINGS_REPOSITORY; the sync worker factory and the presenter factory
            // both ask for TodayRepository under this name, and an unqualified lookup would not
            // match this key.
            FactoryInstanceFactory repositoryFactory = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(TodayRepository.class)
                            , (Qualifier) QualifierKt.named("BEAN_STANDINGS_REPOSITORY")
                            , (Function2) StandingsRepositoryEntityFactory.INSTANCE
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(repositoryFactory);
            new KoinDefinition($this$module, repositoryFactory);
            // Built by StandingsRepositoryFactory; because its dependencies are factories too,
            // each lookup also builds a new API service, Retrofit, OkHttp client and repository.
            FactoryInstanceFactory syncFactory = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(LadderSyncWorker.class)
                            , null
                            , (Function2) StandingsRepositoryFactory.INSTANCE
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(syncFactory);
            new KoinDefinition($this$module, syncFactory);
            // The worker is qualified by a TypeQualifier of its own class, so its key is that
            // class paired with that qualifier.
            TypeQualifier workerQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(BaerStandingsDownloadWorker.class));
            FactoryInstanceFactory workerFactory = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(BaerStandingsDownloadWorker.class)
                            , (Qualifier) workerQualifier
                            , (Function2) DownloadWorkerFactory.INSTANCE
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(workerFactory);
            // Binding ListenableWorker as a secondary type lets a lookup of ListenableWorker with
            // the same qualifier return this worker.
            DefinitionBindingKt.bind(new KoinDefinition($this$module, workerFactory), Reflection.getOrCreateKotlinClass(ListenableWorker.class));
        }

        @Override
        public Unit invoke(Module $this$module) {
            // Koin calls invoke; it delegates to configure and returns Unit, as Function1
            // requires.
            configure($this$module);
            return Unit.INSTANCE;
        }

        /**
         * Builds the qualified Retrofit. One RetrofitFactory is created per configure call, and
         * every Retrofit it produces shares that instance's executor.
         */
        public static final class RetrofitFactory extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
            public RetrofitFactory(StandingsModule standingsModule) {
                super(2);
                this.standingsModule = standingsModule;
            }

            public final StandingsModule standingsModule;

            /**
             * Created once per factory instance, so all Retrofit clients built by this factory
             * deliver their callbacks on one and the same thread.
             */
            private final Executor callbackExecutor = Executors.newSingleThreadExecutor();

            @Override
            public Retrofit invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                StandingsModule $this$createHttpClient$iv = this.standingsModule;
                // The header interceptor is built from two string beans, the server API key and
                // the app version, both resolved again on each invoke.
                ApiKeyInterceptor headers$iv = new ApiKeyInterceptor(((String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), (Qualifier) QualifierKt.named("BEAN_SERVER_API_KEY"), null)), ((String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), (Qualifier) QualifierKt.named("BEAN_APP_VERSION"), null)));
                // Here interceptHeaders is true and interceptBadSessionTokenResponses is false, so
                // this client carries the header interceptor and never the session-token one. The
                // base URL comes from the BEAN_SERVER_URL bean, and JSON conversion uses the
                // unqualified Gson bean.
                return (
                        retrofitBuilder
                                .client(StandingsModule.newHttpClient($this$createHttpClient$iv, $this$factory, true, false, headers$iv))
                                .baseUrl((String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), (Qualifier) QualifierKt.named("BEAN_SERVER_URL"), null))
                                .addConverterFactory(
                                        GsonConverterFactory.create(
                                                (Gson) $this$factory.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null)
                                        )
                                )
                                .callbackExecutor(this.callbackExecutor)
                ).build();
            }
        }

        /**
         * Turns the qualified Retrofit into a LadderApiService proxy; since Retrofit is a factory,
         * each service instance sits on its own Retrofit and OkHttp client.
         */
        public static final class ApiServiceFactory extends Lambda<LadderApiService> implements Function2<Scope, ParametersHolder, LadderApiService> {
            public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

            public ApiServiceFactory() {
                super(2);
            }

            @Override
            public LadderApiService invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Must use the same qualifier the Retrofit was registered under; an unqualified
                // Retrofit lookup would not find it.
                Retrofit retrofit = ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class)
                        , (Qualifier) QualifierKt.named("BEAN_STANDINGS_RETROFIT_GSON")
                        , null)
                );
                return ((LadderApiService) retrofit.create(LadderApiService.class));
            }
        }

        /**
         * Builds the standings repository over the DAO bean, tied to the StandingsResponse type.
         */
        public static final class StandingsRepositoryEntityFactory extends Lambda<TodayRepository> implements Function2<Scope, ParametersHolder, TodayRepository> {
            public static final StandingsRepositoryEntityFactory INSTANCE = new StandingsRepositoryEntityFactory();

            public StandingsRepositoryEntityFactory() {
                super(2);
            }

            @Override
            public TodayRepository invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                TodayRepository.Companion companion = TodayRepository.Companion;
                // The DAO is resolved unqualified, so whichever module supplies UnstructuredDao
                // decides whether repositories share one.
                UnstructuredDao todayDao = (UnstructuredDao) $this$factory.get(Reflection.getOrCreateKotlinClass(UnstructuredDao.class), null, null);
                // Passes both the class and its canonical name, here
                // xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsResponse;
                // calling toString on that String returns the same text.
                return new TodayRepository(todayDao
                        , StandingsResponse.class
                        , StandingsResponse.class.getCanonicalName().toString()
                );
            }
        }

        /**
         * Builds a LadderSyncWorker from the API service, the named repository and the
         * WorkScheduler bean.
         */
        public static final class StandingsRepositoryFactory extends Lambda<LadderSyncWorker> implements Function2<Scope, ParametersHolder, LadderSyncWorker> {
            public static final StandingsRepositoryFactory INSTANCE = new StandingsRepositoryFactory();

            public StandingsRepositoryFactory() {
                super(2);
            }

            @Override
            public LadderSyncWorker invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The service and the scheduler are looked up without a qualifier, while the
                // repository needs the named one, because that name is the only key it is
                // registered under in this file.
                LadderApiService apiService = (LadderApiService) $this$factory.get(Reflection.getOrCreateKotlinClass(LadderApiService.class), null, null);
                TodayRepository entityRepo = ((TodayRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TodayRepository.class)
                        , (Qualifier) QualifierKt.named("BEAN_STANDINGS_REPOSITORY")
                        , null)
                );
                return new LadderSyncWorker(
                        apiService,
                        entityRepo,
                        (WorkScheduler) $this$factory.get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, null)
                );
            }
        }

        /**
         * Builds the download worker; the scope supplies Context, WorkerTracker and the sync
         * worker, while the caller must supply WorkerParameters.
         */
        public static final class DownloadWorkerFactory extends Lambda<BaerStandingsDownloadWorker> implements Function2<Scope, ParametersHolder, BaerStandingsDownloadWorker> {
            public static final DownloadWorkerFactory INSTANCE = new DownloadWorkerFactory();

            public DownloadWorkerFactory() {
                super(2);
            }

            @Override
            public BaerStandingsDownloadWorker invoke(Scope $this$worker, ParametersHolder $dstr$applicationContext$params) {
                Intrinsics.checkNotNullParameter($this$worker, "$this$worker");
                Intrinsics.checkNotNullParameter($dstr$applicationContext$params, "<name for destructuring parameter 0>");
                // WorkerParameters is read from the first passed parameter; if that parameter is
                // absent or of another type, building the worker fails.
                WorkerParameters params = (WorkerParameters) $dstr$applicationContext$params.elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));
                return new BaerStandingsDownloadWorker(
                        (Context) $this$worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        params,
                        (WorkerTracker) $this$worker.get(Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, null),
                        (LadderSyncWorker) $this$worker.get(Reflection.getOrCreateKotlinClass(LadderSyncWorker.class), null, null)
                );
            }
        }
    }

    /**
     * Registers nothing; configure only checks that the module argument is not null.
     */
    public static final class EmptyModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final EmptyModule INSTANCE = new EmptyModule();
        public EmptyModule() {
            super(1);
        }

        public void configure(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
        }

        @Override
        public Unit invoke(Module $this$module) {
            configure($this$module);
            return Unit.INSTANCE;
        }
    }

    /**
     * Registers two presenters whose classes share the simple name StandingsPresenter but live in
     * different packages, so they are separate keys.
     */
    public static final class PresenterModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final PresenterModule INSTANCE = new PresenterModule();

        public PresenterModule() {
            super(1);
        }

        public void configure(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            // This is presenter.StandingsPresenter, registered without a qualifier; the view model
            // factory resolves it by this exact type.
            FactoryInstanceFactory presenterFactory = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(StandingsPresenter.class)
                            , null
                            , (Function2) PresenterFactory.INSTANCE
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(presenterFactory);
            new KoinDefinition($this$module, presenterFactory);
            // The ladder's navigation, bound to the fragment that is passed at parameter index 0.
            FactoryInstanceFactory navigationFactory = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(standingsfeature.StandingsPresenter.class)
                            , null
                            , (Function2) NavigationFactory.INSTANCE
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(navigationFactory);
            new KoinDefinition($this$module, navigationFactory);
        }

        @Override
        public Unit invoke(Module $this$module) {
            configure($this$module);
            return Unit.INSTANCE;
        }

        /**
         * The caller must pass the Fragment as parameter 0; each lookup wraps it in a new
         * FragmentCallbackForwarder.
         */
        public static final class NavigationFactory extends Lambda<standingsfeature.StandingsPresenter> implements Function2<Scope, ParametersHolder, standingsfeature.StandingsPresenter> {
            public static final NavigationFactory INSTANCE = new NavigationFactory();

            public NavigationFactory() {
                super(2);
            }

            @Override
            public standingsfeature.StandingsPresenter invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                Fragment fragment = (Fragment) it.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
                return new standingsfeature.StandingsPresenter(new FragmentCallbackForwarder(fragment));
            }
        }

        /**
         * Builds presenter.StandingsPresenter from the repository registered under
         * BEAN_STANDINGS_REPOSITORY.
         */
        public static final class PresenterFactory extends Lambda<StandingsPresenter> implements Function2<Scope, ParametersHolder, StandingsPresenter> {
            public static final PresenterFactory INSTANCE = new PresenterFactory();

            public PresenterFactory() {
                super(2);
            }

            @Override
            public StandingsPresenter invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new StandingsPresenter(
                        ((TodayRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TodayRepository.class)
                        , (Qualifier) QualifierKt.named("BEAN_STANDINGS_REPOSITORY")
                        , null)
                ));
            }
        }
    }

    /**
     * Registers the Compose adapter, the view model and the actions object, each as a plain
     * factory.
     */
    public static final class ViewModelModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final ViewModelModule INSTANCE = new ViewModelModule();

        public ViewModelModule() {
            super(1);
        }

        public void configure(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            FactoryInstanceFactory composeAdapterFactory = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(StandingsComposeAdapter.class)
                            , null
                            , (Function2) ViewStateFactory.INSTANCE
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(composeAdapterFactory);
            new KoinDefinition($this$module, composeAdapterFactory);
            FactoryInstanceFactory viewModelFactory = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(StandingsViewModel.class)
                            , null
                            , (Function2) ViewModelFactory.INSTANCE
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(viewModelFactory);
            new KoinDefinition($this$module, viewModelFactory);
            FactoryInstanceFactory actionsFactory = new FactoryInstanceFactory(
                    new BeanDefinition((Qualifier) ScopeRegistry.Companion.getRootScopeQualifier()
                            , Reflection.getOrCreateKotlinClass(StandingsActions.class)
                            , null
                            , (Function2) ActionsFactory.INSTANCE
                            , (Kind) Kind.Factory
                            , (List) CollectionsKt.emptyList()
                    )
            );
            $this$module.indexPrimaryType(actionsFactory);
            new KoinDefinition($this$module, actionsFactory);
        }

        @Override
        public Unit invoke(Module $this$module) {
            configure($this$module);
            return Unit.INSTANCE;
        }

        /**
         * Ignores both the scope and the parameters, so every adapter is built with the same fixed
         * arguments.
         */
        public static final class ViewStateFactory extends Lambda<StandingsComposeAdapter> implements Function2<Scope, ParametersHolder, StandingsComposeAdapter> {
            public static final ViewStateFactory INSTANCE = new ViewStateFactory();

            public ViewStateFactory() {
                super(2);
            }

            @Override
            public StandingsComposeAdapter invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new StandingsComposeAdapter(
                    true,
                        60.0f,
                        40.0f
                );
            }
        }

        /**
         * StandingsViewModel is registered as a plain factory, so every lookup gives a new view
         * model over a new presenter and a new repository.
         */
        public static final class ViewModelFactory extends Lambda<StandingsViewModel> implements Function2<Scope, ParametersHolder, StandingsViewModel> {
            public static final ViewModelFactory INSTANCE = new ViewModelFactory();

            public ViewModelFactory() {
                super(2);
            }

            @Override
            public StandingsViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolves the presenter by type alone, which matches the unqualified
                // presenter.StandingsPresenter definition in the presenter module.
                return new StandingsViewModel(
                        ((StandingsPresenter) $this$viewModel.get(Reflection.getOrCreateKotlinClass(StandingsPresenter.class), null, null))
                );
            }
        }

        /**
         * The Listener must be passed as parameter 0; a StandingsNavigationHandler subclass fits,
         * since that class implements StandingsActions.Listener.
         */
        public static final class ActionsFactory extends Lambda<StandingsActions> implements Function2<Scope, ParametersHolder, StandingsActions> {
            public static final ActionsFactory INSTANCE = new ActionsFactory();

            public ActionsFactory() {
                super(2);
            }

            @Override
            public StandingsActions invoke(Scope $this$factory, ParametersHolder $dstr$navigator) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter($dstr$navigator, "<name for destructuring parameter 0>");
                return new StandingsActions(
                        (StandingsActions.Listener) $dstr$navigator.elementAt(0, Reflection.getOrCreateKotlinClass(StandingsActions.Listener.class)));
            }
        }
    }

    /**
     * Each call to Companion.create builds a new StandingsModule with new Module objects, so its
     * definitions are declared again.
     */
    public static final StandingsModule.Companion Companion = new StandingsModule.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public final StandingsModule create() {
            return new StandingsModule();
        }

        public Companion() {
            super();
        }

        /**
         * Constructor overload taking Kotlin's default-constructor marker, used by the field
         * initialiser above; it ignores the marker.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
