/*
 * Draws the summary tab's sections through direct Composer calls. Each section method finds the
 * first entry of the wanted type in a section list and emits nothing when that section, its list
 * or its values are missing. Otherwise it emits a header box plus a card, or hands the section to
 * one of the four injected adapters. Every method that opens a restart group turns its arguments
 * into 3-bit change slots, skips its body when the composer allows it and every compared slot
 * reads unchanged, and registers a lambda that calls it again with the same arguments.
 * Head-to-head and period-score rows give the bolded side the team colour unless a selected team
 * id names the other side, parsing colour strings through the inherited parseColor and falling
 * back to theme or resource colours. The constructor's tile sizes feed only the period-score logo
 * sizes, read back through static getters.
 */
package app.garremex.compose;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.MaterialTheme;
import S.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import Y.Updater;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import Z0.TextAlign;
import Z0.TextOverflow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.ui.Modifier;
import b1.Density;
import b1.Dp;


import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment;


import app.garremex.res.GarreMexStrings;
import androidx.core.graphics.Insets;
import carousel.CarouselContent;
import carousel.CarouselSpacing;
import videos.ItemActionListener;
import config.ClientConfig;
import schedule.ScheduleActions;
import news.gridlist.compose.NewsGridListComposeAdapter;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;
import schedule.ui.compose.ScheduleCardComposeAdapter;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel;
import androidx.compose.foundation.BorderStroke;
import D.BorderStrokeKt;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import O.RoundedCornerShapeKt;
import S.SurfaceKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import Y.SkippableUpdater;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;
import kotlin.jvm.internal.Lambda;
import resources.R;
import resources.ColorIds;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.resources.ResourceIds;
import java.util.Locale;

import b1.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import utils.ColorUtilsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import app.garremex.res.GarreMexColors;
import app.ui.compose.ComposeExtensionsKt;
import text.FontSizeKt;





import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import app.feature.news.NewsNavigationHandler;
import app.coroutine.ListUtils;
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel;
import android.content.res.Configuration;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;
import image.RemoteImageKt;

import androidx.compose.foundation.ImageKt;

import D.BackgroundKt;
import D.ClickableKt;
import app.ads.MaxwellComposedCardImageKt;

import com.lormeria.maxwell.core.domain.persistence.KeyValuePairResponseParcel;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import players.PlayerClickListener;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import typography.FontSizes;
import app.playerstats.PlayerStatsRouter;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;

/**
 * Summary tab of the match centre. It composes the videos and news grids, the current-season match
 * list, the empty box-score placeholder, featured players, game info, head-to-head, period scores
 * and player stats sections through the injected section adapters.
 */
public final class GarreMexSummaryTabComposeAdapter extends CarouselContent {

    /**
     * The single shared Companion instance, built through the marker constructor with a null
     * DefaultConstructorMarker. It holds no state, so every caller sees the same empty object.
     */
    public static final Companion Companion = new Companion(null);

    public static final int STYLE_FLAGS =
            0
            | 0
            | 0
            | 0;
    /**
     * Receives the news section's header parcel in ComposeNewsGridSection. Its $stable value is
     * also ORed into the change flags of several header and stat calls, so it matters for flag
     * arithmetic even in sections that do not draw news.
     */
    public final NewsGridListComposeAdapter newsGridListAdapter;
    /**
     * Draws both video grids. composeVideosGridSection hands it the first videos section and
     * composeVerticalVideosGridSection the first vertical-videos section, each wrapped in a
     * HeaderItemModel built from the section's type, title, colour, videos and decorator type.
     */
    public final VideosGridListSectionComposeAdapter videosGridListAdapter;
    /**
     * Called once per match of the current-season section, in list order, with the match's
     * position as index and the schedule's venues, teams and channels alongside.
     */
    public final ScheduleCardComposeAdapter scheduleCardAdapter;
    /**
     * Receives the player stats header item that composePlayerStatsSection builds from the first
     * player stats section together with data's players, teams and first match id.
     */
    public final PlayerStatsSectionComposeAdapter playerStatsAdapter;
    /**
     * Holds the constructor's tileWidth, not a padding. getTileWidth returns it, and the period
     * scores card divides it by the 360 reference width to get the logo's share of the screen
     * width.
     */
    public final float verticalPadding;
    /**
     * Holds the constructor's tileHeight; getTileHeight returns it. With tileWidth it fixes the
     * logo aspect ratio tileWidth / tileHeight, so for a positive tileWidth a tileHeight of 0
     * makes the ratio infinite and the logoWidth / logoAspectRatio division yield 0.
     */
    public final float cornerRadius;
    /**
     * The constructor copies this same flag into compact, isCompact and wideLayout;
     * isCompactLayout returns this field.
     */
    public final boolean isTablet;
    public final float spacingSmall;
    /**
     * Set to 16.0f and returned by getEdgePadding, so every header box and card built through
     * getEdgePadding() follows this one value.
     */
    public final float spacingLarge;
    public final float spacingMedium;
    public final float itemSpacing;
    public final float sectionSpacing;
    /**
     * Always 1.0f; getHeightRatio returns it.
     */
    public final float dividerHeight;
    public final boolean compact;
    public final float spacingExtraSmall;
    public final float edgePadding;
    public final float iconSize;
    public final float dividerThickness;
    public final boolean isCompact;
    public final float horizontalPadding;
    public final float itemSpacing3;
    public final float elevation;
    public final float cardElevation;
    public final boolean wideLayout;
    public final float rowSpacing;
    public final float headerSpacing;

    public final float primarySize;

    public final float secondarySize;

    public final float tertiarySize;

    public final float quaternarySize;

    public final float quinarySize;
    public final float defaultHeight;
    /**
     * Share of the screen width given to the player image in composePlayerStats: screenWidthDp
     * times 0.2, so a 360 dp wide screen gives 72 and a 411 dp one 82.2.
     */
    public final float imageWidthFraction;

    /**
     * Carries only its two constructors; the static helpers live on the outer class, not here.
     */
    public static final class Companion {
        /**
         * Kotlin's synthetic-constructor form: the marker argument is ignored and construction
         * falls through to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    // The static entry points that the content lambdas and restart scopes call; each hands on to
    // the member that draws the part.
    public static void forwardVideosSection(GarreMexSummaryTabComposeAdapter adapter, ValuesResponseParcel values,
            GarreMexParcel.DataResponse data, String teamId, Composer composer, int changed, int defaults) {
        // Passes all six arguments unchanged to ComposeHeadToHeadValuesRowV2, so what gets drawn
        // is the head-to-head values row. The changed and defaults masks reach it exactly as
        // given, with no bits moved or added.
        adapter.ComposeHeadToHeadValuesRowV2(values, data, teamId, composer, changed, defaults);
    }

    public static void access$ComposeHeadToHeadValuesRowV2(GarreMexSummaryTabComposeAdapter adapter,
            ValuesResponseParcel values, GarreMexParcel.DataResponse data, String teamId, Composer composer,
            int changed, int defaults) {
        // Same hand-off as forwardVideosSection. The restart lambda of
        // ComposeHeadToHeadValuesRowV2 calls this one, so a restart re-enters the row with its
        // captured values, data and resolved team id.
        adapter.ComposeHeadToHeadValuesRowV2(values, data, teamId, composer, changed, defaults);
    }

    public static void forwardSectionTab(GarreMexSummaryTabComposeAdapter adapter, ValuesResponseParcel values,
            ScheduleParcel.MatchesResponse match, String teamId, Composer composer, int changed, int defaults) {
        // Hands a head-to-head value and a match to ComposeHeadToHeadValuesRowV1. The head-to-head
        // card calls it once per value, always with the schedule's first match, and its teamId
        // argument is the card's arrow string.
        adapter.ComposeHeadToHeadValuesRowV1(values, match, teamId, composer, changed, defaults);
    }

    public static void restartComposeHeadToHeadValuesRowV1(GarreMexSummaryTabComposeAdapter adapter,
            ValuesResponseParcel values, ScheduleParcel.MatchesResponse match, String teamId, Composer composer,
            int changed, int defaults) {
        // Reached from the restart lambda of ComposeHeadToHeadValuesRowV1; in effect the same call
        // as forwardSectionTab.
        adapter.ComposeHeadToHeadValuesRowV1(values, match, teamId, composer, changed, defaults);
    }

    public static void forwardStatSection(GarreMexSummaryTabComposeAdapter adapter, String homeTitle,
            String awayTitle, Composer composer, int changed) {
        // Calls composeHeadToHeadValuesHeaderRow. Both the head-to-head card, for its title row,
        // and that row's own restart lambda go through here.
        adapter.composeHeadToHeadValuesHeaderRow(homeTitle, awayTitle, composer, changed);
    }

    public static void forwardTitle(GarreMexSummaryTabComposeAdapter adapter, String title, Composer composer,
            int changed) {
        // Calls composeStatKeyItem. That method's restart lambda comes back through here with the
        // original string and the updated flags.
        adapter.composeStatKeyItem(title, composer, changed);
    }

    public static boolean isCompactLayout(GarreMexSummaryTabComposeAdapter adapter) {
        // Returns the constructor's isTablet. compact, isCompact and wideLayout hold the same
        // value, so any of them would give the same answer.
        return adapter.isTablet;
    }

    public static float getHeightRatio(GarreMexSummaryTabComposeAdapter adapter) {
        // Returns dividerHeight, which the constructor always sets to 1.0f whatever arguments it
        // gets.
        return adapter.dividerHeight;
    }

    // The tiles of the period scores are sized for this screen width and scaled to the device's.
    /**
     * Composes the first vertical videos section of summary as a grid, as composeVideosGridSection
     * does for the videos section. Without such a section or its videos nothing is composed.
     */
    public final void composeVerticalVideosGridSection(GarreMexParcel.SummaryResponse summary,
            GarreMexParcel.DataResponse data, CarouselSpacing carouselSpacing, ItemActionListener actionListener,
            Composer composer, int changed) {
        // This method opens no restart group and has no skip test of its own, so it runs whenever
        // its caller runs. A null summary or a null section list ends it before anything is
        // emitted.
        List<GarreMexParcel.SectionsResponse> sections = summary != null ? summary.getSections() : null;
        if (sections == null) {
            return;
        }
        // The scan goes in list order and passes over null entries. Only the first vertical-videos
        // section can be used, because both branches inside end the method.
        for (GarreMexParcel.SectionsResponse section : sections) {
            if (section != null && section.isSectionTypeVideosVertical()) {
                List<VideosListParcel.VideosParcel> videos = section.getVideos();
                // A first vertical-videos section without a video list stops the scan here, so a
                // later section of the same type is never tried.
                if (videos == null) {
                    return;
                }
                String type = section.getType();
                String title = section.getTitle();
                // Header fallbacks: a null type becomes videos-vertical and a null title an empty
                // string. Primary colour, decorator type and the video list go in as found, and
                // the remaining positions get null.
                VideosGridListSectionComposeAdapter.ListItemModel.HeaderItemModel header =
                        new VideosGridListSectionComposeAdapter.ListItemModel.HeaderItemModel(
                                type == null ? "videos-vertical" : type, title == null ? "" : title, null,
                                section.getPrimaryColor(), null, videos, null, section.getHeaderDecoratorType());
                // The item count is the list's own size, for example 12 for twelve videos. The
                // last integer argument is DEFAULT_MASK alone, with no bits taken from changed, so
                // this call does not tell the grid which of its arguments changed.
                videosGridListAdapter.composeGridList(header, actionListener, videos.size(), null, null, carouselSpacing,
                        composer, VideosGridListSectionComposeAdapter.ListItemModel.HeaderItemModel.DEFAULT_MASK);
                // The method ends as soon as the first matching section has been handed over.
                return;
            }
        }
    }

    /** A stat's value, above its key. */
    public final void composeStatValueItem(String value, Composer composer, int changed) {
        // Forwards only value to SummaryTabTextsKt.StatValueItem. The caller's changed flags are
        // not passed on; 0 goes in their place.
        SummaryTabTextsKt.StatValueItem(value, composer, 0);
    }

    /**
     * A section header: title in style and colour, after a slash when isSlashDecorator. The other
     * arguments are the header's defaults (nulls, zeros and the change masks) and are not read.
     */
    public final void composeSectionHeader(String title, Object icon, Object subtitle, Object action, boolean showAction,
            TextStyle style, long color, Object modifier, Object padding, Object onClick, float spacing, Object shape,
            boolean isSlashDecorator, long background, Object border, Object image, boolean uppercase, float startPadding,
            float endPadding, Object trailing, Object leading, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        // Only title, style, color and isSlashDecorator reach
        // SummaryTabTextsKt.SummarySectionHeader, and its flags are fixed at 0, so the masks
        // callers build for this method have no effect past this point.
        SummaryTabTextsKt.SummarySectionHeader(title, style, color, isSlashDecorator, composer, 0);
    }

    public static float getScreenWidth(GarreMexSummaryTabComposeAdapter adapter) {
        // Reference width of 360 for the period scores tile sizes. The adapter argument is not
        // read, so every instance gets the same value.
        return 360.0f;
    }

    public static float getTileWidth(GarreMexSummaryTabComposeAdapter adapter) {
        // Returns verticalPadding, which the constructor fills from tileWidth.
        return adapter.verticalPadding;
    }

    public static float getTileHeight(GarreMexSummaryTabComposeAdapter adapter) {
        // Returns cornerRadius, which the constructor fills from tileHeight.
        return adapter.cornerRadius;
    }

    /**
     * The adapter that draws the summary tab's sections with the four section adapters. The tiles
     * (team logos of the period scores) are tileWidth by tileHeight dp; isTablet picks the compact
     * head-to-head layout.
     */
    public GarreMexSummaryTabComposeAdapter(NewsGridListComposeAdapter newsGridListAdapter,
            VideosGridListSectionComposeAdapter videosGridListAdapter, ScheduleCardComposeAdapter scheduleCardAdapter,
            PlayerStatsSectionComposeAdapter playerStatsAdapter, float tileWidth, float tileHeight, boolean isTablet) {
        // The four section adapters are stored as given, with no null checks. The methods that use
        // them call them directly, so a null adapter only shows up when its section is drawn.
        this.newsGridListAdapter = newsGridListAdapter;
        this.videosGridListAdapter = videosGridListAdapter;
        this.scheduleCardAdapter = scheduleCardAdapter;
        this.playerStatsAdapter = playerStatsAdapter;
        // tileWidth and tileHeight land in verticalPadding and cornerRadius. Only the static
        // getters getTileWidth and getTileHeight read them back, inside the period scores card.
        this.verticalPadding = tileWidth;
        this.cornerRadius = tileHeight;
        this.isTablet = isTablet;
        // From here on every size is a fixed constant that no argument changes. Of these,
        // spacingLarge, dividerHeight and imageWidthFraction are read elsewhere in this class.
        this.spacingSmall = 4.0f;
        this.spacingLarge = 16.0f;
        this.spacingMedium = 8.0f;
        this.itemSpacing = 8.0f;
        this.sectionSpacing = 16.0f;
        this.dividerHeight = 1.0f;
        // compact, isCompact and wideLayout are all copies of isTablet, so the three can never
        // disagree with each other or with isTablet.
        this.compact = isTablet;
        this.spacingExtraSmall = 2.0f;
        this.edgePadding = 16.0f;
        this.iconSize = 24.0f;
        this.dividerThickness = 1.0f;
        this.isCompact = isTablet;
        this.horizontalPadding = 16.0f;
        this.itemSpacing3 = 12.0f;
        this.elevation = 2.0f;
        this.cardElevation = 2.0f;
        this.wideLayout = isTablet;
        this.rowSpacing = 8.0f;
        this.headerSpacing = 12.0f;
        this.primarySize = 20.0f;
        this.secondarySize = 16.0f;
        this.tertiarySize = 14.0f;
        this.quaternarySize = 12.0f;
        this.quinarySize = 10.0f;
        this.defaultHeight = 48.0f;
        // With 0.2f the player image in composePlayerStats is a fifth of screenWidthDp, for
        // example 411 × 0.2 = 82.2.
        this.imageWidthFraction = 0.2f;
    }

    /** The Kotlin default form: bit 6 of mask gives isTablet its default, false. */
    public GarreMexSummaryTabComposeAdapter(NewsGridListComposeAdapter newsGridListAdapter,
            VideosGridListSectionComposeAdapter videosGridListAdapter, ScheduleCardComposeAdapter scheduleCardAdapter,
            PlayerStatsSectionComposeAdapter playerStatsAdapter, float tileWidth, float tileHeight, boolean isTablet,
            int mask, DefaultConstructorMarker marker) {
        // Example: mask 64 with isTablet true still stores false, and mask 0 keeps whatever
        // isTablet was passed. No other mask bit is read, so tileWidth and tileHeight have no
        // defaults here.
        this(newsGridListAdapter, videosGridListAdapter, scheduleCardAdapter, playerStatsAdapter, tileWidth, tileHeight,
                (mask & 64) != 0 ? false : isTablet);
    }

    public final void composeVideosGridSection(GarreMexParcel.SummaryResponse summary,
            GarreMexParcel.DataResponse data, CarouselSpacing carouselSpacing, ItemActionListener actionListener,
            Composer composer, int $changed) {
        // $dirty starts as the caller's flags. Each argument whose 3-bit slot the caller left at 0
        // is compared here, storing 4 when it changed and 2 when not. summary uses bits 1-3,
        // carouselSpacing bits 7-9, actionListener bits 10-12 and the adapter itself bits 13-15.
        int $dirty = $changed;
        // data must be non-null, yet its slot, bits 4-6, is never filled or compared. A new data
        // alone therefore does not re-run this body once the other inputs read unchanged.
        Intrinsics.checkNotNullParameter(data, "data");
        // Every path below, run or skipped, has to reach endRestartGroup at the end of the method
        // so that the group opened here is closed.
        Composer $composer = composer.startRestartGroup(1936365130);
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(summary) ? 4 : 2) | $changed;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer.changed(carouselSpacing) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= $composer.changed(actionListener) ? 2048 : 1024;
        }
        if ((0xe000 & $changed) == 0) {
            $dirty |= $composer.changed(this) ? 16384 : 8192;
        }
        // Skip when none of the relevant inputs changed
        if ((0xb68b & $dirty) == 9346 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active. The begin here pairs with the
            // traceEventEnd at the end of this same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1936365130, $dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeVideosGridSection (GarreMexSummaryTabComposeAdapter.kt:1411)");
            }
            // Manual first-match search: found stays null when no non-null entry reports
            // isSectionTypeVideos, and the rest of the body then emits nothing.
            Object found = null;
            List<GarreMexParcel.SectionsResponse> sections;
            if (summary != null) {
                sections = summary.getSections();
            } else {
                sections = null;
            }
            if (sections != null) {
                for (Object element : sections) {
                    GarreMexParcel.SectionsResponse candidate = (GarreMexParcel.SectionsResponse) element;
                    if (candidate != null && candidate.isSectionTypeVideos()) {
                        found = element;
                        break;
                    }
                }
                // The first videos section in list order, or null; a later section of the same
                // type is never looked at.
                GarreMexParcel.SectionsResponse videosSection = (GarreMexParcel.SectionsResponse) found;
                if (videosSection != null) {
                    List<VideosListParcel.VideosParcel> videos = videosSection.getVideos();
                    // Without a video list nothing is emitted for this section; the header is only
                    // built once videos is known to be non-null.
                    if (videos != null) {
                        VideosGridListSectionComposeAdapter videosAdapter = videosGridListAdapter;
                        String type = videosSection.getType();
                        // Fallbacks mirror the vertical grid with videos as the type. A section
                        // with a null type and the title Highlights gets header type videos and
                        // title Highlights.
                        String headerType = type == null ? "videos" : type;
                        String title = videosSection.getTitle();
                        String headerTitle = title == null ? "" : title;
                        BaseColorResponseParcel primaryColor = videosSection.getPrimaryColor();
                        String headerDecoratorType = videosSection.getHeaderDecoratorType();
                        VideosGridListSectionComposeAdapter.ListItemModel.HeaderItemModel headerItemModel =
                                new VideosGridListSectionComposeAdapter.ListItemModel.HeaderItemModel(headerType,
                                        headerTitle, null, primaryColor, null, videos, null, headerDecoratorType);
                        // The list is read a second time for the item count; were that second read
                        // null, the grid would be asked for 5 items.
                        List<VideosListParcel.VideosParcel> videoItems = videosSection.getVideos();
                        // Flag trace: $dirty >> 6 & 0x70 moves actionListener's slot from bits
                        // 10-12 to bits 4-6, the second parameter of composeGridList. $dirty << 9
                        // & 0x70000 moves carouselSpacing from bits 7-9 to bits 16-18, its sixth
                        // parameter. DEFAULT_MASK and 0x6c00 add fixed bits, and the zero shifts
                        // add nothing.
                        videosAdapter.composeGridList(headerItemModel, actionListener,
                                videoItems != null ? videoItems.size() : 5, null, null, carouselSpacing, $composer,
                                VideosGridListSectionComposeAdapter.ListItemModel.HeaderItemModel.DEFAULT_MASK | 0x6c00
                                | 0 << 3 | $dirty >> 6 & 0x70 | 0 << 15
                                | $dirty << 9 & 0x70000 | 0 << 18);
                    }
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The group is closed on both paths. Only a non-null ScopeUpdateScope gets a restart
        // lambda.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class ComposeVideosGridSectionRestart extends Lambda implements Function2 {
                public ComposeVideosGridSectionRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $force) {
                    // The restart re-enters with the same captured arguments, and with bit 0 of
                    // the original changed set before updateChangedFlags adjusts it.
                    GarreMexSummaryTabComposeAdapter.this.composeVideosGridSection(summary, data, carouselSpacing,
                            actionListener, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // Bridge from the erased Function2 signature: it casts the composer, unboxes
                    // the Number flags and returns Unit.
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ComposeVideosGridSectionRestart());
        }
    }

    @Override
    public float getEdgePadding() {
        // Overrides CarouselContent's edge padding with spacingLarge, 16.0f. Every header box and
        // card in this class takes its inset from this call, so changing spacingLarge moves all of
        // them at once.
        return spacingLarge;
    }

    public final void composeCurrentSeasonSection(GarreMexParcel.SummaryResponse summary,
            GarreMexParcel.DataResponse data, boolean expanded, ClientConfig clientConfig,
            ScheduleActions scheduleActions, String screenName, Composer composer, int $changed, int $default) {
        // One pass per argument handles defaults and comparison. A bit set in $default forces that
        // slot to 6, both the changed and the same bit. Otherwise the slot is compared unless the
        // caller already filled it. The $default bits are 1 for summary, 4 for expanded, 0x10 for
        // scheduleActions and 0x20 for screenName.
        int $dirty = $changed;
        // data must be non-null even though its slot, bits 4-6, is never compared.
        Intrinsics.checkNotNullParameter(data, "data");
        Composer $composer = composer.startRestartGroup(170967844);
        // A defaulted summary gets 6 in bits 1-3. The skip test needs only its 2 bit set and its 8
        // bit clear, and 6 has both, so a defaulted argument never prevents a skip.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(summary) ? 4 : 2) | $changed;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer.changed(expanded) ? 256 : 128;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= $composer.changed(scheduleActions) ? 16384 : 8192;
        }
        // currentScreenName keeps the raw argument until the body runs. Only then is a defaulted
        // screenName replaced by null, and the restart lambda captures whatever value results.
        int screenNameDefault = $default & 0x20;
        String currentScreenName;
        if (screenNameDefault != 0) {
            $dirty |= 0x30000;
            currentScreenName = screenName;
        } else if (($changed & 0x70000) == 0) {
            currentScreenName = screenName;
            $dirty |= $composer.changed(screenName) ? 131072 : 65536;
        } else {
            currentScreenName = screenName;
        }
        // Bit 0x40 of $default fixes the adapter's own slot, bits 19-21, at 6 (0x180000).
        // Otherwise the adapter is compared like an argument, giving 0x100000 when it changed and
        // 0x80000 when not.
        int thisFlags;
        if (($default & 0x40) != 0) {
            thisFlags = 1572864;
            $dirty |= thisFlags;
        } else if ((0x380000 & $changed) == 0) {
            thisFlags = $composer.changed(this) ? 1048576 : 524288;
            $dirty |= thisFlags;
        }
        // Skip when none of the relevant inputs changed
        if ((0x2da28b & $dirty) == 598146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A defaulted screenName means null, so every schedule card below then receives a null
            // screen name.
            if (screenNameDefault != 0) {
                currentScreenName = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(170967844, $dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeCurrentSeasonSection (GarreMexSummaryTabComposeAdapter.kt:570)");
            }
            List<GarreMexParcel.SectionsResponse> sections;
            if (summary != null) {
                sections = summary.getSections();
            } else {
                sections = null;
            }
            // Same search as the other sections: the first non-null entry whose
            // isSectionTypeSeason holds, or null once the iterator runs out.
            if (sections != null) {
                Iterator iterator = ((Iterable) sections).iterator();
                Object element;
                GarreMexParcel.SectionsResponse candidate;
                // In this do-while form the break leaves element null when the list is exhausted;
                // otherwise the loop stops on the first season section.
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    candidate = (GarreMexParcel.SectionsResponse) element;
                } while (candidate == null || !candidate.isSectionTypeSeason());
                GarreMexParcel.SectionsResponse seasonSection = (GarreMexParcel.SectionsResponse) element;
                if (seasonSection != null) {
                    ScheduleParcel.SchedulesResponse schedule = seasonSection.getSchedule();
                    if (schedule != null) {
                        List<ScheduleParcel.MatchesResponse> matches = schedule.getMatches();
                        // The whole section, header included, is left out when the schedule is
                        // missing or its match list is null or empty.
                        if (matches != null && !((Collection) matches).isEmpty()) {
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            // This group opens the outer column node. Everything up to the four
                            // closing calls after the match loop belongs to it, and the calls have
                            // to close it in reverse order.
                            $composer.startReplaceableGroup(-483455358);
                            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Companion alignmentCompanion = Alignment.Companion;
                            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,
                                    alignmentCompanion.getStart(), $composer, 0);
                            $composer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                            Function0 columnFactory = nodeCompanion.getConstructor();
                            Function3 columnContent = LayoutKt.materializerOf(modifierCompanion);
                            // invalidApplier is reached only when the composer has no applier;
                            // creating or reusing a node below needs one.
                            if ($composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer.startReusableNode();
                            // On first composition the node is created from the factory. On later
                            // passes the node already at this position is reused, keeping its
                            // state.
                            if ($composer.getInserting()) {
                                $composer.createNode(columnFactory);
                            } else {
                                $composer.useNode();
                            }
                            Composer columnUpdater = Updater.a($composer);
                            Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                                columnUpdater.updateRememberedValue(columnKeyHash);
                                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                            }
                            // The materializer applies the column's modifier through the
                            // SkippableUpdater before any child is composed.
                            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                            $composer.startReplaceableGroup(2058660585);
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // The header box's modifier takes getEdgePadding() as its first size,
                            // so the header follows spacingLarge, and 0 as the second.
                            Modifier headerModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2,
                                    null);
                            $composer.startReplaceableGroup(733328855);
                            // The box measures with top-start alignment; its only child is the
                            // section header.
                            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, $composer, 0);
                            $composer.startReplaceableGroup(-1323940314);
                            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                            Function0 boxFactory = nodeCompanion.getConstructor();
                            Function3 boxContent = LayoutKt.materializerOf(headerModifier);
                            if ($composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer.startReusableNode();
                            if ($composer.getInserting()) {
                                $composer.createNode(boxFactory);
                            } else {
                                $composer.useNode();
                            }
                            Composer boxUpdater = Updater.a($composer);
                            Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                                boxUpdater.updateRememberedValue(boxKeyHash);
                                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                            }
                            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                            $composer.startReplaceableGroup(2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                            int themeStable = MaterialTheme.$stable;
                            // Header style: theme H2 with GarreMexColors.valueText, a size passed
                            // through FontSizeKt.adjustedTextUnit and bold weight. Under Kotlin's
                            // default-mask convention 16777208 (0xFFFFF8) leaves only bits 0-2
                            // clear, so only those three arguments replace defaults.
                            TextStyle headerStyle = O0.TextStyle.c(materialTheme.getTypography($composer, themeStable).getH2(),
                                    ColorResources_androidKt.colorResource(GarreMexColors.valueText, $composer, 0),
                                    FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography($composer, themeStable).getH2()), $composer, 0),
                                    FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                            String title = seasonSection.getTitle();
                            String headerTitle = title == null ? "" : title;
                            BaseColorResponseParcel primaryColor = seasonSection.getPrimaryColor();
                            CharSequence light;
                            // Colour choice: a non-empty light colour string on the section is
                            // parsed. When parseColor yields null, or the string is missing or
                            // empty, the theme's secondary colour is used. Each outcome runs in
                            // its own replaceable group, so switching branches between passes
                            // swaps whole groups instead of misreading slots.
                            if (primaryColor != null) {
                                light = primaryColor.getLight();
                            } else {
                                light = null;
                            }
                            long headerColor;
                            if (light != null && light.length() != 0) {
                                $composer.startReplaceableGroup(-408574961);
                                BaseColorResponseParcel sectionColor = seasonSection.getPrimaryColor();
                                // The section colour is read again instead of reusing light; both
                                // reads come from the same seasonSection.
                                Color parsedColor = parseColor(sectionColor != null ? sectionColor.getLight() : null);
                                headerColor = parsedColor == null ? S.Colors.getSecondary(materialTheme.getColors($composer, themeStable))
                                        : r0.Color.A(parsedColor);
                                $composer.endReplaceableGroup();
                            } else {
                                $composer.startReplaceableGroup(-408574674);
                                headerColor = S.Colors.getSecondary(materialTheme.getColors($composer, themeStable));
                                $composer.endReplaceableGroup();
                            }
                            // Only composeSectionHeader's third flags argument carries bits:
                            // $dirty >> 15 & 0x70 moves the adapter's slot from bits 19-21 down to
                            // bits 4-6, and 2092958 goes in the defaults position.
                            // composeSectionHeader itself does not read either.
                            composeSectionHeader(headerTitle, null, null, null, false, headerStyle, headerColor, null,
                                    null, null, 0.0F, null, seasonSection.isHeaderDecoratorTypeSlash(), 0L, null, null,
                                    false, 0.0F, 0.0F, null, null, $composer, 0, 0,
                                    (0 | 0
                                    | 0 | 0)
                                    << 3 | $dirty >> 15 & 0x70,
                                    2092958);
                            // These four calls close the header box, innermost first: its content
                            // group, the box node, the group opened with -1323940314 and the box's
                            // outer group.
                            $composer.endReplaceableGroup();
                            $composer.endNode();
                            $composer.endReplaceableGroup();
                            $composer.endReplaceableGroup();
                            // The match list is fetched again through seasonSection for the loop,
                            // each step null-checked.
                            ScheduleParcel.SchedulesResponse seasonSchedule = seasonSection.getSchedule();
                            List<ScheduleParcel.MatchesResponse> seasonMatches;
                            if (seasonSchedule != null) {
                                seasonMatches = seasonSchedule.getMatches();
                            } else {
                                seasonMatches = null;
                            }
                            // The match loop sits in its own replaceable group, so moving between
                            // a null and a non-null list swaps that one group.
                            $composer.startReplaceableGroup(-1867229840);
                            if (seasonMatches != null) {
                                int index = 0;
                                for (Object item : seasonMatches) {
                                    int nextIndex = index + 1;
                                    // Overflow guard: index turns negative only after
                                    // Integer.MAX_VALUE items, and throwIndexOverflow then throws
                                    // instead of passing a negative index to the card.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    ScheduleParcel.MatchesResponse match = (ScheduleParcel.MatchesResponse) item;
                                    ScheduleCardComposeAdapter matchAdapter = scheduleCardAdapter;
                                    // Venues, teams and channels are fetched from the schedule
                                    // again for every match; each may be null and is passed on as
                                    // null.
                                    ScheduleParcel.SchedulesResponse venuesSchedule = seasonSection.getSchedule();
                                    List venues = venuesSchedule != null ? venuesSchedule.getVenues() : null;
                                    ScheduleParcel.SchedulesResponse teamsSchedule = seasonSection.getSchedule();
                                    List teams = teamsSchedule != null ? teamsSchedule.getTeams() : null;
                                    ScheduleParcel.SchedulesResponse channelsSchedule = seasonSection.getSchedule();
                                    // Flag trace: $dirty << 3 & 0x70000 moves scheduleActions from
                                    // bits 13-15 to bits 16-18, the sixth parameter, and $dirty <<
                                    // 21 & 0x70000000 moves expanded from bits 7-9 to bits 28-30,
                                    // the tenth. In the second word $dirty >> 9 & 0x380 moves
                                    // screenName from bits 16-18 to bits 7-9, the thirteenth
                                    // parameter overall.
                                    matchAdapter.composeScheduleCard(match, index, venues, teams,
                                            channelsSchedule != null ? channelsSchedule.getChannels() : null,
                                            scheduleActions, false, null, 0, expanded, null, false, currentScreenName,
                                            null, null, true, $composer,
                                            0x6d89200 | ScheduleParcel.MatchesResponse.$stable
                                            | 0 << 15
                                            | $dirty << 3 & 0x70000 | $dirty << 21 & 0x70000000,
                                            $dirty >> 9 & 0x380 | 0x30036 | 0 << 18,
                                            24576);
                                    // index advances after the card, so the first match is
                                    // composed with index 0 and the fifth with 4.
                                    index = nextIndex;
                                }
                                Unit loopResult = Unit.INSTANCE;
                            }
                            // Closes the loop group, then the outer column's content group, node
                            // and two enclosing groups, matching the order in which they were
                            // opened.
                            $composer.endReplaceableGroup();
                            $composer.endReplaceableGroup();
                            $composer.endNode();
                            $composer.endReplaceableGroup();
                            $composer.endReplaceableGroup();
                        }
                    }
                    Unit sectionResult = Unit.INSTANCE;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both the skip and the run path, so the restart group opened at the top is
        // always closed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved screen name, null when it was defaulted, and
            // passes $default again with it.
            String restartScreenName = currentScreenName;
            // Re-runs this composable when its scope is invalidated
            final class ComposeCurrentSeasonSectionRestart extends Lambda implements Function2 {
                public ComposeCurrentSeasonSectionRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $force) {
                    // Re-enters with the captured arguments, clientConfig included, and the
                    // original changed with bit 0 set.
                    GarreMexSummaryTabComposeAdapter.this.composeCurrentSeasonSection(summary, data, expanded,
                            clientConfig, scheduleActions, restartScreenName, $composer2,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ComposeCurrentSeasonSectionRestart());
        }
    }

    public final void composeEmptyBoxScore(int selectedTab, String titleTab, Insets bottomInsets,
            Composer composer, int $changed, int $default) {
        // titleTab must be non-null; its slot, bits 4-6, is never compared.
        Intrinsics.checkNotNullParameter(titleTab, "titleTab");
        Composer $composer = composer.startRestartGroup(228903156);
        int $dirty;
        // selectedTab is set to 6 when bit 1 of $default is set, and otherwise compared in bits
        // 1-3, giving 4 or 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = $changed | ($composer.changed(selectedTab) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 4 of $default marks insets as left out; the slot then gets 0x80, its same bit, and
        // nothing is compared.
        int insetsDefault = $default & 4;
        if (insetsDefault != 0) {
            $dirty |= 0x80;
        }
        Insets insets;
        // Skip when none of the relevant inputs changed
        if (insetsDefault == 4 && ($dirty & 0x28b) == 130 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // On the skip path insets keeps the raw argument, which is what the restart lambda
            // then captures.
            insets = bottomInsets;
        } else {
            // A defaulted inset becomes null, and a null inset contributes 0 to the bottom box
            // below.
            insets = insetsDefault != 0 ? null : bottomInsets;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(228903156, $dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeEmptyBoxScore (GarreMexSummaryTabComposeAdapter.kt:297)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's modifier is built by SizeKt.f from Modifier.Companion with 0.0F and
            // mask 1.
            Modifier columnModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            $composer.startReplaceableGroup(-483455358);
            // Arrangement center places the children vertically and centerHorizontally aligns them
            // across the column.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            Function3 columnContent = LayoutKt.materializerOf(columnModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.a($composer);
            Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The two weighted spacers split the column's free height 0.26148 : 0.67491. With 600
            // units free the top spacer gets about 167 and the bottom one about 433, so the
            // message sits near 28% of the way down.
            SpacerKt.Spacer(columnScope.weight(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.26148F, true), $composer, 0);
            // The text's modifier takes Dp.m(24) as its first size argument, with 0.0F after it.
            Modifier contentModifier = PaddingKt.k(SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false,
                    3, null), Dp.m(24), 0.0F, 2, null);
            String text;
            // All three cases resolve GarreMexStrings.boxScoreUnavailable, so every selectedTab,
            // including values other than 1 and 2, shows the same text.
            switch (selectedTab) {
                case 1:
                    text = StringResources_androidKt.stringResource(GarreMexStrings.boxScoreUnavailable, $composer, 0);
                    break;
                case 2:
                    text = StringResources_androidKt.stringResource(GarreMexStrings.boxScoreUnavailable, $composer, 0);
                    break;
                default:
                    text = StringResources_androidKt.stringResource(GarreMexStrings.boxScoreUnavailable, $composer, 0);
                    break;
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle bodyStyle = materialTheme.getTypography($composer, themeStable).getBody1();
            // The text colour starts from GarreMexColors.valueText and passes through r0.Color.q
            // with 0.5F as its first float and mask 14.
            long textColor = r0.Color.q(ColorResources_androidKt.colorResource(GarreMexColors.valueText, $composer, 0), 0.5F, 0.0F, 0.0F, 0.0F, 14,
                    null);
            FontWeight medium = FontWeight.Companion.getMedium();
            // Body1 style with that colour, a size from FontSizeKt.adjustedTextUnit and medium
            // weight; 16777208 marks only those three arguments as supplied.
            TextStyle textStyle = O0.TextStyle.c(bodyStyle, textColor,
                    FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography($composer, themeStable).getBody1()), $composer, 0), medium, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777208, null);
            int overflow = TextOverflow.getEllipsis();
            // The message is passed with TextAlign.getCenter() and the ellipsis overflow.
            TextKt.b(text, contentModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L,
                    overflow, false, 0, 0, null, textStyle, $composer, 48, 48, 62972);
            SpacerKt.Spacer(columnScope.weight(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.67491F, true), $composer, 0);
            // Bottom space matching the bottom inset
            BoxKt.Box(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    Density.u((androidx.compose.ui.unit.Density) $composer.consume(CompositionLocalsKt.getLocalDensity()), insets != null ? insets.bottom : 0), 7, null),
                    $composer, 0);
            // Closes the column's content group, node and the two groups opened before it, in that
            // order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the inset as resolved: null when defaulted, otherwise the
            // argument.
            Insets restartInsets = insets;
            // Re-runs this composable when its scope is invalidated
            final class ComposeEmptyBoxScoreRestart extends Lambda implements Function2 {
                public ComposeEmptyBoxScoreRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $force) {
                    // Re-enters with selectedTab, titleTab, the captured inset, the original
                    // changed with bit 0 set, and $default again.
                    GarreMexSummaryTabComposeAdapter.this.composeEmptyBoxScore(selectedTab, titleTab,
                            restartInsets, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ComposeEmptyBoxScoreRestart());
        }
    }


    public final void ComposeFeaturedPlayersSection(GarreMexParcel.SummaryResponse summaryResponse,
            GarreMexParcel.DataResponse dataResponse, ScrollState horizontalScrollState,
            PlayerClickListener itemActionListener, Composer composer, int changed) {
        // Five compared slots: summaryResponse in bits 1-3, dataResponse in 4-6,
        // horizontalScrollState in 7-9, itemActionListener in 10-12 and the adapter in 13-15.
        // Unlike the videos section, data here is compared too.
        int dirty = changed;
        // Both dataResponse and horizontalScrollState must be non-null; the checks run before the
        // restart group opens.
        Intrinsics.checkNotNullParameter(dataResponse, "data");
        Intrinsics.checkNotNullParameter(horizontalScrollState, "horizontalScrollState");
        Composer restartComposer = composer.startRestartGroup(-1030905565);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(summaryResponse) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(dataResponse) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(horizontalScrollState) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(itemActionListener) ? 2048 : 1024;
        }
        // The adapter's slot is added last, so dirtyWithThis rather than dirty is what the skip
        // test uses and what the card content receives.
        int dirtyWithThis = (0xe000 & changed) == 0 ? dirty | (restartComposer.changed(this) ? 16384 : 8192) : dirty;
        // 0xb6db keeps bit 0 plus the 2 and 8 bits of all five slots; 9362 is 2 + 16 + 128 + 1024
        // + 8192, every argument and the adapter unchanged.
        if ((0xb6db & dirtyWithThis) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1030905565, dirtyWithThis, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeFeaturedPlayersSection (GarreMexSummaryTabComposeAdapter.kt:648)");
            }
            List<GarreMexParcel.SectionsResponse> sections;
            if (summaryResponse != null) {
                sections = summaryResponse.getSections();
            } else {
                sections = null;
            }
            if (sections != null) {
                // First section of the featured players type, if any
                Iterator<GarreMexParcel.SectionsResponse> iterator = sections.iterator();
                GarreMexParcel.SectionsResponse candidate;
                // The loop ends on the first non-null featured-players section, or leaves
                // candidate null after the last element.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (candidate == null || !candidate.isSectionTypeFeaturedPlayers());
                GarreMexParcel.SectionsResponse section = candidate;
                if (section != null) {
                    List<ValuesResponseParcel> values = section.getValues();
                    // An empty or missing value list omits the whole section, header included.
                    if (values != null && !values.isEmpty()) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        restartComposer.startReplaceableGroup(-483455358);
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,
                                alignment.getStart(), restartComposer, 0);
                        restartComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 columnConstructor = nodeCompanion.getConstructor();
                        Function3 columnMaterializer = LayoutKt.materializerOf(modifierCompanion);
                        if (restartComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(columnConstructor);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer columnUpdater = Updater.a(restartComposer);
                        Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting()
                                || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)),
                                restartComposer, 0);
                        restartComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The header box takes getEdgePadding() as its first size argument, so it
                        // lines up with the card below.
                        Modifier headerModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                        restartComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                                restartComposer, 0);
                        restartComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
                        Function0 boxConstructor = nodeCompanion.getConstructor();
                        Function3 boxMaterializer = LayoutKt.materializerOf(headerModifier);
                        if (restartComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(boxConstructor);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer boxUpdater = Updater.a(restartComposer);
                        Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                        }
                        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer,
                                0);
                        restartComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        // This header uses R.color.section_header_text for its style colour, on
                        // the same bold H2 base with an adjusted size.
                        TextStyle headerStyle = O0.TextStyle.c(
                                materialTheme.getTypography(restartComposer, themeStable).getH2(),
                                ColorResources_androidKt.colorResource(R.color.section_header_text, restartComposer, 0),
                                FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(restartComposer, themeStable).getH2()),
                                        restartComposer, 0),
                                FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                        String title = section.getTitle();
                        String headerTitle = title == null ? "" : title;
                        boolean headerDecoratorTypeSlash = section.isHeaderDecoratorTypeSlash();
                        BaseColorResponseParcel primaryColor = section.getPrimaryColor();
                        CharSequence light;
                        if (primaryColor != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        long headerColor;
                        // Same colour rule as the season header: a parsed non-empty section light
                        // colour, otherwise the theme secondary. Only the replaceable group keys
                        // differ.
                        if (light != null && light.length() != 0) {
                            restartComposer.startReplaceableGroup(-1683545744);
                            BaseColorResponseParcel sectionPrimaryColor = section.getPrimaryColor();
                            Color parsedColor = parseColor(
                                    sectionPrimaryColor != null ? sectionPrimaryColor.getLight() : null);
                            headerColor = parsedColor == null ? S.Colors.getSecondary(materialTheme.getColors(restartComposer, themeStable))
                                    : r0.Color.A(parsedColor);
                            restartComposer.endReplaceableGroup();
                        } else {
                            restartComposer.startReplaceableGroup(-1683545486);
                            headerColor = S.Colors.getSecondary(materialTheme.getColors(restartComposer, themeStable));
                            restartComposer.endReplaceableGroup();
                        }
                        // renderHeader is inherited and takes the same argument list as
                        // composeSectionHeader. Its third flags word is the four adapters' $stable
                        // values shifted left 3, plus dirtyWithThis >> 9 & 0x70, which moves the
                        // adapter's slot from bits 13-15 to bits 4-6.
                        renderHeader(headerTitle, null, null, null, false, headerStyle, headerColor, null, null, null,
                                0.0F, null, headerDecoratorTypeSlash, 0L, null, null, false, 0.0F, 0.0F, null, null,
                                restartComposer, 0, 0,
                                (NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable
                                        | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable)
                                        << 3 | dirtyWithThis >> 9 & 0x70,
                                2092958);
                        restartComposer.endReplaceableGroup();
                        restartComposer.endNode();
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                        // The card modifier ends with getEdgePadding(), the same inset as the
                        // header.
                        Modifier cardModifier = PaddingKt.k(
                                SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null),
                                getEdgePadding(), 0.0F, 2, null);
                        // Elevation is Dp.m(0) in the dark theme and Dp.m(2) otherwise; only the
                        // dark theme also gets a Dp.m(1) border, and the light theme passes null.
                        float elevation = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? Dp.m(0)
                                : Dp.m(2);
                        RoundedCornerShape cardShape = RoundedCornerShapeKt.d(Dp.m(16));
                        BorderStroke border = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)
                                ? BorderStrokeKt.a(Dp.m(1),
                                        r0.Color.q(r0.Color.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                                : null;
                        // SurfaceKt.a receives the card modifier, a
                        // RoundedCornerShapeKt.d(Dp.m(16)) shape, R.color.section_card_background,
                        // the border and the elevation. The body is FeaturedPlayersSectionContent
                        // wrapped by composableLambda under key -762547712, given the section,
                        // data, this adapter, the scroll state, the listener and dirtyWithThis.
                        SurfaceKt.a(cardModifier, cardShape,
                                ColorResources_androidKt.colorResource(R.color.section_card_background, restartComposer,
                                        0),
                                0L, border, elevation,
                                ComposableLambdaKt.composableLambda(restartComposer, -762547712, true,
                                        new FeaturedPlayersSectionContent(section, dataResponse, this,
                                                horizontalScrollState, itemActionListener, dirtyWithThis)),
                                restartComposer, 1572864, 8);
                        // Closes the outer column's content group, node and two groups.
                        restartComposer.endReplaceableGroup();
                        restartComposer.endNode();
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // A local class, so it can read the method's parameters, which are effectively final
            // and need no copies.
            final class RestartFeaturedPlayersSection extends Lambda implements Function2 {
                public RestartFeaturedPlayersSection() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-enters with all four captured arguments and the original changed with bit
                    // 0 set.
                    GarreMexSummaryTabComposeAdapter.this.ComposeFeaturedPlayersSection(summaryResponse,
                            dataResponse, horizontalScrollState, itemActionListener, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartFeaturedPlayersSection());
        }
    }


    public final void ComposeGameInfoSection(GarreMexParcel.SectionsResponse sectionsResponse,
            GarreMexParcel.DataResponse dataResponse, ClientConfig clientConfig, Composer composer, int changed) {
        int dirty = changed;
        // dataResponse must be non-null; sectionsResponse may be null.
        Intrinsics.checkNotNullParameter(dataResponse, "data");
        // The section arrives as an argument rather than from a search, so with a null section the
        // header and card are still drawn.
        Composer restartComposer = composer.startRestartGroup(182394124);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(sectionsResponse) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(dataResponse) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(clientConfig) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(this) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 plus the 2 and 8 bits of the four slots; 1170 is 2 + 16 + 128 + 1024:
        // sectionsResponse, dataResponse, clientConfig and the adapter all unchanged.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(182394124, dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeGameInfoSection (GarreMexSummaryTabComposeAdapter.kt:369)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's modifier comes from SizeKt.h on Modifier.Companion, and the header
            // modifier below starts from the same call.
            Modifier columnModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(),
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0F, 1, null), getEdgePadding(), 0.0F,
                    2, null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 boxConstructor = nodeCompanion.getConstructor();
            Function3 boxMaterializer = LayoutKt.materializerOf(headerModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Same bold H2 base as the featured players header, coloured with
            // R.color.section_header_text.
            TextStyle headerStyle = O0.TextStyle.c(materialTheme.getTypography(restartComposer, themeStable).getH2(),
                    ColorResources_androidKt.colorResource(R.color.section_header_text, restartComposer, 0),
                    FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(restartComposer, themeStable).getH2()),
                            restartComposer, 0),
                    FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    0L, null, null, null, 0, 0, null, 16777208, null);
            // The title is the fixed R.string.game_details_uc resource; the section's own title is
            // not read.
            String headerTitle = StringResources_androidKt.stringResource(R.string.game_details_uc, restartComposer, 0);
            BaseColorResponseParcel primaryColor;
            CharSequence light;
            // The colour lookup tolerates a null section: light stays null and the theme secondary
            // is used.
            if (sectionsResponse != null && (primaryColor = sectionsResponse.getPrimaryColor()) != null) {
                light = primaryColor.getLight();
            } else {
                light = null;
            }
            long headerColor;
            if (light != null && light.length() != 0) {
                restartComposer.startReplaceableGroup(1022398941);
                BaseColorResponseParcel sectionPrimaryColor;
                String sectionLight;
                // The null check is repeated for the second read of the light string, so a null
                // section never reaches parseColor with anything but null.
                if (sectionsResponse != null && (sectionPrimaryColor = sectionsResponse.getPrimaryColor()) != null) {
                    sectionLight = sectionPrimaryColor.getLight();
                } else {
                    sectionLight = null;
                }
                Color parsedColor = parseColor(sectionLight);
                headerColor = parsedColor == null ? S.Colors.getSecondary(materialTheme.getColors(restartComposer, themeStable))
                        : r0.Color.A(parsedColor);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(1022399160);
                headerColor = S.Colors.getSecondary(materialTheme.getColors(restartComposer, themeStable));
                restartComposer.endReplaceableGroup();
            }
            // The slash flag goes in boxed: with a null section renderHeader receives null instead
            // of false. dirty >> 6 & 0x70 moves the adapter's slot from bits 10-12 to bits 4-6.
            renderHeader(headerTitle, null, null, null, false, headerStyle, headerColor, null, null, null, 0.0F, null,
                    sectionsResponse != null ? Boolean.valueOf(sectionsResponse.isHeaderDecoratorTypeSlash()) : null,
                    0L, null, null, false, 0.0F, 0.0F, null, null, restartComposer, 0, 0,
                    (NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable
                            | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 3
                            | dirty >> 6 & 0x70,
                    2092958);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The card modifier also ends with getEdgePadding(), aligning it with the header box.
            Modifier cardModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0F, 1, null), getEdgePadding(), 0.0F, 2,
                    null);
            // Same theme split as the other cards: elevation Dp.m(0) and a Dp.m(1) border in the
            // dark theme, Dp.m(2) and no border otherwise.
            float elevation = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? Dp.m(0) : Dp.m(2);
            BorderStroke border = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)
                    ? BorderStrokeKt.a(Dp.m(1), r0.Color.q(r0.Color.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                    : null;
            // The surface colour is r0.Color.b.h(). The body is ComposeGameInfoSectionContent with
            // dataResponse and clientConfig; the section itself is not passed to it.
            SurfaceKt.a(cardModifier, RoundedCornerShapeKt.d(Dp.m(16)), r0.Color.b.h(), 0L, border, elevation,
                    ComposableLambdaKt.composableLambda(restartComposer, 52238693, true,
                            new ComposeGameInfoSectionContent(dataResponse, clientConfig)),
                    restartComposer, 1573248, 8);
            // Closes the outer column's content group, node and two groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartGameInfoSection extends Lambda implements Function2 {
                public RestartGameInfoSection() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-enters with the possibly null section, data, clientConfig and the
                    // original changed with bit 0 set.
                    GarreMexSummaryTabComposeAdapter.this.ComposeGameInfoSection(sectionsResponse, dataResponse,
                            clientConfig, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartGameInfoSection());
        }
    }


    public final void composeHeadToHeadSection(GarreMexParcel.DataResponse data, String headToHeadArrow, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        // data must be non-null, because the sections are read from it.
        Intrinsics.checkNotNullParameter(data, "data");
        Composer restartComposer = composer.startRestartGroup(197400899);
        // $default bit 1 covers data, bit 2 headToHeadArrow and bit 4 the adapter's own slot; each
        // defaulted slot gets its 6 pattern (6, 0x30, 0x180).
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (restartComposer.changed(data) ? 4 : 2) | $changed;
        }
        // As with screenName elsewhere, a defaulted headToHeadArrow is set to null only once the
        // body runs.
        int arrowDefaulted = $default & 2;
        String headToHeadArrow2;
        if (arrowDefaulted != 0) {
            $dirty |= 0x30;
            headToHeadArrow2 = headToHeadArrow;
        } else if (($changed & 0x70) == 0) {
            headToHeadArrow2 = headToHeadArrow;
            $dirty |= restartComposer.changed(headToHeadArrow) ? 32 : 16;
        } else {
            headToHeadArrow2 = headToHeadArrow;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty = (restartComposer.changed(this) ? 256 : 128) | $dirty;
        }
        // Nothing relevant changed and skipping is allowed: jump to the end of the group
        if (($dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (arrowDefaulted != 0) {
                headToHeadArrow2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(197400899, $dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadSectionV1 (GarreMexSummaryTabComposeAdapter.kt:1152)");
            }
            // The sections come from data's summary tab, not from a summary argument; a null tabs
            // or summary leaves nothing to draw.
            GarreMexParcel.TabsResponse tabs = data.getTabs();
            GarreMexParcel.SummaryResponse summary;
            List<GarreMexParcel.SectionsResponse> sections;
            if (tabs != null && (summary = tabs.getSummary()) != null) {
                sections = summary.getSections();
            } else {
                sections = null;
            }
            if (sections != null) {
                // Find the first head-to-head section of the summary tab
                Iterator iterator = ((Iterable) sections).iterator();
                Object candidate;
                GarreMexParcel.SectionsResponse section;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    section = (GarreMexParcel.SectionsResponse) candidate;
                } while (section == null || !section.isSectionTypeHeadToHead());
                // The first non-null head-to-head section, or null when none exists.
                GarreMexParcel.SectionsResponse headToHeadSection = (GarreMexParcel.SectionsResponse) candidate;
                if (headToHeadSection != null) {
                    Collection<ValuesResponseParcel> values = (Collection) headToHeadSection.getValues();
                    // An empty or missing value list omits the whole section, header included.
                    if (values != null && !values.isEmpty()) {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        restartComposer.startReplaceableGroup(-483455358);
                        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
                        restartComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
                        Function3 skippableContent = LayoutKt.materializerOf(modifier);
                        if (restartComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(factory);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer updater = Updater.a(restartComposer);
                        Updater.b(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                        restartComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        androidx.compose.ui.Modifier headerModifier = PaddingKt.k(modifier, getEdgePadding(), 0.0F, 2, null);
                        restartComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
                        restartComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
                        Function3 boxContent = LayoutKt.materializerOf(headerModifier);
                        if (restartComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(boxFactory);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer boxUpdater = Updater.a(restartComposer);
                        Updater.b(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                        restartComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        // This header's style colour is GarreMexColors.titleText on the bold H2
                        // base.
                        TextStyle textStyle = O0.TextStyle.c(materialTheme.getTypography(restartComposer, themeKey).getH2(), ColorResources_androidKt.colorResource(GarreMexColors.titleText, restartComposer, 0),
                                FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(restartComposer, themeKey).getH2()), restartComposer, 0), FontWeight.Companion.getBold(), null, null, null, null, 0L, null,
                                null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208,
                                null);
                        String title = headToHeadSection.getTitle();
                        String titleText = title == null ? "" : title;
                        boolean headerDecoratorTypeSlash = headToHeadSection.isHeaderDecoratorTypeSlash();
                        BaseColorResponseParcel primaryColor = headToHeadSection.getPrimaryColor();
                        CharSequence light;
                        if (primaryColor != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        long headerColor;
                        // A parsed non-empty section light colour, otherwise the theme secondary;
                        // each outcome in its own group.
                        if (light != null && light.length() != 0) {
                            restartComposer.startReplaceableGroup(818989553);
                            BaseColorResponseParcel primaryColor2 = headToHeadSection.getPrimaryColor();
                            Color parsedColor = parseColor(primaryColor2 != null ? primaryColor2.getLight() : null);
                            headerColor = parsedColor == null ? S.Colors.getSecondary(materialTheme.getColors(restartComposer, themeKey)) : r0.Color.A(parsedColor);
                            restartComposer.endReplaceableGroup();
                        } else {
                            restartComposer.startReplaceableGroup(818989806);
                            headerColor = S.Colors.getSecondary(materialTheme.getColors(restartComposer, themeKey));
                            restartComposer.endReplaceableGroup();
                        }
                        Boolean slash = headerDecoratorTypeSlash;
                        // headerChanged: $dirty >> 3 & 0x70 moves the adapter's slot from bits 7-9
                        // to bits 4-6; the leading zeros add nothing.
                        int headerChanged = (0 | 0 | 0 | 0) << 3 | $dirty >> 3 & 0x70;
                        // dirtyCopy, like arrowCopy below, exists because a local class may
                        // capture only effectively final locals, and $dirty and headToHeadArrow2
                        // are assigned more than once.
                        int dirtyCopy = $dirty;
                        renderHeader(titleText, null, null, null, false, textStyle, headerColor, null, null, null, 0.0F, null, slash, 0L, null, null, false,
                                0.0F, 0.0F, null, null, restartComposer, 0, 0, headerChanged, 2092958);
                        restartComposer.endReplaceableGroup();
                        restartComposer.endNode();
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                        // The values are read again for the card. Its replaceable group lets a
                        // null list drop the card alone while the header stays.
                        List valuesList = headToHeadSection.getValues();
                        restartComposer.startReplaceableGroup(-1520801231);
                        if (valuesList != null) {
                            // The card modifier ends with getEdgePadding(), matching the header
                            // inset.
                            androidx.compose.ui.Modifier cardModifier = PaddingKt.k(SizeKt.x(SizeKt.h(modifier,
                                    0.0F, 1, null), null, false, 3, null), getEdgePadding(), 0.0F, 2, null);
                            float cardElevation = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? Dp.m(0) : Dp.m(2);
                            RoundedCornerShape cardShape = RoundedCornerShapeKt.d(Dp.m(16));
                            BorderStroke border = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)
                                    ? D.BorderStrokeKt.a(Dp.m(1), r0.Color.q(r0.Color.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)) : null;
                            String arrowCopy = headToHeadArrow2;
                            // Card body as a local Function2: it runs on the card's composer,
                            // checks its own flags, and emits a padded column with the title row
                            // followed by one values row per entry.
                            final class HeadToHeadCard extends Lambda implements kotlin.jvm.functions.Function2 {
                                public HeadToHeadCard() {
                                    super(2);
                                }

                                public final void render(Composer composer2, int changed) {
                                    // (changed & 0xb) == 2 tests bit 0 and bits 1 and 3 of the
                                    // lambda's first slot. With the same bit set, nothing forced
                                    // and skipping allowed, the previous card body is kept.
                                    if ((changed & 0xb) == 2 && composer2.getSkipping()) {
                                        composer2.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-903559017, changed, -1,
                                                    "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadSectionV1.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexSummaryTabComposeAdapter.kt:1212)");
                                        }
                                        androidx.compose.ui.Modifier fillModifier = SizeKt.x(SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0F, 1,
                                                null), null, false, 3, null);
                                        float padding = 24;
                                        float paddingDp = Dp.m(padding);
                                        // Both size arguments come from the same padding constant,
                                        // Dp.m(24).
                                        androidx.compose.ui.Modifier contentModifier = PaddingKt.j(fillModifier,
                                                Dp.m(padding), paddingDp);
                                        GarreMexSummaryTabComposeAdapter adapter = GarreMexSummaryTabComposeAdapter.this;
                                        GarreMexParcel.SectionsResponse response = headToHeadSection;
                                        int dirty = dirtyCopy;
                                        List list = valuesList;
                                        GarreMexParcel.DataResponse response2 = data;
                                        String arrow = arrowCopy;
                                        composer2.startReplaceableGroup(-483455358);
                                        MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                                Alignment.Companion.getStart(), composer2, 0);
                                        composer2.startReplaceableGroup(-1323940314);
                                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                                        CompositionLocalMap map = composer2.getCurrentCompositionLocalMap();
                                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                                        kotlin.jvm.functions.Function0 create = node.getConstructor();
                                        Function3 content = LayoutKt.materializerOf(contentModifier);
                                        if (composer2.getApplier() == null) {
                                            ComposablesKt.invalidApplier();
                                        }
                                        composer2.startReusableNode();
                                        if (composer2.getInserting()) {
                                            composer2.createNode(create);
                                        } else {
                                            composer2.useNode();
                                        }
                                        Composer updater2 = Updater.a(composer2);
                                        Updater.b(updater2, policy, node.getSetMeasurePolicy());
                                        Updater.b(updater2, map, node.getSetResolvedCompositionLocals());
                                        kotlin.jvm.functions.Function2 setHash = node.getSetCompositeKeyHash();
                                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash)) {
                                            updater2.updateRememberedValue(keyHash);
                                            updater2.apply(keyHash, setHash);
                                        }
                                        content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                                        composer2.startReplaceableGroup(2058660585);
                                        ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                                        // Title row from the section's home and away titles; dirty
                                        // & 0x380 passes the adapter's slot, bits 7-9, through
                                        // unchanged.
                                        GarreMexSummaryTabComposeAdapter.forwardStatSection(adapter, response.getHomeTeamTitle(), response.getAwayTeamTitle(), composer2,
                                                (0 | 0 | 0 | 0) << 6 | dirty & 0x380);
                                        composer2.startReplaceableGroup(-3086840);
                                        int index = 0;
                                        // Each value gets a spacer and a values row, in list
                                        // order.
                                        for (Object item : list) {
                                            int next = index + 1;
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                            }
                                            ValuesResponseParcel parcel = (ValuesResponseParcel) item;
                                            // Larger gap before the first row, none before the last
                                            if (index == 0) {
                                                // For three values the gaps before the rows are 10,
                                                // 4 and 0. For a single value only the first case
                                                // applies, so it gets 10.
                                                composer2.startReplaceableGroup(1976601435);
                                                SpacerKt.Spacer(SizeKt.i(androidx.compose.ui.Modifier.Companion, Dp.m(10)), composer2, 6);
                                                composer2.endReplaceableGroup();
                                            } else if (index == list.size() - 1) {
                                                composer2.startReplaceableGroup(1976601755);
                                                SpacerKt.Spacer(SizeKt.i(androidx.compose.ui.Modifier.Companion, Dp.m(0)), composer2, 6);
                                                composer2.endReplaceableGroup();
                                            } else {
                                                composer2.startReplaceableGroup(1976602052);
                                                SpacerKt.Spacer(SizeKt.i(androidx.compose.ui.Modifier.Companion, Dp.m(4)), composer2, 6);
                                                composer2.endReplaceableGroup();
                                            }
                                            // The schedule's first match is used for every row. It
                                            // stays null when the schedule or its matches are
                                            // missing, and the rows then compare team ids against
                                            // null.
                                            ScheduleParcel.SchedulesResponse matchSchedule = response2.getSchedule();
                                            List<ScheduleParcel.MatchesResponse> matches;
                                            ScheduleParcel.MatchesResponse firstMatch;
                                            if (matchSchedule != null && (matches = matchSchedule.getMatches()) != null) {
                                                firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches);
                                            } else {
                                                firstMatch = null;
                                            }
                                            // stableFlags puts ValuesResponseParcel.$stable in the
                                            // first slot and the match type's $stable three bits
                                            // higher. shifted moves headToHeadArrow from bits 4-6
                                            // to bits 7-9, teamId's slot in the row, and the
                                            // adapter from bits 7-9 to bits 10-12.
                                            int stableFlags = ValuesResponseParcel.$stable
                                                    | ScheduleParcel.MatchesResponse.$stable << 3;
                                            int shifted = dirty << 3;
                                            // The arrow string reaches
                                            // ComposeHeadToHeadValuesRowV1 as its selectedTeamId,
                                            // so it decides which bolded side takes the team
                                            // colour.
                                            GarreMexSummaryTabComposeAdapter.forwardSectionTab(adapter, parcel, firstMatch, arrow, composer2,
                                                    stableFlags | shifted & 0x380 | (0 | 0 | 0 | 0) << 9
                                                    | shifted & 0x1c00, 0);
                                            index = next;
                                        }
                                        composer2.endReplaceableGroup();
                                        composer2.endReplaceableGroup();
                                        composer2.endNode();
                                        composer2.endReplaceableGroup();
                                        composer2.endReplaceableGroup();
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                }

                                @Override
                                public Object invoke(Object composerArg, Object changedArg) {
                                    render((Composer) composerArg, ((Number) changedArg).intValue());
                                    return Unit.INSTANCE;
                                }
                            }
                            // S.CardKt.a gets the card modifier, shape, r0.Color.b.h(), border and
                            // elevation. HeadToHeadCard is wrapped by composableLambda under key
                            // -903559017, the same key its trace uses.
                            S.CardKt.a(cardModifier, cardShape, r0.Color.b.h(), 0L, border, cardElevation, ComposableLambdaKt.composableLambda(restartComposer, -903559017, true, new HeadToHeadCard()), restartComposer,
                                    1573248, 8);
                            Unit cardDone = Unit.INSTANCE;
                        }
                        // Closes the card group, then the outer column's content group, node and
                        // two groups.
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                        restartComposer.endNode();
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                    }
                    Unit done = Unit.INSTANCE;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart captures the arrow as resolved, null when it was defaulted.
            String restartArrow = headToHeadArrow2;
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer composer2, int changed) {
                    // Re-enters with data, the captured arrow, the original changed with bit 0
                    // set, and $default.
                    GarreMexSummaryTabComposeAdapter.this.composeHeadToHeadSection(data, restartArrow, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }


    public final void composeHeadToHeadSectionV2(GarreMexParcel.SummaryResponse summary,
            GarreMexParcel.DataResponse data, String title, Composer parentComposer, int changed, int defaults)
    {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(778041471);
        // $default bits: 1 for summary, 2 for data, 4 for title and 8 for the adapter's slot.
        // Unlike the older head-to-head section, data may be defaulted here, which marks its slot
        // 0x30.
        if ((defaults & 1) != 0)
        {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0)
        {
            dirty = (composer.changed(summary) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0)
        {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0)
        {
            dirty |= composer.changed(data) ? 32 : 16;
        }
        // currentTitle carries the raw title until the body runs; a defaulted title then becomes
        // null.
        int titleDefault = defaults & 4;
        String currentTitle;
        if (titleDefault != 0)
        {
            dirty |= 0x180;
            currentTitle = title;
        } else if ((changed & 0x380) == 0)
        {
            currentTitle = title;
            dirty |= composer.changed(title) ? 256 : 128;
        } else
        {
            currentTitle = title;
        }
        if ((defaults & 8) != 0)
        {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0)
        {
            dirty |= composer.changed(this) ? 2048 : 1024;
        }
        // 0x16db / 1170: summary, data, title and adapter slots all unchanged, with bit 0 clear.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            if (titleDefault != 0)
            {
                currentTitle = null;
            }
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(778041471, dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadSectionV2 (GarreMexSummaryTabComposeAdapter.kt:1266)");
            }
            // The sections come from the summary argument, not from data.
            List<GarreMexParcel.SectionsResponse> sections;
            if (summary != null)
            {
                sections = summary.getSections();
            } else
            {
                sections = null;
            }
            if (sections != null)
            {
                // Finds the first head-to-head section.
                Iterator<GarreMexParcel.SectionsResponse> iterator = sections.iterator();
                Object candidate;
                GarreMexParcel.SectionsResponse current;
                do
                {
                    if (!iterator.hasNext())
                    {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    current = (GarreMexParcel.SectionsResponse) candidate;
                } while (current == null || !current.isSectionTypeHeadToHead());
                // The first non-null head-to-head section, or null.
                GarreMexParcel.SectionsResponse section = (GarreMexParcel.SectionsResponse) candidate;
                if (section != null)
                {
                    Collection<ValuesResponseParcel> values = section.getValues();
                    // An empty or missing value list omits the whole section, header included.
                    if (values != null && !values.isEmpty())
                    {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        composer.startReplaceableGroup(-483455358);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 columnFactory = node.getConstructor();
                        // Materializers in this method come from modifierMaterializerOf, given the
                        // same modifiers as elsewhere.
                        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        if (composer.getApplier() == null)
                        {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting())
                        {
                            composer.createNode(columnFactory);
                        } else
                        {
                            composer.useNode();
                        }
                        Composer columnUpdater = Updater.a(composer);
                        Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting()
                                || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash))
                        {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        Modifier headerModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Function0 boxFactory = node.getConstructor();
                        Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(headerModifier);
                        if (composer.getApplier() == null)
                        {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting())
                        {
                            composer.createNode(boxFactory);
                        } else
                        {
                            composer.useNode();
                        }
                        Composer boxUpdater = Updater.a(composer);
                        Updater.b(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                        Updater.b(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                        Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting()
                                || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash))
                        {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        // The header style colour here is R.color.primary_text_color, on the bold
                        // H2 base.
                        TextStyle headerStyle = O0.TextStyle.c(theme.getTypography(composer, themeStable).getH2(),
                                ColorResources_androidKt.colorResource(R.color.primary_text_color, composer, 0),
                                FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getH2()), composer, 0),
                                FontWeight.Companion.getBold(), null, null, null, null, 0L, null,
                                null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208,
                                null);
                        String sectionTitle = section.getTitle();
                        String headerTitle = sectionTitle == null ? "" : sectionTitle;
                        BaseColorResponseParcel primaryColor = section.getPrimaryColor();
                        CharSequence light;
                        if (primaryColor != null)
                        {
                            light = primaryColor.getLight();
                        } else
                        {
                            light = null;
                        }
                        long headerColor;
                        // A parsed non-empty section light colour, otherwise the theme secondary.
                        if (light != null && light.length() != 0)
                        {
                            composer.startReplaceableGroup(578455516);
                            BaseColorResponseParcel sectionColor = section.getPrimaryColor();
                            Color parsedColor = parseColor(sectionColor != null ? sectionColor.getLight() : null);
                            headerColor = parsedColor == null ? S.Colors.getSecondary(theme.getColors(composer, themeStable)) : r0.Color.A(parsedColor);
                            composer.endReplaceableGroup();
                        } else
                        {
                            composer.startReplaceableGroup(578455808);
                            headerColor = S.Colors.getSecondary(theme.getColors(composer, themeStable));
                            composer.endReplaceableGroup();
                        }
                        // dirty >> 6 & 0x70 moves the adapter's slot from bits 10-12 to bits 4-6
                        // of the third flags word.
                        renderHeader(headerTitle, null, null, null, false, headerStyle, headerColor, null, null, null,
                                0.0F, null, section.isHeaderDecoratorTypeSlash(), 0L, null, null, false, 0.0F, 0.0F,
                                null, null, composer, 0, 0,
                                (0 | 0
                                        | 0
                                        | 0) << 3 | dirty >> 6 & 0x70,
                                2092958);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // The values are read again for the card, inside its own group, so a null
                        // list drops only the card.
                        List<ValuesResponseParcel> sectionValues = section.getValues();
                        composer.startReplaceableGroup(-1520794815);
                        if (sectionValues != null)
                        {
                            Modifier surfaceModifier = PaddingKt.k(SizeKt.x(SizeKt.h(modifierCompanion,
                                    0.0F, 1, null), null, false, 3, null), getEdgePadding(), 0.0F, 2, null);
                            // The same dark-theme split: elevation Dp.m(0) with a border, or
                            // Dp.m(2) without one.
                            float elevation = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? Dp.m(0) : Dp.m(2);
                            RoundedCornerShape shape = RoundedCornerShapeKt.d(Dp.m(16));
                            BorderStroke border = DarkThemeKt.isSystemInDarkTheme(composer, 0)
                                    ? BorderStrokeKt.a(Dp.m(1), r0.Color.q(r0.Color.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                                    : null;
                            // SurfaceKt.a gets r0.Color.b.h() and HeadToHeadSectionContent, which
                            // receives the value list, this adapter, data, the resolved title and
                            // dirty.
                            SurfaceKt.a(surfaceModifier, shape, r0.Color.b.h(), 0L, border, elevation,
                                    ComposableLambdaKt.composableLambda(composer, -1019248685, true,
                                            new HeadToHeadSectionContent(sectionValues, this, data, currentTitle, dirty)),
                                    composer, 1573248, 8);
                            Unit unit = Unit.INSTANCE;
                        }
                        // Closes the card group, then the outer column's content group, node and
                        // two groups.
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // Captures the resolved title, null when it was defaulted.
            String capturedTitle = currentTitle;
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeHeadToHeadSection extends Lambda implements Function2
            {
                public RecomposeHeadToHeadSection()
                {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force)
                {
                    // Re-enters with summary, data, the captured title, the original changed with
                    // bit 0 set, and defaults.
                    GarreMexSummaryTabComposeAdapter.this.composeHeadToHeadSectionV2(summary, data, capturedTitle,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object force)
                {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeHeadToHeadSection());
        }
    }


    /**
     * Specifically responsible for the header bar within the head-to-head.
     */
    public final void composeHeadToHeadValuesHeaderRow(String homeTeamShortTitle, String awayTeamShortTitle, Composer parentComposer, int changed)
    {
        // homeTitle and awayTitle alias the arguments; the null fallbacks below test the originals
        // and then read these copies.
        String homeTitle = homeTeamShortTitle;
        String awayTitle = awayTeamShortTitle;
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-706400157);
        if ((changed & 0xe) == 0)
        {
            dirty = (composer.changed(homeTeamShortTitle) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0)
        {
            dirty |= composer.changed(awayTeamShortTitle) ? 32 : 16;
        }
        // 0x5b keeps bit 0 plus the 2 and 8 bits of both title slots; 18 is 2 + 16, both titles
        // unchanged.
        if ((dirty & 0x5b) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(-706400157, dirty, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadValuesHeaderRowV1 (GarreMexSummaryTabComposeAdapter.kt:2071)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // The row centres its children horizontally and vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (composer.getApplier() == null)
            {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(rowFactory);
            }
            else
            {
                composer.useNode();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The weights 0.35714, 0.28572 and 0.35714 add up to 1.0, so on a 280-unit row the
            // home title, the gap and the away title get 100, 80 and 100.
            Modifier homeModifier = SizeKt.d(rowScope.weight(modifierCompanion, 0.35714F, true), 0.0F, 1, null);
            // A null title shows as an empty string instead of skipping its slot, so the gap keeps
            // its position.
            String homeText = homeTeamShortTitle == null ? "" : homeTitle;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Both titles use theme H3, R.color.primary_text_color, bold weight and a size from
            // FontSizeKt.adjustedTextUnit.
            TextStyle homeBaseStyle = theme.getTypography(composer, themeStable).getH3();
            int textColorId = R.color.primary_text_color;
            long homeColor = ColorResources_androidKt.colorResource(textColorId, composer, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight homeWeight = fontWeights.getBold();
            TextStyle homeStyle = O0.TextStyle.c(homeBaseStyle, homeColor, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getH3()), composer, 0), homeWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            TextOverflow.Companion overflows = TextOverflow.Companion;
            int homeOverflow = overflows.b();
            // Home and away use different alignments, TextAlign.getStart() and TextAlign.getEnd(), set
            // against the centre spacer.
            TextKt.b(homeText, homeModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, homeOverflow, false, 2, 0, null, homeStyle, composer,
                    0, 3120, 54780);
            // The middle spacer holds the centre share between the two titles.
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 0.28572F, true), composer, 0);
            Modifier awayModifier = SizeKt.d(rowScope.weight(modifierCompanion, 0.35714F, true), 0.0F, 1, null);
            String awayText = awayTeamShortTitle == null ? "" : awayTitle;
            TextStyle awayBaseStyle = theme.getTypography(composer, themeStable).getH3();
            long awayColor = ColorResources_androidKt.colorResource(textColorId, composer, 0);
            FontWeight awayWeight = fontWeights.getBold();
            TextStyle awayStyle = O0.TextStyle.c(awayBaseStyle, awayColor, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getH3()), composer, 0), awayWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int awayOverflow = overflows.b();
            TextKt.b(awayText, awayModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getEnd()), 0L, awayOverflow, false, 2, 0, null, awayStyle, composer,
                    0, 3120, 54780);
            // Closes the row's content group, node and two groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeHeaderRow extends Lambda implements Function2 {
                public RecomposeHeaderRow() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The restart goes through forwardStatSection with the original title
                    // arguments.
                    GarreMexSummaryTabComposeAdapter.forwardStatSection(GarreMexSummaryTabComposeAdapter.this, homeTeamShortTitle, awayTeamShortTitle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeHeaderRow());
        }
    }


    public final void ComposeHeadToHeadValuesRowV1(ValuesResponseParcel valuesResponseParcel, ScheduleParcel.MatchesResponse matchesResponse, String selectedTeamId, Composer composer, int changedFlags, int defaultFlags) {
        // $changed1 is the change mask and $changed2 the default mask.
        int $changed1 = changedFlags;
        int $changed2 = defaultFlags;
        Composer $composer = composer.startRestartGroup(1868580461);
        int valuesDefault = $changed2 & 1;
        int $dirty12 = $changed1;
        // $default bits: 1 for valuesResponseParcel, 2 for matchesResponse, 4 for selectedTeamId.
        // No adapter slot exists here.
        if (valuesDefault != 0) {
            $dirty12 = $dirty12 | 6;
        } else if (($changed1 & 14) == 0) {
            $dirty12 |= $composer.changed(valuesResponseParcel) ? 4 : 2;
        }
        if (($changed2 & 2) != 0) {
            $dirty12 |= 48;
        } else if (($changed1 & 112) == 0) {
            $dirty12 |= $composer.changed(matchesResponse) ? 32 : 16;
        }
        int teamIdDefault = $changed2 & 4;
        String targetTeamId = selectedTeamId;
        if (teamIdDefault != 0) {
            $dirty12 |= 384;
        } else if (($changed1 & 896) == 0) {
            $dirty12 = $dirty12 | ($composer.changed(selectedTeamId) ? 256 : 128);
        }
        // Inverted form of the usual test: the body runs unless masking with 731 (0x2db) gives
        // 146, meaning all three slots unchanged and bit 0 clear, while skipping is allowed.
        if (($dirty12 & 731) != 146 || !$composer.getSkipping()) {
            // A defaulted selectedTeamId becomes null, which sends bolded sides to the team
            // colour.
            if (teamIdDefault != 0) {
                targetTeamId = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1868580461, $dirty12, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadValuesRowV1 (GarreMexSummaryTabComposeAdapter.kt:2121)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int $changed3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 functionMaterializerOf = LayoutKt.materializerOf(rowModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer = Updater.a($composer);
            Updater.b(updaterComposer, measurePolicyRowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(updaterComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf($changed3))) {
                updaterComposer.updateRememberedValue(Integer.valueOf($changed3));
                updaterComposer.apply(Integer.valueOf($changed3), setCompositeKeyHash);
            }
            functionMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weights 0.23214, 0.53572 and 0.23214 sum to 1.0: on a 280-unit row each label gets
            // about 65 and the title about 150.
            Modifier modifierFillMaxHeight$default = SizeKt.d(rowScope.weight(modifierCompanion, 0.23214f, true), 0.0f, 1, null);
            // A null parcel or null label becomes an empty string.
            String homeLabel = valuesResponseParcel != null ? valuesResponseParcel.getHomeLabel() : null;
            if (homeLabel == null) {
                homeLabel = "";
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle bodyStyle = materialTheme.getTypography($composer, themeStable).getH3();
            long titleColor;
            // Home colour: a bolded home with no selected team takes GarreMexColors.teamPrimary.
            // With a selected team it takes teamPrimary only when the id equals the match's home
            // team id, otherwise valueText. A non-bolded home takes valueText. A null match gives
            // a null id, so a non-empty selected team then gets valueText.
            if (Intrinsics.areEqual(valuesResponseParcel != null ? valuesResponseParcel.getHomeTeamBolded() : null, Boolean.TRUE)) {
                $composer.startReplaceableGroup(-1812556779);
                if (targetTeamId != null && targetTeamId.length() != 0) {
                    if (Intrinsics.areEqual(targetTeamId, matchesResponse != null ? matchesResponse.getHomeTeamId() : null)) {
                        $composer.startReplaceableGroup(-1812556476);
                        titleColor = ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, $composer, 0);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(-1812556317);
                        titleColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, $composer, 0);
                        $composer.endReplaceableGroup();
                    }
                } else {
                    $composer.startReplaceableGroup(-1812556676);
                    titleColor = ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, $composer, 0);
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1812556103);
                titleColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, $composer, 0);
                $composer.endReplaceableGroup();
            }
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // A bolded side gets getLight() and any other getMedium(); the weight does not depend
            // on the selected team.
            FontWeight bolded = Intrinsics.areEqual(valuesResponseParcel != null ? valuesResponseParcel.getHomeTeamBolded() : null, Boolean.TRUE) ? fontWeights.getLight() : fontWeights.getMedium();
            long homeFontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography($composer, themeStable).getH3()), $composer, 0);
            long homeLineHeightBase = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography($composer, themeStable).getH3()), $composer, 0);
            // Example: a base of 16 sp gives a line height of 19.76 sp. 16646136 also clears bit
            // 17, so the packed line height is used instead of its default.
            TextUnit.checkArithmetic(homeLineHeightBase);
            // Line height is 1.235 times the scaled body font size.
            TextStyle homeStyle = O0.TextStyle.c(bodyStyle, titleColor, homeFontSize, bolded, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.pack(TextUnit.f(homeLineHeightBase), TextUnit.h(homeLineHeightBase) * 1.235f), null, null, null, 0, 0, null, 16646136, null);
            TextOverflow.Companion overflows = TextOverflow.Companion;
            int homeOverflow = overflows.b();
            TextKt.b(homeLabel, modifierFillMaxHeight$default, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, homeOverflow, false, 1, 0, null, homeStyle, $composer, 0, 3120, 54780);
            // The title takes the 0.53572 centre share.
            Modifier modifierFillMaxHeight$default1 = SizeKt.d(rowScope.weight(modifierCompanion, 0.53572f, true), 0.0f, 1, null);
            String title = valuesResponseParcel != null ? valuesResponseParcel.getTitle() : null;
            if (title == null) {
                title = "";
            }
            // Locale.ROOT keeps upper-casing independent of the device locale: with a Turkish
            // locale i would become İ, under ROOT it becomes I.
            String upperCase = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // The title uses theme H6 with GarreMexColors.titleText and medium weight.
            TextStyle captionStyle = materialTheme.getTypography($composer, themeStable).getH6();
            long captionColor = ColorResources_androidKt.colorResource(GarreMexColors.titleText, $composer, 0);
            FontWeight captionWeight = fontWeights.getMedium();
            TextStyle titleStyle = O0.TextStyle.c(captionStyle, captionColor, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography($composer, themeStable).getH6()), $composer, 0), captionWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int titleOverflow = overflows.b();
            TextKt.b(upperCase, modifierFillMaxHeight$default1, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, titleOverflow, false, 1, 0, null, titleStyle, $composer, 0, 3120, 54780);
            Modifier modifierWeight$default3 = rowScope.weight(modifierCompanion, 0.23214f, true);
            Modifier modifierFillMaxHeight$default2 = SizeKt.d(modifierWeight$default3, 0.0f, 1, null);
            String awayLabel = valuesResponseParcel != null ? valuesResponseParcel.getAwayLabel() : null;
            if (awayLabel == null) {
                awayLabel = "";
            }
            TextStyle bodyStyle2 = materialTheme.getTypography($composer, themeStable).getH3();
            long titleColor2;
            // Away colour uses the same rules as home, comparing against the match's away team id.
            if (Intrinsics.areEqual(valuesResponseParcel != null ? valuesResponseParcel.getAwayTeamBolded() : null, Boolean.TRUE)) {
                $composer.startReplaceableGroup(-1812554235);
                if (targetTeamId != null && targetTeamId.length() != 0) {
                    if (Intrinsics.areEqual(targetTeamId, matchesResponse != null ? matchesResponse.getAwayTeamId() : null)) {
                        $composer.startReplaceableGroup(-1812553932);
                        titleColor2 = ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, $composer, 0);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(-1812553773);
                        titleColor2 = ColorResources_androidKt.colorResource(GarreMexColors.valueText, $composer, 0);
                        $composer.endReplaceableGroup();
                    }
                } else {
                    $composer.startReplaceableGroup(-1812554132);
                    titleColor2 = ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, $composer, 0);
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1812553559);
                titleColor2 = ColorResources_androidKt.colorResource(GarreMexColors.valueText, $composer, 0);
                $composer.endReplaceableGroup();
            }
            // As for home, a bolded away side is light and any other medium.
            FontWeight bolded2 = Intrinsics.areEqual(valuesResponseParcel != null ? valuesResponseParcel.getAwayTeamBolded() : null, Boolean.TRUE) ? fontWeights.getLight() : fontWeights.getMedium();
            long awayFontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography($composer, themeStable).getH3()), $composer, 0);
            long awayLineHeightBase = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography($composer, themeStable).getH3()), $composer, 0);
            TextUnit.checkArithmetic(awayLineHeightBase);
            // Same line height rule as home, with the same mask.
            TextStyle awayStyle = O0.TextStyle.c(bodyStyle2, titleColor2, awayFontSize, bolded2, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.pack(TextUnit.f(awayLineHeightBase), TextUnit.h(awayLineHeightBase) * 1.235f), null, null, null, 0, 0, null, 16646136, null);
            int awayOverflow = overflows.b();
            TextKt.b(awayLabel, modifierFillMaxHeight$default2, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getEnd()), 0L, awayOverflow, false, 1, 0, null, awayStyle, $composer, 0, 3120, 54780);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the composer jumps over this group's content.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the resolved team id, null when it was defaulted.
            final String restartTeamId = targetTeamId;
            final class ComposeHeadToHeadValuesRowV1Restart extends Lambda implements Function2 {
                public ComposeHeadToHeadValuesRowV1Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    GarreMexSummaryTabComposeAdapter.restartComposeHeadToHeadValuesRowV1(GarreMexSummaryTabComposeAdapter.this, valuesResponseParcel, matchesResponse, restartTeamId, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1), $changed2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new ComposeHeadToHeadValuesRowV1Restart());
        }
    }


    public final void ComposeHeadToHeadValuesRowV2(
            ValuesResponseParcel values,
            GarreMexParcel.DataResponse data,
            String teamId,
            Composer composer,
            int changed,
            int $default) {
        // changed2 is built in one expression: a defaulted values slot gives 6, otherwise a 4/2
        // comparison unless the caller filled bits 1-3, and the result is ORed onto changed.
        Composer composer2 = composer.startRestartGroup(1386244893);
        int changed2 = changed | (($default & 1) != 0 ? 6
                : (changed & 14) == 0 ? (composer2.changed(values) ? 4 : 2) | changed : changed);
        // $default bits 2, 4 and 8 cover data, teamId and the adapter's slot.
        if (($default & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= composer2.changed(data) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= composer2.changed(teamId) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= composer2.changed(this) ? 2048 : 1024;
        }
        // 5851 (0x16db) / 1170: values, data, teamId and the adapter all unchanged, with bit 0
        // clear.
        if ((changed2 & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // A defaulted teamId is set to null on the parameter itself, which is why the restart
            // lambda needs its own final copy.
            if (($default & 4) != 0) {
                teamId = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1386244893, changed2, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadValuesRowV2 (GarreMexSummaryTabComposeAdapter.kt:1713)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column's modifier gets Dp.m(8) and Dp.m(24) from PaddingKt.j.
            Modifier columnModifier = PaddingKt.j(SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null,
                    false, 3, null), Dp.m(8), Dp.m(24));
            Alignment.Companion alignment = Alignment.Companion;
            // The column and its rows centre their children on both axes.
            Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnFactory = uiNode.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = Updater.a(composer2);
            Updater.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Alignment.Vertical headerAlignment = alignment.getCenterVertically();
            Arrangement.HorizontalOrVertical headerArrangement = arrangement.getCenter();
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
            Function0 headerFactory = uiNode.getConstructor();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(headerFactory);
            } else {
                composer2.useNode();
            }
            Composer headerUpdater = Updater.a(composer2);
            Updater.b(headerUpdater, headerPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(headerUpdater, headerLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Label weights of 0.12779553 each and a title weight of 0.38658148, with two spacers
            // of 7 between them. The weights sum to 0.64217254, so of the free width the title
            // gets about 60% and each label about 20%.
            Modifier homeLabelModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.12779553f, true), null, false, 3,
                    null);
            // Starts as an empty string and is only overwritten when the away sub-label exists.
            String awaySubLabelText = "";
            String homeLabel = values != null ? values.getHomeLabel() : null;
            if (homeLabel == null) {
                homeLabel = "";
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle homeLabelBaseStyle = materialTheme.getTypography(composer2, themeStable).getH3();
            Boolean homeTeamBolded = values != null ? values.getHomeTeamBolded() : null;
            Boolean isTrue = Boolean.TRUE;
            // A bolded label takes the team colour, unless a different team is selected
            long homeLabelColor;
            if (Intrinsics.areEqual(homeTeamBolded, isTrue)) {
                composer2.startReplaceableGroup(-335319723);
                // With no selected team, a bolded home label always takes the team colour.
                if (teamId != null && teamId.length() != 0) {
                    // The home team id comes from the schedule's first match; a missing schedule,
                    // match list or first match gives null.
                    ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
                    List<ScheduleParcel.MatchesResponse> matches;
                    ScheduleParcel.MatchesResponse match;
                    String homeTeamId;
                    if (schedule != null && (matches = schedule.getMatches()) != null
                            && (match = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches)) != null) {
                        homeTeamId = match.getHomeTeamId();
                    } else {
                        homeTeamId = null;
                    }
                    // The team colour prefers the settings' primary light string parsed by
                    // parseColor and falls back to GarreMexColors.teamPrimary when that yields
                    // null.
                    if (Intrinsics.areEqual(teamId, homeTeamId)) {
                        composer2.startReplaceableGroup(-335319268);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel primaryColor;
                        String light;
                        if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        homeLabelColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                                : r0.Color.A(parsedColor);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-335318987);
                        homeLabelColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer2, 0);
                        composer2.endReplaceableGroup();
                    }
                } else {
                    // No selected team: same settings-then-teamPrimary colour without any id
                    // comparison.
                    composer2.startReplaceableGroup(-335319612);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel primaryColor;
                    String light;
                    if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    homeLabelColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                            : r0.Color.A(parsedColor);
                    composer2.endReplaceableGroup();
                }
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-335318750);
                homeLabelColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer2, 0);
                composer2.endReplaceableGroup();
            }
            // Weight: a split-bar value makes the label light; otherwise a bolded side is light
            // and the other medium. Example: not split, home bolded and away not gives a light
            // home label and a medium away label.
            FontWeight homeLabelWeight = values != null && values.isBarTypeSplit() ? FontWeight.Companion.getLight()
                    : (values != null ? Intrinsics.areEqual(values.getHomeTeamBolded(), isTrue) : false)
                            ? FontWeight.Companion.getLight() : FontWeight.Companion.getMedium();
            // Label sizes here come from FontSizeKt.adjustedFontSize on H3.
            TextStyle homeLabelStyle = O0.TextStyle.c(homeLabelBaseStyle, homeLabelColor,
                    FontSizeKt.adjustedFontSize(O0.TextStyle.l(materialTheme.getTypography(composer2, themeStable).getH3()), composer2, 0),
                    homeLabelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16777208, null);
            TextOverflow.Companion overflow = TextOverflow.Companion;
            int homeLabelOverflow = overflow.b();
            S.TextKt.b(homeLabel, homeLabelModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L,
                    homeLabelOverflow, false, 1, 0, null, homeLabelStyle, composer2, 0, 3120, 54780);
            // labelSpacing, 7, is used for both spacers in the label row and for the gap after the
            // sub-labels.
            float labelSpacing = 7;
            SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.m(labelSpacing)), composer2, 6);
            // The title takes the 0.38658148 share of the label row.
            Modifier titleModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.38658148f, true), null, false, 3, null);
            String title = values != null ? values.getTitle() : null;
            if (title == null) {
                title = "";
            }
            TextStyle titleBaseStyle = materialTheme.getTypography(composer2, themeStable).getH6();
            // The title uses theme H6, GarreMexColors.titleText and light weight.
            long titleColor = ColorResources_androidKt.colorResource(GarreMexColors.titleText, composer2, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getLight();
            TextStyle titleStyle = O0.TextStyle.c(titleBaseStyle, titleColor,
                    FontSizeKt.adjustedFontSize(O0.TextStyle.l(materialTheme.getTypography(composer2, themeStable).getH6()), composer2, 0),
                    titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16777208, null);
            int titleOverflow = overflow.b();
            S.TextKt.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L,
                    titleOverflow, false, 1, 0, null, titleStyle, composer2, 0, 3120, 54780);
            SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.m(labelSpacing)), composer2, 6);
            Modifier awayLabelModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.12779553f, true), null, false, 3,
                    null);
            String awayLabel = values != null ? values.getAwayLabel() : null;
            if (awayLabel == null) {
                awayLabel = "";
            }
            TextStyle awayLabelBaseStyle = materialTheme.getTypography(composer2, themeStable).getH3();
            long awayLabelColor;
            // Away colour follows the home rules with the branches in the other order: the empty
            // selected team case first, then a comparison with the first match's away team id.
            if (Intrinsics.areEqual(values != null ? values.getAwayTeamBolded() : null, isTrue)) {
                composer2.startReplaceableGroup(-335316311);
                if (teamId == null || teamId.length() == 0) {
                    composer2.startReplaceableGroup(-335316200);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel primaryColor;
                    String light;
                    if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    awayLabelColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                            : r0.Color.A(parsedColor);
                    composer2.endReplaceableGroup();
                } else {
                    // The away team id comes from the first match; missing pieces give null and
                    // then valueText.
                    ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
                    List<ScheduleParcel.MatchesResponse> matches;
                    ScheduleParcel.MatchesResponse match;
                    String awayTeamId;
                    if (schedule != null && (matches = schedule.getMatches()) != null
                            && (match = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches)) != null) {
                        awayTeamId = match.getAwayTeamId();
                    } else {
                        awayTeamId = null;
                    }
                    if (Intrinsics.areEqual(teamId, awayTeamId)) {
                        composer2.startReplaceableGroup(-335315856);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel primaryColor;
                        String light;
                        if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        awayLabelColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                                : r0.Color.A(parsedColor);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-335315575);
                        awayLabelColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer2, 0);
                        composer2.endReplaceableGroup();
                    }
                }
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-335315338);
                awayLabelColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer2, 0);
                composer2.endReplaceableGroup();
            }
            // The same weight rule as home: split or bolded means light, anything else medium.
            FontWeight awayLabelWeight = values != null && values.isBarTypeSplit() ? fontWeights.getLight()
                    : (values != null ? Intrinsics.areEqual(values.getAwayTeamBolded(), isTrue) : false)
                            ? fontWeights.getLight() : fontWeights.getMedium();
            TextStyle awayLabelStyle = O0.TextStyle.c(awayLabelBaseStyle, awayLabelColor,
                    FontSizeKt.adjustedFontSize(O0.TextStyle.l(materialTheme.getTypography(composer2, themeStable).getH3()), composer2, 0),
                    awayLabelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16777208, null);
            int awayLabelOverflow = overflow.b();
            S.TextKt.b(awayLabel, awayLabelModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getEnd()), 0L,
                    awayLabelOverflow, false, 1, 0, null, awayLabelStyle, composer2, 0, 3120, 54780);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The sub-label column is centred like the outer column.
            Modifier subColumnModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Alignment.Horizontal subColumnAlignment = alignment.getCenterHorizontally();
            Arrangement.HorizontalOrVertical subColumnArrangement = arrangement.getCenter();
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy subColumnPolicy = ColumnKt.columnMeasurePolicy(subColumnArrangement, subColumnAlignment,
                    composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int subColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap subColumnLocals = composer2.getCurrentCompositionLocalMap();
            Function0 subColumnFactory = uiNode.getConstructor();
            Function3 subColumnContent = LayoutKt.modifierMaterializerOf(subColumnModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(subColumnFactory);
            } else {
                composer2.useNode();
            }
            Composer subColumnUpdater = Updater.a(composer2);
            Updater.b(subColumnUpdater, subColumnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(subColumnUpdater, subColumnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 subColumnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (subColumnUpdater.getInserting()
                    || !Intrinsics.areEqual(subColumnUpdater.rememberedValue(), subColumnKeyHash)) {
                subColumnUpdater.updateRememberedValue(subColumnKeyHash);
                subColumnUpdater.apply(subColumnKeyHash, subColumnSetKeyHash);
            }
            subColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            CharSequence homeSubLabel = values != null ? values.getHomeSubLabel() : null;
            // The labelled block lets the no-sub-label case break out after its spacer, skipping
            // the sub-label row.
            subLabels: {
                // The row is drawn when either side has a non-empty sub-label; only when both are
                // null or empty does the 17-unit spacer stand in.
                if (homeSubLabel == null || homeSubLabel.length() == 0) {
                    CharSequence awaySubLabel = values != null ? values.getAwaySubLabel() : null;
                    if (awaySubLabel == null || awaySubLabel.length() == 0) {
                        // No sub labels: keep the same vertical space with an empty spacer
                        composer2.startReplaceableGroup(-335311304);
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(17)), composer2, 6);
                        composer2.endReplaceableGroup();
                        break subLabels;
                    }
                }
                // Sub-label branch: a 1-unit spacer, a row of two half-width texts, then a
                // labelSpacing spacer of 7.
                composer2.startReplaceableGroup(-335313846);
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(1)), composer2, 6);
                Modifier subRowModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
                Alignment.Vertical subRowAlignment = alignment.getCenterVertically();
                Arrangement.HorizontalOrVertical subRowArrangement = arrangement.getCenter();
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy subRowPolicy = RowKt.rowMeasurePolicy(subRowArrangement, subRowAlignment, composer2, 54);
                composer2.startReplaceableGroup(-1323940314);
                int subRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap subRowLocals = composer2.getCurrentCompositionLocalMap();
                Function0 subRowFactory = uiNode.getConstructor();
                Function3 subRowContent = LayoutKt.modifierMaterializerOf(subRowModifier);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(subRowFactory);
                } else {
                    composer2.useNode();
                }
                Composer subRowUpdater = Updater.a(composer2);
                Updater.b(subRowUpdater, subRowPolicy, uiNode.getSetMeasurePolicy());
                Updater.b(subRowUpdater, subRowLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 subRowSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (subRowUpdater.getInserting() || !Intrinsics.areEqual(subRowUpdater.rememberedValue(), subRowKeyHash)) {
                    subRowUpdater.updateRememberedValue(subRowKeyHash);
                    subRowUpdater.apply(subRowKeyHash, subRowSetKeyHash);
                }
                subRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // Equal 0.5 weights split the sub-label row in half; home is passed
                // TextAlign.getStart() and away TextAlign.getEnd().
                Modifier homeSubLabelModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.5f, true), null, false, 3,
                        null);
                // A side without a sub-label shows an empty string while the other side shows its
                // text.
                String homeSubLabelText = values != null ? values.getHomeSubLabel() : null;
                if (homeSubLabelText == null) {
                    homeSubLabelText = "";
                }
                TextStyle homeSubLabelBaseStyle = materialTheme.getTypography(composer2, themeStable).getH6();
                // Both sub-labels use H6, GarreMexColors.valueText and medium weight.
                int valueTextColor = GarreMexColors.valueText;
                long homeSubLabelColor = ColorResources_androidKt.colorResource(valueTextColor, composer2, 0);
                FontWeight homeSubLabelWeight = fontWeights.getMedium();
                TextStyle homeSubLabelStyle = O0.TextStyle.c(homeSubLabelBaseStyle, homeSubLabelColor,
                        FontSizeKt.adjustedFontSize(O0.TextStyle.l(materialTheme.getTypography(composer2, themeStable).getH6()), composer2, 0),
                        homeSubLabelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                        null, null, null, 0, 0, null, 16777208, null);
                int homeSubLabelOverflow = overflow.b();
                S.TextKt.b(homeSubLabelText, homeSubLabelModifier, 0L, 0L, null, null, null, 0L, null,
                        TextAlign.h(TextAlign.getStart()), 0L, homeSubLabelOverflow, false, 1, 0, null, homeSubLabelStyle,
                        composer2, 0, 3120, 54780);
                Modifier awaySubLabelModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.5f, true), null, false, 3,
                        null);
                if (values != null) {
                    String awaySubLabel = values.getAwaySubLabel();
                    if (awaySubLabel != null) {
                        awaySubLabelText = awaySubLabel;
                    }
                }
                TextStyle awaySubLabelBaseStyle = materialTheme.getTypography(composer2, themeStable).getH6();
                long awaySubLabelColor = ColorResources_androidKt.colorResource(valueTextColor, composer2, 0);
                FontWeight awaySubLabelWeight = fontWeights.getMedium();
                TextStyle awaySubLabelStyle = O0.TextStyle.c(awaySubLabelBaseStyle, awaySubLabelColor,
                        FontSizeKt.adjustedFontSize(O0.TextStyle.l(materialTheme.getTypography(composer2, themeStable).getH6()), composer2, 0),
                        awaySubLabelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                        null, null, null, 0, 0, null, 16777208, null);
                int awaySubLabelOverflow = overflow.b();
                S.TextKt.b(awaySubLabelText, awaySubLabelModifier, 0L, 0L, null, null, null, 0L, null,
                        TextAlign.h(TextAlign.getEnd()), 0L, awaySubLabelOverflow, false, 1, 0, null, awaySubLabelStyle,
                        composer2, 0, 3120, 54780);
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The trailing spacer reuses labelSpacing, 7, before this branch's group ends.
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(labelSpacing)), composer2, 6);
                composer2.endReplaceableGroup();
            }
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The bar row is centred like the label row and holds either split bars or
            // proportional bars.
            Modifier barRowModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Alignment.Vertical barRowAlignment = alignment.getCenterVertically();
            Arrangement.HorizontalOrVertical barRowArrangement = arrangement.getCenter();
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy barRowPolicy = RowKt.rowMeasurePolicy(barRowArrangement, barRowAlignment, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int barRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap barRowLocals = composer2.getCurrentCompositionLocalMap();
            Function0 barRowFactory = uiNode.getConstructor();
            Function3 barRowContent = LayoutKt.modifierMaterializerOf(barRowModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(barRowFactory);
            } else {
                composer2.useNode();
            }
            Composer barRowUpdater = Updater.a(composer2);
            Updater.b(barRowUpdater, barRowPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(barRowUpdater, barRowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 barRowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (barRowUpdater.getInserting() || !Intrinsics.areEqual(barRowUpdater.rememberedValue(), barRowKeyHash)) {
                barRowUpdater.updateRememberedValue(barRowKeyHash);
                barRowUpdater.apply(barRowKeyHash, barRowSetKeyHash);
            }
            barRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // Split mode reads values without further null checks, since values != null has just
            // been tested.
            if (values != null && values.isBarTypeSplit()) {
                // Split bars: each side fills half of the row with its own value
                composer2.startReplaceableGroup(-335310701);
                // Each split bar takes half the row at height Dp.m(10) with corner Dp.m(5), and a
                // Dp.m(10) spacer sits between them.
                Modifier homeBarWeight = rowScope.weight(modifierCompanion, 0.5f, true);
                float barSize = 10;
                Modifier homeBarModifier = SizeKt.i(homeBarWeight, Dp.m(barSize));
                float barCorner = 5;
                RoundedCornerShape homeBarShape = O.RoundedCornerShapeKt.d(Dp.m(barCorner));
                // The raw home bar value, possibly null, is handed to
                // multipleLinearProgressIndicator.
                Float homeBarValue = values.getHomeBarValue();
                long homeBarColor;
                // Bar colour: a bolded side takes the settings' primary light string parsed, else
                // GarreMexColors.teamPrimary; the other side takes the settings' secondary light
                // string parsed, else GarreMexColors.teamSecondary. The selected team plays no
                // part in bar colours.
                if (Intrinsics.areEqual(values.getHomeTeamBolded(), isTrue)) {
                    composer2.startReplaceableGroup(-335310032);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel primaryColor;
                    String light;
                    if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    homeBarColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                            : r0.Color.A(parsedColor);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-335309767);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel secondaryColor;
                    String light;
                    if (settings != null && (secondaryColor = settings.getSecondaryColor()) != null) {
                        light = secondaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    homeBarColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamSecondary, composer2, 0)
                            : r0.Color.A(parsedColor);
                    composer2.endReplaceableGroup();
                }
                Color homeBarBoxedColor = r0.Color.i(homeBarColor);
                int barTrackColor = GarreMexColors.barTrack;
                // The home bar passes Boolean.FALSE as its last flag and the away bar passes TRUE;
                // among the fixed arguments, that is where the two calls differ.
                ComposeExtensionsKt.multipleLinearProgressIndicator(homeBarModifier, homeBarShape, homeBarValue, null,
                        homeBarBoxedColor, null, r0.Color.i(ColorResources_androidKt.colorResource(barTrackColor, composer2, 0)),
                        Boolean.FALSE, composer2, 12782592, 0);
                SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.m(barSize)), composer2, 6);
                Modifier awayBarModifier = SizeKt.i(rowScope.weight(modifierCompanion, 0.5f, true), Dp.m(barSize));
                RoundedCornerShape awayBarShape = O.RoundedCornerShapeKt.d(Dp.m(barCorner));
                Float awayBarValue = values.getAwayBarValue();
                long awayBarColor;
                if (Intrinsics.areEqual(values.getAwayTeamBolded(), isTrue)) {
                    composer2.startReplaceableGroup(-335308461);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel primaryColor;
                    String light;
                    if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    awayBarColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                            : r0.Color.A(parsedColor);
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-335308196);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel secondaryColor;
                    String light;
                    if (settings != null && (secondaryColor = settings.getSecondaryColor()) != null) {
                        light = secondaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    awayBarColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamSecondary, composer2, 0)
                            : r0.Color.A(parsedColor);
                    composer2.endReplaceableGroup();
                }
                // The away split bar uses the same track colour, GarreMexColors.barTrack, as home.
                ComposeExtensionsKt.multipleLinearProgressIndicator(awayBarModifier, awayBarShape, awayBarValue, null,
                        r0.Color.i(awayBarColor), null,
                        r0.Color.i(ColorResources_androidKt.colorResource(barTrackColor, composer2, 0)), isTrue, composer2,
                        12782592, 0);
                composer2.endReplaceableGroup();
            } else {
                // Proportional bars: each side is weighted by its value and drawn full
                composer2.startReplaceableGroup(-335307637);
                // Proportional mode: each side's bar is weighted by its own value and drawn only
                // when that value is positive.
                composer2.startReplaceableGroup(-335307498);
                Float homeBarValue;
                float homeValue;
                if (values != null && (homeBarValue = values.getHomeBarValue()) != null) {
                    homeValue = homeBarValue;
                } else {
                    homeValue = 0.0f;
                }
                // A home value that is 0, null or negative leaves out the home bar.
                if (homeValue > 0.0f) {
                    Float homeWeightValue;
                    float homeWeight;
                    // The bar's weight is the home value itself: with home 0.7 and away 0.3 the
                    // bars share the width left after the gap 70 : 30. The 0.5 fallback applies
                    // only if this second read returns null.
                    if (values != null && (homeWeightValue = values.getHomeBarValue()) != null) {
                        homeWeight = homeWeightValue;
                    } else {
                        homeWeight = 0.5f;
                    }
                    Modifier homeBarModifier = SizeKt.i(rowScope.weight(modifierCompanion, homeWeight, true), Dp.m(10));
                    RoundedCornerShape homeBarShape = O.RoundedCornerShapeKt.d(Dp.m(5));
                    // Each proportional bar is drawn at progress 1.0, since its length already
                    // comes from the weight.
                    Float fullValue = 1.0f;
                    long homeBarColor;
                    if (values != null ? Intrinsics.areEqual(values.getHomeTeamBolded(), isTrue) : false) {
                        composer2.startReplaceableGroup(-335306651);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel primaryColor;
                        String light;
                        if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        homeBarColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                                : r0.Color.A(parsedColor);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-335306354);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel secondaryColor;
                        String light;
                        if (settings != null && (secondaryColor = settings.getSecondaryColor()) != null) {
                            light = secondaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        homeBarColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamSecondary, composer2, 0)
                                : r0.Color.A(parsedColor);
                        composer2.endReplaceableGroup();
                    }
                    ComposeExtensionsKt.multipleLinearProgressIndicator(homeBarModifier, homeBarShape, fullValue, null,
                            r0.Color.i(homeBarColor), null,
                            r0.Color.i(ColorResources_androidKt.colorResource(GarreMexColors.barTrack, composer2, 0)),
                            Boolean.FALSE, composer2, 12782976, 0);
                }
                composer2.endReplaceableGroup();
                Float homeSpacingValue;
                float homeValueForSpacing;
                // The gap test reads both values again, each null treated as 0.
                if (values != null && (homeSpacingValue = values.getHomeBarValue()) != null) {
                    homeValueForSpacing = homeSpacingValue;
                } else {
                    homeValueForSpacing = 0.0f;
                }
                // Gap between the bars only when both sides have a value
                float barGap;
                if (homeValueForSpacing > 0.0f) {
                    Float awaySpacingValue;
                    float awayValueForSpacing;
                    if (values != null && (awaySpacingValue = values.getAwayBarValue()) != null) {
                        awayValueForSpacing = awaySpacingValue;
                    } else {
                        awayValueForSpacing = 0.0f;
                    }
                    if (awayValueForSpacing > 0.0f) {
                        barGap = Dp.m(10);
                    } else {
                        barGap = Dp.m(0);
                    }
                } else {
                    barGap = Dp.m(0);
                }
                // With home 0.7 and away 0 the gap is Dp.m(0) and the home bar alone spans the
                // row; with both positive a Dp.m(10) gap separates them.
                SpacerKt.Spacer(SizeKt.t(modifierCompanion, barGap), composer2, 0);
                Float awayBarValue;
                float awayValue;
                if (values != null && (awayBarValue = values.getAwayBarValue()) != null) {
                    awayValue = awayBarValue;
                } else {
                    awayValue = 0.0f;
                }
                // Same rule for away: only a positive value draws its bar.
                if (awayValue > 0.0f) {
                    Float awayWeightValue;
                    float awayWeight;
                    if (values != null && (awayWeightValue = values.getAwayBarValue()) != null) {
                        awayWeight = awayWeightValue;
                    } else {
                        awayWeight = 0.5f;
                    }
                    Modifier awayBarModifier = SizeKt.i(rowScope.weight(modifierCompanion, awayWeight, true), Dp.m(10));
                    RoundedCornerShape awayBarShape = O.RoundedCornerShapeKt.d(Dp.m(5));
                    Float fullValue = 1.0f;
                    long awayBarColor;
                    if (values != null ? Intrinsics.areEqual(values.getAwayTeamBolded(), isTrue) : false) {
                        composer2.startReplaceableGroup(-335304074);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel primaryColor;
                        String light;
                        if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        awayBarColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                                : r0.Color.A(parsedColor);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-335303777);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel secondaryColor;
                        String light;
                        if (settings != null && (secondaryColor = settings.getSecondaryColor()) != null) {
                            light = secondaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        awayBarColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamSecondary, composer2, 0)
                                : r0.Color.A(parsedColor);
                        composer2.endReplaceableGroup();
                    }
                    // The away proportional bar passes isTrue as its last flag, as the away split
                    // bar does.
                    ComposeExtensionsKt.multipleLinearProgressIndicator(awayBarModifier, awayBarShape, fullValue, null,
                            r0.Color.i(awayBarColor), null,
                            r0.Color.i(ColorResources_androidKt.colorResource(GarreMexColors.barTrack, composer2, 0)),
                            isTrue, composer2, 12782976, 0);
                }
                composer2.endReplaceableGroup();
            }
            // Closes the bar row's content group, node and two groups, then the outer column's in
            // the same order.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // A final copy of teamId, since the parameter may have been set to null above.
            final String finalTeamId = teamId;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                public final void render(Composer composer3, int changedFlags) {
                    // Re-enters through access$ComposeHeadToHeadValuesRowV2 with the original
                    // changed plus bit 0, and $default.
                    GarreMexSummaryTabComposeAdapter.access$ComposeHeadToHeadValuesRowV2(
                            GarreMexSummaryTabComposeAdapter.this, values, data, finalTeamId, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }


	public final void ComposeNewsGridSection(final GarreMexParcel.SummaryResponse summary, final CarouselSpacing carouselSpacing, final NewsNavigationHandler newsNavigationHandler, Composer composer, final int changed) {
		// $changed is the local dirty copy. composer is reassigned to the restart group's
		// composer, so every later call, including endRestartGroup, uses that one.
		int $changed = changed;
		composer = composer.startRestartGroup(-791413609);
		if ((changed & 0xe) == 0) {
			$changed = (composer.changed(summary) ? 4 : 2) | changed;
		}
		if ((changed & 0x70) == 0) {
			$changed |= composer.changed(carouselSpacing) ? 32 : 16;
		}
		if ((changed & 0x380) == 0) {
			$changed |= composer.changed(newsNavigationHandler) ? 256 : 128;
		}
		if ((changed & 0x1c00) == 0) {
			$changed |= composer.changed(this) ? 2048 : 1024;
		}
		// 0x16db / 1170: summary, carouselSpacing, newsNavigationHandler and the adapter all
		// unchanged, with bit 0 clear.
		if (($changed & 0x16db) == 1170 && composer.getSkipping()) {
			// No argument changed and skipping is allowed: reuse the previous composition
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventStart(-791413609, $changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeNewsGridSection (GarreMexSummaryTabComposeAdapter.kt:1383)");

			// Optional chain: a null summary or null section list gives empty. Otherwise a stream
			// finds the first non-null entry with isSectionTypeNews. The map wraps findFirst's
			// Optional, which flatMap(Function.identity()) unwraps.
			final Optional<GarreMexParcel.SectionsResponse> maybeNewsSection = Optional.ofNullable(summary)
					.map(GarreMexParcel.SummaryResponse::getSections)
					.map(list -> list.stream()
							.filter(Objects::nonNull)
							.filter(GarreMexParcel.SectionsResponse::isSectionTypeNews)
							.findFirst()
					)
					.flatMap(Function.identity());
			if (maybeNewsSection.isPresent()) {
				final GarreMexParcel.SectionsResponse newsSection = maybeNewsSection.get();
				// The news list goes through ListUtils::withoutNulls. A null list leaves
				// maybeItems empty and nothing is drawn; an empty list still reaches the adapter.
				final Optional<List<NewsListParcel.NewsParcel>> maybeItems = Optional.ofNullable(newsSection.getNews())
						.map(ListUtils::withoutNulls);
				if (maybeItems.isPresent()) {
					// The header parcel gets the light colour string or null, the title twice, in
					// its third and seventh positions, the type, the items and the decorator type.
					final BaseColorResponseParcel primaryColor = newsSection.getPrimaryColor();
					// $changed >> 3 & 0x70 moves newsNavigationHandler from bits 7-9 to bits 4-6,
					// its slot in ComposeGridListSection, and $changed << 3 & 0x380 moves
					// carouselSpacing from bits 4-6 to bits 7-9. 0x18 in the defaults position
					// sets bits 3 and 4, the two nulls left to their defaults.
					newsGridListAdapter.ComposeGridListSection(
							new NewsListParcel.HeaderParcel(
									primaryColor != null ? primaryColor.getLight() : null,
									null,
									newsSection.getTitle(),
									newsSection.getType(),
									null,
									null,
									newsSection.getTitle(),
									maybeItems.get(),
									newsSection.getHeaderDecoratorType()
							),
							newsNavigationHandler,
							carouselSpacing,
							null, null,
							composer,
							NewsListParcel.HeaderParcel.$stable | 0 << 3 | $changed >> 3 & 0x70
									| CarouselSpacing.$stable << 6 | $changed << 3 & 0x380 | NewsGridListComposeAdapter.$stable << 15,
							0x18
					);
				}
			}

			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		// Register a restart so this section recomposes with the same arguments
		ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
		// The restart is an anonymous Function2 whose render reads the method's final parameters
		// directly.
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(
					new Function2() {
						public void render(Composer composer, int changed1) {
							// Re-enters with the original changed plus bit 0.
							GarreMexSummaryTabComposeAdapter.this.ComposeNewsGridSection(summary, carouselSpacing, newsNavigationHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
						}

						@Override
						public Object invoke(Object object, Object object2) {
							render((Composer) object, ((Number) object2).intValue());
							return Unit.INSTANCE;
						}
					}
			);
		}
	}


    public final void ComposePeriodScoresSection(GarreMexParcel.SummaryResponse response,
            GarreMexParcel.DataResponse data, String selectedTeamId, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // data must be non-null, since the schedule and settings are read from it.
        Intrinsics.checkNotNullParameter(data, "data");
        Composer group = composer.startRestartGroup(-1546964612);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(response) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(data) ? 32 : 16;
        }
        // selectedTeamId keeps its raw value until the body runs; a defaulted one then becomes
        // null.
        int teamIdDefaulted = defaults & 4;
        String teamId;
        if (teamIdDefaulted != 0) {
            dirty |= 0x180;
            teamId = selectedTeamId;
        } else if ((changed & 0x380) == 0) {
            teamId = selectedTeamId;
            dirty |= group.changed(selectedTeamId) ? 256 : 128;
        } else {
            teamId = selectedTeamId;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(this) ? 2048 : 1024;
        }
        // 0x16db / 1170: response, data, selectedTeamId and the adapter all unchanged, with bit 0
        // clear.
        if ((dirty & 0x16db) == 1170 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (teamIdDefaulted != 0) {
                teamId = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1546964612, dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposePeriodScoresSection (GarreMexSummaryTabComposeAdapter.kt:792)");
            }
            List<GarreMexParcel.SectionsResponse> sections;
            if (response != null) {
                sections = response.getSections();
            } else {
                sections = null;
            }
            // The first non-null period scores section is searched for, as in the other sections.
            if (sections != null) {
                Iterator iterator = ((Iterable) sections).iterator();
                Object candidate;
                GarreMexParcel.SectionsResponse section;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    section = (GarreMexParcel.SectionsResponse) candidate;
                } while (section == null || !section.isSectionTypePeriodScores());
                GarreMexParcel.SectionsResponse periodSection = (GarreMexParcel.SectionsResponse) candidate;
                if (periodSection != null) {
                    List<ValuesResponseParcel> values = periodSection.getValues();
                    // An empty or missing value list omits the whole section.
                    if (values != null && !((Collection) values).isEmpty()) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        group.startReplaceableGroup(-483455358);
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(),
                                group, 0);
                        group.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                        CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 columnFactory = uiNode.getConstructor();
                        Function3 columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        if (group.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        group.startReusableNode();
                        if (group.getInserting()) {
                            group.createNode(columnFactory);
                        } else {
                            group.useNode();
                        }
                        Composer columnUpdater = Updater.a(group);
                        Updater.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting()
                                || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
                        group.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        CharSequence title = periodSection.getTitle();
                        // A non-empty title gets a header box; otherwise a Dp.m(16) spacer takes
                        // its place, so the card always has space above it.
                        if (title != null && title.length() != 0) {
                            group.startReplaceableGroup(901409635);
                            Modifier titleModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                            group.startReplaceableGroup(733328855);
                            MeasurePolicy titlePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                                    group, 0);
                            group.startReplaceableGroup(-1323940314);
                            int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                            CompositionLocalMap titleLocals = group.getCurrentCompositionLocalMap();
                            Function0 titleFactory = uiNode.getConstructor();
                            Function3 titleContent = LayoutKt.modifierMaterializerOf(titleModifier);
                            if (group.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            group.startReusableNode();
                            if (group.getInserting()) {
                                group.createNode(titleFactory);
                            } else {
                                group.useNode();
                            }
                            Composer titleUpdater = Updater.a(group);
                            Updater.b(titleUpdater, titlePolicy, uiNode.getSetMeasurePolicy());
                            Updater.b(titleUpdater, titleLocals, uiNode.getSetResolvedCompositionLocals());
                            Function2 titleSetKeyHash = uiNode.getSetCompositeKeyHash();
                            if (titleUpdater.getInserting()
                                    || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
                                titleUpdater.updateRememberedValue(titleKeyHash);
                                titleUpdater.apply(titleKeyHash, titleSetKeyHash);
                            }
                            titleContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
                            group.startReplaceableGroup(2058660585);
                            BoxScopeInstance titleBoxScope = BoxScopeInstance.INSTANCE;
                            MaterialTheme theme = MaterialTheme.INSTANCE;
                            int themeStable = MaterialTheme.$stable;
                            // This title size comes from FontSizeKt.scaledFontSize on H2, with
                            // GarreMexColors.valueText and bold weight.
                            TextStyle titleStyle = O0.TextStyle.c(theme.getTypography(group, themeStable).getH2(),
                                    ColorResources_androidKt.colorResource(GarreMexColors.valueText, group, 0),
                                    FontSizeKt.scaledFontSize(O0.TextStyle.l(theme.getTypography(group, themeStable).getH2()), group,
                                            0),
                                    FontWeight.Companion.getBold(), null, null, null, null, 0L,
                                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                                    16777208, null);
                            String sectionTitle = periodSection.getTitle();
                            String titleText = sectionTitle == null ? "" : sectionTitle;
                            BaseColorResponseParcel primaryColor = periodSection.getPrimaryColor();
                            CharSequence light;
                            if (primaryColor != null) {
                                light = primaryColor.getLight();
                            } else {
                                light = null;
                            }
                            long titleColor;
                            // Three-step colour: the section's light colour, then the data
                            // settings' primary light string when that parse yields null, then the
                            // theme secondary. A section with no light string goes straight to the
                            // theme secondary without trying settings.
                            if (light != null && light.length() != 0) {
                                group.startReplaceableGroup(-1865009501);
                                BaseColorResponseParcel sectionPrimaryColor = periodSection.getPrimaryColor();
                                Color parsedColor = parseColor(
                                        sectionPrimaryColor != null ? sectionPrimaryColor.getLight() : null);
                                if (parsedColor == null) {
                                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                                    BaseColorResponseParcel settingsPrimaryColor;
                                    String settingsLight;
                                    if (settings != null && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                        settingsLight = settingsPrimaryColor.getLight();
                                    } else {
                                        settingsLight = null;
                                    }
                                    parsedColor = parseColor(settingsLight);
                                }
                                titleColor = parsedColor == null ? S.Colors.getSecondary(theme.getColors(group, themeStable))
                                        : r0.Color.A(parsedColor);
                                group.endReplaceableGroup();
                            } else {
                                group.startReplaceableGroup(-1865009053);
                                titleColor = S.Colors.getSecondary(theme.getColors(group, themeStable));
                                group.endReplaceableGroup();
                            }
                            // 0 << 3 | dirty >> 6 & 0x70 moves the adapter's slot from bits 10-12
                            // to bits 4-6; composeSectionHeader does not pass it on.
                            composeSectionHeader(titleText, null, null, null, false, titleStyle, titleColor, null, null,
                                    null, 0.0F, null, periodSection.isHeaderDecoratorTypeSlash(), 0L, null, null, false,
                                    0.0F, 0.0F, null, null, group, 0, 0,
                                    0 << 3
                                            | dirty >> 6 & 0x70,
                                    2092958);
                            group.endReplaceableGroup();
                            group.endNode();
                            group.endReplaceableGroup();
                            group.endReplaceableGroup();
                            group.endReplaceableGroup();
                        } else {
                            group.startReplaceableGroup(901411590);
                            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(16)), group, 6);
                            group.endReplaceableGroup();
                        }
                        // The card is inset by getEdgePadding(), like the title.
                        Modifier cardModifier = PaddingKt.k(SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1,
                                null), null, false, 3, null), getEdgePadding(), 0.0F, 2, null);
                        float cardElevation = DarkThemeKt.isSystemInDarkTheme(group, 0) ? Dp.m(0) : Dp.m(2);
                        RoundedCornerShape cardShape = RoundedCornerShapeKt.d(Dp.m(16));
                        BorderStroke cardBorder = DarkThemeKt.isSystemInDarkTheme(group, 0)
                                ? BorderStrokeKt.a(Dp.m(1),
                                        r0.Color.q(r0.Color.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                                : null;
                        long cardColor = r0.Color.b.h();
                        // capturedTeamId and capturedSection are final copies for the card lambda,
                        // since teamId may have been reassigned above.
                        String capturedTeamId = teamId;
                        GarreMexParcel.SectionsResponse capturedSection = periodSection;
                        // Card body: a row with the team logo column followed by one column per period.
                        final class PeriodScoresCard extends Lambda implements Function2 {
                            public PeriodScoresCard() {
                                super(2);
                            }

                            public final void invoke(Composer innerComposer, int innerChanged) {
                                // (innerChanged & 0xb) == 2 with skipping allowed keeps the
                                // previous card body.
                                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                                    innerComposer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-1454443751, innerChanged, -1,
                                                "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposePeriodScoresSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexSummaryTabComposeAdapter.kt:867)");
                                    }
                                    Modifier.Companion modifierCompanion = Modifier.Companion;
                                    // The row's modifier takes Dp.m(16) from PaddingKt.i.
                                    Modifier rowModifier = PaddingKt.i(SizeKt.x(SizeKt.h(modifierCompanion,
                                            0.0F, 1, null), null, false, 3, null), Dp.m(16));
                                    GarreMexSummaryTabComposeAdapter adapter = GarreMexSummaryTabComposeAdapter.this;
                                    GarreMexParcel.DataResponse sectionData = data;
                                    GarreMexParcel.SectionsResponse section = capturedSection;
                                    CharSequence selectedTeam = capturedTeamId;
                                    innerComposer.startReplaceableGroup(693286680);
                                    Arrangement arrangement = Arrangement.INSTANCE;
                                    Arrangement.Horizontal rowArrangement = arrangement.getStart();
                                    Alignment.Companion alignment = Alignment.Companion;
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                                    Function0 rowFactory = uiNode.getConstructor();
                                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(rowFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer rowUpdater = Updater.a(innerComposer);
                                    Updater.b(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
                                    Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (rowUpdater.getInserting()
                                            || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                        rowUpdater.updateRememberedValue(rowKeyHash);
                                        rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                                    }
                                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    RowScope rowScope = RowScopeInstance.INSTANCE;
                                    // Screen width in dp, read from LocalConfiguration each time
                                    // the card body runs.
                                    float screenWidth = Dp.m(((Configuration) innerComposer
                                            .consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
                                    // The team column width scales 60 to the device: on a 411 dp
                                    // screen 60 / 360 × 411 = 68.5 goes into Dp.m.
                                    float teamColumnWidth = Dp.m(60.0F
                                            / GarreMexSummaryTabComposeAdapter.getScreenWidth(adapter) * screenWidth);
                                    // Rows are two thirds of the column width: 68.5 / 1.5 ≈ 45.67.
                                    float rowHeight = Dp.m(teamColumnWidth / 1.5F);
                                    // The logo's share of the screen: with tileWidth 40 it is 40 /
                                    // 360 ≈ 0.111.
                                    float logoWidthRatio = GarreMexSummaryTabComposeAdapter.getTileWidth(adapter)
                                            / GarreMexSummaryTabComposeAdapter.getScreenWidth(adapter);
                                    // Aspect ratio from the tiles: 40 by 30 gives 1.333.
                                    float logoAspectRatio = GarreMexSummaryTabComposeAdapter.getTileWidth(adapter)
                                            / GarreMexSummaryTabComposeAdapter.getTileHeight(adapter);
                                    // 411 × 0.111 ≈ 45.67 wide, then 45.67 / 1.333 ≈ 34.25 high.
                                    float logoWidth = Dp.m(screenWidth * logoWidthRatio);
                                    float logoHeight = Dp.m(logoWidth / logoAspectRatio);
                                    // The first match supplies the team ids compared against the
                                    // selected team; missing pieces give null.
                                    ScheduleParcel.SchedulesResponse schedule = sectionData.getSchedule();
                                    List<ScheduleParcel.MatchesResponse> matches;
                                    ScheduleParcel.MatchesResponse firstMatch;
                                    if (schedule != null && (matches = schedule.getMatches()) != null) {
                                        firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches);
                                    } else {
                                        firstMatch = null;
                                    }
                                    // The team column is teamColumnWidth wide.
                                    Modifier teamColumnModifier = SizeKt.x(SizeKt.t(modifierCompanion, teamColumnWidth),
                                            null, false, 3, null);
                                    innerComposer.startReplaceableGroup(-483455358);
                                    MeasurePolicy teamColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                                            alignment.getStart(), innerComposer, 0);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int teamColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap teamColumnLocals = innerComposer.getCurrentCompositionLocalMap();
                                    Function0 teamColumnFactory = uiNode.getConstructor();
                                    Function3 teamColumnContent = LayoutKt.modifierMaterializerOf(teamColumnModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(teamColumnFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer teamColumnUpdater = Updater.a(innerComposer);
                                    Updater.b(teamColumnUpdater, teamColumnPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(teamColumnUpdater, teamColumnLocals,
                                            uiNode.getSetResolvedCompositionLocals());
                                    Function2 teamColumnSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (teamColumnUpdater.getInserting()
                                            || !Intrinsics.areEqual(teamColumnUpdater.rememberedValue(), teamColumnKeyHash)) {
                                        teamColumnUpdater.updateRememberedValue(teamColumnKeyHash);
                                        teamColumnUpdater.apply(teamColumnKeyHash, teamColumnSetKeyHash);
                                    }
                                    teamColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    ColumnScopeInstance teamColumnScope = ColumnScopeInstance.INSTANCE;
                                    // The empty 15-unit box in the team column matches the 15-unit
                                    // period title in each value column, so logos line up with the
                                    // score rows.
                                    Modifier labelBoxModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                                            Dp.m(15.0F));
                                    Alignment labelBoxAlignment = alignment.getCenter();
                                    innerComposer.startReplaceableGroup(733328855);
                                    MeasurePolicy labelBoxPolicy = BoxKt.rememberBoxMeasurePolicy(labelBoxAlignment,
                                            false, innerComposer, 6);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int labelBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap labelBoxLocals = innerComposer.getCurrentCompositionLocalMap();
                                    Function0 labelBoxFactory = uiNode.getConstructor();
                                    Function3 labelBoxContent = LayoutKt.modifierMaterializerOf(labelBoxModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(labelBoxFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer labelBoxUpdater = Updater.a(innerComposer);
                                    Updater.b(labelBoxUpdater, labelBoxPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(labelBoxUpdater, labelBoxLocals, uiNode.getSetResolvedCompositionLocals());
                                    Function2 labelBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (labelBoxUpdater.getInserting()
                                            || !Intrinsics.areEqual(labelBoxUpdater.rememberedValue(), labelBoxKeyHash)) {
                                        labelBoxUpdater.updateRememberedValue(labelBoxKeyHash);
                                        labelBoxUpdater.apply(labelBoxKeyHash, labelBoxSetKeyHash);
                                    }
                                    labelBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    BoxScopeInstance labelBoxScope = BoxScopeInstance.INSTANCE;
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    // spacing, 10, separates title and rows in both the team
                                    // column and each period column.
                                    float spacing = 10;
                                    SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(spacing)), innerComposer, 6);
                                    // Each logo box is teamColumnWidth by rowHeight and centres
                                    // its logo.
                                    Modifier homeLogoBoxModifier = SizeKt.i(SizeKt.t(modifierCompanion, teamColumnWidth),
                                            rowHeight);
                                    Alignment homeLogoBoxAlignment = alignment.getCenter();
                                    innerComposer.startReplaceableGroup(733328855);
                                    MeasurePolicy homeLogoBoxPolicy = BoxKt.rememberBoxMeasurePolicy(homeLogoBoxAlignment,
                                            false, innerComposer, 6);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int homeLogoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap homeLogoBoxLocals = innerComposer.getCurrentCompositionLocalMap();
                                    Function0 homeLogoBoxFactory = uiNode.getConstructor();
                                    Function3 homeLogoBoxContent = LayoutKt.modifierMaterializerOf(homeLogoBoxModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(homeLogoBoxFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer homeLogoBoxUpdater = Updater.a(innerComposer);
                                    Updater.b(homeLogoBoxUpdater, homeLogoBoxPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(homeLogoBoxUpdater, homeLogoBoxLocals,
                                            uiNode.getSetResolvedCompositionLocals());
                                    Function2 homeLogoBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (homeLogoBoxUpdater.getInserting()
                                            || !Intrinsics.areEqual(homeLogoBoxUpdater.rememberedValue(), homeLogoBoxKeyHash)) {
                                        homeLogoBoxUpdater.updateRememberedValue(homeLogoBoxKeyHash);
                                        homeLogoBoxUpdater.apply(homeLogoBoxKeyHash, homeLogoBoxSetKeyHash);
                                    }
                                    homeLogoBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    // A missing logo or light URL becomes an empty string, and
                                    // RemoteImage is still called with it.
                                    BaseImageResponseParcel homeTeamLogo = section.getHomeTeamLogo();
                                    String homeLogoUrl;
                                    if (homeTeamLogo == null || (homeLogoUrl = homeTeamLogo.getLight()) == null) {
                                        homeLogoUrl = "";
                                    }
                                    Modifier homeLogoModifier = SizeKt.i(SizeKt.t(modifierCompanion, logoWidth),
                                            logoHeight);
                                    ContentScale.Companion contentScale = ContentScale.Companion;
                                    ContentScale homeLogoScale = contentScale.getFit();
                                    float zero = 0;
                                    float homeLogoSpacing = Dp.m(zero);
                                    String homeTeamTitle = section.getHomeTeamTitle();
                                    String homeTitle = homeTeamTitle == null ? "" : homeTeamTitle;
                                    float homeLogoPadding = Dp.m(zero);
                                    CarouselContent baseAdapter = adapter;
                                    // RemoteImage gets the URL, the logoWidth by logoHeight
                                    // modifier, two zero Dp values, logoHeight, the team title and
                                    // ContentScale fit.
                                    RemoteImageKt.RemoteImage(homeLogoUrl, homeLogoModifier, homeLogoPadding,
                                            homeLogoSpacing, logoHeight, homeTitle, homeLogoScale, 0, null, null, null,
                                            innerComposer, 1576320, 0, 1920);
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(spacing)), innerComposer, 6);
                                    Modifier awayLogoBoxModifier = SizeKt.i(SizeKt.t(modifierCompanion, teamColumnWidth),
                                            rowHeight);
                                    Alignment awayLogoBoxAlignment = alignment.getCenter();
                                    innerComposer.startReplaceableGroup(733328855);
                                    MeasurePolicy awayLogoBoxPolicy = BoxKt.rememberBoxMeasurePolicy(awayLogoBoxAlignment,
                                            false, innerComposer, 6);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int awayLogoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap awayLogoBoxLocals = innerComposer.getCurrentCompositionLocalMap();
                                    Function0 awayLogoBoxFactory = uiNode.getConstructor();
                                    Function3 awayLogoBoxContent = LayoutKt.modifierMaterializerOf(awayLogoBoxModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(awayLogoBoxFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer awayLogoBoxUpdater = Updater.a(innerComposer);
                                    Updater.b(awayLogoBoxUpdater, awayLogoBoxPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(awayLogoBoxUpdater, awayLogoBoxLocals,
                                            uiNode.getSetResolvedCompositionLocals());
                                    Function2 awayLogoBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (awayLogoBoxUpdater.getInserting()
                                            || !Intrinsics.areEqual(awayLogoBoxUpdater.rememberedValue(), awayLogoBoxKeyHash)) {
                                        awayLogoBoxUpdater.updateRememberedValue(awayLogoBoxKeyHash);
                                        awayLogoBoxUpdater.apply(awayLogoBoxKeyHash, awayLogoBoxSetKeyHash);
                                    }
                                    awayLogoBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    // The away logo mirrors the home one with the away image and
                                    // title.
                                    BaseImageResponseParcel awayTeamLogo = section.getAwayTeamLogo();
                                    String awayLogoUrl;
                                    if (awayTeamLogo == null || (awayLogoUrl = awayTeamLogo.getLight()) == null) {
                                        awayLogoUrl = "";
                                    }
                                    Modifier awayLogoModifier = SizeKt.i(SizeKt.t(modifierCompanion, logoWidth),
                                            logoHeight);
                                    ContentScale awayLogoScale = contentScale.getFit();
                                    float awayLogoSpacing = Dp.m(zero);
                                    String awayTeamTitle = section.getAwayTeamTitle();
                                    String awayTitle = awayTeamTitle == null ? "" : awayTeamTitle;
                                    RemoteImageKt.RemoteImage(awayLogoUrl, awayLogoModifier, Dp.m(zero), awayLogoSpacing,
                                            logoHeight, awayTitle, awayLogoScale, 0, null, null, null, innerComposer,
                                            1576320, 0, 1920);
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    // Closes the away box, then the team column's content group,
                                    // node and two groups.
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    // One weighted column per value, in list order, inside its own
                                    // group.
                                    List<ValuesResponseParcel> periodValues = section.getValues();
                                    innerComposer.startReplaceableGroup(-1864999655);
                                    if (periodValues != null) {
                                        int index = 0;
                                        for (Object item : periodValues) {
                                            int nextIndex = index + 1;
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                            }
                                            ValuesResponseParcel value = (ValuesResponseParcel) item;
                                            Modifier.Companion itemModifier = Modifier.Companion;
                                            // Each period column has weight 1.0, so the columns
                                            // share the width left after the team column equally:
                                            // with 5 periods and 200 free units each gets 40.
                                            Modifier periodColumnModifier = SizeKt.x(rowScope.weight(itemModifier, 1.0F,
                                                    true), null, false, 3, null);
                                            innerComposer.startReplaceableGroup(-483455358);
                                            Arrangement.Vertical periodColumnArrangement = Arrangement.INSTANCE.getTop();
                                            Alignment.Companion periodAlignment = Alignment.Companion;
                                            MeasurePolicy periodColumnPolicy = ColumnKt.columnMeasurePolicy(
                                                    periodColumnArrangement, periodAlignment.getStart(), innerComposer, 0);
                                            innerComposer.startReplaceableGroup(-1323940314);
                                            int periodColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                                                    innerComposer, 0);
                                            CompositionLocalMap periodColumnLocals = innerComposer
                                                    .getCurrentCompositionLocalMap();
                                            ComposeUiNode.Companion periodUiNode = ComposeUiNode.Companion;
                                            Function0 periodColumnFactory = periodUiNode.getConstructor();
                                            Function3 periodColumnContent = LayoutKt.modifierMaterializerOf(
                                                    periodColumnModifier);
                                            if (innerComposer.getApplier() == null) {
                                                ComposablesKt.invalidApplier();
                                            }
                                            innerComposer.startReusableNode();
                                            if (innerComposer.getInserting()) {
                                                innerComposer.createNode(periodColumnFactory);
                                            } else {
                                                innerComposer.useNode();
                                            }
                                            Composer periodColumnUpdater = Updater.a(innerComposer);
                                            Updater.b(periodColumnUpdater, periodColumnPolicy,
                                                    periodUiNode.getSetMeasurePolicy());
                                            Updater.b(periodColumnUpdater, periodColumnLocals,
                                                    periodUiNode.getSetResolvedCompositionLocals());
                                            Function2 periodColumnSetKeyHash = periodUiNode.getSetCompositeKeyHash();
                                            if (periodColumnUpdater.getInserting() || !Intrinsics
                                                    .areEqual(periodColumnUpdater.rememberedValue(), periodColumnKeyHash)) {
                                                periodColumnUpdater.updateRememberedValue(periodColumnKeyHash);
                                                periodColumnUpdater.apply(periodColumnKeyHash, periodColumnSetKeyHash);
                                            }
                                            periodColumnContent.invoke(
                                                    SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                                    innerComposer, 0);
                                            innerComposer.startReplaceableGroup(2058660585);
                                            ColumnScopeInstance periodColumnScope = ColumnScopeInstance.INSTANCE;
                                            Modifier periodTitleModifier = SizeKt.i(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    Dp.m(15.0F));
                                            String periodTitle;
                                            // A null value or title shows as an empty string in
                                            // the 15-unit title slot.
                                            if (value == null || (periodTitle = value.getTitle()) == null) {
                                                periodTitle = "";
                                            }
                                            MaterialTheme theme = MaterialTheme.INSTANCE;
                                            int themeStable = MaterialTheme.$stable;
                                            TextStyle labelBaseStyle = theme.getTypography(innerComposer, themeStable).getH6();
                                            long labelColor = ColorResources_androidKt.colorResource(
                                                    GarreMexColors.titleText, innerComposer, 0);
                                            FontWeight.Companion fontWeights = FontWeight.Companion;
                                            FontWeight labelWeight = fontWeights.getMedium();
                                            // Period titles use H6, GarreMexColors.titleText,
                                            // medium weight and FontSizeKt.scaledFontSize.
                                            TextStyle labelStyle = O0.TextStyle.c(labelBaseStyle, labelColor,
                                                    FontSizeKt.scaledFontSize(
                                                            O0.TextStyle.l(theme.getTypography(innerComposer, themeStable).getH6()),
                                                            innerComposer, 0),
                                                    labelWeight,
                                                    null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                                                    0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                                            TextOverflow.Companion overflow = TextOverflow.Companion;
                                            int labelOverflow = overflow.b();
                                            TextKt.b(periodTitle, periodTitleModifier, 0L, 0L, null, null, null, 0L,
                                                    null, TextAlign.h(TextAlign.getCenter()),
                                                    0L, labelOverflow, false, 1, 0, null, labelStyle, innerComposer, 48,
                                                    3120, 54780);
                                            SpacerKt.Spacer(SizeKt.i(itemModifier, Dp.m(spacing)), innerComposer, 6);
                                            // Each stat box is rowHeight high, the same height as
                                            // the logo boxes beside it.
                                            Modifier homeStatBoxModifier = SizeKt.i(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    rowHeight);
                                            Alignment homeStatBoxAlignment = periodAlignment.getCenter();
                                            innerComposer.startReplaceableGroup(733328855);
                                            MeasurePolicy homeStatBoxPolicy = BoxKt.rememberBoxMeasurePolicy(
                                                    homeStatBoxAlignment, false, innerComposer, 6);
                                            innerComposer.startReplaceableGroup(-1323940314);
                                            int homeStatBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                                                    innerComposer, 0);
                                            CompositionLocalMap homeStatBoxLocals = innerComposer
                                                    .getCurrentCompositionLocalMap();
                                            Function0 homeStatBoxFactory = periodUiNode.getConstructor();
                                            Function3 homeStatBoxContent = LayoutKt.modifierMaterializerOf(
                                                    homeStatBoxModifier);
                                            if (innerComposer.getApplier() == null) {
                                                ComposablesKt.invalidApplier();
                                            }
                                            innerComposer.startReusableNode();
                                            if (innerComposer.getInserting()) {
                                                innerComposer.createNode(homeStatBoxFactory);
                                            } else {
                                                innerComposer.useNode();
                                            }
                                            Composer homeStatBoxUpdater = Updater.a(innerComposer);
                                            Updater.b(homeStatBoxUpdater, homeStatBoxPolicy,
                                                    periodUiNode.getSetMeasurePolicy());
                                            Updater.b(homeStatBoxUpdater, homeStatBoxLocals,
                                                    periodUiNode.getSetResolvedCompositionLocals());
                                            Function2 homeStatBoxSetKeyHash = periodUiNode.getSetCompositeKeyHash();
                                            if (homeStatBoxUpdater.getInserting() || !Intrinsics
                                                    .areEqual(homeStatBoxUpdater.rememberedValue(), homeStatBoxKeyHash)) {
                                                homeStatBoxUpdater.updateRememberedValue(homeStatBoxKeyHash);
                                                homeStatBoxUpdater.apply(homeStatBoxKeyHash, homeStatBoxSetKeyHash);
                                            }
                                            homeStatBoxContent.invoke(
                                                    SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                                    innerComposer, 0);
                                            innerComposer.startReplaceableGroup(2058660585);
                                            BoxScopeInstance homeStatBoxScope = BoxScopeInstance.INSTANCE;
                                            Modifier homeStatModifier = SizeKt.x(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    null, false, 3, null);
                                            CharSequence homeTeamStat;
                                            if (value != null) {
                                                homeTeamStat = value.getHomeTeamStat();
                                            } else {
                                                homeTeamStat = null;
                                            }
                                            // awayStatText starts as "-" and is replaced only by a
                                            // non-empty away stat.
                                            String awayStatText = "-";
                                            String homeStatText;
                                            // Any null or empty home stat shows "-".
                                            if (homeTeamStat == null || homeTeamStat.length() == 0 || value == null
                                                    || (homeStatText = value.getHomeTeamStat()) == null) {
                                                homeStatText = "-";
                                            }
                                            TextStyle homeStatBaseStyle = theme.getTypography(innerComposer, themeStable)
                                                    .getH3();
                                            Boolean homeBolded = value != null ? value.getHomeTeamBolded() : null;
                                            Boolean isTrue = Boolean.TRUE;
                                            long homeStatColor;
                                            // Home stat colour: a bolded home with no selected
                                            // team, or with the selected team equal to the first
                                            // match's home id, gets the team colour; a bolded home
                                            // for another team, and any non-bolded home, gets
                                            // valueText.
                                            if (Intrinsics.areEqual(homeBolded, isTrue)) {
                                                innerComposer.startReplaceableGroup(1825138617);
                                                if (selectedTeam != null && selectedTeam.length() != 0) {
                                                    if (Intrinsics.areEqual(selectedTeam,
                                                            firstMatch != null ? firstMatch.getHomeTeamId() : null)) {
                                                        innerComposer.startReplaceableGroup(1825139242);
                                                        GarreMexParcel.SettingsResponse settings = sectionData
                                                                .getSettings();
                                                        BaseColorResponseParcel settingsPrimaryColor;
                                                        String settingsLight;
                                                        if (settings != null
                                                                && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                                            settingsLight = settingsPrimaryColor.getLight();
                                                        } else {
                                                            settingsLight = null;
                                                        }
                                                        // The inherited parseColor is called through
                                                        // baseAdapter; a null result falls back to
                                                        // GarreMexColors.teamPrimary.
                                                        Color highlightColor = baseAdapter.parseColor(settingsLight);
                                                        homeStatColor = highlightColor == null
                                                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary,
                                                                        innerComposer, 0)
                                                                : r0.Color.A(highlightColor);
                                                        innerComposer.endReplaceableGroup();
                                                    } else {
                                                        innerComposer.startReplaceableGroup(1825139651);
                                                        homeStatColor = ColorResources_androidKt.colorResource(
                                                                GarreMexColors.valueText, innerComposer, 0);
                                                        innerComposer.endReplaceableGroup();
                                                    }
                                                } else {
                                                    innerComposer.startReplaceableGroup(1825138792);
                                                    GarreMexParcel.SettingsResponse settings = sectionData.getSettings();
                                                    BaseColorResponseParcel settingsPrimaryColor;
                                                    String settingsLight;
                                                    if (settings != null
                                                            && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                                        settingsLight = settingsPrimaryColor.getLight();
                                                    } else {
                                                        settingsLight = null;
                                                    }
                                                    Color highlightColor = baseAdapter.parseColor(settingsLight);
                                                    homeStatColor = highlightColor == null
                                                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary,
                                                                    innerComposer, 0)
                                                            : r0.Color.A(highlightColor);
                                                    innerComposer.endReplaceableGroup();
                                                }
                                                innerComposer.endReplaceableGroup();
                                            } else {
                                                innerComposer.startReplaceableGroup(1825140045);
                                                homeStatColor = ColorResources_androidKt.colorResource(
                                                        GarreMexColors.valueText, innerComposer, 0);
                                                innerComposer.endReplaceableGroup();
                                            }
                                            // isTotal wins over bolded: a total row always takes
                                            // fontWeights.getBold() whatever the bolded flag says. Then
                                            // bolded takes e(), and everything else, including a
                                            // null value, takes f(). The away weight below follows
                                            // the same order.
                                            FontWeight homeStatWeight = (value != null
                                                    ? Intrinsics.areEqual(value.isTotal(), isTrue) : false)
                                                    ? fontWeights.getBold()
                                                    : (value != null ? Intrinsics.areEqual(value.getHomeTeamBolded(), isTrue)
                                                            : false)
                                                            ? fontWeights.getLight() : fontWeights.getMedium();
                                            // Stat text uses H3 with FontSizeKt.scaledFontSize and
                                            // the chosen weight.
                                            TextStyle homeStatStyle = O0.TextStyle.c(homeStatBaseStyle, homeStatColor,
                                                    FontSizeKt.scaledFontSize(
                                                            O0.TextStyle.l(theme.getTypography(innerComposer, themeStable).getH3()),
                                                            innerComposer, 0),
                                                    homeStatWeight,
                                                    null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                                                    0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                                            int homeStatOverflow = overflow.b();
                                            TextKt.b(homeStatText, homeStatModifier, 0L, 0L, null, null, null, 0L, null,
                                                    TextAlign.h(TextAlign.getCenter()), 0L, homeStatOverflow, false, 1, 0, null,
                                                    homeStatStyle, innerComposer, 48, 3120,
                                                    54780);
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endNode();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endReplaceableGroup();
                                            // The same spacing, 10, before the away stat box keeps
                                            // both rows on the team column's grid.
                                            SpacerKt.Spacer(SizeKt.i(itemModifier, Dp.m(spacing)), innerComposer, 6);
                                            Modifier awayStatBoxModifier = SizeKt.i(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    rowHeight);
                                            Alignment awayStatBoxAlignment = periodAlignment.getCenter();
                                            innerComposer.startReplaceableGroup(733328855);
                                            MeasurePolicy awayStatBoxPolicy = BoxKt.rememberBoxMeasurePolicy(
                                                    awayStatBoxAlignment, false, innerComposer, 6);
                                            innerComposer.startReplaceableGroup(-1323940314);
                                            int awayStatBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                                                    innerComposer, 0);
                                            CompositionLocalMap awayStatBoxLocals = innerComposer
                                                    .getCurrentCompositionLocalMap();
                                            Function0 awayStatBoxFactory = periodUiNode.getConstructor();
                                            Function3 awayStatBoxContent = LayoutKt.modifierMaterializerOf(
                                                    awayStatBoxModifier);
                                            if (innerComposer.getApplier() == null) {
                                                ComposablesKt.invalidApplier();
                                            }
                                            innerComposer.startReusableNode();
                                            if (innerComposer.getInserting()) {
                                                innerComposer.createNode(awayStatBoxFactory);
                                            } else {
                                                innerComposer.useNode();
                                            }
                                            Composer awayStatBoxUpdater = Updater.a(innerComposer);
                                            Updater.b(awayStatBoxUpdater, awayStatBoxPolicy,
                                                    periodUiNode.getSetMeasurePolicy());
                                            Updater.b(awayStatBoxUpdater, awayStatBoxLocals,
                                                    periodUiNode.getSetResolvedCompositionLocals());
                                            Function2 awayStatBoxSetKeyHash = periodUiNode.getSetCompositeKeyHash();
                                            if (awayStatBoxUpdater.getInserting() || !Intrinsics
                                                    .areEqual(awayStatBoxUpdater.rememberedValue(), awayStatBoxKeyHash)) {
                                                awayStatBoxUpdater.updateRememberedValue(awayStatBoxKeyHash);
                                                awayStatBoxUpdater.apply(awayStatBoxKeyHash, awayStatBoxSetKeyHash);
                                            }
                                            awayStatBoxContent.invoke(
                                                    SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                                    innerComposer, 0);
                                            innerComposer.startReplaceableGroup(2058660585);
                                            Modifier awayStatModifier = SizeKt.x(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    null, false, 3, null);
                                            CharSequence awayTeamStat;
                                            if (value != null) {
                                                awayTeamStat = value.getAwayTeamStat();
                                            } else {
                                                awayTeamStat = null;
                                            }
                                            // A non-empty away stat replaces the "-" placeholder.
                                            if ((awayTeamStat != null && awayTeamStat.length() != 0 ? 0 : 1) == 0
                                                    && value != null) {
                                                String awayStat = value.getAwayTeamStat();
                                                if (awayStat != null) {
                                                    awayStatText = awayStat;
                                                }
                                            }
                                            TextStyle awayStatBaseStyle = theme.getTypography(innerComposer, themeStable)
                                                    .getH3();
                                            long awayStatColor;
                                            if (Intrinsics.areEqual(value != null ? value.getAwayTeamBolded() : null,
                                                    isTrue)) {
                                                innerComposer.startReplaceableGroup(1825143472);
                                                // Away order is reversed but equivalent: no selected
                                                // team means the team colour, a selected team equal
                                                // to the away id means the team colour, otherwise
                                                // valueText.
                                                if ((selectedTeam != null && selectedTeam.length() != 0 ? 0 : 1) != 0) {
                                                    innerComposer.startReplaceableGroup(1825143647);
                                                    GarreMexParcel.SettingsResponse settings = sectionData.getSettings();
                                                    BaseColorResponseParcel settingsPrimaryColor;
                                                    String settingsLight;
                                                    if (settings != null
                                                            && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                                        settingsLight = settingsPrimaryColor.getLight();
                                                    } else {
                                                        settingsLight = null;
                                                    }
                                                    Color highlightColor = baseAdapter.parseColor(settingsLight);
                                                    awayStatColor = highlightColor == null
                                                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary,
                                                                    innerComposer, 0)
                                                            : r0.Color.A(highlightColor);
                                                    innerComposer.endReplaceableGroup();
                                                } else if (Intrinsics.areEqual(selectedTeam,
                                                        firstMatch != null ? firstMatch.getAwayTeamId() : null)) {
                                                    innerComposer.startReplaceableGroup(1825144097);
                                                    GarreMexParcel.SettingsResponse settings = sectionData.getSettings();
                                                    BaseColorResponseParcel settingsPrimaryColor;
                                                    String settingsLight;
                                                    if (settings != null
                                                            && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                                        settingsLight = settingsPrimaryColor.getLight();
                                                    } else {
                                                        settingsLight = null;
                                                    }
                                                    Color highlightColor = baseAdapter.parseColor(settingsLight);
                                                    awayStatColor = highlightColor == null
                                                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary,
                                                                    innerComposer, 0)
                                                            : r0.Color.A(highlightColor);
                                                    innerComposer.endReplaceableGroup();
                                                } else {
                                                    innerComposer.startReplaceableGroup(1825144506);
                                                    awayStatColor = ColorResources_androidKt.colorResource(
                                                            GarreMexColors.valueText, innerComposer, 0);
                                                    innerComposer.endReplaceableGroup();
                                                }
                                                innerComposer.endReplaceableGroup();
                                            } else {
                                                innerComposer.startReplaceableGroup(1825144900);
                                                awayStatColor = ColorResources_androidKt.colorResource(
                                                        GarreMexColors.valueText, innerComposer, 0);
                                                innerComposer.endReplaceableGroup();
                                            }
                                            // As for home: a total row is bold, a bolded side
                                            // light, anything else medium.
                                            FontWeight awayStatWeight = (value != null
                                                    ? Intrinsics.areEqual(value.isTotal(), isTrue) : false)
                                                    ? fontWeights.getBold()
                                                    : (value != null ? Intrinsics.areEqual(value.getAwayTeamBolded(), isTrue)
                                                            : false)
                                                            ? fontWeights.getLight() : fontWeights.getMedium();
                                            TextStyle awayStatStyle = O0.TextStyle.c(awayStatBaseStyle, awayStatColor,
                                                    FontSizeKt.scaledFontSize(
                                                            O0.TextStyle.l(theme.getTypography(innerComposer, themeStable).getH3()),
                                                            innerComposer, 0),
                                                    awayStatWeight,
                                                    null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                                                    0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                                            int awayStatOverflow = overflow.b();
                                            TextKt.b(awayStatText, awayStatModifier, 0L, 0L, null, null, null, 0L, null,
                                                    TextAlign.h(TextAlign.getCenter()), 0L,
                                                    awayStatOverflow, false, 1, 0, null, awayStatStyle, innerComposer, 48,
                                                    3120, 54780);
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endNode();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endNode();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endReplaceableGroup();
                                            // index advances per value; throwIndexOverflow guards
                                            // a wrap below 0.
                                            index = nextIndex;
                                        }
                                        Unit unit = Unit.INSTANCE;
                                    }
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object composerArg, Object changedArg) {
                                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        // The card body is wrapped under key -1454443751, the same key its trace
                        // uses.
                        ComposableLambda cardContent = ComposableLambdaKt.composableLambda(group, -1454443751, true,
                                new PeriodScoresCard());
                        teamId = capturedTeamId;
                        // SurfaceKt.a gets the card modifier, the Dp.m(16) shape, r0.Color.b.h(),
                        // the dark-theme border and elevation, and the card content.
                        SurfaceKt.a(cardModifier, cardShape, cardColor, 0L, cardBorder, cardElevation, cardContent, group,
                                1573248, 8);
                        group.endReplaceableGroup();
                        group.endNode();
                        group.endReplaceableGroup();
                        group.endReplaceableGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = group.endRestartGroup();
        if (updateScope != null) {
            // The restart captures the resolved team id.
            String capturedTeamId = teamId;
            // Re-invokes this section when the scope is recomposed.
            final class RecomposeSection extends Lambda implements Function2 {
                public RecomposeSection() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-enters with the original changed plus bit 0 and defaults.
                    GarreMexSummaryTabComposeAdapter.this.ComposePeriodScoresSection(response, data, capturedTeamId,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RecomposeSection());
        }
    }


    public final void composePlayerStats(
            ValuesResponseParcel statValues,
            PlayersParcel.PlayerParcel player,
            ScheduleParcel.TeamsResponse team,
            ScheduleParcel.MatchesResponse match,
            ScrollState horizontalScrollState,
            PlayerClickListener playerCallbacks,
            Composer composer,
            int changed) {
        int dirty = changed;
        // horizontalScrollState must be non-null.
        Intrinsics.checkNotNullParameter(horizontalScrollState, "horizontalScrollState");
        Composer restartComposer = composer.startRestartGroup(-2088405409);

        // Slots: statValues in bits 1-3, player 4-6, team 7-9, match 10-12, playerCallbacks 16-18
        // and the adapter 19-21. Bits 13-15, horizontalScrollState's slot, are never compared.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(statValues) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(player) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(team) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(match) ? 2048 : 1024;
        }
        if ((changed & 458752) == 0) {
            dirty |= restartComposer.changed(playerCallbacks) ? 131072 : 65536;
        }
        int dirtyAll = (changed & 3670016) == 0 ? dirty | (restartComposer.changed(this) ? 1048576 : 524288) : dirty;

        // 0x2D16DB keeps bit 0 plus the 2 and 8 bits of every compared slot and only bit 12 of the
        // scroll state's slot; 590994 is 2 + 16 + 128 + 1024 + 65536 + 524288.
        if ((dirtyAll & 2954971) == 590994 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2088405409, dirtyAll, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposePlayerStats (GarreMexSummaryTabComposeAdapter.kt:1477)");
            }
            Configuration configuration = (Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // imageSize is screenWidthDp times imageWidthFraction: 360 × 0.2 = 72.
            float imageSize = Dp.m((float) Dp.m((float) configuration.screenWidthDp) * imageWidthFraction);

            BaseColorResponseParcel primaryColor;
            CharSequence primaryLight;
            // The primary colour takes the team's primary light string when present.
            if (team != null && (primaryColor = team.getPrimaryColor()) != null) {
                primaryLight = primaryColor.getLight();
            } else {
                primaryLight = null;
            }
            long primaryTeamColor;
            // Each team colour falls back to ColorIds.teamColorFallback, both when the string is
            // missing or empty and when parsing yields null.
            if (primaryLight != null && primaryLight.length() != 0) {
                restartComposer.startReplaceableGroup(-833965362);
                BaseColorResponseParcel primaryColor1;
                String primaryLightValue;
                if (team != null && (primaryColor1 = team.getPrimaryColor()) != null) {
                    primaryLightValue = primaryColor1.getLight();
                } else {
                    primaryLightValue = null;
                }
                Color parsedPrimary = parseColor(primaryLightValue);
                primaryTeamColor = parsedPrimary == null ? ColorResources_androidKt.colorResource(ColorIds.teamColorFallback, restartComposer, 0) : r0.Color.A(parsedPrimary);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-833965178);
                primaryTeamColor = ColorResources_androidKt.colorResource(ColorIds.teamColorFallback, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }

            // The secondary colour is resolved the same way from the team's secondary light
            // string.
            BaseColorResponseParcel secondaryColor;
            CharSequence secondaryLight;
            if (team != null && (secondaryColor = team.getSecondaryColor()) != null) {
                secondaryLight = secondaryColor.getLight();
            } else {
                secondaryLight = null;
            }
            long secondaryTeamColor;
            if (secondaryLight != null && secondaryLight.length() != 0) {
                restartComposer.startReplaceableGroup(-833964931);
                BaseColorResponseParcel secondaryColor1;
                String secondaryLightValue;
                if (team != null && (secondaryColor1 = team.getSecondaryColor()) != null) {
                    secondaryLightValue = secondaryColor1.getLight();
                } else {
                    secondaryLightValue = null;
                }
                Color parsedSecondary = parseColor(secondaryLightValue);
                secondaryTeamColor = parsedSecondary == null ? ColorResources_androidKt.colorResource(ColorIds.teamColorFallback, restartComposer, 0) : r0.Color.A(parsedSecondary);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-833964745);
                secondaryTeamColor = ColorResources_androidKt.colorResource(ColorIds.teamColorFallback, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }

            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.x(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            float topPadding = Dp.m((float) 10);
            float horizontalPadding = 16;
            // The padded row gets Dp.m(16), topPadding, Dp.m(16) and 0 from PaddingKt.m, then
            // ClickableKt.e with a PlayerHeaderCallback built from playerCallbacks, player, team
            // and match.
            Modifier clickModifier = ClickableKt.e(PaddingKt.m(rowModifier, Dp.m((float) horizontalPadding), topPadding, Dp.m((float) horizontalPadding), 0.0F, 8, null), false, null, null, new PlayerHeaderCallback(playerCallbacks, player, team, match), 7, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical alignVertical = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignVertical, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(clickModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer composer1 = Updater.a(restartComposer);
            Updater.b(composer1, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(composer1, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compositeKey)) {
                composer1.updateRememberedValue(compositeKey);
                composer1.apply(compositeKey, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // isAwayTeam holds when the team id equals the match's away id; Intrinsics.areEqual
            // treats two nulls as equal, so a null team with a null match counts as away.
            boolean isAwayTeam = Intrinsics.areEqual(team != null ? team.getId() : null, match != null ? match.getAwayTeamId() : null);

            CharSequence imageUrl;
            if (player != null) {
                imageUrl = player.getImageUrl();
            } else {
                imageUrl = null;
            }
            // A non-empty image URL loads the player's image; otherwise a tinted placeholder is
            // drawn.
            if (imageUrl != null && imageUrl.length() != 0) {
                restartComposer.startReplaceableGroup(-1337290793);
                String url = player != null ? player.getImageUrl() : null;
                Modifier modifierClip = BackgroundKt.d(SizeKt.i(SizeKt.t(companion, imageSize), imageSize), r0.Color.b.getTransparent(), null, 2, null);
                ContentScale contentScaleCrop = ContentScale.Companion.getCrop();
                float noPadding = 0;
                float verticalImagePadding = Dp.m((float) noPadding);
                String fullName;
                if (player == null || (fullName = player.getFullName()) == null) {
                    fullName = "";
                }
                // MaxwellComposedCardImage gets the URL, a transparent background modifier of
                // imageSize by imageSize, zero paddings, imageSize, the full name and crop
                // scaling.
                MaxwellComposedCardImageKt.MaxwellComposedCardImage(url, modifierClip, Dp.m((float) noPadding), verticalImagePadding, imageSize, fullName, contentScaleCrop, 0, null, null, null, restartComposer, 1576320, 0, 1920);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1337290113);
                // The placeholder is ResourceIds.playerPlaceholder scaled to fit.
                Painter placeholder = PainterResources_androidKt.painterResource(ResourceIds.playerPlaceholder, restartComposer, 0);
                String fullName;
                if (player == null || (fullName = player.getFullName()) == null) {
                    fullName = "";
                }
                ContentScale contentScaleFit = ContentScale.Companion.getFit();
                Modifier modifierBackground = BackgroundKt.d(SizeKt.p(companion, imageSize), r0.Color.b.getTransparent(), null, 2, null);
                ColorFilter.Companion colorFilters = ColorFilter.Companion;
                // Away team players take the secondary team colour, others the primary one.
                if (!isAwayTeam) {
                    secondaryTeamColor = primaryTeamColor;
                }
                // r0.Color.lighting gets the chosen team colour and ColorIds.placeholderLighting.
                ColorFilter placeholderFilter = r0.Color.lighting(secondaryTeamColor, ColorResources_androidKt.colorResource(ColorIds.placeholderLighting, restartComposer, 0));
                ImageKt.Image(placeholder, fullName, modifierBackground, alignment.getCenter(), contentScaleFit, 0.0F, placeholderFilter, restartComposer, 27656, 32);
                restartComposer.endReplaceableGroup();
            }

            // A Dp.m(16) spacer separates the image from the name column.
            SpacerKt.Spacer(SizeKt.t(companion, Dp.m((float) horizontalPadding)), restartComposer, 6);

            // Weights 0.2465374 and 0.5096953 give the name column about 33% and the stats row
            // about 67% of the free width.
            Modifier weightModifier = SizeKt.i(rowScope.weight(companion, 0.2465374F, true), imageSize);
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Horizontal horizontalAlignStart = alignment.getStart();
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignStart, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(weightModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            Composer composer2 = Updater.a(restartComposer);
            Updater.b(composer2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            Updater.b(composer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKey2)) {
                composer2.updateRememberedValue(compositeKey2);
                composer2.apply(compositeKey2, setCompositeKeyHash2);
            }
            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            Modifier fillModifier = SizeKt.x(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            String tertiaryName;
            // A null player or tertiary name becomes an empty string.
            if (player == null || (tertiaryName = player.getTertiaryName()) == null) {
                tertiaryName = "";
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle body1Style = materialTheme.getTypography(restartComposer, themeStable).getBody1();
            long bodyColor = ColorResources_androidKt.colorResource(ColorIds.playerNameText, restartComposer, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight boldWeight = fontWeights.getBold();
            // Example: a base of 14 sp gives a line height of 16.156 sp.
            long bodyFontSize = FontSizeKt.scaledFontSize(O0.TextStyle.l(materialTheme.getTypography(restartComposer, themeStable).getBody1()), restartComposer, 0);
            long lineHeightBase = FontSizeKt.scaledFontSize(O0.TextStyle.l(materialTheme.getTypography(restartComposer, themeStable).getBody1()), restartComposer, 0);
            TextUnit.checkArithmetic(lineHeightBase);
            // Line height is 1.154 times the font size.
            TextStyle textStyle = O0.TextStyle.c(body1Style, bodyColor, bodyFontSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    TextUnitKt.pack(TextUnit.getRawTypeImpl(lineHeightBase), TextUnit.getValueImpl(lineHeightBase) * 1.154F),
                    null, null, null, 0, 0, null, 16646136, null);
            TextOverflow.Companion textOverflows = TextOverflow.Companion;
            int textOverflow = textOverflows.getEllipsis();
            TextKt.b(tertiaryName, fillModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, textOverflow,
                    false, 1, 0, null, textStyle, restartComposer, 48, 3120, 54780);

            // A Dp.m(3) spacer separates name and subtitle.
            SpacerKt.Spacer(SizeKt.i(companion, Dp.m((float) 3)), restartComposer, 6);

            Modifier fillModifier2 = SizeKt.x(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            String subtitle;
            if (player == null || (subtitle = player.getSubtitle()) == null) {
                subtitle = "";
            }
            // The subtitle uses Body2, ColorIds.playerSubtitleText and normal weight.
            TextStyle secondaryStyle = materialTheme.getTypography(restartComposer, themeStable).getBody2();
            long subtitleColor = ColorResources_androidKt.colorResource(ColorIds.playerSubtitleText, restartComposer, 0);
            FontWeight secondaryWeight = fontWeights.getNormal();
            TextStyle secondaryTextStyle = O0.TextStyle.c(secondaryStyle, subtitleColor, FontSizeKt.scaledFontSize(O0.TextStyle.l(materialTheme.getTypography(restartComposer, themeStable).getBody2()), restartComposer, 0), secondaryWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int textOverflow2 = textOverflows.getEllipsis();
            TextKt.b(subtitle, fillModifier2, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, textOverflow2,
                    false, 1, 0, null, secondaryTextStyle, restartComposer, 48, 3120, 54780);

            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            // A Dp.m(12) spacer separates the name column and the stats row.
            SpacerKt.Spacer(SizeKt.t(companion, Dp.m((float) 12)), restartComposer, 6);

            Alignment.Vertical alignVertical2 = alignment.getCenterVertically();
            // The stats row packs its columns toward the end.
            Arrangement.Horizontal horizontalArrangement2 = arrangement.getEnd();
            Modifier heightModifier = SizeKt.i(rowScope.weight(companion, 0.5096953F, true), imageSize);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement2, alignVertical2, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey3 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap3 = restartComposer.getCurrentCompositionLocalMap();
            Function0 constructor3 = nodeCompanion.getConstructor();
            Function3 materializer3 = LayoutKt.materializerOf(heightModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor3);
            } else {
                restartComposer.useNode();
            }
            Composer composer3 = Updater.a(restartComposer);
            Updater.b(composer3, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(composer3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKey3)) {
                composer3.updateRememberedValue(compositeKey3);
                composer3.apply(compositeKey3, setCompositeKeyHash3);
            }
            materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);

            List<KeyValuePairResponseParcel> values;
            if (statValues != null) {
                values = statValues.getValues();
            } else {
                values = null;
            }
            restartComposer.startReplaceableGroup(-1337286389);
            // Each key-value pair gets an equally weighted column, value above key; a null list
            // leaves the row empty.
            if (values != null) {
                for (KeyValuePairResponseParcel keyValuePair : values) {
                    Modifier columnModifier = SizeKt.d(rowScope.weight(Modifier.Companion, 1.0F, true), 0.0F, 1, null);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    restartComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, centerHorizontally, restartComposer, 54);
                    restartComposer.startReplaceableGroup(-1323940314);
                    int compositeKey6 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                    CompositionLocalMap localMap6 = restartComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
                    Function0 constructor5 = nodeCompanion5.getConstructor();
                    Function3 materializer5 = LayoutKt.materializerOf(columnModifier);
                    if (restartComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(constructor5);
                    } else {
                        restartComposer.useNode();
                    }
                    Composer composer6 = Updater.a(restartComposer);
                    Updater.b(composer6, column, nodeCompanion5.getSetMeasurePolicy());
                    Updater.b(composer6, localMap6, nodeCompanion5.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash5 = nodeCompanion5.getSetCompositeKeyHash();
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), compositeKey6)) {
                        composer6.updateRememberedValue(compositeKey6);
                        composer6.apply(compositeKey6, setCompositeKeyHash5);
                    }
                    materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                    restartComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope1 = ColumnScopeInstance.INSTANCE;
                    // A null pair or value shows an empty string.
                    String value;
                    if (keyValuePair == null || (value = keyValuePair.getValue()) == null) {
                        value = "";
                    }
                    int scheduleCardStable = ScheduleCardComposeAdapter.$stable;
                    int playerStatsStable = PlayerStatsSectionComposeAdapter.$stable;
                    int newsGridStable = NewsGridListComposeAdapter.$stable;
                    int videosGridStable = VideosGridListSectionComposeAdapter.$stable;
                    // dirtyAll >> 15 & 112 moves the adapter's slot from bits 19-21 to bits 4-6.
                    int thisChanged = dirtyAll >> 15 & 112;
                    composeStatValueItem(value, restartComposer, (scheduleCardStable | playerStatsStable | newsGridStable | videosGridStable) << 3 | thisChanged);
                    String key;
                    if (keyValuePair == null || (key = keyValuePair.getKey()) == null) {
                        key = "";
                    }
                    composeStatKeyItem(key, restartComposer, (scheduleCardStable | playerStatsStable | newsGridStable | videosGridStable) << 3 | thisChanged);
                    restartComposer.endReplaceableGroup();
                    restartComposer.endNode();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                }
                Unit unit = Unit.INSTANCE;
            }
            // Closes the loop group, then the stats row, the name column and the outer row, each
            // with its content group, node and two groups.
            restartComposer.endReplaceableGroup();

            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class PlayerStatsRecomposer extends Lambda implements Function2 {
                public PlayerStatsRecomposer() {
                    super(2);
                }

                public final void render(Composer composer, int changedFlags) {
                    // Re-enters with all six captured arguments and the original changed plus bit
                    // 0.
                    GarreMexSummaryTabComposeAdapter.this.composePlayerStats(
                            statValues,
                            player,
                            team,
                            match,
                            horizontalScrollState,
                            playerCallbacks,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object object1, Object object2) {
                    render((Composer) object1, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PlayerStatsRecomposer());
        }
    }


    // Shows the summary's player stats section, if there is one, as a player stats header item.
    public final void composePlayerStatsSection(GarreMexParcel.SummaryResponse summary, GarreMexParcel.DataResponse data, PlayerStatsRouter router, Composer composer, int changed) {
        Composer composer1 = composer.startRestartGroup(212466001);
        // Four slots: summary, data, router and the adapter.
        int i1 = changed;
        if(0 == (changed & 14)) {
            i1 |= composer1.changed(summary) ? 4 : 2;
        }
        if(0 == (changed & 112)) {
            i1 |= composer1.changed(data) ? 32 : 16;
        }
        if(0 == (changed & 896)) {
            i1 |= composer1.changed(router) ? 256 : 128;
        }
        if(0 == (changed & 7168)) {
            i1 |= composer1.changed(this) ? 2048 : 1024;
        }
        // 5851 selects the low two bits of each slot, and 1170 is 2 + 16 + 128 + 1024. So the body
        // is skipped only when all four slots took the lower value and composer1.getSkipping() also holds.
        if((i1 & 5851) == 1170 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(212466001, i1, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposePlayerStatsSection (GarreMexSummaryTabComposeAdapter.kt:762)");
            }
            // matchId stays null unless the schedule has a first match.
            String matchId = null;
            List<GarreMexParcel.SectionsResponse> sections;
            if(summary != null) {
                sections = summary.getSections();
            } else {
                sections = null;
            }
            // The first non-null player stats section is searched for.
            if(sections != null) {
                Iterator iterator = ((Iterable) sections).iterator();
                Object obj;
                GarreMexParcel.SectionsResponse section;
                do {
                    if(!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    section = (GarreMexParcel.SectionsResponse) obj;
                } while(section == null || !section.isSectionTypePlayerStats());

                GarreMexParcel.SectionsResponse playerStatsSection = (GarreMexParcel.SectionsResponse) obj;
                if(playerStatsSection != null) {
                    PlayerStatsSectionComposeAdapter playerstatssectioncomposeadapter = playerStatsAdapter;
                    // getType is read twice: once for the header item and once inside the parcel.
                    String s1 = playerStatsSection.getType();
                    String s = playerStatsSection.getTitle();
                    String type = playerStatsSection.getType();
                    // The top items count goes into the parcel as-is, possibly null.
                    Integer integer = playerStatsSection.getTopItemsCount();
                    List<ValuesResponseParcel> list1 = playerStatsSection.getValues();
                    // data must be non-null once a section exists, since its players and schedule
                    // are read directly.
                    List<PlayersParcel.PlayerParcel> list2 = data.getPlayers();
                    ScheduleParcel.SchedulesResponse schedules_response = data.getSchedule();
                    List list3 = schedules_response != null ? schedules_response.getTeams() : null;
                    String headerDecoratorType = playerStatsSection.getHeaderDecoratorType();
                    BaseColorResponseParcel base_color_response_parcel = playerStatsSection.getPrimaryColor();
                    ScheduleParcel.SchedulesResponse schedules_response1 = data.getSchedule();
                    if(schedules_response1 != null) {
                        List<ScheduleParcel.MatchesResponse> list4 = schedules_response1.getMatches();
                        if(list4 != null) {
                            ScheduleParcel.MatchesResponse firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(list4);
                            if(firstMatch != null) {
                                matchId = firstMatch.getId();
                            }
                        }
                    }

                    // The parcel holds the title, type, colour, decorator, count, values, players,
                    // teams and matchId; the remaining positions are null or false.
                    CompetitionDetailsParcel.PlayerStatsHeaderParcel competition_details_parcel_playerstatsheaderparcel = new CompetitionDetailsParcel.PlayerStatsHeaderParcel(
                        s,
                        type,
                        base_color_response_parcel,
                        null,
                        headerDecoratorType,
                        integer,
                        list1,
                        list2,
                        list3,
                        null,
                        null,
                        null,
                        matchId,
                        false
                    );
                    // The last argument moves the router's slot down one position: 896 >> 3 = 112,
                    // the second-argument slot of ComposePlayerStatsSection. It is combined with the $stable
                    // values of the item, router and adapter types.
                    playerstatssectioncomposeadapter.ComposePlayerStatsSection(
                        new PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem(
                            s1,
                            competition_details_parcel_playerstatsheaderparcel
                        ),
                        router,
                        composer1,
                        PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem.$stable | 0 << 3 | i1 >> 3 & 112 | PlayerStatsSectionComposeAdapter.$stable << 6
                    );
                }
            }

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = composer1.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new Function2() {
                private void invoke(Composer composer2, int i2) {
                    // Re-enters with the original changed plus bit 0.
                    composePlayerStatsSection(summary, data, router, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }

    }


    // Single-line, ellipsized stat key label stretched across the available width.
    public final void composeStatKeyItem(String s, Composer composer, int i) {
        Composer composer1 = composer.startRestartGroup(659354391);
        // A single compared slot: s in bits 1-3.
        int i1 = i;
        if(0 == (i & 14)) {
            i1 |= composer1.changed(s) ? 4 : 2;
        }
        // 11 keeps bit 0 and bits 1 and 3; a result of 2 means s is unchanged and nothing is
        // forced.
        if((i1 & 11) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(659354391, i1, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeStatKeyItem (GarreMexSummaryTabComposeAdapter.kt:1684)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // A box sized from SizeKt.h and SizeKt.x centres the key.
            Modifier modifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
            Alignment alignment = Alignment.Companion.getCenter();
            composer1.startReplaceableGroup(733328855);
            MeasurePolicy measurepolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer1, 6);
            composer1.startReplaceableGroup(-1323940314);
            int j = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap compositionlocalmap = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 function0 = uiNode.getConstructor();
            Function3 function3 = LayoutKt.materializerOf(modifier);
            if(composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if(composer1.getInserting()) {
                composer1.createNode(function0);
            } else {
                composer1.useNode();
            }

            Composer composer2 = Updater.a(composer1);
            Updater.b(composer2, measurepolicy, uiNode.getSetMeasurePolicy());
            Updater.b(composer2, compositionlocalmap, uiNode.getSetResolvedCompositionLocals());
            Function2 function21 = uiNode.getSetCompositeKeyHash();
            // The compound key j is written, and function21 applied, only when composer2.getInserting() is
            // true or the stored value differs from j. An unchanged key leaves the node untouched.
            if(composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(j))) {
                composer2.updateRememberedValue(Integer.valueOf(j));
                composer2.apply(Integer.valueOf(j), function21);
            }

            function3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MaterialTheme materialtheme = MaterialTheme.INSTANCE;
            int k = MaterialTheme.$stable;
            TextStyle textstyle = materialtheme.getTypography(composer1, k).getH6();
            FontWeight fontweight = FontWeight.Companion.getMedium();
            long l = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer1, 0);
            // TextAlign.getCenter() sits in position 15 of the style's arguments, so the mask
            // 16744440 clears bit 15 (16777208 − 32768).
            int i2 = TextAlign.getCenter();
            // i1 & 14 | 48 forwards s's slot to the text call; Dp.m(2) goes into its modifier.
            TextKt.b(s, PaddingKt.k(SizeKt.h(companion, 0.0f, 1, null), Dp.m(2), 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.getEllipsis(), false, 1, 0, null, O0.TextStyle.c(textstyle, l, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialtheme.getTypography(composer1, k).getH6()), composer1, 0), fontweight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, i2, 0, 0L, null, null, null, 0, 0, null, 16744440, null), composer1, i1 & 14 | 48, 3120, 55292);
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = composer1.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new Function2() {
                private void invoke(Composer composer3, int i3) {
                    // Re-enters through forwardTitle with the original flags plus bit 0.
                    forwardTitle(GarreMexSummaryTabComposeAdapter.this, s, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }

    }

}
