/*
 * Assembles the feature-level Koin modules and joins them with the database module in one list for
 * Koin to load. When ModuleDSLKt.module runs each of the four nested module lambdas at field
 * initialization, that lambda registers its definitions in the root scope. The nested Definition
 * classes are the creation functions that Koin calls later, on each lookup. Definitions reach one
 * another only through Scope.get, so chains such as FeaturedItemsFlow to the named TodayRepository
 * to UnstructuredDao to the database singleton to Context cross modules. Those chains resolve only
 * when every module in the list is loaded into one Koin application that also provides the types
 * none of them define.
 */
package app.di3;

import ads.AdsConfig;
import ads.AdsSectionAdapter;
import ads.AdsSectionProvider;

import adsession.AdsSession;

import adtargeting.AdTargeting;

import android.content.Context;

import app.data.LocationDataStore;

import app.today.featured.FeaturedItemsFlow;
import app.today.featured.LocationAdTargeting;

import app.unstructured.TodayRepository;
import app.unstructured.UnstructuredDao;

import com.lormeria.fourier.background.service.FourierPlayerServiceBinder;

import episode.ShowEpisodeDao;
import episode.ShowEpisodeDaoImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import podcast.player.ui.PlayerStatsSectionComposeAdapter;

import app.work2.WorkScheduler;

import tracking.WorkerTracker;
import tracking.WorkerTrackerImpl;

import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse;

public final class FeatureModules {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    /**
     * Each module is built once per FeatureModules object with createdAtStart false, so every
     * singleton declared in it is created lazily, on its first lookup, rather than when Koin
     * starts.
     */
    public final Module contextModule = ModuleDSLKt.module(false, ContextModule.INSTANCE);
    public final Module serviceModule = ModuleDSLKt.module(false, ServiceModule.INSTANCE);
    public final Module adsModule = ModuleDSLKt.module(false, AdsModule.INSTANCE);
    public final Module liveStreamModule = ModuleDSLKt.module(false, LiveStreamModule.INSTANCE);

    static {
        $stable = 8;
    }

    public FeatureModules() {}

    // Feature modules first, followed by the database modules.
    public final List<Module> getModules() {
        // Dependencies are resolved at get time, not at load time, so the position of a module in
        // this list does not decide whether its dependencies are found; no two definitions across
        // these modules share a type and qualifier, so none replaces another.
        List<Module> modules = CollectionsKt.mutableListOf(
                contextModule,
                serviceModule,
                adsModule,
                liveStreamModule
        );

        // A new DatabaseModules, and so a new database Module object, is created on every call,
        // while the four feature modules are fields of this object and are reused across calls.
        modules.addAll(
                DatabaseModules.Companion.create().getModules()
        );

        return modules;
    }

    /**
     * Registers the ad configuration, a shared ad session, two location-based targeting factories
     * and the player-stats section adapter.
     */
    public static final class AdsModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final AdsModule INSTANCE = new AdsModule();


        public AdsModule() {
            // The arity of one matches Function1; the Definition classes pass 2 because Koin calls
            // them with a Scope and a ParametersHolder.
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Module module) {
            define(module);
            return Unit.INSTANCE;
        }

        /**
         * Registers five unqualified root-scope definitions; four reuse the one factoryKind value,
         * and only AdsSession is a singleton. Each factory is passed to indexPrimaryType so that
         * Koin can find it by its exact class.
         */
        public final void define(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            AdsConfigDefinition adsConfigDefinition = AdsConfigDefinition.INSTANCE;
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factoryKind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            // The empty list is the secondary-type list, so AdsConfig is reachable only by its own
            // class.
            BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdsConfig.class), null, adsConfigDefinition, factoryKind, emptyList);
            FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
            $this$module.indexPrimaryType(instanceFactory);
            new KoinDefinition($this$module, instanceFactory);
            AdsSingletonDefinition adsSingletonDefinition = AdsSingletonDefinition.INSTANCE;
            Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind singletonKind = Kind.Singleton;
            List emptyList2 = CollectionsKt.emptyList();
            // Singleton: one AdsSession is shared by every consumer in the Koin application,
            // unlike the factory definitions around it, which build a fresh object on each get.
            BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(AdsSession.class), null, adsSingletonDefinition, singletonKind, emptyList2);
            SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition2);
            $this$module.indexPrimaryType(singleInstanceFactory);
            // False for this module because it was built with createdAtStart false, so the session
            // is created on first request.
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(singleInstanceFactory);
            }
            new KoinDefinition($this$module, singleInstanceFactory);
            AdsRepositoryDefinition adsRepositoryDefinition = AdsRepositoryDefinition.INSTANCE;
            Qualifier rootQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
            List emptyList3 = CollectionsKt.emptyList();
            // AdTargeting and LocationAdTargeting are separate definitions whose creation
            // functions each build a new LocationAdTargeting from LocationDataStore. A request for
            // AdTargeting never passes through the LocationAdTargeting definition, so a change to
            // one constructor call has to be repeated in the other.
            BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(AdTargeting.class), null, adsRepositoryDefinition, factoryKind, emptyList3);
            FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition3);
            $this$module.indexPrimaryType(instanceFactory2);
            new KoinDefinition($this$module, instanceFactory2);
            AdsUseCaseDefinition adsUseCaseDefinition = AdsUseCaseDefinition.INSTANCE;
            Qualifier rootQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
            List emptyList4 = CollectionsKt.emptyList();
            BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(LocationAdTargeting.class), null, adsUseCaseDefinition, factoryKind, emptyList4);
            FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition4);
            $this$module.indexPrimaryType(instanceFactory3);
            new KoinDefinition($this$module, instanceFactory3);
            AdsTrackerDefinition adsTrackerDefinition = AdsTrackerDefinition.INSTANCE;
            Qualifier rootQualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
            List emptyList5 = CollectionsKt.emptyList();
            // A request for PlayerStatsSectionComposeAdapter yields an AdsSectionAdapter;
            // AdsSectionProvider has to be registered in the Koin application, or get throws when
            // the adapter is requested.
            BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier5, Reflection.getOrCreateKotlinClass(PlayerStatsSectionComposeAdapter.class), null, adsTrackerDefinition, factoryKind, emptyList5);
            FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(beanDefinition5);
            $this$module.indexPrimaryType(instanceFactory4);
            new KoinDefinition($this$module, instanceFactory4);
        }


        /**
         * Builds a new AdsConfig on every lookup from three named beans, each of which has to be
         * registered under exactly that name and type, or get throws.
         */
        public static final class AdsConfigDefinition extends Lambda<AdsConfig> implements Function2<Scope, ParametersHolder, AdsConfig> {
            public static final AdsConfigDefinition INSTANCE = new AdsConfigDefinition();

            public AdsConfigDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final AdsConfig invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // named() builds a string qualifier that matches any registration with the same
                // text; the Integer and Boolean results come back boxed and are unboxed here.
                int adId = ((Number) $this$factory.get(Reflection.getOrCreateKotlinClass(Integer.class), QualifierKt.named("BEAN_AD_ID"), null)).intValue();
                boolean adsEnabled = (Boolean) $this$factory.get(Reflection.getOrCreateKotlinClass(Boolean.class), QualifierKt.named("BEAN_ADS_ENABLED"), null);
                int placeholderRes = ((Number) $this$factory.get(Reflection.getOrCreateKotlinClass(Integer.class), QualifierKt.named("BEAN_AD_PLACEHOLDER_RES"), null)).intValue();
                // The constructor takes the enabled flag, the id and the placeholder resource,
                // which is not the order the beans were read in. For example, id 7, enabled true
                // and placeholder P give AdsConfig(true, 7, P); swapping the two int arguments
                // would still compile.
                return new AdsConfig(adsEnabled, adId, placeholderRes);
            }

        }


        /**
         * Takes no dependencies; because of the singleton kind it is called only once, when
         * AdsSession is first requested.
         */
        public static final class AdsSingletonDefinition extends Lambda<AdsSession> implements Function2<Scope, ParametersHolder, AdsSession> {
            public static final AdsSingletonDefinition INSTANCE = new AdsSingletonDefinition();

            public AdsSingletonDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final AdsSession invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new AdsSession();
            }

        }


        public static final class AdsRepositoryDefinition extends Lambda<AdTargeting> implements Function2<Scope, ParametersHolder, AdTargeting> {
            public static final AdsRepositoryDefinition INSTANCE = new AdsRepositoryDefinition();

            public AdsRepositoryDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final AdTargeting invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new LocationAdTargeting((LocationDataStore) $this$factory.get(Reflection.getOrCreateKotlinClass(LocationDataStore.class), null, null));
            }

        }


        /**
         * Same construction as AdsRepositoryDefinition, but registered under LocationAdTargeting,
         * so callers that ask for the concrete class also get a fresh object.
         */
        public static final class AdsUseCaseDefinition extends Lambda<LocationAdTargeting> implements Function2<Scope, ParametersHolder, LocationAdTargeting> {
            public static final AdsUseCaseDefinition INSTANCE = new AdsUseCaseDefinition();

            public AdsUseCaseDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final LocationAdTargeting invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new LocationAdTargeting((LocationDataStore) $this$factory.get(Reflection.getOrCreateKotlinClass(LocationDataStore.class), null, null));
            }

        }


        public static final class AdsTrackerDefinition extends Lambda<PlayerStatsSectionComposeAdapter> implements Function2<Scope, ParametersHolder, PlayerStatsSectionComposeAdapter> {
            public static final AdsTrackerDefinition INSTANCE = new AdsTrackerDefinition();

            public AdsTrackerDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final PlayerStatsSectionComposeAdapter invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new AdsSectionAdapter((AdsSectionProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(AdsSectionProvider.class), null, null));
            }

        }
    }

    /**
     * Registers one unqualified ShowEpisodeDao factory in the root scope.
     */
    public static final class ServiceModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final ServiceModule INSTANCE = new ServiceModule();


        public ServiceModule() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Module module) {
            define(module);
            return Unit.INSTANCE;
        }

        public final void define(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factoryKind = Kind.Factory;
            // Factory kind, so every get for ShowEpisodeDao builds a new ShowEpisodeDaoImpl.
            BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ShowEpisodeDao.class), null, serviceDefinition, factoryKind, CollectionsKt.emptyList());
            FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
            $this$module.indexPrimaryType(instanceFactory);
            new KoinDefinition($this$module, instanceFactory);
        }


        public static final class ServiceDefinition extends Lambda<ShowEpisodeDao> implements Function2<Scope, ParametersHolder, ShowEpisodeDao> {
            public static final ServiceDefinition INSTANCE = new ServiceDefinition();

            public ServiceDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final ShowEpisodeDao invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // FourierPlayerServiceBinder and ShowEpisodeDaoImpl.Config are resolved without a
                // qualifier, and none of the modules that getModules assembles defines them, so
                // the Koin application must supply both before a ShowEpisodeDao is requested.
                return new ShowEpisodeDaoImpl((FourierPlayerServiceBinder) $this$factory.get(Reflection.getOrCreateKotlinClass(FourierPlayerServiceBinder.class), null, null), (ShowEpisodeDaoImpl.Config) $this$factory.get(Reflection.getOrCreateKotlinClass(ShowEpisodeDaoImpl.Config.class), null, null));
            }

        }
    }


    /**
     * Registers two Context-based singletons, WorkerTracker and WorkScheduler; WorkScheduler also
     * depends on the WorkerTracker singleton from this same module.
     */
    public static final class ContextModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final ContextModule INSTANCE = new ContextModule();


        public ContextModule() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Module module) {
            define(module);
            return Unit.INSTANCE;
        }

        public final void define(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            List emptyList = CollectionsKt.emptyList();
            Kind singletonKind = Kind.Singleton;
            // Registered under the WorkerTracker interface only, with no secondary types, so a
            // lookup for WorkerTrackerImpl finds nothing; consumers must ask for WorkerTracker.
            BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, preferencesDefinition, singletonKind, emptyList);
            SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
            $this$module.indexPrimaryType(singleInstanceFactory);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(singleInstanceFactory);
            }
            new KoinDefinition($this$module, singleInstanceFactory);
            ContextStoreDefinition contextStoreDefinition = ContextStoreDefinition.INSTANCE;
            Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind singletonKind2 = Kind.Singleton;
            BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, contextStoreDefinition, singletonKind2, CollectionsKt.emptyList());
            SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(beanDefinition2);
            $this$module.indexPrimaryType(singleInstanceFactory2);
            // Both singleton checks are false here because the module was built with
            // createdAtStart false.
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(singleInstanceFactory2);
            }
            new KoinDefinition($this$module, singleInstanceFactory2);
        }

        /**
         * Creates the single WorkerTrackerImpl from Context on first request; every later request,
         * including the one WorkScheduler makes, reuses it.
         */
        public static final class PreferencesDefinition extends Lambda<WorkerTracker> implements Function2<Scope, ParametersHolder, WorkerTracker> {
            public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

            public PreferencesDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final WorkerTracker invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new WorkerTrackerImpl((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }

        }

        public static final class ContextStoreDefinition extends Lambda<WorkScheduler> implements Function2<Scope, ParametersHolder, WorkScheduler> {
            public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

            public ContextStoreDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final WorkScheduler invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolving WorkerTracker returns the cached singleton, so the scheduler and every
                // other consumer share one tracker; if the scheduler is requested first, this call
                // also creates the tracker.
                return new WorkScheduler((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerTracker) $this$single.get(Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, null));
            }

        }
    }


    /**
     * Registers FeaturedItemsFlow and a TodayRepository named BEAN_LIVE_STREAM_REPOSITORY, both as
     * factories.
     */
    public static final class LiveStreamModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final LiveStreamModule INSTANCE = new LiveStreamModule();


        public LiveStreamModule() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Module module) {
            define(module);
            return Unit.INSTANCE;
        }

        public final void define(Module $this$module) {
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            LiveStreamRepositoryDefinition liveStreamRepositoryDefinition = LiveStreamRepositoryDefinition.INSTANCE;
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind factoryKind = Kind.Factory;
            BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FeaturedItemsFlow.class), null, liveStreamRepositoryDefinition, factoryKind, CollectionsKt.emptyList());
            FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
            $this$module.indexPrimaryType(instanceFactory);
            new KoinDefinition($this$module, instanceFactory);
            // TodayRepository is registered only under this name, so an unqualified get for
            // TodayRepository finds no definition; consumers must pass the same named qualifier,
            // as LiveStreamRepositoryDefinition does.
            Qualifier bean_live_stream_repository = QualifierKt.named("BEAN_LIVE_STREAM_REPOSITORY");
            LiveStreamServiceDefinition liveStreamServiceDefinition = LiveStreamServiceDefinition.INSTANCE;
            Qualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
            List emptyList = CollectionsKt.emptyList();
            // The qualifier goes in the third argument, which the other definitions leave null;
            // Koin uses it, together with the type and the scope, as the lookup key.
            BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(TodayRepository.class), bean_live_stream_repository, liveStreamServiceDefinition, factoryKind, emptyList);
            FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
            $this$module.indexPrimaryType(instanceFactory2);
            new KoinDefinition($this$module, instanceFactory2);
        }

        public static final class LiveStreamRepositoryDefinition extends Lambda<FeaturedItemsFlow> implements Function2<Scope, ParametersHolder, FeaturedItemsFlow> {
            public static final LiveStreamRepositoryDefinition INSTANCE = new LiveStreamRepositoryDefinition();

            public LiveStreamRepositoryDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final FeaturedItemsFlow invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each FeaturedItemsFlow gets its own new TodayRepository, which gets its own
                // UnstructuredDao. For example, two requests for the flow yield two repositories
                // and two DAO lookups, but both go through the one database singleton.
                return new FeaturedItemsFlow((LocationDataStore) $this$factory.get(Reflection.getOrCreateKotlinClass(LocationDataStore.class), null, null), (TodayRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), QualifierKt.named("BEAN_LIVE_STREAM_REPOSITORY"), null));
            }

        }

        public static final class LiveStreamServiceDefinition extends Lambda<TodayRepository> implements Function2<Scope, ParametersHolder, TodayRepository> {
            public static final LiveStreamServiceDefinition INSTANCE = new LiveStreamServiceDefinition();

            public LiveStreamServiceDefinition() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final TodayRepository invoke(Scope $this$factory, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                TodayRepository.Companion companion = TodayRepository.Companion;
                // The repository receives an UnstructuredDao, the BaerTodayResponse class and that
                // class's canonical name, which for a top-level class is its dotted
                // package-and-class name, for example
                // xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse.
                return new TodayRepository((UnstructuredDao) $this$factory.get(Reflection.getOrCreateKotlinClass(UnstructuredDao.class), null, null), BaerTodayResponse.class, BaerTodayResponse.class.getCanonicalName().toString());
            }

        }
    }


    /**
     * The static Companion field is built through the marker constructor, which ignores its
     * argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        /**
         * Each call returns a new FeatureModules, which builds all four feature modules again.
         */
        public final FeatureModules create() {
            return new FeatureModules();
        }
    }

}
