/*
 * Holds the three Koin modules of the video feature and the OkHttp client setup they share. The
 * constructor builds networkModule from a local declaration class, featureModule from
 * ViewModelModule and repositoryModule from RepositoryModule; getModules returns all three. Every
 * definition is a root-scope factory, and dependencies are looked up only when an instance is
 * requested. The chain runs from view models and adapters, through the use cases, to the qualified
 * TodayRepository and the Retrofit client. createHttpClient is reached from ApiClientProvider,
 * which holds a reference to the VideoModules that created it.
 */
package app.video.di;

import kotlin.collections.CollectionsKt;
import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.Unit;

import androidx.work.ListenableWorker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.ApiKeyInterceptor;

import app.unstructured.TodayRepository;

import app.video.unstructured.AssociationDetailManager;
import app.video.unstructured.VideoApiService;
import app.video.unstructured.VideoSearchManager;

import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsDownloadWorker;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideoSearchDownloadWorker;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

public final class VideoModules {
    public static final int workerCount = 8;

    /**
     * Holds the Retrofit client, the two API services, the qualified repository, the loader and
     * managers, and the three download workers.
     */
    public final Module networkModule;

    /**
     * The use-case factories from RepositoryModule; they need the repository from networkModule.
     */
    public final Module repositoryModule;

    /**
     * The view models and compose adapters from ViewModelModule; several need use cases from
     * repositoryModule.
     */
    public final Module featureModule;

    public static final Companion companion;

    static {
        // Created through the marker overload with null, which delegates to the no-argument
        // constructor.
        companion = new Companion(null);
    }

    /**
     * Static route used by ApiClientProvider to call createHttpClient on its VideoModules
     * reference; it adds no logic of its own.
     */
    public static final OkHttpClient access$createHttpClient(VideoModules modules, Scope scope, boolean useAuth, boolean useSession, ApiKeyInterceptor authInterceptor) {
        return modules.createHttpClient(scope, useAuth, useSession, authInterceptor);
    }

    /**
     * Assembles a client from scope values: an optional API-key interceptor, an optional
     * session-token interceptor, the named cache, a logging network interceptor and one timeout
     * applied three ways. ApiClientProvider passes true, false, so only the API-key interceptor is
     * added. Every call builds a new builder and client, so clients share no connection pool
     * configured here.
     */
    public final OkHttpClient createHttpClient(Scope scope, boolean useAuth, boolean useSession, ApiKeyInterceptor authInterceptor) {
        Cache cache;
        // Read as a boxed number and unboxed to a long; this one value becomes the connect, read
        // and write timeout in seconds, so a resolved 30 gives 30 seconds for each.
        long timeout = ((Number) scope.get(Reflection.getOrCreateKotlinClass(Long.class), QualifierKt.named("BEAN_SERVER_OKHTTP_TIMEOUT"), null)).longValue();
        // The cache comes from the BEAN_OKHTTP_CACHE definition, so every client built here uses
        // that definition's Cache.
        cache = (Cache) scope.get(Reflection.getOrCreateKotlinClass(Cache.class), QualifierKt.named("BEAN_OKHTTP_CACHE"), null);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so when both flags are set the API-key
        // interceptor sees each request before the session-token one.
        if (useAuth) {
            builder = builder.addInterceptor(authInterceptor);
        }
        // The session interceptor is looked up only when this flag is set, so with false its
        // definition does not need to resolve.
        if (useSession) {
            Interceptor sessionInterceptor = ((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), QualifierKt.named("BEAN_RETROFIT_INTERCEPTOR_SESSION_TOKEN"), null));
            builder = builder.addInterceptor(sessionInterceptor);
        }

        return builder
                .cache(cache)
                .addNetworkInterceptor((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null))
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Overload taking an ignored marker; Companion.create calls it with null.
     */
    public VideoModules(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Builds the three modules at construction; ModuleDSLKt.module runs each declaration lambda at
     * once, so all definitions exist when the constructor returns.
     */
    public VideoModules() {
        // A local class so that it can pass the enclosing VideoModules to ApiClientProvider, which
        // needs it to call createHttpClient.
        final class NetworkDeclarations extends Lambda implements Function1 {
            public NetworkDeclarations() {
                super(1);
            }

            @Override
            public Object invoke(Object module) {
                this.declareNetwork((Module) module);
                return Unit.INSTANCE;
            }

            /**
             * Registers ten root-scope factories: Retrofit, VideoWatchService, VideoApiService,
             * TodayRepository, VideoWatchLoader, VideoSearchManager, AssociationDetailManager and
             * the three download workers. Their order does not matter for resolution, since each
             * provider looks up its dependencies only when it runs.
             */
            public final void declareNetwork(final Module module) {
                Intrinsics.checkNotNullParameter(module, "$this$module");

                // This variable holds the Retrofit name until the repository step reassigns it;
                // moving the Retrofit definition below that point would register it under the
                // repository name.
                StringQualifier qualifier = QualifierKt.named("BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON");
                // A new provider, and with it a new single-thread executor, is created each time
                // this runs; the module is built once per VideoModules, so each VideoModules owns
                // one executor.
                final ApiClientProvider apiClientProvider = new ApiClientProvider(VideoModules.this);
                Kind kind = Kind.Factory;
                ScopeRegistry.Companion rootScopeProvider = ScopeRegistry.Companion;
                StringQualifier rootQualifier = rootScopeProvider.getRootScopeQualifier();
                List emptyList = CollectionsKt.emptyList();
                // Keyed by Retrofit plus the BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON name;
                // RetrofitServiceProvider and VideoApiProvider both look it up by that exact name.
                BeanDefinition retrofitBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, apiClientProvider, kind, emptyList);
                FactoryInstanceFactory retrofitBeanFactory = new FactoryInstanceFactory(retrofitBeanDefinition);
                module.indexPrimaryType(retrofitBeanFactory);
                new KoinDefinition(module, retrofitBeanFactory);

                final RetrofitServiceProvider retrofitServiceProvider = RetrofitServiceProvider.INSTANCE;
                StringQualifier serviceScopeQualifier = rootScopeProvider.getRootScopeQualifier();
                kind = Kind.Factory;
                List serviceSecondaryTypes = CollectionsKt.emptyList();
                // VideoWatchService is unqualified; VideoRepositoryProvider resolves it by type
                // alone.
                BeanDefinition retrofitServiceBeanDefinition = new BeanDefinition(serviceScopeQualifier, Reflection.getOrCreateKotlinClass(VideoWatchService.class), null, retrofitServiceProvider, kind, serviceSecondaryTypes);
                FactoryInstanceFactory factory = new FactoryInstanceFactory(retrofitServiceBeanDefinition);
                module.indexPrimaryType(factory);
                new KoinDefinition(module, factory);

                final VideoApiProvider videoApiProvider = VideoApiProvider.INSTANCE;
                StringQualifier apiScopeQualifier = rootScopeProvider.getRootScopeQualifier();
                kind = Kind.Factory;
                List apiSecondaryTypes = CollectionsKt.emptyList();
                // VideoApiService is unqualified; the search and association managers resolve it
                // by type alone.
                BeanDefinition beanDefinition = new BeanDefinition(apiScopeQualifier, Reflection.getOrCreateKotlinClass(VideoApiService.class), null, videoApiProvider, kind, apiSecondaryTypes);
                FactoryInstanceFactory factory2 = new FactoryInstanceFactory(beanDefinition);
                module.indexPrimaryType(factory2);
                new KoinDefinition(module, factory2);

                qualifier = QualifierKt.named("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
                final ApiRepositoryProvider apiRepositoryProvider = ApiRepositoryProvider.INSTANCE;
                kind = Kind.Factory;
                ScopeRegistry.Companion rootScopeProvider2 = ScopeRegistry.Companion;
                StringQualifier qualifier2 = rootScopeProvider2.getRootScopeQualifier();
                List repositorySecondaryTypes = CollectionsKt.emptyList();
                // The only definition here with a named qualifier other than Retrofit; every use
                // case, loader and manager asks for it under BEAN_VIDEO_UNSTRUCTURED_REPOSITORY.
                BeanDefinition todayRepositoryDefinition = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(TodayRepository.class), qualifier, apiRepositoryProvider, kind, repositorySecondaryTypes);
                FactoryInstanceFactory todayRepositoryFactory = new FactoryInstanceFactory(todayRepositoryDefinition);
                module.indexPrimaryType(todayRepositoryFactory);
                new KoinDefinition(module, todayRepositoryFactory);

                final VideoRepositoryProvider videoRepositoryProvider = VideoRepositoryProvider.INSTANCE;
                StringQualifier villaRepositoryQualifier = rootScopeProvider.getRootScopeQualifier();
                Kind villaRepositoryKind = Kind.Factory;
                List emptyList3 = CollectionsKt.emptyList();
                // Registers VideoWatchLoader unqualified; BaerVideoDownloadWorkerFactory resolves
                // it by type alone.
                BeanDefinition villaRepositoryDefinition = new BeanDefinition(villaRepositoryQualifier, Reflection.getOrCreateKotlinClass(VideoWatchLoader.class), null, videoRepositoryProvider, villaRepositoryKind, emptyList3);
                FactoryInstanceFactory villaRepositoryFactory = new FactoryInstanceFactory(villaRepositoryDefinition);
                module.indexPrimaryType(villaRepositoryFactory);
                new KoinDefinition(module, villaRepositoryFactory);

                final RepositoryBridgeProvider repositoryBridgeProvider = RepositoryBridgeProvider.INSTANCE;
                StringQualifier searchRepositoryQualifier = rootScopeProvider.getRootScopeQualifier();
                Kind searchRepositoryKind = Kind.Factory;
                List emptyList2 = CollectionsKt.emptyList();
                // Registers VideoSearchManager unqualified for VideoSearchWorkerFactory.
                BeanDefinition searchRepositoryDefinition = new BeanDefinition(searchRepositoryQualifier, Reflection.getOrCreateKotlinClass(VideoSearchManager.class), null, repositoryBridgeProvider, searchRepositoryKind, emptyList2);
                FactoryInstanceFactory searchRepositoryFactory = new FactoryInstanceFactory(searchRepositoryDefinition);
                module.indexPrimaryType(searchRepositoryFactory);
                new KoinDefinition(module, searchRepositoryFactory);

                // Workers are qualified by their own type and also bound as ListenableWorker
                final BaerVideoDownloadWorkerFactory baerVideoDownloadWorkerFactory = BaerVideoDownloadWorkerFactory.INSTANCE;
                Kind kind2 = Kind.Factory;
                ScopeRegistry.Companion rootScopeProvider1 = ScopeRegistry.Companion;
                StringQualifier qualifier3 = rootScopeProvider1.getRootScopeQualifier();
                List emptyList1 = CollectionsKt.emptyList();
                // The qualifier is a TypeQualifier of the worker class itself, so a lookup must
                // pass that qualifier; a get of BaerVideoDownloadWorker without it will not match.
                BeanDefinition baerVideoDownloadWorkerDefinition = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(BaerVideoDownloadWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(BaerVideoDownloadWorker.class)), baerVideoDownloadWorkerFactory, kind2, emptyList1);
                FactoryInstanceFactory baerVideoDownloadWorkerFactoryDefinition = new FactoryInstanceFactory(baerVideoDownloadWorkerDefinition);
                module.indexPrimaryType(baerVideoDownloadWorkerFactoryDefinition);
                // bind adds ListenableWorker as a secondary type, so this definition is also found
                // when ListenableWorker is requested with the same type qualifier.
                DefinitionBindingKt.bind(new KoinDefinition(module, baerVideoDownloadWorkerFactoryDefinition), Reflection.getOrCreateKotlinClass(ListenableWorker.class));

                final AssociationRepositoryProvider repositoryProvider = AssociationRepositoryProvider.INSTANCE;
                StringQualifier detailRepositoryQualifier = rootScopeProvider.getRootScopeQualifier();
                Kind detailRepositoryKind = Kind.Factory;
                List emptyList5 = CollectionsKt.emptyList();
                // AssociationDetailManager is unqualified; AssociationDetailsWorkerFactory
                // resolves it by type alone.
                BeanDefinition detailManagerDefinition = new BeanDefinition(detailRepositoryQualifier, Reflection.getOrCreateKotlinClass(AssociationDetailManager.class), null, repositoryProvider, detailRepositoryKind, emptyList5);
                FactoryInstanceFactory detailManagerFactory = new FactoryInstanceFactory(detailManagerDefinition);
                module.indexPrimaryType(detailManagerFactory);
                new KoinDefinition(module, detailManagerFactory);

                final AssociationDetailsWorkerFactory associationDetailsWorkerFactory = AssociationDetailsWorkerFactory.INSTANCE;
                kind2 = Kind.Factory;
                ScopeRegistry.Companion rootScopeProvider4 = ScopeRegistry.Companion;
                qualifier3 = rootScopeProvider4.getRootScopeQualifier();
                emptyList1 = CollectionsKt.emptyList();
                // Same shape as the first worker: its own class as type qualifier, plus the
                // ListenableWorker binding below.
                BeanDefinition associationDetailsWorkerDefinition = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(AssociationDetailsDownloadWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(AssociationDetailsDownloadWorker.class)), associationDetailsWorkerFactory, kind2, emptyList1);
                FactoryInstanceFactory associationDetailsWorkerFactoryDefinition = new FactoryInstanceFactory(associationDetailsWorkerDefinition);
                module.indexPrimaryType(associationDetailsWorkerFactoryDefinition);
                DefinitionBindingKt.bind(new KoinDefinition(module, associationDetailsWorkerFactoryDefinition), Reflection.getOrCreateKotlinClass(ListenableWorker.class));

                final VideoSearchWorkerFactory videoSearchWorkerFactory = VideoSearchWorkerFactory.INSTANCE;
                kind2 = Kind.Factory;
                ScopeRegistry.Companion rootScopeProvider3 = ScopeRegistry.Companion;
                qualifier3 = rootScopeProvider3.getRootScopeQualifier();
                emptyList1 = CollectionsKt.emptyList();
                // The third worker, again qualified by its own class; its factory needs a
                // VideoSearchManager and WorkerParameters at index 0.
                BeanDefinition videoSearchWorkerDefinition = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(VideoSearchDownloadWorker.class), new TypeQualifier(Reflection.getOrCreateKotlinClass(VideoSearchDownloadWorker.class)), videoSearchWorkerFactory, kind2, emptyList1);
                FactoryInstanceFactory videoSearchWorkerFactoryDefinition = new FactoryInstanceFactory(videoSearchWorkerDefinition);
                module.indexPrimaryType(videoSearchWorkerFactoryDefinition);
                DefinitionBindingKt.bind(new KoinDefinition(module, videoSearchWorkerFactoryDefinition), Reflection.getOrCreateKotlinClass(ListenableWorker.class));
            }
        }
        // createdAtStart is false for all three modules, and every definition is a factory, so
        // nothing is built until its first lookup.
        this.networkModule = ModuleDSLKt.module(false, new NetworkDeclarations());
        // featureModule is built before repositoryModule even though it depends on the use cases;
        // lookups happen at resolution time, so this order is harmless.
        this.featureModule = ModuleDSLKt.module(false, ViewModelModule.INSTANCE);
        this.repositoryModule = ModuleDSLKt.module(false, RepositoryModule.INSTANCE);
    }

    public final List<Module> getModules() {
        // Returns network, feature and repository in that order, as a new list on each call. All
        // three must be loaded together, because feature factories need use cases from
        // repositoryModule, which in turn need the repository from networkModule.
        return CollectionsKt.listOf(new Module[]{this.networkModule, this.featureModule, this.repositoryModule});
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns a new VideoModules on each call, with its own modules and its own Retrofit
         * callback executor.
         */
        public final VideoModules create() {
            return new VideoModules(null);
        }

        /**
         * Marker overload used by the static initializer with null; it delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
