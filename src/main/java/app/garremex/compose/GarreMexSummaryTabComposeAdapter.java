package app.garremex.compose;

import layout.LayoutKt;
import layout.MeasurePolicy;

import node.ComposeUiNode;
import foundation.BoxKt;
import foundation.ColumnScope;
import foundation.ColumnScopeInstance;
import foundation.SpacerKt;
import platform.LocalDensityKt;

import text.TextStyle;

import material.MaterialTheme;
import material.TextKt;

import font.FontWeight;

import kotlinbase.Unit;
import kotlincollections.CollectionsKt;

import runtime.ChangedFlagsKt;
import runtime.ComposeHelperKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerUpdater;
import runtime.CompositionContextKt;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;

import style.TextAlign;
import style.TextOverflow;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import unit.Density;
import unit.Dp;

import graphics.ColorResources;
import graphics.StringResourcesKt;

import graphics.Color;

import alignment.Alignment;

import typography.LineHeight;

import resources.Colors;
import resources.Strings;

import insets.BottomInsets;

import carousel.CarouselContent;
import spacing.CarouselSpacing;
import itemactions.ItemActionListener;
import clientconfig.ClientConfig;
import scheduleactions.ScheduleActions;
import news.gridlist.compose.NewsGridListComposeAdapter;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;
import schedule.ui.compose.ScheduleCardComposeAdapter;
import playerstats.PlayerStatsSectionComposeAdapter;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinfunctions.Function0;
import kotlinfunctions.Function2;
import kotlinfunctions.Function3;

import kotlininternal.DefaultConstructorMarker;
import kotlininternal.Intrinsics;
import kotlininternal.KotlinLambda;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel;

/**
 * Summary tab of the match centre. It composes the videos grid, the current-season match list and
 * the empty box-score placeholder through the injected section adapters.
 */
public final class GarreMexSummaryTabComposeAdapter extends CarouselContent {

    public static final Companion Companion = new Companion(null);

    /**
     * OR of the adapters' stability constants. The same combination is shifted into the header's
     * flag word in composeCurrentSeasonSection.
     */
    public static final int STYLE_FLAGS =
            PlayerStatsSectionComposeAdapter.stable
            | ScheduleCardComposeAdapter.DEFAULT_SPACING
            | VideosGridListSectionComposeAdapter.DEFAULT_POSITION
            | NewsGridListComposeAdapter.NONE;
    public final NewsGridListComposeAdapter newsGridListAdapter;
    public final VideosGridListSectionComposeAdapter videosGridListAdapter;
    public final ScheduleCardComposeAdapter scheduleCardAdapter;
    public final PlayerStatsSectionComposeAdapter playerStatsAdapter;
    public final float verticalPadding;
    public final float cornerRadius;
    public final boolean isTablet;
    public final float spacingSmall;
    public final float spacingLarge;
    public final float spacingMedium;
    public final float itemSpacing;
    public final float sectionSpacing;
    public final float dividerHeight;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    /**
     * Composes the first videos section of summary as a grid. A null summary, null sections or no
     * videos section produce no output. data must be non-null but is not read here.
     */
    public final void composeVideosGridSection(GarreMexParcel.SummaryResponse summary,
            GarreMexParcel.DataResponse data, CarouselSpacing carouselSpacing, ItemActionListener actionListener,
            Composer composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.g(data, "data");
        Composer $composer = composer.h(1936365130);
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.T(summary) ? 4 : 2) | $changed;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer.T(carouselSpacing) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            $dirty |= $composer.T(actionListener) ? 2048 : 1024;
        }
        if ((0xe000 & $changed) == 0) {
            $dirty |= $composer.T(this) ? 16384 : 8192;
        }
        // Skip when none of the relevant inputs changed
        if ((0xb68b & $dirty) == 9346 && $composer.i()) {
            $composer.K();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1936365130, $dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeVideosGridSection (GarreMexSummaryTabComposeAdapter.kt:1411)");
            }
            Object found = null;
            List<GarreMexParcel.SectionsResponse> sections;
            if (summary != null) {
                sections = summary.getSections();
            } else {
                sections = null;
            }
            if (sections != null) {
                // The first non-null section reporting the videos type wins, and null entries are
                // passed over. With no match, or no videos list, nothing is composed.
                for (Object element : sections) {
                    GarreMexParcel.SectionsResponse candidate = (GarreMexParcel.SectionsResponse) element;
                    if (candidate != null && candidate.isSectionTypeVideos()) {
                        found = element;
                        break;
                    }
                }
                GarreMexParcel.SectionsResponse videosSection = (GarreMexParcel.SectionsResponse) found;
                if (videosSection != null) {
                    List<VideosListParcel.VideosParcel> videos = videosSection.getVideos();
                    if (videos != null) {
                        VideosGridListSectionComposeAdapter videosAdapter = videosGridListAdapter;
                        String type = videosSection.getType();
                        // A missing type falls back to "videos" and a missing title to an empty
                        // string, so the header model never receives null for either.
                        String headerType = type == null ? "videos" : type;
                        String title = videosSection.getTitle();
                        String headerTitle = title == null ? "" : title;
                        BaseColorResponseParcel primaryColor = videosSection.getPrimaryColor();
                        String headerDecoratorType = videosSection.getHeaderDecoratorType();
                        VideosGridListSectionComposeAdapter.ListItemModel.HeaderItemModel headerItemModel =
                                new VideosGridListSectionComposeAdapter.ListItemModel.HeaderItemModel(headerType,
                                        headerTitle, null, primaryColor, null, videos, null, headerDecoratorType);
                        List<VideosListParcel.VideosParcel> videoItems = videosSection.getVideos();
                        videosAdapter.composeGridList(headerItemModel, actionListener,
                                videoItems != null ? videoItems.size() : 5, null, null, carouselSpacing, $composer,
                                VideosGridListSectionComposeAdapter.ListItemModel.HeaderItemModel.DEFAULT_MASK | 0x6c00
                                | ItemActionListener.STABLE << 3 | $dirty >> 6 & 0x70 | CarouselSpacing.STABLE << 15
                                | $dirty << 9 & 0x70000 | VideosGridListSectionComposeAdapter.DEFAULT_POSITION << 18,
                                0);
                    }
                }
            }
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = $composer.l();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class ComposeVideosGridSectionRestart extends KotlinLambda implements Function2 {
                public ComposeVideosGridSectionRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $force) {
                    // The | 1 sets bit 0 of $changed, and the skip test requires that bit to be
                    // clear in $dirty.
                    GarreMexSummaryTabComposeAdapter.this.composeVideosGridSection(summary, data, carouselSpacing,
                            actionListener, $composer2, ChangedFlagsKt.a($changed | 1));
                }

                @Override
                public Object v(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            scope.a(new ComposeVideosGridSectionRestart());
        }
    }

    /**
     * The season header uses this value as its horizontal padding.
     */
    @Override
    public float getEdgePadding() {
        return spacingLarge;
    }

    /**
     * Composes the current season's header and one match card per match. $default bits: 0 summary,
     * 2 expanded, 4 scheduleActions, 5 screenName (defaults to null), 6 this. data must be
     * non-null.
     */
    public final void composeCurrentSeasonSection(GarreMexParcel.SummaryResponse summary,
            GarreMexParcel.DataResponse data, boolean expanded, ClientConfig clientConfig,
            ScheduleActions scheduleActions, String screenName, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.g(data, "data");
        Composer $composer = composer.h(170967844);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.T(summary) ? 4 : 2) | $changed;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer.b(expanded) ? 256 : 128;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= $composer.T(scheduleActions) ? 16384 : 8192;
        }
        int screenNameDefault = $default & 0x20;
        String currentScreenName;
        if (screenNameDefault != 0) {
            $dirty |= 0x30000;
            currentScreenName = screenName;
        } else if (($changed & 0x70000) == 0) {
            currentScreenName = screenName;
            $dirty |= $composer.T(screenName) ? 131072 : 65536;
        } else {
            currentScreenName = screenName;
        }
        int thisFlags;
        if (($default & 0x40) != 0) {
            thisFlags = 1572864;
            $dirty |= thisFlags;
        } else if ((0x380000 & $changed) == 0) {
            thisFlags = $composer.T(this) ? 1048576 : 524288;
            $dirty |= thisFlags;
        }
        // Skip when none of the relevant inputs changed
        if ((0x2da28b & $dirty) == 598146 && $composer.i()) {
            $composer.K();
        } else {
            // The screenName default is applied only on the composing path. When the call is
            // skipped, currentScreenName keeps whatever the caller passed.
            if (screenNameDefault != 0) {
                currentScreenName = null;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(170967844, $dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeCurrentSeasonSection (GarreMexSummaryTabComposeAdapter.kt:570)");
            }
            List<GarreMexParcel.SectionsResponse> sections;
            if (summary != null) {
                sections = summary.getSections();
            } else {
                sections = null;
            }
            if (sections != null) {
                Iterator iterator = ((Iterable) sections).iterator();
                Object element;
                GarreMexParcel.SectionsResponse candidate;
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
                        // Nothing is emitted, not even the header, unless the season schedule has
                        // at least one match.
                        if (matches != null && !((Collection) matches).isEmpty()) {
                            Modifier.Companion modifierCompanion = Modifier.a_5;
                            $composer.C(-483455358);
                            Arrangement.Vertical verticalArrangement = Arrangement.a.h();
                            Alignment.Companion alignmentCompanion = Alignment.a;
                            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement,
                                    alignmentCompanion.k(), $composer, 0);
                            $composer.C(-1323940314);
                            int columnKeyHash = CompositionContextKt.a($composer, 0);
                            CompositionLocalMap columnLocalMap = $composer.r();
                            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.b_5;
                            Function0 columnFactory = nodeCompanion.a();
                            Function3 columnContent = LayoutKt.b(modifierCompanion);
                            if ($composer.j() == null) {
                                CompositionContextKt.c();
                            }
                            $composer.I();
                            if ($composer.f()) {
                                $composer.u(columnFactory);
                            } else {
                                $composer.s();
                            }
                            Composer columnUpdater = ComposerUpdater.a($composer);
                            ComposerUpdater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
                            ComposerUpdater.b(columnUpdater, columnLocalMap, nodeCompanion.g());
                            Function2 columnSetKeyHash = nodeCompanion.b();
                            if (columnUpdater.f() || !Intrinsics.b(columnUpdater.D(), columnKeyHash)) {
                                columnUpdater.t(columnKeyHash);
                                columnUpdater.o(columnKeyHash, columnSetKeyHash);
                            }
                            columnContent.p(ComposeHelperKt.a(ComposeHelperKt.b($composer)), $composer, 0);
                            $composer.C(2058660585);
                            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                            // The header is inset horizontally by the edge padding, while the
                            // match cards below it get no padding here.
                            Modifier headerModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2,
                                    null);
                            $composer.C(733328855);
                            MeasurePolicy boxMeasurePolicy = BoxKt.g(alignmentCompanion.o(), false, $composer, 0);
                            $composer.C(-1323940314);
                            int boxKeyHash = CompositionContextKt.a($composer, 0);
                            CompositionLocalMap boxLocalMap = $composer.r();
                            Function0 boxFactory = nodeCompanion.a();
                            Function3 boxContent = LayoutKt.b(headerModifier);
                            if ($composer.j() == null) {
                                CompositionContextKt.c();
                            }
                            $composer.I();
                            if ($composer.f()) {
                                $composer.u(boxFactory);
                            } else {
                                $composer.s();
                            }
                            Composer boxUpdater = ComposerUpdater.a($composer);
                            ComposerUpdater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
                            ComposerUpdater.b(boxUpdater, boxLocalMap, nodeCompanion.g());
                            Function2 boxSetKeyHash = nodeCompanion.b();
                            if (boxUpdater.f() || !Intrinsics.b(boxUpdater.D(), boxKeyHash)) {
                                boxUpdater.t(boxKeyHash);
                                boxUpdater.o(boxKeyHash, boxSetKeyHash);
                            }
                            boxContent.p(ComposeHelperKt.a(ComposeHelperKt.b($composer)), $composer, 0);
                            $composer.C(2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.a;
                            MaterialTheme materialTheme = MaterialTheme.a;
                            int themeStable = MaterialTheme.b;
                            TextStyle headerStyle = TextStyle.c(materialTheme.c($composer, themeStable).f(),
                                    ColorResources.a(Colors.textPrimary, $composer, 0),
                                    LineHeight.asPx(materialTheme.c($composer, themeStable).f().l(), $composer, 0),
                                    FontWeight.y.b(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                            String title = seasonSection.getTitle();
                            String headerTitle = title == null ? "" : title;
                            BaseColorResponseParcel primaryColor = seasonSection.getPrimaryColor();
                            CharSequence light;
                            if (primaryColor != null) {
                                light = primaryColor.getLight();
                            } else {
                                light = null;
                            }
                            long headerColor;
                            // A missing or empty light color goes straight to the theme color. A
                            // non-empty one that parseColor cannot turn into a Color falls back to
                            // the same theme color.
                            if (light != null && light.length() != 0) {
                                // Each color branch has its own group key, so switching between a
                                // parsed and a theme color keeps the two paths apart.
                                $composer.C(-408574961);
                                BaseColorResponseParcel sectionColor = seasonSection.getPrimaryColor();
                                Color parsedColor = parseColor(sectionColor != null ? sectionColor.getLight() : null);
                                headerColor = parsedColor == null ? materialTheme.a($composer, themeStable).j()
                                        : parsedColor.A();
                                $composer.S();
                            } else {
                                $composer.C(-408574674);
                                headerColor = materialTheme.a($composer, themeStable).j();
                                $composer.S();
                            }
                            // isHeaderDecoratorTypeSlash() decides the header decoration, and
                            // headerColor comes from the section color or the theme.
                            composeSectionHeader(headerTitle, null, null, null, false, headerStyle, headerColor, null,
                                    null, null, 0.0F, null, seasonSection.isHeaderDecoratorTypeSlash(), 0L, null, null,
                                    false, 0.0F, 0.0F, null, null, $composer, 0, 0,
                                    (NewsGridListComposeAdapter.NONE | VideosGridListSectionComposeAdapter.DEFAULT_POSITION
                                    | ScheduleCardComposeAdapter.DEFAULT_SPACING | PlayerStatsSectionComposeAdapter.stable)
                                    << 3 | $dirty >> 15 & 0x70,
                                    2092958);
                            $composer.S();
                            $composer.x();
                            $composer.S();
                            $composer.S();
                            ScheduleParcel.SchedulesResponse seasonSchedule = seasonSection.getSchedule();
                            List<ScheduleParcel.MatchesResponse> seasonMatches;
                            if (seasonSchedule != null) {
                                seasonMatches = seasonSchedule.getMatches();
                            } else {
                                seasonMatches = null;
                            }
                            $composer.C(-1867229840);
                            if (seasonMatches != null) {
                                int index = 0;
                                for (Object item : seasonMatches) {
                                    int nextIndex = index + 1;
                                    // index turns negative only after the counter wraps past
                                    // Integer.MAX_VALUE items.
                                    if (index < 0) {
                                        CollectionsKt.w();
                                    }
                                    ScheduleParcel.MatchesResponse match = (ScheduleParcel.MatchesResponse) item;
                                    ScheduleCardComposeAdapter matchAdapter = scheduleCardAdapter;
                                    // venues, teams and channels are read again from the section
                                    // schedule on every match. A null schedule passes null for
                                    // each of them.
                                    ScheduleParcel.SchedulesResponse venuesSchedule = seasonSection.getSchedule();
                                    List venues = venuesSchedule != null ? venuesSchedule.getVenues() : null;
                                    ScheduleParcel.SchedulesResponse teamsSchedule = seasonSection.getSchedule();
                                    List teams = teamsSchedule != null ? teamsSchedule.getTeams() : null;
                                    ScheduleParcel.SchedulesResponse channelsSchedule = seasonSection.getSchedule();
                                    matchAdapter.composeMatchItem(match, index, venues, teams,
                                            channelsSchedule != null ? channelsSchedule.getChannels() : null,
                                            scheduleActions, false, null, 0, expanded, null, false, currentScreenName,
                                            null, null, true, $composer,
                                            0x6d89200 | ScheduleParcel.MatchesResponse.$stable
                                            | ScheduleActions.STABLE << 15
                                            | $dirty << 3 & 0x70000 | $dirty << 21 & 0x70000000,
                                            $dirty >> 9 & 0x380 | 0x30036 | ScheduleCardComposeAdapter.DEFAULT_SPACING << 18,
                                            24576);
                                    index = nextIndex;
                                }
                                Unit loopResult = Unit.a;
                            }
                            $composer.S();
                            $composer.S();
                            $composer.x();
                            $composer.S();
                            $composer.S();
                        }
                    }
                    Unit sectionResult = Unit.a;
                }
            }
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = $composer.l();
        if (scope != null) {
            // currentScreenName is reassigned above, so the local class needs this effectively
            // final copy to capture it.
            String restartScreenName = currentScreenName;
            // Re-runs this composable when its scope is invalidated
            final class ComposeCurrentSeasonSectionRestart extends KotlinLambda implements Function2 {
                public ComposeCurrentSeasonSectionRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $force) {
                    // $default is passed through unchanged, so defaulted parameters are defaulted
                    // again on the re-run. The | 1 sets the bit that the skip test requires clear.
                    GarreMexSummaryTabComposeAdapter.this.composeCurrentSeasonSection(summary, data, expanded,
                            clientConfig, scheduleActions, restartScreenName, $composer2,
                            ChangedFlagsKt.a($changed | 1), $default);
                }

                @Override
                public Object v(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            scope.a(new ComposeCurrentSeasonSectionRestart());
        }
    }

    /**
     * Centred placeholder text for an empty box score, padded at the bottom by the inset height.
     * titleTab must be non-null but is not used in the layout. $default bit 2 defaults
     * bottomInsets to null.
     */
    public final void composeEmptyBoxScore(int selectedTab, String titleTab, BottomInsets bottomInsets,
            Composer composer, int $changed, int $default) {
        Intrinsics.g(titleTab, "titleTab");
        Composer $composer = composer.h(228903156);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = $changed | ($composer.d(selectedTab) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int insetsDefault = $default & 4;
        if (insetsDefault != 0) {
            $dirty |= 0x80;
        }
        BottomInsets insets;
        // Skip when none of the relevant inputs changed
        if (insetsDefault == 4 && ($dirty & 0x28b) == 130 && $composer.i()) {
            $composer.K();
            insets = bottomInsets;
        } else {
            insets = insetsDefault != 0 ? null : bottomInsets;
            if (ComposerKt.G()) {
                ComposerKt.S(228903156, $dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeEmptyBoxScore (GarreMexSummaryTabComposeAdapter.kt:297)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier columnModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical center = Arrangement.a.b();
            Alignment.Horizontal centerHorizontally = Alignment.a.g();
            $composer.C(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(center, centerHorizontally, $composer, 54);
            $composer.C(-1323940314);
            int columnKeyHash = CompositionContextKt.a($composer, 0);
            CompositionLocalMap columnLocalMap = $composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.b_5;
            Function0 columnFactory = nodeCompanion.a();
            Function3 columnContent = LayoutKt.b(columnModifier);
            if ($composer.j() == null) {
                CompositionContextKt.c();
            }
            $composer.I();
            if ($composer.f()) {
                $composer.u(columnFactory);
            } else {
                $composer.s();
            }
            Composer columnUpdater = ComposerUpdater.a($composer);
            ComposerUpdater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            ComposerUpdater.b(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.f() || !Intrinsics.b(columnUpdater.D(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.o(columnKeyHash, columnSetKeyHash);
            }
            columnContent.p(ComposeHelperKt.a(ComposeHelperKt.b($composer)), $composer, 0);
            $composer.C(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.a;
            // The two weighted spacers share the free height 0.26148 : 0.67491. That puts about
            // 28% of the leftover space above the text and 72% below it, before the inset box.
            SpacerKt.a(columnScope.a(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.26148F, true), $composer, 0);
            // 24 dp horizontal padding keeps the text off the screen edges, while it stays centred
            // by TextAlign and the column alignment.
            Modifier contentModifier = PaddingKt.k(SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false,
                    3, null), Dp.m(24), 0.0F, 2, null);
            String text;
            switch (selectedTab) {
                case 1:
                    text = StringResourcesKt.a(Strings.emptyBoxScore, $composer, 0);
                    break;
                case 2:
                    text = StringResourcesKt.a(Strings.emptyBoxScore, $composer, 0);
                    break;
                default:
                    text = StringResourcesKt.a(Strings.emptyBoxScore, $composer, 0);
                    break;
            }
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextStyle bodyStyle = materialTheme.c($composer, themeStable).a();
            // The primary text color is used at 50% alpha, dimmer than the season header text.
            long textColor = Color.q(ColorResources.a(Colors.textPrimary, $composer, 0), 0.5F, 0.0F, 0.0F, 0.0F, 14,
                    null);
            FontWeight medium = FontWeight.y.f();
            TextStyle textStyle = TextStyle.c(bodyStyle, textColor,
                    LineHeight.asPx(materialTheme.c($composer, themeStable).a().l(), $composer, 0), medium, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777208, null);
            int overflow = TextOverflow.a.b();
            TextKt.b(text, contentModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L,
                    overflow, false, 0, 0, null, textStyle, $composer, 48, 48, 62972);
            SpacerKt.a(columnScope.a(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.67491F, true), $composer, 0);
            // Bottom space matching the bottom inset
            BoxKt.a(PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F,
                    ((Density) $composer.n(LocalDensityKt.e())).u(insets != null ? insets.bottom : 0), 7, null),
                    $composer, 0);
            $composer.S();
            $composer.x();
            $composer.S();
            $composer.S();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = $composer.l();
        if (scope != null) {
            // insets is assigned on both branches, so the local class captures this effectively
            // final copy instead.
            BottomInsets restartInsets = insets;
            // Re-runs this composable when its scope is invalidated
            final class ComposeEmptyBoxScoreRestart extends KotlinLambda implements Function2 {
                public ComposeEmptyBoxScoreRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $force) {
                    // $default is passed unchanged, so a defaulted bottomInsets stays defaulted on
                    // the re-run. The | 1 sets the bit that the skip test requires clear.
                    GarreMexSummaryTabComposeAdapter.this.composeEmptyBoxScore(selectedTab, titleTab,
                            restartInsets, $composer2, ChangedFlagsKt.a($changed | 1), $default);
                }

                @Override
                public Object v(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            scope.a(new ComposeEmptyBoxScoreRestart());
        }
    }
}
