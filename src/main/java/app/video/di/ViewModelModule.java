package app.video.di;

import Wa.u_2;

import associations.detail.AssociationDetailViewModel;

import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import app.videos.gridlist.VideosGridListComposeAdapter;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;

import itemaction.ItemActionListener;

import java.util.List;

import jb.l_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import ui.videos.list.VideosListComposeAdapter;

import app.videos.feed.VideoFeedViewModel;

import app.ui.associations.AssociationsComposeAdapter;
import app.ui.associations.VideoFeaturedModelAdapter;
import app.ui.associations.VideoHomeComposeAdapter;
import app.ui.associations.VideoHomeViewModel;
import app.ui.associations.VideoSearchAdapter;
import app.ui.associations.VideosShortsComposeAdapter;

import videolist.VideoListViewModel;

import app.di.support.d_2;
import app.di.support.e_2;

/**
 * Declares the view models, the compose adapters and the section-count Integer for the feature
 * module. Every entry is keyed by type alone except that Integer.
 */
public final class ViewModelModule extends t_2 implements l_2 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public Object a(Object module) {
        this.declareViewModels((Dd.a_2) module);
        return u_2.a;
    }

    public final void declareViewModels(final Dd.a_2 $this$module) {
        r_2.g($this$module, "$this$module");
        // The qualifier keeps this Integer apart from the other Integer beans the view models
        // read, such as BEAN_AD_ID and BEAN_AD_PLACEHOLDER_RES.
        Fd.c_2 qualifier = Fd.b_2.b("BEAN_VIDEO_UNSTRUCTURED_MAX_SECTION_ITEMS_COUNT");

        final MaxSectionItemsProvider maxSectionItemsProvider = MaxSectionItemsProvider.INSTANCE;
        d_2 kind = d_2.Factory;
        Gd.c_2.a_2 rootScopeProvider = Gd.c_2.e;
        Fd.c_2 rootQualifier = rootScopeProvider.a();
        List emptyList = Xa.r_2.m();
        zd.a_2 beanDefinition = new zd.a_2(rootQualifier, K_2.b(Integer.class), qualifier, maxSectionItemsProvider, kind, emptyList);
        Bd.a_2 factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final AdViewModelProvider adViewModelProvider = AdViewModelProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        // VideoHomeViewModel needs VideoHomeUseCase from RepositoryModule plus the
        // BEAN_ADS_ENABLED, BEAN_AD_ID and BEAN_AD_PLACEHOLDER_RES beans.
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideoHomeViewModel.class), null, adViewModelProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final ProfileViewModelProvider profileViewModelProvider = ProfileViewModelProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(AssociationDetailViewModel.class), null, profileViewModelProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final SettingsViewModelProvider settingsViewModelProvider = SettingsViewModelProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideoListViewModel.class), null, settingsViewModelProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final AdLoaderViewModelProvider adLoaderViewModelProvider = AdLoaderViewModelProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        // VideoFeedViewModel needs VideoSearchUseCase from RepositoryModule, CarouselSpacing and
        // the same three ad beans.
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideoFeedViewModel.class), null, adLoaderViewModelProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final FeedViewModelProvider feedViewModelProvider = FeedViewModelProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        // VideoHomeComposeAdapter resolves five adapters declared in this method:
        // VideoSearchAdapter, the carousel, featured, associations and shorts adapters. Removing
        // any of them leaves its lookup with no entry here.
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideoHomeComposeAdapter.class), null, feedViewModelProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final PagingConfigProvider pagingConfigProvider = PagingConfigProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        // VideoSearchAdapter is resolved by both VideoHomeComposeAdapter and
        // VideosGridListComposeAdapter.
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideoSearchAdapter.class), null, pagingConfigProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final CacheProvider cacheProvider = CacheProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideosCarouselSectionComposeAdapter.class), null, cacheProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final ImageLoaderProvider imageLoaderProvider = ImageLoaderProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideoFeaturedModelAdapter.class), null, imageLoaderProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        // Provider names do not match their products here. TrackerProvider yields
        // AssociationsComposeAdapter, AnalyticsProvider yields VideosListComposeAdapter, and
        // ConfigProvider yields VideosShortsComposeAdapter.
        final TrackerProvider trackerProvider = TrackerProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(AssociationsComposeAdapter.class), null, trackerProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final AnalyticsProvider analyticsProvider = AnalyticsProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideosListComposeAdapter.class), null, analyticsProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final ConfigProvider configProvider = ConfigProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideosShortsComposeAdapter.class), null, configProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final AdSlotProvider adSlotProvider = AdSlotProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideosGridListComposeAdapter.class), null, adSlotProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final AdSizeProvider adSizeProvider = AdSizeProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(VideosGridListSectionComposeAdapter.class), null, adSizeProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);

        final SectionProvider sectionProvider = SectionProvider.INSTANCE;
        kind = d_2.Factory;
        rootScopeProvider = Gd.c_2.e;
        rootQualifier = rootScopeProvider.a();
        emptyList = Xa.r_2.m();
        // Requesting ItemActionListener requires an ItemActionListener.Callback at parameter index
        // 0.
        beanDefinition = new zd.a_2(rootQualifier, K_2.b(ItemActionListener.class), null, sectionProvider, kind, emptyList);
        factory = new Bd.a_2(beanDefinition);
        $this$module.f(factory);
        new e_2($this$module, factory);
    }
}
