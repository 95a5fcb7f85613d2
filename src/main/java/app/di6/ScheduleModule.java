/*
 * Koin module body for the schedule data layer: invoke receives the Module being built, and
 * configure adds nine definitions to it, each in the root scope. Every one is a factory except
 * LiveScoresRefresher, which is a singleton. The definitions chain through names and qualifiers
 * only: the API service and the two named caches feed the two repositories, each repository feeds
 * its download worker, and the qualified interval feeds the refresher. Each factory function
 * resolves its inputs from the scope at the moment it is called, not when this module is
 * configured.
 */
package app.di6;

import androidx.work.ListenableWorker;

import app.scores.LiveScoresRefresher;
import app.scores.LiveScoresRepository;
import app.scores.ScheduleApiService;
import app.unstructured.TodayRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;

import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.LiveScoresDownloadWorker;
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2DownloadWorker;
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Repository;

/**
 * Declares the schedule and live scores data layer: API service, caches,
 * repositories, the refresh interval, the refresher singleton and the two
 * download workers (bound as ListenableWorker).
 */
public final class ScheduleModule extends Lambda implements Function1 {

    /**
     * AppModules passes INSTANCE to module(false, ...), so this body runs once for each AppModules
     * built.
     */
    public static final ScheduleModule INSTANCE = new ScheduleModule();

    public ScheduleModule() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Koin calls this with the Module being filled; the Unit return satisfies Function1's
        // contract.
        configure(((Module) p1));
        return Unit.INSTANCE;
    }

    public final void configure(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // Every block below follows one recipe. It builds a BeanDefinition of scope qualifier,
        // primary type, optional qualifier, factory function, kind and secondary types, and wraps
        // it in an instance factory. indexPrimaryType then files it under the key of type,
        // qualifier and scope, and a KoinDefinition ties it to the module.
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        // The root scope qualifier places the definition in the container's root scope, the scope
        // a plain get resolves from.
        Qualifier apiServiceQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind apiServiceKind = Kind.Factory;
        List<KClass<?>> apiServiceSecondaryTypes = CollectionsKt.emptyList();
        KClass apiServiceClass = Reflection.getOrCreateKotlinClass(ScheduleApiService.class);
        // With a null qualifier this answers the unqualified ScheduleApiService lookups in
        // ScheduleRepositoryFactory and LiveScoresRepositoryFactory.
        BeanDefinition<ScheduleApiService> apiServiceDef = new BeanDefinition<ScheduleApiService>(
                apiServiceQualifier, apiServiceClass, null, apiServiceFactory, apiServiceKind, apiServiceSecondaryTypes);
        // FactoryInstanceFactory calls ApiServiceFactory on every resolve instead of keeping the
        // first result.
        FactoryInstanceFactory apiServiceFactoryDef = new FactoryInstanceFactory(apiServiceDef);
        // Without indexing, the definition sits in no lookup table and a get for its type would
        // not find it.
        $this$module.indexPrimaryType(apiServiceFactoryDef);
        // The KoinDefinition is only kept in a variable when a bind follows, as with the two
        // workers.
        new KoinDefinition($this$module, apiServiceFactoryDef);



        // Named qualifiers match by text, so this string must equal the one in
        // ScheduleRepositoryFactory, ScheduleRepositoryPairFactory and ScheduleViewModelFactory.
        Qualifier todayRepositoryQualifier = QualifierKt.named("BEAN_SCHEDULE_REPOSITORY");
        CachedRepositoryFactory todayRepositoryFactory = CachedRepositoryFactory.INSTANCE;
        Qualifier todayRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind todayRepositoryKind = Kind.Factory;
        List<KClass<?>> todayRepositorySecondary = CollectionsKt.emptyList();
        // TodayRepository is registered twice in this module, and only the two qualifiers keep
        // their index keys apart. Dropping either qualifier would give both definitions one key.
        KClass todayRepositoryClass = Reflection.getOrCreateKotlinClass(TodayRepository.class);
        BeanDefinition<TodayRepository> todayRepositoryDef = new BeanDefinition<TodayRepository>(
                todayRepositoryRoot, todayRepositoryClass, todayRepositoryQualifier, todayRepositoryFactory, todayRepositoryKind, todayRepositorySecondary);
        FactoryInstanceFactory todayRepositoryFactoryDef = new FactoryInstanceFactory(todayRepositoryDef);
        $this$module.indexPrimaryType(todayRepositoryFactoryDef);
        new KoinDefinition($this$module, todayRepositoryFactoryDef);


        ScheduleRepositoryFactory scheduleRepositoryFactory = ScheduleRepositoryFactory.INSTANCE;
        Qualifier scheduleRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind scheduleRepositoryKind = Kind.Factory;
        List scheduleRepositorySecondary = CollectionsKt.emptyList();
        // Its factory asks for the API service and the BEAN_SCHEDULE_REPOSITORY cache only when
        // called, so these definitions may come in any order within the module.
        KClass scheduleRepositoryClass = Reflection.getOrCreateKotlinClass(ScheduleV2Repository.class);
        BeanDefinition scheduleRepositoryDef =
                new BeanDefinition(scheduleRepositoryRoot, scheduleRepositoryClass, (Qualifier)null,
                        scheduleRepositoryFactory, scheduleRepositoryKind, scheduleRepositorySecondary);
        FactoryInstanceFactory scheduleRepositoryFactoryDef = new FactoryInstanceFactory(scheduleRepositoryDef);
        $this$module.indexPrimaryType(scheduleRepositoryFactoryDef);
        new KoinDefinition($this$module, scheduleRepositoryFactoryDef);

        ScheduleWorkerFactory scheduleWorkerFactory = ScheduleWorkerFactory.INSTANCE;
        // The qualifier is built from the worker's own class, so a lookup for this worker must
        // carry this type qualifier.
        TypeQualifier scheduleWorkerQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ScheduleV2DownloadWorker.class));
        Qualifier scheduleWorkerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind scheduleWorkerKind = Kind.Factory;
        List scheduleWorkerSecondary = CollectionsKt.emptyList();
        KClass scheduleWorkerClass = Reflection.getOrCreateKotlinClass(ScheduleV2DownloadWorker.class);
        BeanDefinition scheduleWorkerDef =
                new BeanDefinition(scheduleWorkerRoot, scheduleWorkerClass, scheduleWorkerQualifier,
                        scheduleWorkerFactory, scheduleWorkerKind, scheduleWorkerSecondary);
        FactoryInstanceFactory scheduleWorkerFactoryDef = new FactoryInstanceFactory(scheduleWorkerDef);
        $this$module.indexPrimaryType(scheduleWorkerFactoryDef);
        KoinDefinition scheduleWorkerDefinition = new KoinDefinition($this$module, scheduleWorkerFactoryDef);

        // bind adds ListenableWorker as a secondary type. Asking for ListenableWorker with this
        // qualifier then returns a ScheduleV2DownloadWorker. The live scores worker below is bound
        // the same way, and its own type qualifier keeps the two apart.
        DefinitionBindingKt.bind(scheduleWorkerDefinition, Reflection.getOrCreateKotlinClass(ListenableWorker.class));

        // LiveScoresRepositoryFactory and both repositories-holder factories use this text; a
        // mismatch leaves their lookups without a definition.
        Qualifier liveScoresRepositoryQualifier = QualifierKt.named("BEAN_LIVE_SCORES_REPOSITORY");
        LiveScoresCacheFactory liveScoresCacheFactory = LiveScoresCacheFactory.INSTANCE;
        Qualifier liveScoresCacheRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind liveScoresCacheKind = Kind.Factory;
        List liveScoresCacheSecondary = CollectionsKt.emptyList();
        KClass liveScoresCacheClass = Reflection.getOrCreateKotlinClass(TodayRepository.class);
        BeanDefinition liveScoresCacheDef =
                new BeanDefinition(liveScoresCacheRoot, liveScoresCacheClass, liveScoresRepositoryQualifier,
                        liveScoresCacheFactory, liveScoresCacheKind, liveScoresCacheSecondary);
        FactoryInstanceFactory liveScoresCacheFactoryDef = new FactoryInstanceFactory(liveScoresCacheDef);
        $this$module.indexPrimaryType(liveScoresCacheFactoryDef);
        new KoinDefinition($this$module, liveScoresCacheFactoryDef);


        // LiveScoresRefresherFactory asks for a Long under this exact name.
        Qualifier serverRefreshIntervalQualifier = QualifierKt.named("BEAN_SERVER_REFRESH_INTERVAL_LIVE_SCORES");
        RefreshIntervalFactory refreshIntervalFactory = RefreshIntervalFactory.INSTANCE;
        Qualifier refreshIntervalRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind refreshIntervalKind = Kind.Factory;
        List refreshIntervalSecondary = CollectionsKt.emptyList();
        // Here and in LiveScoresRefresherFactory the key is built from java.lang.Long's class, so
        // the types match. Only the qualifier separates this Long from any other Long in the
        // graph.
        KClass refreshIntervalClass = Reflection.getOrCreateKotlinClass(Long.class);
        BeanDefinition refreshIntervalDef =
                new BeanDefinition(refreshIntervalRoot, refreshIntervalClass, serverRefreshIntervalQualifier,
                        refreshIntervalFactory, refreshIntervalKind, refreshIntervalSecondary);
        FactoryInstanceFactory refreshIntervalFactoryDef = new FactoryInstanceFactory(refreshIntervalDef);
        $this$module.indexPrimaryType(refreshIntervalFactoryDef);
        new KoinDefinition($this$module, refreshIntervalFactoryDef);

        LiveScoresRefresherFactory liveScoresRefresherFactory = LiveScoresRefresherFactory.INSTANCE;
        Qualifier liveScoresRefresherRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        // The only singleton in the module; every other definition here uses Kind.Factory.
        Kind liveScoresRefresherKind = Kind.Singleton;
        List liveScoresRefresherSecondary = CollectionsKt.emptyList();
        KClass liveScoresRefresherClass = Reflection.getOrCreateKotlinClass(LiveScoresRefresher.class);
        BeanDefinition liveScoresRefresherDef = new BeanDefinition(
                liveScoresRefresherRoot, liveScoresRefresherClass, null, liveScoresRefresherFactory, liveScoresRefresherKind, liveScoresRefresherSecondary);
        // SingleInstanceFactory builds the refresher at the first request and returns that same
        // object afterwards, so one WorkScheduler and one interval value serve the whole
        // container.
        SingleInstanceFactory liveScoresRefresherSingleDef = new SingleInstanceFactory(liveScoresRefresherDef);
        $this$module.indexPrimaryType(liveScoresRefresherSingleDef);
        // AppModules builds this module with createdAtStart false, so this branch is skipped there
        // and the refresher is first built when something asks for it.
        if ($this$module.get_createdAtStart()) $this$module.prepareForCreationAtStart(liveScoresRefresherSingleDef);
        new KoinDefinition($this$module, liveScoresRefresherSingleDef);

        LiveScoresRepositoryFactory liveScoresRepositoryFactory = LiveScoresRepositoryFactory.INSTANCE;
        Qualifier liveScoresRepositoryRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind liveScoresRepositoryKind = Kind.Factory;
        List liveScoresRepositorySecondary = CollectionsKt.emptyList();
        KClass liveScoresRepositoryClass = Reflection.getOrCreateKotlinClass(LiveScoresRepository.class);
        // Unqualified, which matches the plain lookup in LiveScoresWorkerFactory.
        BeanDefinition liveScoresRepositoryDef = new BeanDefinition(liveScoresRepositoryRoot, liveScoresRepositoryClass, null, liveScoresRepositoryFactory, liveScoresRepositoryKind, liveScoresRepositorySecondary);
        FactoryInstanceFactory liveScoresRepositoryFactoryDef = new FactoryInstanceFactory(liveScoresRepositoryDef);
        $this$module.indexPrimaryType(liveScoresRepositoryFactoryDef);
        new KoinDefinition($this$module, liveScoresRepositoryFactoryDef);

        LiveScoresWorkerFactory liveScoresWorkerFactory = LiveScoresWorkerFactory.INSTANCE;
        // As with the schedule worker, the type qualifier is built from LiveScoresDownloadWorker
        // itself.
        TypeQualifier liveScoresWorkerQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(LiveScoresDownloadWorker.class));
        Qualifier liveScoresWorkerRoot = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind liveScoresWorkerKind = Kind.Factory;
        List liveScoresWorkerSecondary = CollectionsKt.emptyList();
        KClass liveScoresWorkerClass = Reflection.getOrCreateKotlinClass(LiveScoresDownloadWorker.class);
        BeanDefinition liveScoresWorkerDef = new BeanDefinition(liveScoresWorkerRoot, liveScoresWorkerClass, liveScoresWorkerQualifier, liveScoresWorkerFactory, liveScoresWorkerKind, liveScoresWorkerSecondary);
        FactoryInstanceFactory liveScoresWorkerFactoryDef = new FactoryInstanceFactory(liveScoresWorkerDef);
        $this$module.indexPrimaryType(liveScoresWorkerFactoryDef);

        // The KoinDefinition is bound inline to ListenableWorker, which also files it under that
        // type with the live scores worker's qualifier.
        DefinitionBindingKt.bind(new KoinDefinition($this$module, liveScoresWorkerFactoryDef), Reflection.getOrCreateKotlinClass(ListenableWorker.class));
    }
}
