/*
 * Builds TodayComposeAdapter from one adapter for each kind of today section, plus a text
 * formatter, an item cap and carousel spacing. Most collaborators are resolved from the scope by
 * type. The news carousel, wallpapers and small promo adapters are instead created directly with
 * new. Every type that TodayViewModelModule declares is a factory, so each TodayComposeAdapter
 * receives new instances of those adapters. TodayViewModelModule registers this body as the
 * unqualified root-scope factory for TodayComposeAdapter.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import evvanor.ui.compose.EvvaNorSectionComposeAdapter;

import feature.news.carousel.NewsCarouselSectionComposeAdapter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import playerstats.compose.PlayerStatsSectionComposeAdapter;

import schedule.ui.compose.ScheduleCarouselSectionComposeAdapter;

import shopitems.ShopItemsSectionComposeAdapter;

import ixroria.IxroRiaSectionComposeAdapter;

import carousel.CarouselSpacing;

import solralor.SolraLorSectionComposeAdapter;

import textformat.TodayTextFormatter;

import today.compose.AdComposeAdapter;
import today.compose.TodayComposeAdapter;
import today.compose.TodayFeaturedItemComposeAdapter;
import today.compose.TodayGalleryComposeAdapter;
import today.compose.TodayPromoLargeSectionComposeAdapter;
import today.compose.TodayPromoSmallSectionComposeAdapter;

import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import app.ui.associations.VideosShortsComposeAdapter;

import wallpaper.compose.WallpapersComposeAdapter;

public final class CompetitionsViewModelFactory extends Lambda implements Function2 {

    public static final CompetitionsViewModelFactory INSTANCE = new CompetitionsViewModelFactory();

    public CompetitionsViewModelFactory() {
        super(2);
    }

    /**
     * All lookups run when TodayComposeAdapter is resolved, not when the module is loaded. A type
     * with no matching definition therefore fails only at that point, with Koin's no-definition
     * error for the first such type.
     */
    public final TodayComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // These lookups pass no qualifier and no parameters, so each one matches only an
        // unqualified definition of exactly that type.
        TodayFeaturedItemComposeAdapter featuredItemAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(TodayFeaturedItemComposeAdapter.class), null, null);
        TodayPromoLargeSectionComposeAdapter promoLargeAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(TodayPromoLargeSectionComposeAdapter.class), null, null);
        VideosCarouselSectionComposeAdapter videosCarouselAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(VideosCarouselSectionComposeAdapter.class), null, null);
        VideosShortsComposeAdapter videosShortsAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(VideosShortsComposeAdapter.class), null, null);
        // Constructed directly rather than resolved, so no container definition affects the news
        // carousel adapter passed here.
        NewsCarouselSectionComposeAdapter newsCarouselAdapter = new NewsCarouselSectionComposeAdapter();
        TodayGalleryComposeAdapter galleryAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(TodayGalleryComposeAdapter.class), null, null);
        SolraLorSectionComposeAdapter solraLorAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(SolraLorSectionComposeAdapter.class), null, null);
        ShopItemsSectionComposeAdapter shopItemsAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(ShopItemsSectionComposeAdapter.class), null, null);
        IxroRiaSectionComposeAdapter ixroRiaAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(IxroRiaSectionComposeAdapter.class), null, null);
        ScheduleCarouselSectionComposeAdapter scheduleCarouselAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(ScheduleCarouselSectionComposeAdapter.class), null, null);
        // WallpapersComposeAdapter and TodayPromoSmallSectionComposeAdapter are built here with
        // new. The factory definitions that TodayViewModelModule registers for them, through
        // SectionFactory and CompetitionsItemFactory, are not used for this adapter.
        WallpapersComposeAdapter wallpapersAdapter = new WallpapersComposeAdapter();
        TodayPromoSmallSectionComposeAdapter promoSmallAdapter = new TodayPromoSmallSectionComposeAdapter();
        // Resolved through DimensionsFactory, so it carries that factory's fixed float arguments.
        PlayerStatsSectionComposeAdapter playerStatsAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(PlayerStatsSectionComposeAdapter.class), null, null);
        EvvaNorSectionComposeAdapter evvaNorAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(EvvaNorSectionComposeAdapter.class), null, null);
        AdComposeAdapter adAdapter = $this$factory.get(Reflection.getOrCreateKotlinClass(AdComposeAdapter.class), null, null);
        // Comes from the lambda definition in TodayViewModelModule, so each TodayComposeAdapter
        // gets its own formatter.
        TodayTextFormatter textFormatter = $this$factory.get(Reflection.getOrCreateKotlinClass(TodayTextFormatter.class), null, null);
        // The name selects one Integer from any others that are registered, such as the named ad
        // values that TodayViewModelFactory reads. Definitions are keyed by type plus name, so a
        // lookup by type alone would not match this one. The value is then unboxed to an int
        // through Number.intValue.
        StringQualifier maxItemsQualifier = QualifierKt.named("BEAN_TODAY_COMPETITIONS_MAX_SECTION_ITEMS_COUNT");
        int maxSectionItemsCount = ((Number) $this$factory.get(Reflection.getOrCreateKotlinClass(Integer.class), maxItemsQualifier, null)).intValue();
        // TodayViewModelFactory resolves the same unqualified CarouselSpacing, so both consumers
        // receive whatever that one definition yields.
        CarouselSpacing carouselSpacing = $this$factory.get(Reflection.getOrCreateKotlinClass(CarouselSpacing.class), null, null);
        // Arguments follow TodayComposeAdapter's constructor, not the lookup order above. The news
        // carousel adapter goes third, and the IxroRia adapter comes before the ShopItems adapter.
        return new TodayComposeAdapter(featuredItemAdapter, promoLargeAdapter, newsCarouselAdapter, videosCarouselAdapter, videosShortsAdapter, galleryAdapter, solraLorAdapter, ixroRiaAdapter, shopItemsAdapter, scheduleCarouselAdapter, wallpapersAdapter, promoSmallAdapter, playerStatsAdapter, evvaNorAdapter, adAdapter, textFormatter, maxSectionItemsCount, carouselSpacing);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
