/*
 * Koin module body for the schedule UI. invoke receives the Module under construction, and
 * configure adds thirteen unqualified factory definitions to it in the root scope. The view models
 * draw on the repositories holders, which draw on the two named caches from ScheduleModule. The
 * compose adapters and the card state all build on the card compose adapter, which needs
 * ScreenMetrics. Every block reuses the same local variables and rebinds them before building the
 * next definition.
 */
package app.di6;

import schedule.ScheduleActions;
import app.schedule.compose.ScheduleV2ComposeAdapter;
import app.schedule.compose.TeamScheduleComposeAdapter;
import schedule.ui.compose.ScheduleCardComposeAdapter;
import schedule.ui.compose.ScheduleCardState;
import schedule.ui.compose.ScheduleCarouselSectionComposeAdapter;
import schedule.ui.compose.ScheduleCarouselStateAdapter;
import schedule.ui.compose.ScheduleSeeAllSectionComposeAdapter;
import app.schedule.ui.ScheduleComposeAdapter;
import app.sports.schedule.ScheduleRepositories;
import app.schedule.viewmodel.ScheduleV2ViewModel;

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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Declares the schedule view models, repository holders and compose adapters,
 * all as factories.
 */
public final class ViewModelModule extends Lambda implements Function1 {
    @Override
    public Object invoke(Object module) {
        // Koin calls this with the Module being filled; Unit is returned because Function1 must
        // return a value.
        this.configure((Module)module);
        return Unit.INSTANCE;
    }

    public final void configure(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ScoresViewModelFactory scoresViewModelFactory = ScoresViewModelFactory.INSTANCE;
        ScopeRegistry.Companion rootScopeProvider = ScopeRegistry.Companion;
        // kind is set here and reassigned to the same Kind.Factory in most later blocks; the
        // blocks that skip the assignment inherit this value.
        Kind kind = Kind.Factory;
        // The root scope qualifier makes each definition resolve from the container's root scope.
        Qualifier rootQualifier = rootScopeProvider.getRootScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        KClass clazz = Reflection.getOrCreateKotlinClass(ScheduleV2ViewModel.class);
        // With a null qualifier, a plain get of ScheduleV2ViewModel matches this key;
        // ScoresViewModelFactory resolves an unqualified ScheduleRepositories for it.
        BeanDefinition definition = new BeanDefinition(rootQualifier, clazz, null, scoresViewModelFactory, kind, secondaryTypes);
        FactoryInstanceFactory factoryDef = new FactoryInstanceFactory(definition);
        // indexPrimaryType files the factory under its type, qualifier and scope key; without it,
        // gets for the type would not see it.
        $this$module.indexPrimaryType(factoryDef);
        // The KoinDefinition is not kept, since no block in this module binds extra types.
        new KoinDefinition($this$module, factoryDef);
        ScheduleViewModelFactory scheduleViewModelFactory = ScheduleViewModelFactory.INSTANCE;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleRepositories.class);
        // ScheduleViewModelFactory builds the holder from the two named caches declared in
        // ScheduleModule, so resolving it needs that module's definitions; AppModules.modules()
        // returns both modules together.
        definition = new BeanDefinition(rootQualifier, clazz, null, scheduleViewModelFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        // ScheduleRepositoryPairFactory registers ScheduleRepositories, which is the dependency of
        // ScheduleV2ViewModel.
        ScheduleRepositoryPairFactory scheduleRepositoryPairFactory = ScheduleRepositoryPairFactory.INSTANCE;
        kind = Kind.Factory;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleRepositories.class);
        // ScheduleRepositoryPairFactory resolves the same two named caches in the same order,
        // schedule first.
        definition = new BeanDefinition(rootQualifier, clazz, null, scheduleRepositoryPairFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        LiveScoresPresenterFactory liveScoresPresenterFactory = LiveScoresPresenterFactory.INSTANCE;
        kind = Kind.Factory;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleV2ViewModel.class);
        // LiveScoresPresenterFactory, like ScoresViewModelFactory, builds the view model from an
        // unqualified ScheduleRepositories.
        definition = new BeanDefinition(rootQualifier, clazz, null, liveScoresPresenterFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        ClientConfigFactory clientConfigFactory = ClientConfigFactory.INSTANCE;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        kind = Kind.Factory;
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleCardComposeAdapter.class);
        // The card compose adapter comes from ClientConfigFactory and needs a ScreenMetrics in the
        // scope; the next seven definitions resolve it as their base.
        definition = new BeanDefinition(rootQualifier, clazz, null, clientConfigFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        MeasureFactory measureFactory = MeasureFactory.INSTANCE;
        kind = Kind.Factory;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleSeeAllSectionComposeAdapter.class);
        // Each of these adapter factories resolves the card adapter anew, so two adapters built
        // for one screen never share a card adapter object.
        definition = new BeanDefinition(rootQualifier, clazz, null, measureFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        ScaleFactory scaleFactory = ScaleFactory.INSTANCE;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        kind = Kind.Factory;
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleCarouselStateAdapter.class);
        definition = new BeanDefinition(rootQualifier, clazz, null, scaleFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        TickFactory tickFactory = TickFactory.INSTANCE;
        kind = Kind.Factory;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleV2ComposeAdapter.class);
        definition = new BeanDefinition(rootQualifier, clazz, null, tickFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        // kind is not assigned in this block. It still holds Kind.Factory from the block above, so
        // changing that earlier assignment would change this definition too.
        AnimatorFactory animatorFactory = AnimatorFactory.INSTANCE;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleComposeAdapter.class);
        definition = new BeanDefinition(rootQualifier, clazz, null, animatorFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        // This block also relies on kind carried over from earlier blocks. ThresholdViewFactory
        // adds a fixed float of 114 to the card adapter.
        ThresholdViewFactory thresholdViewFactory = ThresholdViewFactory.INSTANCE;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleCardState.class);
        definition = new BeanDefinition(rootQualifier, clazz, null, thresholdViewFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        BarSpacingFactory barSpacingFactory = BarSpacingFactory.INSTANCE;
        kind = Kind.Factory;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(TeamScheduleComposeAdapter.class);
        // BarSpacingFactory adds a fixed 24 to the card adapter for every team schedule adapter.
        definition = new BeanDefinition(rootQualifier, clazz, null, barSpacingFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        ChartStyleFactory chartStyleFactory = ChartStyleFactory.INSTANCE;
        kind = Kind.Factory;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleCarouselSectionComposeAdapter.class);
        definition = new BeanDefinition(rootQualifier, clazz, null, chartStyleFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);

        ViewStateFactory viewStateFactory = ViewStateFactory.INSTANCE;
        kind = Kind.Factory;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        secondaryTypes = CollectionsKt.emptyList();
        clazz = Reflection.getOrCreateKotlinClass(ScheduleActions.class);
        // ScheduleActions needs a ScheduleActions.Listener as the first definition parameter,
        // since ViewStateFactory reads index 0; every get for it must pass one.
        definition = new BeanDefinition(rootQualifier, clazz, null, viewStateFactory, kind, secondaryTypes);
        factoryDef = new FactoryInstanceFactory(definition);
        $this$module.indexPrimaryType(factoryDef);
        new KoinDefinition($this$module, factoryDef);
    }

    /**
     * AppModules passes INSTANCE to module(false, ...), which runs configure at that point.
     */
    public final static ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        // Arity 1 matches Function1; the only argument is the Module.
        super(1);
    }

}
