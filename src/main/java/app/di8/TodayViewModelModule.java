/*
 * Registers the today screen's view model, the adapter that composes its sections, and the section
 * adapters and text formatter that this adapter resolves. It also registers the player-stats
 * router, view model and adapter. Every entry follows one pattern: a factory body, a
 * BeanDefinition in the root scope, indexPrimaryType to add it to the module, and a discarded
 * KoinDefinition wrapper. Koin's module function runs configure when AppModules creates
 * viewModelModule. CompetitionsViewModelFactory resolves the adapters declared here only when
 * TodayComposeAdapter itself is resolved, so the order of the blocks below does not matter.
 */
package app.di8;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import evvanor.ui.compose.EvvaNorSectionComposeAdapter;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import app.playerstats.PlayerStatsRouter;
import app.playerstats.PlayerStatsViewModel;

import playerstats.compose.PlayerStatsSectionComposeAdapter;

import ixroria.IxroRiaSectionComposeAdapter;

import shopitems.ShopItemsSectionComposeAdapter;

import solralor.SolraLorSection;
import solralor.SolraLorSectionComposeAdapter;

import textformat.TodayTextFormatter;

import today.compose.AdComposeAdapter;
import today.compose.TodayComposeAdapter;
import today.compose.TodayFeaturedItemComposeAdapter;
import today.compose.TodayGalleryComposeAdapter;
import today.compose.TodayPromoLargeSectionComposeAdapter;
import today.compose.TodayPromoSmallSectionComposeAdapter;

import app.navigation2.TodayViewModel;

import wallpaper.compose.WallpapersComposeAdapter;

/**
 * Declares the today view model, the compose adapters, the text formatter and the player-stats objects. All seventeen
 * are unqualified factory definitions in the root scope, so each is found by type alone.
 */
public final class TodayViewModelModule extends Lambda implements Function1 {

    public static final TodayViewModelModule INSTANCE = new TodayViewModelModule();

    public TodayViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((Module) o);
        return Unit.INSTANCE;
    }

    public final void configure(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // TodayViewModelFactory is the body, so every resolution of TodayViewModel runs all of
        // that factory's lookups again.
        TodayViewModelFactory todayFactoryContext = TodayViewModelFactory.INSTANCE;
        // Each block asks ScopeRegistry for the root scope qualifier, so all entries resolve from
        // the root scope.
        ScopeRegistry.Companion rootProvider = ScopeRegistry.Companion;
        // One Kind.Factory is shared by every block, so none of these types is cached; each lookup
        // builds a new object.
        Kind kind = Kind.Factory;
        // The null qualifier and empty list of secondary types mean TodayViewModel is found only
        // by its own class with no name, not through a supertype.
        FactoryInstanceFactory viewModelFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TodayViewModel.class), null, todayFactoryContext, kind, CollectionsKt.emptyList()));
        // indexPrimaryType stores the factory under its type, qualifier and scope key. Without
        // this call the definition would not be resolvable.
        $this$module.indexPrimaryType(viewModelFactory);
        // The KoinDefinition is built and dropped because no block in this module adds a binding.
        new KoinDefinition($this$module, viewModelFactory);

        // TodayComposeAdapter's body looks up most of the adapter types declared below each time
        // it runs.
        CompetitionsViewModelFactory competitionsFactory = CompetitionsViewModelFactory.INSTANCE;
        FactoryInstanceFactory composeAdapterFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TodayComposeAdapter.class), null, competitionsFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(composeAdapterFactory);
        new KoinDefinition($this$module, composeAdapterFactory);

        // Resolved by CompetitionsViewModelFactory as the ad adapter for TodayComposeAdapter.
        CompetitionsStoreFactory competitionsStoreFactory = CompetitionsStoreFactory.INSTANCE;
        FactoryInstanceFactory adFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdComposeAdapter.class), null, competitionsStoreFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(adFactory);
        new KoinDefinition($this$module, adFactory);

        // Resolved by CompetitionsViewModelFactory as the featured-item adapter.
        CompetitionsStateFactory competitionsStateFactory = CompetitionsStateFactory.INSTANCE;
        FactoryInstanceFactory featuredItemFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TodayFeaturedItemComposeAdapter.class), null, competitionsStateFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(featuredItemFactory);
        new KoinDefinition($this$module, featuredItemFactory);

        // Resolved by CompetitionsViewModelFactory as the large promo adapter.
        CompetitionsMapperFactory competitionsMapperFactory = CompetitionsMapperFactory.INSTANCE;
        FactoryInstanceFactory promoLargeFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TodayPromoLargeSectionComposeAdapter.class), null, competitionsMapperFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(promoLargeFactory);
        new KoinDefinition($this$module, promoLargeFactory);

        // Resolved by CompetitionsViewModelFactory as the gallery adapter.
        CompetitionsHelperFactory competitionsHelperFactory = CompetitionsHelperFactory.INSTANCE;
        FactoryInstanceFactory galleryFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TodayGalleryComposeAdapter.class), null, competitionsHelperFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(galleryFactory);
        new KoinDefinition($this$module, galleryFactory);

        // CompetitionsViewModelFactory constructs its WallpapersComposeAdapter with new, so this
        // entry serves only direct lookups of that type.
        SectionFactory sectionFactory = SectionFactory.INSTANCE;
        FactoryInstanceFactory wallpapersFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WallpapersComposeAdapter.class), null, sectionFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(wallpapersFactory);
        new KoinDefinition($this$module, wallpapersFactory);

        // As with wallpapers, TodayComposeAdapter's small promo adapter is built with new, so this
        // entry serves only direct lookups.
        CompetitionsItemFactory competitionsItemFactory = CompetitionsItemFactory.INSTANCE;
        FactoryInstanceFactory promoSmallFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TodayPromoSmallSectionComposeAdapter.class), null, competitionsItemFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(promoSmallFactory);
        new KoinDefinition($this$module, promoSmallFactory);

        // Resolved by CompetitionsViewModelFactory as the EvvaNor section adapter.
        CompetitionsCacheFactory competitionsCacheFactory = CompetitionsCacheFactory.INSTANCE;
        FactoryInstanceFactory evvaNorFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EvvaNorSectionComposeAdapter.class), null, competitionsCacheFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(evvaNorFactory);
        new KoinDefinition($this$module, evvaNorFactory);

        // StateViewModelFactory takes nothing from the container, so this view model resolves with
        // no other definitions in place.
        StateViewModelFactory stateFactory = StateViewModelFactory.INSTANCE;
        FactoryInstanceFactory playerStatsViewModelFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlayerStatsViewModel.class), null, stateFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(playerStatsViewModelFactory);
        new KoinDefinition($this$module, playerStatsViewModelFactory);

        // Resolving PlayerStatsRouter requires a NavigatorHolder as parameter 0, passed by the
        // caller.
        ConfigurableFactory configurableFactory = ConfigurableFactory.INSTANCE;
        FactoryInstanceFactory playerStatsRouterFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlayerStatsRouter.class), null, configurableFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(playerStatsRouterFactory);
        new KoinDefinition($this$module, playerStatsRouterFactory);

        // Resolved by CompetitionsViewModelFactory. DimensionsFactory gives every instance the
        // same fixed float arguments.
        DimensionsFactory dimensionsFactory = DimensionsFactory.INSTANCE;
        FactoryInstanceFactory playerStatsAdapterFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PlayerStatsSectionComposeAdapter.class), null, dimensionsFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(playerStatsAdapterFactory);
        new KoinDefinition($this$module, playerStatsAdapterFactory);

        ParamsFactory paramsFactory = ParamsFactory.INSTANCE;
        // Requires SolraLorSection.Args as parameter 0. SolraLorSection is a different
        // type from the SolraLorSectionComposeAdapter that TodayComposeAdapter resolves.
        FactoryInstanceFactory solraLorFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SolraLorSection.class), null, paramsFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(solraLorFactory);
        new KoinDefinition($this$module, solraLorFactory);

        // The teams, social and shop section adapters and the text formatter that
        // CompetitionsViewModelFactory resolves for TodayComposeAdapter; each takes no dependencies.
        FactoryInstanceFactory teamsSectionFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SolraLorSectionComposeAdapter.class), null, (scope, params) -> new SolraLorSectionComposeAdapter(), kind, CollectionsKt.emptyList()));
        // The bodies in this group are inline lambdas rather than factory classes. Each ignores
        // its scope and parameters and returns a new instance per lookup.
        $this$module.indexPrimaryType(teamsSectionFactory);
        new KoinDefinition($this$module, teamsSectionFactory);

        // Resolved by CompetitionsViewModelFactory as the IxroRia section adapter.
        FactoryInstanceFactory socialSectionFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IxroRiaSectionComposeAdapter.class), null, (scope, params) -> new IxroRiaSectionComposeAdapter(), kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(socialSectionFactory);
        new KoinDefinition($this$module, socialSectionFactory);

        // Resolved by CompetitionsViewModelFactory as the ShopItems section adapter.
        FactoryInstanceFactory shopSectionFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShopItemsSectionComposeAdapter.class), null, (scope, params) -> new ShopItemsSectionComposeAdapter(), kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(shopSectionFactory);
        new KoinDefinition($this$module, shopSectionFactory);

        // Each TodayComposeAdapter resolves its own formatter from this entry, since it is a
        // factory.
        FactoryInstanceFactory textFormatterFactory = new FactoryInstanceFactory(new BeanDefinition(rootProvider.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TodayTextFormatter.class), null, (scope, params) -> new TodayTextFormatter(), kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(textFormatterFactory);
        new KoinDefinition($this$module, textFormatterFactory);
    }
}
