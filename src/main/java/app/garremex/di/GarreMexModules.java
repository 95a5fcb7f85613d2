/*
 * Declares the Koin wiring for the GarreMex screen: the constructor builds an API module and a
 * view module, and getModules returns them with a shared module from GarreMexSharedDefinitionsKt.
 * In the API module a qualified Retrofit yields GarreMexApiService, and UnstructuredDao backs a
 * qualified TodayRepository; both feed GarreMexSync, which feeds the download worker, while a
 * qualified Long gives the interval of a singleton GarreMexScheduler. The view module wraps that
 * same qualified repository in ScoresRepository for GarreMexViewModel and builds
 * GarreMexComposeAdapter from header, summary, box-score and action-tab adapters. Every definition
 * except the scheduler is a factory, so each lookup builds a fresh instance.
 */
package app.garremex.di;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import b1.Dp;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import carousel.CarouselSpacing;
import app.garremex.compose.ComposeActionTabAdapter;
import app.garremex.compose.GarreMexBoxScoreTabComposeAdapter;
import app.garremex.compose.GarreMexComposeAdapter;
import app.garremex.compose.GarreMexHeaderComposeAdapter;
import app.garremex.compose.GarreMexSummaryTabComposeAdapter;
import config.ClientConfig;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import news.gridlist.compose.NewsGridListComposeAdapter;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;
import retrofit2.Retrofit;
import schedule.ui.compose.ScheduleCardComposeAdapter;
import scores.ScoresRepository;
import app.sports.schedule.ScheduleRepositories;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import app.unstructured.TodayRepository;
import app.unstructured.UnstructuredDao;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;
import app.garremex.GarreMexViewModel;
import app.work2.WorkScheduler;
import tracking.WorkerTracker;
import xyz.bellalor.baer.feature.garremex.BaerGarreMexDownloadWorker;
import xyz.bellalor.baer.feature.garremex.GarreMexScheduler;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

public final class GarreMexModules {
    /**
     * Module body handed to ModuleDSLKt.module for the view module. Each nested Function2 is a
     * builder that Koin calls with the resolving Scope as receiver and the lookup's
     * ParametersHolder. None of these builders reads the parameters, and none keeps state, so a
     * single INSTANCE of each is shared.
     */
    public static final class GarreMexViewModule extends Lambda implements Function1 {
        /**
         * Builds the header adapter with every corner radius and the header spacing at zero dp; it
         * needs nothing from the scope.
         */
        public static final class DefaultInsetsFactory extends Lambda implements Function2 {
            public static final DefaultInsetsFactory INSTANCE = new DefaultInsetsFactory();

            public DefaultInsetsFactory() {
                super(2);
            }

            public final GarreMexHeaderComposeAdapter invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // This one zero value, turned into dp, is reused for the spacing and for all four
                // corners.
                float zero = 0;
                float headerSpacing = Dp.m(zero);
                float bottomInset = Dp.m(zero);
                float endInset = Dp.m(zero);
                float topInset = Dp.m(zero);
                // All four corners are 0 dp, giving a square-cornered shape. Because the values
                // are equal, the order of the corner arguments has no effect here.
                RoundedCornerShape padding = RoundedCornerShapeKt.RoundedCornerShape(Dp.m(zero), topInset, endInset, bottomInset);
                // The first three arguments are the constructor's defaults.
                return new GarreMexHeaderComposeAdapter(60.0f, 40.0f, true, true, padding, headerSpacing, true, true);
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        /**
         * Builds the box-score tab adapter, which takes no dependencies; as a factory, each
         * request gets a new one.
         */
        public static final class EmptyStateFactory extends Lambda implements Function2 {
            public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

            public EmptyStateFactory() {
                super(2);
            }

            public final GarreMexBoxScoreTabComposeAdapter invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new GarreMexBoxScoreTabComposeAdapter();
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        /**
         * Builds the action tab adapter, which has no dependencies; each request gets a new one.
         */
        public static final class DefaultSizeFactory extends Lambda implements Function2 {
            public static final DefaultSizeFactory INSTANCE = new DefaultSizeFactory();

            public DefaultSizeFactory() {
                super(2);
            }

            public final ComposeActionTabAdapter invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ComposeActionTabAdapter();
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        /**
         * Builds the top-level compose adapter by resolving six unqualified dependencies from the
         * scope.
         */
        public static final class GarreMexControllerFactory extends Lambda implements Function2 {
            public static final GarreMexControllerFactory INSTANCE = new GarreMexControllerFactory();

            public GarreMexControllerFactory() {
                super(2);
            }

            /**
             * The header, summary, box-score and action adapters come from this module's own
             * factories, so every GarreMexComposeAdapter gets new ones. CarouselSpacing and
             * ClientConfig are not defined in the two modules built in this file; they must come
             * from another loaded module, or these get calls throw when this runs.
             */
            public final GarreMexComposeAdapter invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new GarreMexComposeAdapter(((GarreMexHeaderComposeAdapter)scope.get(Reflection.getOrCreateKotlinClass(GarreMexHeaderComposeAdapter.class), null, null)), ((GarreMexSummaryTabComposeAdapter)scope.get(Reflection.getOrCreateKotlinClass(GarreMexSummaryTabComposeAdapter.class), null, null)), ((GarreMexBoxScoreTabComposeAdapter)scope.get(Reflection.getOrCreateKotlinClass(GarreMexBoxScoreTabComposeAdapter.class), null, null)), ((ComposeActionTabAdapter)scope.get(Reflection.getOrCreateKotlinClass(ComposeActionTabAdapter.class), null, null)), ((CarouselSpacing)scope.get(Reflection.getOrCreateKotlinClass(CarouselSpacing.class), null, null)), ((ClientConfig)scope.get(Reflection.getOrCreateKotlinClass(ClientConfig.class), null, null)));
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        /**
         * Builds the summary tab from four section adapters, none of which is defined in the two
         * modules built in this file.
         */
        public static final class GarreMexLayoutFactory extends Lambda implements Function2 {
            public static final GarreMexLayoutFactory INSTANCE = new GarreMexLayoutFactory();

            public GarreMexLayoutFactory() {
                super(2);
            }

            public final GarreMexSummaryTabComposeAdapter invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The 60 and 40 here are the same values that DefaultInsetsFactory passes to the
                // header adapter.
                return new GarreMexSummaryTabComposeAdapter(((NewsGridListComposeAdapter)scope.get(Reflection.getOrCreateKotlinClass(NewsGridListComposeAdapter.class), null, null)), ((VideosGridListSectionComposeAdapter)scope.get(Reflection.getOrCreateKotlinClass(VideosGridListSectionComposeAdapter.class), null, null)), ((ScheduleCardComposeAdapter)scope.get(Reflection.getOrCreateKotlinClass(ScheduleCardComposeAdapter.class), null, null)), ((PlayerStatsSectionComposeAdapter)scope.get(Reflection.getOrCreateKotlinClass(PlayerStatsSectionComposeAdapter.class), null, null)), 60.0f, 40.0f, false, 64, null);
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        /**
         * Builds the ScoresRepository that the view model uses, over the TodayRepository that
         * GarreMexApiModule registers.
         */
        public static final class GarreMexStoreFactory extends Lambda implements Function2 {
            public static final GarreMexStoreFactory INSTANCE = new GarreMexStoreFactory();

            public GarreMexStoreFactory() {
                super(2);
            }

            public final ScoresRepository invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Without this qualifier the lookup would ask for an unqualified TodayRepository
                // and would not reach the one GarreMexApiModule registers under this name.
                Qualifier repositoryQualifier = QualifierKt.named("BEAN_MATCH_CENTRE_REPOSITORY");
                TodayRepository repository = (TodayRepository)scope.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), repositoryQualifier, null);
                // The second argument is the repository's default dispatcher.
                return new ScoresRepository(repository, Dispatchers.getIO());
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        /**
         * Builds GarreMexViewModel from this module's ScoresRepository and a ScheduleRepositories
         * that must come from another loaded module.
         */
        public static final class GarreMexViewModelFactory extends Lambda implements Function2 {
            public static final GarreMexViewModelFactory INSTANCE = new GarreMexViewModelFactory();

            public GarreMexViewModelFactory() {
                super(2);
            }

            public final GarreMexViewModel invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Registered as a plain factory, so each resolution creates a new view model, and
                // each view model receives a new ScoresRepository from GarreMexStoreFactory.
                return new GarreMexViewModel(((ScoresRepository)scope.get(Reflection.getOrCreateKotlinClass(ScoresRepository.class), null, null)), ((ScheduleRepositories)scope.get(Reflection.getOrCreateKotlinClass(ScheduleRepositories.class), null, null)));
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        public static final GarreMexViewModule INSTANCE = new GarreMexViewModule();

        public GarreMexViewModule() {
            super(1);
        }

        @Override  // kotlin.jvm.functions.Function1
        public Object invoke(Object module) {
            this.invoke(((Module)module));
            return Unit.INSTANCE;
        }

        /**
         * Registers seven definitions: ScoresRepository, the view model, the compose adapter and
         * its four parts. All are in the root scope, unqualified, of kind Factory, and have no
         * secondary types. Each BeanDefinition is wrapped in a FactoryInstanceFactory, indexed by
         * its primary type so that get can find it, and then wrapped in a KoinDefinition. The
         * order of registration does not matter, because builders run only when something is
         * resolved, not when it is registered.
         */
        public final void invoke(Module module) {
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Every definition below is placed in the root scope, so it can be resolved from the
            // root and from any scope that falls back to it.
            ScopeRegistry.Companion registry = ScopeRegistry.Companion;
            FactoryInstanceFactory storeFactory = new FactoryInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScoresRepository.class), null, GarreMexStoreFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
            module.indexPrimaryType(storeFactory);
            new KoinDefinition(module, storeFactory);
            FactoryInstanceFactory viewModelFactory = new FactoryInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GarreMexViewModel.class), null, GarreMexViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
            module.indexPrimaryType(viewModelFactory);
            new KoinDefinition(module, viewModelFactory);
            // Type-to-builder pairs below: the compose adapter uses GarreMexControllerFactory, the
            // header DefaultInsetsFactory, the summary tab GarreMexLayoutFactory, the box-score
            // tab EmptyStateFactory and the action tab DefaultSizeFactory.
            FactoryInstanceFactory controllerFactory = new FactoryInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GarreMexComposeAdapter.class), null, GarreMexControllerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
            module.indexPrimaryType(controllerFactory);
            new KoinDefinition(module, controllerFactory);
            FactoryInstanceFactory headerFactory = new FactoryInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GarreMexHeaderComposeAdapter.class), null, DefaultInsetsFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
            module.indexPrimaryType(headerFactory);
            new KoinDefinition(module, headerFactory);
            FactoryInstanceFactory summaryTabFactory = new FactoryInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GarreMexSummaryTabComposeAdapter.class), null, GarreMexLayoutFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
            module.indexPrimaryType(summaryTabFactory);
            new KoinDefinition(module, summaryTabFactory);
            FactoryInstanceFactory boxScoreTabFactory = new FactoryInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GarreMexBoxScoreTabComposeAdapter.class), null, EmptyStateFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
            module.indexPrimaryType(boxScoreTabFactory);
            new KoinDefinition(module, boxScoreTabFactory);
            FactoryInstanceFactory actionTabFactory = new FactoryInstanceFactory(new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ComposeActionTabAdapter.class), null, DefaultSizeFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList()));
            module.indexPrimaryType(actionTabFactory);
            new KoinDefinition(module, actionTabFactory);
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    public final Module apiModule;
    public final Module viewModelModule;

    static {
        $stable = 8;
    }

    /**
     * Both modules are built once per GarreMexModules instance and then reused by getModules.
     */
    public GarreMexModules() {
        // The false argument turns off eager creation for the module. That is why the
        // createdAtStart branch in GarreMexApiModule is skipped for the API module built here.
        this.apiModule = ModuleDSLKt.module(false, GarreMexApiModule.INSTANCE);
        this.viewModelModule = ModuleDSLKt.module(false, GarreMexViewModule.INSTANCE);
    }

    /**
     * Returns a new list on each call, in the order API module, view module, shared module. The
     * first two are the same Module objects on every call for this instance.
     */
    public final List getModules() {
        return CollectionsKt.listOf(new Module[]{this.apiModule, this.viewModelModule, GarreMexSharedDefinitionsKt.getGarreMexSharedModule()});
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Each call builds a new GarreMexModules, and with it new Module objects.
         */
        public final GarreMexModules create() {
            return new GarreMexModules();
        }
    }

    /**
     * Module body for the network, storage, sync, worker and scheduling definitions. Of its
     * builders, only GarreMexDownloadWorkerFactory reads the lookup parameters.
     */
    public static final class GarreMexApiModule extends Lambda implements Function1 {
        public static final class GarreMexApiFactory extends Lambda implements Function2 {
            public static final GarreMexApiFactory INSTANCE = new GarreMexApiFactory();

            public GarreMexApiFactory() {
                super(2);
            }

            /**
             * Resolves the Retrofit registered under BEAN_RETROFIT_GSON_SNAKE_CASE and has
             * Retrofit.create produce an implementation of GarreMexApiService. As a factory, this
             * runs, and creates a new implementation, on every lookup.
             */
            public final GarreMexApiService invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Qualifier retrofitQualifier = QualifierKt.named("BEAN_RETROFIT_GSON_SNAKE_CASE");
                return (GarreMexApiService)((Retrofit)scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, null)).create(GarreMexApiService.class);
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        public static final class GarreMexRepositoryFactory extends Lambda implements Function2 {
            public static final GarreMexRepositoryFactory INSTANCE = new GarreMexRepositoryFactory();

            public GarreMexRepositoryFactory() {
                super(2);
            }

            /**
             * Builds a TodayRepository over the unqualified UnstructuredDao, passing it the
             * response class and a string taken from that class's canonical name.
             */
            public final TodayRepository invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TodayRepository.Companion companion = TodayRepository.Companion;
                UnstructuredDao dao = (UnstructuredDao)scope.get(Reflection.getOrCreateKotlinClass(UnstructuredDao.class), null, null);
                // The canonical name of this nested class puts a dot before GarreMexResponse,
                // where getName would use a dollar sign. Moving or renaming the class changes this
                // string.
                return new TodayRepository(dao, GarreMexParcel.GarreMexResponse.class, GarreMexParcel.GarreMexResponse.class.getCanonicalName().toString());
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        public static final class GarreMexUseCaseFactory extends Lambda implements Function2 {
            public static final GarreMexUseCaseFactory INSTANCE = new GarreMexUseCaseFactory();

            public GarreMexUseCaseFactory() {
                super(2);
            }

            /**
             * Joins GarreMexApiService and the qualified TodayRepository into GarreMexSync. The
             * qualifier must match the one used at registration, or the lookup fails.
             */
            public final GarreMexSync invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                GarreMexApiService apiService = (GarreMexApiService)scope.get(Reflection.getOrCreateKotlinClass(GarreMexApiService.class), null, null);
                Qualifier repositoryQualifier = QualifierKt.named("BEAN_MATCH_CENTRE_REPOSITORY");
                TodayRepository repository = (TodayRepository)scope.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), repositoryQualifier, null);
                return new GarreMexSync(apiService, repository);
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        public static final class GarreMexDownloadWorkerFactory extends Lambda implements Function2 {
            public static final GarreMexDownloadWorkerFactory INSTANCE = new GarreMexDownloadWorkerFactory();

            public GarreMexDownloadWorkerFactory() {
                super(2);
            }

            /**
             * Builds the download worker; it is the only builder in this module that reads its
             * parameters.
             */
            public final BaerGarreMexDownloadWorker invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$worker");
                Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
                // The lookup's first parameter must be the WorkerParameters: this fails if the
                // parameter is absent, and the cast fails if it is of another type. Whatever
                // resolves this worker therefore has to pass it.
                WorkerParameters workerParameters = (WorkerParameters)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(WorkerParameters.class));
                // Context, WorkerTracker and GarreMexSync come from the scope. GarreMexSync is a
                // factory product, so each worker gets its own sync object and, through it, its
                // own API service and repository.
                return new BaerGarreMexDownloadWorker(((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), workerParameters, ((WorkerTracker)scope.get(Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, null)), ((GarreMexSync)scope.get(Reflection.getOrCreateKotlinClass(GarreMexSync.class), null, null)));
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        public static final class RefreshIntervalFactory extends Lambda implements Function2 {
            public static final RefreshIntervalFactory INSTANCE = new RefreshIntervalFactory();

            public RefreshIntervalFactory() {
                super(2);
            }

            /**
             * Registered as Long under a qualifier, so only a lookup that gives both that type and
             * that qualifier reaches this value.
             */
            public final Long invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Served only under the BEAN_REFRESH_INTERVAL_MATCH_CENTRE qualifier and passed on
                // to GarreMexScheduler when the scheduler is built.
                return 60L;
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        public static final class GarreMexServiceFactory extends Lambda implements Function2 {
            public static final GarreMexServiceFactory INSTANCE = new GarreMexServiceFactory();

            public GarreMexServiceFactory() {
                super(2);
            }

            /**
             * Builds the scheduler once per Koin context, because it is registered as a singleton.
             * The interval is read and unboxed at that moment, so here the scheduler gets 60. The
             * Long definition is not consulted again for that instance.
             */
            public final GarreMexScheduler invoke(Scope scope, ParametersHolder parameters) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                WorkScheduler workScheduler = (WorkScheduler)scope.get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, null);
                Qualifier intervalQualifier = QualifierKt.named("BEAN_REFRESH_INTERVAL_MATCH_CENTRE");
                // The value comes back as a Number and is unboxed with longValue; a missing
                // qualified definition makes this get throw.
                long interval = ((Number)scope.get(Reflection.getOrCreateKotlinClass(Long.class), intervalQualifier, null)).longValue();
                return new GarreMexScheduler(workScheduler, interval);
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object parameters) {
                return this.invoke(((Scope)receiver), ((ParametersHolder)parameters));
            }
        }

        public static final GarreMexApiModule INSTANCE = new GarreMexApiModule();

        public GarreMexApiModule() {
            super(1);
        }

        @Override  // kotlin.jvm.functions.Function1
        public Object invoke(Object module) {
            this.invoke(((Module)module));
            return Unit.INSTANCE;
        }

        /**
         * Registers six definitions in the root scope: five factories and one singleton, the
         * scheduler. The repository, the Long interval and the worker are qualified; the rest are
         * unqualified.
         */
        public final void invoke(Module module) {
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ScopeRegistry.Companion registry = ScopeRegistry.Companion;
            BeanDefinition apiDefinition = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GarreMexApiService.class), null, GarreMexApiFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
            FactoryInstanceFactory apiFactory = new FactoryInstanceFactory(apiDefinition);
            module.indexPrimaryType(apiFactory);
            new KoinDefinition(module, apiFactory);
            // This qualifier is the key shared with GarreMexStoreFactory and
            // GarreMexUseCaseFactory; change all three together.
            Qualifier repositoryQualifier = QualifierKt.named("BEAN_MATCH_CENTRE_REPOSITORY");
            BeanDefinition repositoryDefinition = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TodayRepository.class), repositoryQualifier, GarreMexRepositoryFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
            FactoryInstanceFactory repositoryFactory = new FactoryInstanceFactory(repositoryDefinition);
            module.indexPrimaryType(repositoryFactory);
            new KoinDefinition(module, repositoryFactory);
            BeanDefinition syncDefinition = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GarreMexSync.class), null, GarreMexUseCaseFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
            FactoryInstanceFactory syncFactory = new FactoryInstanceFactory(syncDefinition);
            module.indexPrimaryType(syncFactory);
            new KoinDefinition(module, syncFactory);
            // The worker is qualified by its own type and also bound as a ListenableWorker.
            TypeQualifier workerQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(BaerGarreMexDownloadWorker.class));
            BeanDefinition workerDefinition = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BaerGarreMexDownloadWorker.class), workerQualifier, GarreMexDownloadWorkerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
            FactoryInstanceFactory workerFactory = new FactoryInstanceFactory(workerDefinition);
            module.indexPrimaryType(workerFactory);
            // bind adds ListenableWorker as a secondary type, so a ListenableWorker lookup under
            // the worker's type qualifier reaches this same factory and gets a
            // BaerGarreMexDownloadWorker.
            DefinitionBindingKt.bind(new KoinDefinition(module, workerFactory), Reflection.getOrCreateKotlinClass(ListenableWorker.class));
            Qualifier intervalQualifier = QualifierKt.named("BEAN_REFRESH_INTERVAL_MATCH_CENTRE");
            BeanDefinition intervalDefinition = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Long.class), intervalQualifier, RefreshIntervalFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
            FactoryInstanceFactory intervalFactory = new FactoryInstanceFactory(intervalDefinition);
            module.indexPrimaryType(intervalFactory);
            new KoinDefinition(module, intervalFactory);
            // The only singleton here. SingleInstanceFactory keeps the first instance it builds
            // and returns it on later lookups.
            BeanDefinition schedulerDefinition = new BeanDefinition(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GarreMexScheduler.class), null, GarreMexServiceFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory schedulerFactory = new SingleInstanceFactory(schedulerDefinition);
            module.indexPrimaryType(schedulerFactory);
            // Eager creation happens only when the module was declared createdAtStart.
            // GarreMexModules builds this module with false, so the branch is skipped and the
            // scheduler is first built when something resolves it.
            if(module.get_createdAtStart()) {
                module.prepareForCreationAtStart(schedulerFactory);
            }
            new KoinDefinition(module, schedulerFactory);
        }
    }
}
