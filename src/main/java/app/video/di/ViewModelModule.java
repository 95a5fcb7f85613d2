/*
 * Declares the view models, the compose adapters, the section-count Integer and the
 * ItemActionListener as root-scope Koin factories. VideoModules passes INSTANCE to
 * ModuleDSLKt.module to build featureModule, and Koin calls invoke with the new Module, which
 * forwards to declareViewModels. Every step takes the same path: a BeanDefinition built with a
 * provider singleton, wrapped in a FactoryInstanceFactory, indexed by primary type and wrapped in
 * a KoinDefinition. Several definitions depend on each other; for example, the home adapter needs
 * five adapters declared here, and the view models need use cases from RepositoryModule.
 */
package app.video.di;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;

import associations.detail.AssociationDetailViewModel;

import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import app.videos.gridlist.VideosGridListComposeAdapter;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;

import videos.ItemActionListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.videos.list.VideosListComposeAdapter;

import app.videos.feed.VideoFeedViewModel;

import app.ui.associations.AssociationsComposeAdapter;
import app.ui.associations.VideoFeaturedModelAdapter;
import app.ui.associations.VideoHomeComposeAdapter;
import app.ui.associations.VideoHomeViewModel;
import app.ui.associations.VideoSearchAdapter;
import app.ui.associations.VideosShortsComposeAdapter;

import videolist.VideoListViewModel;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

public final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        this.declareViewModels((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Registers fifteen factories. Only the first carries a named qualifier, and none has
     * secondary types. The locals kind, rootScopeProvider, rootQualifier, emptyList,
     * beanDefinition and factory are reassigned for each step, so each step must finish its
     * indexPrimaryType before the next overwrites them.
     */
    public final void declareViewModels(final Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // The only named definition in this module; an Integer lookup must pass this exact name to
        // receive the value 5 from MaxSectionItemsProvider.
        StringQualifier qualifier = QualifierKt.named("BEAN_VIDEO_UNSTRUCTURED_MAX_SECTION_ITEMS_COUNT");

        final MaxSectionItemsProvider maxSectionItemsProvider = MaxSectionItemsProvider.INSTANCE;
        Kind kind = Kind.Factory;
        ScopeRegistry.Companion rootScopeProvider = ScopeRegistry.Companion;
        StringQualifier rootQualifier = rootScopeProvider.getRootScopeQualifier();
        List emptyList = CollectionsKt.emptyList();
        // Typed as Integer and named, so it does not clash with the unqualified or differently
        // named Integer beans such as BEAN_AD_ID.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Integer.class), qualifier, maxSectionItemsProvider, kind, emptyList);
        FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final AdViewModelProvider adViewModelProvider = AdViewModelProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideoHomeViewModel is unqualified, and it is a plain factory like the adapters, so each
        // get returns a new view model built by AdViewModelProvider.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideoHomeViewModel.class), null, adViewModelProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final ProfileViewModelProvider profileViewModelProvider = ProfileViewModelProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // AssociationDetailViewModel via ProfileViewModelProvider; resolving it also builds an
        // AssociationUseCase and a qualified repository.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AssociationDetailViewModel.class), null, profileViewModelProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final SettingsViewModelProvider settingsViewModelProvider = SettingsViewModelProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideoListViewModel via SettingsViewModelProvider; its only dependency is the unqualified
        // CarouselSpacing.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideoListViewModel.class), null, settingsViewModelProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final AdLoaderViewModelProvider adLoaderViewModelProvider = AdLoaderViewModelProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideoFeedViewModel via AdLoaderViewModelProvider; it needs the VideoSearchUseCase from
        // RepositoryModule and the three named ad settings.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideoFeedViewModel.class), null, adLoaderViewModelProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final FeedViewModelProvider feedViewModelProvider = FeedViewModelProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideoHomeComposeAdapter via FeedViewModelProvider, which resolves the five adapters
        // registered below it; definitions may be declared in any order because lookup happens at
        // resolution time.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideoHomeComposeAdapter.class), null, feedViewModelProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final PagingConfigProvider pagingConfigProvider = PagingConfigProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideoSearchAdapter via PagingConfigProvider; both the home adapter and the grid adapter
        // resolve it, each getting its own instance.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideoSearchAdapter.class), null, pagingConfigProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final CacheProvider cacheProvider = CacheProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideosCarouselSectionComposeAdapter via CacheProvider; the home adapter resolves it as
        // its second child.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideosCarouselSectionComposeAdapter.class), null, cacheProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final ImageLoaderProvider imageLoaderProvider = ImageLoaderProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideoFeaturedModelAdapter via ImageLoaderProvider; the home adapter resolves it as its
        // third child.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideoFeaturedModelAdapter.class), null, imageLoaderProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final TrackerProvider trackerProvider = TrackerProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // AssociationsComposeAdapter via TrackerProvider; the home adapter resolves it as its
        // fourth child.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AssociationsComposeAdapter.class), null, trackerProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final AnalyticsProvider analyticsProvider = AnalyticsProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideosListComposeAdapter via AnalyticsProvider; no other definition here depends on it.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideosListComposeAdapter.class), null, analyticsProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final ConfigProvider configProvider = ConfigProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideosShortsComposeAdapter via ConfigProvider; the home adapter resolves it as its fifth
        // child.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideosShortsComposeAdapter.class), null, configProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final AdSlotProvider adSlotProvider = AdSlotProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideosGridListComposeAdapter via AdSlotProvider, which resolves a VideoSearchAdapter and
        // adds fixed layout values.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideosGridListComposeAdapter.class), null, adSlotProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final AdSizeProvider adSizeProvider = AdSizeProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // VideosGridListSectionComposeAdapter via AdSizeProvider, built with no dependencies.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(VideosGridListSectionComposeAdapter.class), null, adSizeProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);

        final SectionProvider sectionProvider = SectionProvider.INSTANCE;
        kind = Kind.Factory;
        rootScopeProvider = ScopeRegistry.Companion;
        rootQualifier = rootScopeProvider.getRootScopeQualifier();
        emptyList = CollectionsKt.emptyList();
        // ItemActionListener via SectionProvider; unlike the other definitions, it cannot be
        // resolved without a Callback passed as parameter 0.
        beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ItemActionListener.class), null, sectionProvider, kind, emptyList);
        factory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition($this$module, factory);
    }
}
