package app.garremex.compose;

import D.ScrollKt;
import D.ScrollState;

import E0.LayoutKt;
import E0.MeasurePolicy;

import Ec.t_2;

import G.InteractionSourceKt;
import G.MutableInteractionSource;

import G0.ComposeUiNode;

import H.BoxKt;
import H.ColumnScope;
import H.ColumnScopeInstance;
import H.RowScope;
import H.RowScopeInstance;
import H.SpacerKt;

import H0.CompositionLocalsKt;

import I.LazyListState;
import I.LazyListStateKt;

import L0.ColorResources_androidKt;
import L0.StringResources_androidKt;

import O.RoundedCornerShapeKt;

import O0.TextStyle;

import S.MaterialTheme;
import S.MaterialThemeKt;
import S.Shapes;
import S.SurfaceKt;
import S.TextKt;

import T0.FontWeight;

import Wa.Unit;

import Xa.r_2;
import Xa.v_2;
import Xa.z_2;

import Y.ComposablesKt;
import Y.Composer;
import Y.ComposerKt;
import Y.CompositionLocalMap;
import Y.MutableIntState;
import Y.MutableState;
import Y.RecomposeScopeImplKt;
import Y.ScopeUpdateScope;
import Y.SkippableUpdater;
import Y.SnapshotIntStateKt;
import Y.SnapshotStateKt;
import Y.Updater;

import Z0.TextAlign;
import Z0.TextOverflow;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import b1.Density;
import b1.Dp;
import b1.TextUnit;
import b1.TextUnitKt;

import carousel.CarouselContent;

import clientconfig.ClientConfig;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.KeyValuePairResponseParcel;

import g0.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jb.Function0;
import jb.Function2;
import jb.Function3;

import kb.DefaultConstructorMarker;
import kb.Intrinsics;

import l0.Alignment;
import l0.ZIndexModifierKt;

import app.garremex.compose.GarreMexComposeAdapter;

import o0.AlphaKt;

import r0.Color;

import res.ColorIds;
import res.StringIds;

import resourceconfig.ResourceConfig;

import ui.ColorUtilsKt;

import w1.b_2;

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Box score tab of the match centre. It keeps three pieces of snapshot state across compositions:
 * teamFilter (starts at 0), selectedHeaderIndex (starts at 1) and teamColor (starts null). The
 * headers field is a plain field, not snapshot state. composePlayersList stores the box score
 * headers in it, and the footer and player rows read it to lay out their stat cells. So every row
 * follows the headers stored by the latest composePlayersList call that saw a non-empty header
 * list.
 */
public final class GarreMexBoxScoreTabComposeAdapter extends CarouselContent {
    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;
    public final float columnWeight;
    public List headers;
    public final float innerPadding;
    public final MutableIntState selectedHeaderIndex$delegate;
    public final float sectionPadding;
    public final MutableState teamColor$delegate;
    public final float tableWidth;
    public final MutableIntState teamFilter$delegate;
    /**
     * Fixed table geometry in dp. A row is the 164 dp name column, then one 50 dp cell per stat
     * header other than "players", then a 16 dp end spacer. Six stat columns give 6 × 50 + 16 =
     * 316 dp inside the horizontally scrolled area.
     */
    public final float statColumnWidth = 50.0f;
    public final float nameColumnWidth = 164.0f;
    public final float rowSpacing = 6.0f;
    /**
     * Thickness of every divider line in the table, 0.3 dp; the dividers are drawn at 0.7 alpha.
     */
    public final float dividerHeight = 0.3f;

    public GarreMexBoxScoreTabComposeAdapter() {
        MutableIntState teamFilterState;
        MutableState teamColorState;
        this.tableWidth = 393.0f;
        this.columnWeight = 1.0f;
        this.sectionPadding = Dp.m(16);
        this.innerPadding = Dp.m((float) 8);
        teamFilterState = SnapshotIntStateKt.a(0);
        this.teamFilter$delegate = teamFilterState;
        // Starts at 1, the first index after the players column. Index 0 can never become
        // selected, because both the header click handler and the highlight test reject it.
        this.selectedHeaderIndex$delegate = SnapshotIntStateKt.a(1);
        teamColorState = SnapshotStateKt.h(null, null, 2, null);
        this.teamColor$delegate = teamColorState;
    }

    /**
     * The 16 dp section padding. composeLiveGameBoxScore also uses it as the horizontal padding of
     * the team selector.
     */
    @Override
    public float getEdgePadding() {
        return this.sectionPadding;
    }

    public final Color getTeamColor() {
        return (Color) this.teamColor$delegate.getValue();
    }

    public final int getSelectedHeaderIndex() {
        return this.selectedHeaderIndex$delegate.d();
    }

    // 0 = all players, 1 = home team, 2 = away team
    public final int getTeamFilter() {
        return this.teamFilter$delegate.d();
    }

    public final void setTeamColor(Color color) {
        this.teamColor$delegate.setValue(color);
    }

    public final void setSelectedHeaderIndex(int index) {
        this.selectedHeaderIndex$delegate.f(index);
    }

    /**
     * composePlayersList keeps no rows at all for a filter value other than 0, 1 or 2.
     */
    public final void setTeamFilter(int filter) {
        this.teamFilter$delegate.f(filter);
    }

    /**
     * Entry point of the tab. Bit 8 of defaults leaves selectedTeamId null and bit 16 leaves
     * insets null. Nothing is drawn when garreMex, its response or its data is null, but the
     * restart hook at the end is still registered. With data present, the game state picks the
     * view: the full box score for live and final games that have a box score, and the empty
     * message in every other case.
     */
    public final void composeBoxScoreTab(final GarreMexComposeAdapter.ResponseModel.GarreMexResponseModel garreMex, final ClientConfig clientConfig, final ResourceConfig resourceConfig, String selectedTeamId, b_2 insets, Composer parentComposer, final int changed, final int defaults) {
        Composer composer = parentComposer.h(1335168608);
        String teamId;
        if ((defaults & 8) != 0) {
            teamId = null;
        } else {
            teamId = selectedTeamId;
        }
        b_2 bottomInsets;
        if ((defaults & 16) != 0) {
            bottomInsets = null;
        } else {
            bottomInsets = insets;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1335168608, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeBoxScoreTab (GarreMexBoxScoreTabComposeAdapter.kt:116)");
        }
        GarreMexParcel.GarreMexResponse response = garreMex != null ? garreMex.getResponse() : null;
        GarreMexParcel.DataResponse data = response != null ? response.getData() : null;
        if (data != null) {
            GarreMexParcel.SettingsResponse settings = data.getSettings();
            if (settings != null) {
                BaseColorResponseParcel primaryColor = settings.getPrimaryColor();
                // The team colour is refreshed on every composition whose settings carry a light
                // primary colour. When the settings lack one, the colour set earlier is kept
                // rather than cleared.
                if (primaryColor != null) {
                    String light = primaryColor.getLight();
                    if (light != null) {
                        setTeamColor(getTeamColorFromHex(light));
                    }
                }
            }
            Modifier modifier = SizeKt.f(Modifier.a_5, 0.0f, 1, null);
            composer.C(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), composer, 0);
            composer.C(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            ComposeUiNode.Companion uiNode = ComposeUiNode.b_5;
            Function0 factory = uiNode.a();
            Function3 content = LayoutKt.b(modifier);
            if (composer.j() == null) {
                ComposablesKt.c();
            }
            composer.I();
            if (composer.f()) {
                composer.u(factory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, uiNode.e());
            Updater.b(updater, localMap, uiNode.g());
            Function2 setKeyHash = uiNode.b();
            if (updater.f() || !Intrinsics.b(updater.D(), keyHash)) {
                updater.t(keyHash);
                updater.o(keyHash, setKeyHash);
            }
            content.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.C(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
            List<ScheduleParcel.MatchesResponse> matches;
            ScheduleParcel.MatchesResponse firstMatch;
            ScheduleParcel.GameStateResponse gameState;
            // The game state comes from firstMatch of the schedule's match list. A missing
            // schedule, match list or match leaves it null, which falls through to the empty view
            // with state 0.
            if (schedule != null && (matches = schedule.getMatches()) != null
                    && (firstMatch = (ScheduleParcel.MatchesResponse) z_2.k0(matches)) != null) {
                gameState = firstMatch.getGameState();
            } else {
                gameState = null;
            }
            composer.C(1399381337);
            Unit shown;
            if (gameState == null) {
                shown = null;
            } else {
                // Live and final games draw the same box score. They differ only in the state
                // number passed to the empty view when the tab has no box score: 1 for live, 2 for
                // final.
                if (gameState.isStatusLive()) {
                    composer.C(1179301484);
                    GarreMexParcel.TabsResponse tabs = data.getTabs();
                    GarreMexParcel.BoxScoreResponse boxScore = tabs != null ? tabs.getBoxScore() : null;
                    composer.C(1179301535);
                    Unit liveShown;
                    if (boxScore == null) {
                        liveShown = null;
                    } else {
                        // Each parameter owns three change bits, starting at bit 1. The masks
                        // carry the caller's bits for clientConfig (0x70), resourceConfig (0x380)
                        // and selectedTeamId (0x1c00) across unchanged, because the callee takes
                        // data, clientConfig, resourceConfig and selectedTeamId in the same
                        // positions. The trailing 0 passes no defaults, so teamId and bottomInsets
                        // arrive already resolved.
                        composeLiveGameBoxScore(data, clientConfig, resourceConfig, teamId, bottomInsets, composer,
                                GarreMexParcel.DataResponse.$stable | 0x48000 | ClientConfig.$stable << 3 | changed & 0x70
                                | ResourceConfig.$stable << 6 | changed & 0x380 | changed & 0x1c00, 0);
                        liveShown = Unit.a;
                    }
                    composer.S();
                    if (liveShown == null) {
                        GarreMexParcel.TabsResponse tabs1 = data.getTabs();
                        GarreMexParcel.BoxScoreResponse boxScore1;
                        String title;
                        if (tabs1 != null && (boxScore1 = tabs1.getBoxScore()) != null) {
                            title = boxScore1.getTitle();
                        } else {
                            title = null;
                        }
                        composer.C(1179302229);
                        // A box score without a title falls back to the boxScoreTitle string
                        // resource; the same fallback is used in every empty branch below.
                        String tabTitle = title == null ? StringResources_androidKt.a(StringIds.boxScoreTitle, composer, 0) : title;
                        composer.S();
                        composeEmptyBoxScore(1, tabTitle, bottomInsets, composer, 4614, 0);
                    }
                    composer.S();
                } else if (gameState.isStatusFinal()) {
                    composer.C(1179302541);
                    GarreMexParcel.TabsResponse tabs = data.getTabs();
                    GarreMexParcel.BoxScoreResponse boxScore = tabs != null ? tabs.getBoxScore() : null;
                    composer.C(1179302592);
                    Unit finalShown;
                    if (boxScore == null) {
                        finalShown = null;
                    } else {
                        composeLiveGameBoxScore(data, clientConfig, resourceConfig, teamId, bottomInsets, composer,
                                GarreMexParcel.DataResponse.$stable | 0x48000 | ClientConfig.$stable << 3 | changed & 0x70
                                | ResourceConfig.$stable << 6 | changed & 0x380 | changed & 0x1c00, 0);
                        finalShown = Unit.a;
                    }
                    composer.S();
                    if (finalShown == null) {
                        GarreMexParcel.TabsResponse tabs1 = data.getTabs();
                        GarreMexParcel.BoxScoreResponse boxScore1;
                        String title;
                        if (tabs1 != null && (boxScore1 = tabs1.getBoxScore()) != null) {
                            title = boxScore1.getTitle();
                        } else {
                            title = null;
                        }
                        composer.C(1179303286);
                        String tabTitle = title == null ? StringResources_androidKt.a(StringIds.boxScoreTitle, composer, 0) : title;
                        composer.S();
                        composeEmptyBoxScore(2, tabTitle, bottomInsets, composer, 4614, 0);
                    }
                    composer.S();
                } else {
                    // Any game state that is neither live nor final shows the empty view with
                    // state 0, whether or not a box score exists.
                    composer.C(1179303569);
                    GarreMexParcel.TabsResponse tabs = data.getTabs();
                    GarreMexParcel.BoxScoreResponse boxScore;
                    String title;
                    if (tabs != null && (boxScore = tabs.getBoxScore()) != null) {
                        title = boxScore.getTitle();
                    } else {
                        title = null;
                    }
                    composer.C(1179303774);
                    String tabTitle = title == null ? StringResources_androidKt.a(StringIds.boxScoreTitle, composer, 0) : title;
                    composer.S();
                    composeEmptyBoxScore(0, tabTitle, bottomInsets, composer, 4614, 0);
                    composer.S();
                }
                shown = Unit.a;
            }
            composer.S();
            composer.C(-1918537883);
            // A missing game state is handled like a non-live, non-final game: empty view with
            // state 0.
            if (shown == null) {
                GarreMexParcel.TabsResponse tabs = data.getTabs();
                GarreMexParcel.BoxScoreResponse boxScore;
                String title;
                if (tabs != null && (boxScore = tabs.getBoxScore()) != null) {
                    title = boxScore.getTitle();
                } else {
                    title = null;
                }
                composer.C(1399384123);
                String tabTitle = title == null ? StringResources_androidKt.a(StringIds.boxScoreTitle, composer, 0) : title;
                composer.S();
                composeEmptyBoxScore(0, tabTitle, bottomInsets, composer, 4614, 0);
            }
            composer.S();
            composer.S();
            composer.x();
            composer.S();
            composer.S();
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            // A restart calls this method again with the same arguments and the same defaults
            // mask. A parameter that was defaulted on the first call is therefore defaulted again.
            final String restartTeamId = teamId;
            final b_2 restartInsets = bottomInsets;
            scope.a(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeBoxScoreTab(garreMex, clientConfig, resourceConfig, restartTeamId, restartInsets, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Placeholder shown when there is no box score to draw. Two weighted spacers, 0.26148 above
     * and 0.67491 below, push the message down. The text sits at about 0.26148 / 0.93639 ≈ 28 % of
     * the free height.
     */
    public final void composeEmptyBoxScore(final int state, final String titleTab, b_2 insets, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        b_2 bottomInsets;
        Intrinsics.g(titleTab, "titleTab");
        Composer composer = parentComposer.h(77507432);
        // Bit 1 of defaults marks state as not supplied and flags its slot as static (6).
        // Otherwise, when the caller sent no bits for state (changed & 14 == 0), the value 4 or 2
        // marks it as changed or unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.d(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int insetsDefault = defaults & 4;
        if (insetsDefault != 0) {
            dirty |= 128;
        }
        // The body can be skipped only when insets were left to default (bit 4 of defaults) and
        // the masked change bits equal 130. Passing insets explicitly always runs the body.
        if (insetsDefault != 4 || (dirty & 651) != 130 || !composer.i()) {
            if (insetsDefault != 0) {
                bottomInsets = null;
            } else {
                bottomInsets = insets;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(77507432, dirty, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeEmptyBoxScore (GarreMexBoxScoreTabComposeAdapter.kt:1295)");
            }
            Modifier.Companion companion = Modifier.a_5;
            Modifier modifier = SizeKt.f(companion, 0.0f, 1, null);
            Arrangement.f_2 verticalArrangement = Arrangement.a.b();
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            composer.C(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 54);
            composer.C(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.r();
            ComposeUiNode.Companion uiNode = ComposeUiNode.b_5;
            Function0 factory = uiNode.a();
            Function3 content = LayoutKt.b(modifier);
            if (composer.j() == null) {
                ComposablesKt.c();
            }
            composer.I();
            if (composer.f()) {
                composer.u(factory);
            } else {
                composer.s();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, uiNode.e());
            Updater.b(updater, localMap, uiNode.g());
            Function2 setKeyHash = uiNode.b();
            if (updater.f() || !Intrinsics.b(updater.D(), keyHash)) {
                updater.t(keyHash);
                updater.o(keyHash, setKeyHash);
            }
            content.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.C(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.a;
            SpacerKt.a(columnScope.a(SizeKt.h(companion, 0.0f, 1, null), 0.26148f, true), composer, 0);
            Modifier textModifier = PaddingKt.k(SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null), Dp.m(24), 0.0f, 2, null);
            String message = StringResources_androidKt.a(state != 1 ? state != 2 ? StringIds.boxScoreUnavailable : StringIds.boxScoreUnavailable : StringIds.boxScoreUnavailable, composer, 0);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextStyle baseStyle = theme.c(composer, themeStable).a();
            long textColor = Color.q(ColorResources_androidKt.a(ColorIds.textPrimary, composer, 0), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
            FontWeight fontWeight = FontWeight.y.f();
            TextStyle style = TextStyle.c(baseStyle, textColor, ColorUtilsKt.c(theme.c(composer, themeStable).a().l(), composer, 0), fontWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int overflow = TextOverflow.a.b();
            TextKt.b(message, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, overflow, false, 0, 0, null, style,
                    composer, 48, 48, 62972);
            SpacerKt.a(columnScope.a(SizeKt.h(companion, 0.0f, 1, null), 0.67491f, true), composer, 0);
            // The bottom padding comes from the insets through the current Density; null insets
            // give 0 padding.
            BoxKt.a(PaddingKt.m(companion, 0.0f, 0.0f, 0.0f,
                    ((Density) composer.n(CompositionLocalsKt.e())).u(bottomInsets != null ? bottomInsets.d : 0), 7, null), composer, 0);
            composer.S();
            composer.x();
            composer.S();
            composer.S();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            // On the skip path the incoming insets are kept for the restart hook. Defaulting
            // happens again on restart, because the same mask is passed.
            composer.K();
            bottomInsets = insets;
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            final b_2 restartInsets = bottomInsets;
            scope.a(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeEmptyBoxScore(state, titleTab, restartInsets, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Totals row under the player list. It mirrors a player row: 46 dp tall, a 164 dp name column
     * with a 10 dp marker between two 24 dp spacers, and stat cells in the order of the stored
     * headers. Every row of the table receives the same scrollState, which keeps the footer cells
     * aligned with the header and player columns while scrolling sideways.
     */
    public final void composeFooterRow(final GarreMexParcel.FooterDataResponse footer, final ScrollState scrollState, final String title, Composer parentComposer, final int changed) {
        Intrinsics.g(scrollState, "horizontalScrollState");
        Composer composer = parentComposer.h(1910099422);
        if (ComposerKt.G()) {
            ComposerKt.S(1910099422, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeFooterRow (GarreMexBoxScoreTabComposeAdapter.kt:1026)");
        }
        Modifier.Companion companion = Modifier.a_5;
        Modifier rowModifier = SizeKt.h(SizeKt.i(companion, Dp.m(46)), 0.0f, 1, null);
        Alignment.Companion alignment = Alignment.a;
        Alignment.Vertical rowAlignment = alignment.i();
        composer.C(693286680);
        Arrangement arrangement = Arrangement.a;
        MeasurePolicy measurePolicy1 = RowKt.a(arrangement.g(), rowAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash1 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap1 = composer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.b_5;
        Function0 factory1 = uiNode.a();
        Function3 content1 = LayoutKt.b(rowModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory1);
        } else {
            composer.s();
        }
        Composer updater1 = Updater.a(composer);
        Updater.b(updater1, measurePolicy1, uiNode.e());
        Updater.b(updater1, localMap1, uiNode.g());
        Function2 setKeyHash1 = uiNode.b();
        if (updater1.f() || !Intrinsics.b(updater1.D(), keyHash1)) {
            updater1.t(keyHash1);
            updater1.o(keyHash1, setKeyHash1);
        }
        content1.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        RowScope rowScope = RowScopeInstance.a;
        // The name column is placed on a higher layer (1) than the stat cells that scroll beneath
        // it.
        Modifier nameColumnModifier = ZIndexModifierKt.a(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), Dp.m(this.nameColumnWidth)), 1.0f);
        Alignment.Vertical nameColumnAlignment = alignment.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy2 = RowKt.a(arrangement.g(), nameColumnAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash2 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap2 = composer.r();
        Function0 factory2 = uiNode.a();
        Function3 content2 = LayoutKt.b(nameColumnModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory2);
        } else {
            composer.s();
        }
        Composer updater2 = Updater.a(composer);
        Updater.b(updater2, measurePolicy2, uiNode.e());
        Updater.b(updater2, localMap2, uiNode.g());
        Function2 setKeyHash2 = uiNode.b();
        if (updater2.f() || !Intrinsics.b(updater2.D(), keyHash2)) {
            updater2.t(keyHash2);
            updater2.o(keyHash2, setKeyHash2);
        }
        content2.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        Modifier markerRowModifier = rowScope.a(SizeKt.d(companion, 0.0f, 1, null), 1.0f, true);
        Arrangement.e_2 markerArrangement = arrangement.g();
        Alignment.Vertical markerAlignment = alignment.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy3 = RowKt.a(markerArrangement, markerAlignment, composer, 54);
        composer.C(-1323940314);
        int keyHash3 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap3 = composer.r();
        Function0 factory3 = uiNode.a();
        Function3 content3 = LayoutKt.b(markerRowModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory3);
        } else {
            composer.s();
        }
        Composer updater3 = Updater.a(composer);
        Updater.b(updater3, measurePolicy3, uiNode.e());
        Updater.b(updater3, localMap3, uiNode.g());
        Function2 setKeyHash3 = uiNode.b();
        if (updater3.f() || !Intrinsics.b(updater3.D(), keyHash3)) {
            updater3.t(keyHash3);
            updater3.o(keyHash3, setKeyHash3);
        }
        content3.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        float markerSpacing = 24;
        SpacerKt.a(SizeKt.t(companion, Dp.m(markerSpacing)), composer, 6);
        BoxKt.a(BackgroundKt.c(SizeKt.p(companion, Dp.m(10)), Color.b.f(), RoundedCornerShapeKt.g()), composer, 0);
        SpacerKt.a(SizeKt.t(companion, Dp.m(markerSpacing)), composer, 6);
        Modifier titleColumnModifier = SizeKt.d(rowScope.a(companion, 1.0f, true), 0.0f, 1, null);
        Alignment.Horizontal titleAlignment = alignment.g();
        Arrangement.f_2 titleArrangement = arrangement.b();
        composer.C(-483455358);
        MeasurePolicy measurePolicy4 = ColumnKt.a(titleArrangement, titleAlignment, composer, 54);
        composer.C(-1323940314);
        int keyHash4 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap4 = composer.r();
        Function0 factory4 = uiNode.a();
        Function3 content4 = LayoutKt.b(titleColumnModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory4);
        } else {
            composer.s();
        }
        Composer updater4 = Updater.a(composer);
        Updater.b(updater4, measurePolicy4, uiNode.e());
        Updater.b(updater4, localMap4, uiNode.g());
        Function2 setKeyHash4 = uiNode.b();
        if (updater4.f() || !Intrinsics.b(updater4.D(), keyHash4)) {
            updater4.t(keyHash4);
            updater4.o(keyHash4, setKeyHash4);
        }
        content4.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        Modifier titleModifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        // A null title renders as an empty string.
        String titleText = title == null ? "" : title;
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        TextStyle baseStyle = theme.c(composer, themeStable).b();
        long textColor = ColorResources_androidKt.a(ColorIds.textPrimary, composer, 0);
        FontWeight fontWeight = FontWeight.y.e();
        long fontSize = ColorUtilsKt.c(theme.c(composer, themeStable).b().l(), composer, 0);
        long lineSize = ColorUtilsKt.c(theme.c(composer, themeStable).b().l(), composer, 0);
        TextUnitKt.b(lineSize);
        // Line height is the font size scaled by 1.385, so a 13 sp title gets about 18 sp.
        TextStyle titleStyle = TextStyle.c(baseStyle, textColor, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                TextUnitKt.i(TextUnit.f(lineSize), TextUnit.h(lineSize) * 1.385f), null, null, null, 0, 0, null, 16646136, null);
        int overflow = TextOverflow.a.b();
        TextKt.b(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.f()), 0L, overflow, false, 1, 0, null, titleStyle, composer,
                48, 3120, 54780);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        SpacerKt.a(SizeKt.t(companion, Dp.m((float) 10.5)), composer, 6);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        SpacerKt.a(AlphaKt.a(BackgroundKt.d(SizeKt.d(SizeKt.t(companion, Dp.m(this.dividerHeight)), 0.0f, 1, null),
                ColorResources_androidKt.a(ColorIds.divider, composer, 0), null, 2, null), 0.7f), composer, 0);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        // The stat area takes the remaining width (weight 1.0) and scrolls horizontally with the
        // shared state.
        Modifier statsModifier = SizeKt.d(rowScope.a(ScrollKt.b(companion, scrollState, false, null, false, 14, null), this.columnWeight, true), 0.0f, 1, null);
        Alignment.Vertical statsAlignment = alignment.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy5 = RowKt.a(arrangement.g(), statsAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash5 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap5 = composer.r();
        Function0 factory5 = uiNode.a();
        Function3 content5 = LayoutKt.b(statsModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory5);
        } else {
            composer.s();
        }
        Composer updater5 = Updater.a(composer);
        Updater.b(updater5, measurePolicy5, uiNode.e());
        Updater.b(updater5, localMap5, uiNode.g());
        Function2 setKeyHash5 = uiNode.b();
        if (updater5.f() || !Intrinsics.b(updater5.D(), keyHash5)) {
            updater5.t(keyHash5);
            updater5.o(keyHash5, setKeyHash5);
        }
        content5.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        Modifier statsInnerModifier = SizeKt.d(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 1, null);
        Alignment.Vertical statsInnerAlignment = alignment.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy6 = RowKt.a(arrangement.g(), statsInnerAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash6 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap6 = composer.r();
        Function0 factory6 = uiNode.a();
        Function3 content6 = LayoutKt.b(statsInnerModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory6);
        } else {
            composer.s();
        }
        Composer updater6 = Updater.a(composer);
        Updater.b(updater6, measurePolicy6, uiNode.e());
        Updater.b(updater6, localMap6, uiNode.g());
        Function2 setKeyHash6 = uiNode.b();
        if (updater6.f() || !Intrinsics.b(updater6.D(), keyHash6)) {
            updater6.t(keyHash6);
            updater6.o(keyHash6, setKeyHash6);
        }
        content6.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        composer.C(459151991);
        Map<String, String> data;
        if (footer != null) {
            data = footer.getData();
        } else {
            data = null;
        }
        // Stat cells follow this.headers, not the footer data. Headers with a null key or the key
        // "players" get no cell. A key missing from the footer data, or a null footer, shows "-".
        // While headers is still null, no cells are drawn.
        List currentHeaders = this.headers;
        if (currentHeaders != null) {
            for (KeyValuePairResponseParcel header : (List<KeyValuePairResponseParcel>) currentHeaders) {
                String key;
                if (header != null) {
                    key = header.getKey();
                } else {
                    key = null;
                }
                if (key == null) {
                    continue;
                }
                if (!Intrinsics.b(key, "players")) {
                    String value = data != null ? data.get(key) : null;
                    Modifier cellModifier = SizeKt.d(SizeKt.t(Modifier.a_5, Dp.m(this.statColumnWidth)), 0.0f, 1, null);
                    Alignment cellAlignment = Alignment.a.e();
                    composer.C(733328855);
                    MeasurePolicy cellPolicy = BoxKt.g(cellAlignment, false, composer, 6);
                    composer.C(-1323940314);
                    int cellKeyHash = ComposablesKt.a(composer, 0);
                    CompositionLocalMap cellLocalMap = composer.r();
                    ComposeUiNode.Companion cellUiNode = ComposeUiNode.b_5;
                    Function0 cellFactory = cellUiNode.a();
                    Function3 cellContent = LayoutKt.b(cellModifier);
                    if (composer.j() == null) {
                        ComposablesKt.c();
                    }
                    composer.I();
                    if (composer.f()) {
                        composer.u(cellFactory);
                    } else {
                        composer.s();
                    }
                    Composer cellUpdater = Updater.a(composer);
                    Updater.b(cellUpdater, cellPolicy, cellUiNode.e());
                    Updater.b(cellUpdater, cellLocalMap, cellUiNode.g());
                    Function2 cellSetKeyHash = cellUiNode.b();
                    if (cellUpdater.f() || !Intrinsics.b(cellUpdater.D(), cellKeyHash)) {
                        cellUpdater.t(cellKeyHash);
                        cellUpdater.o(cellKeyHash, cellSetKeyHash);
                    }
                    cellContent.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.C(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    composeRowTextItem(value, composer, 64);
                    composer.S();
                    composer.x();
                    composer.S();
                    composer.S();
                    Unit unit = Unit.a;
                }
                Unit unit2 = Unit.a;
            }
            Unit unit3 = Unit.a;
        }
        composer.S();
        // Trailing 16 dp so the last stat column does not end at the scroll edge.
        SpacerKt.a(SizeKt.t(Modifier.a_5, Dp.m(16)), composer, 6);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            scope.a(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeFooterRow(footer, scrollState, title, composer2, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object v(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Column header row, 48 dp tall, laid out with the same name column and stat widths as the
     * player rows.
     */
    public final void composeHeaderRow(final List listHeaders, final ScrollState scrollState, Composer parentComposer, final int changed) {
        Intrinsics.g(listHeaders, "listHeaders");
        Intrinsics.g(scrollState, "horizontalScrollState");
        Composer composer = parentComposer.h(1488801217);
        if (ComposerKt.G()) {
            ComposerKt.S(1488801217, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeHeaderRow (GarreMexBoxScoreTabComposeAdapter.kt:1164)");
        }
        Modifier.Companion companion = Modifier.a_5;
        Modifier rowModifier = SizeKt.h(SizeKt.i(companion, Dp.m(48)), 0.0f, 1, null);
        Alignment.Companion alignment = Alignment.a;
        Alignment.Vertical rowAlignment = alignment.i();
        composer.C(693286680);
        Arrangement arrangement = Arrangement.a;
        MeasurePolicy measurePolicy1 = RowKt.a(arrangement.g(), rowAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash1 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap1 = composer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.b_5;
        Function0 factory1 = uiNode.a();
        Function3 content1 = LayoutKt.b(rowModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory1);
        } else {
            composer.s();
        }
        Composer updater1 = Updater.a(composer);
        Updater.b(updater1, measurePolicy1, uiNode.e());
        Updater.b(updater1, localMap1, uiNode.g());
        Function2 setKeyHash1 = uiNode.b();
        if (updater1.f() || !Intrinsics.b(updater1.D(), keyHash1)) {
            updater1.t(keyHash1);
            updater1.o(keyHash1, setKeyHash1);
        }
        content1.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        RowScope rowScope = RowScopeInstance.a;
        Modifier nameColumnModifier = ZIndexModifierKt.a(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), Dp.m(this.nameColumnWidth)), 1.0f);
        Alignment.Vertical nameColumnAlignment = alignment.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy2 = RowKt.a(arrangement.g(), nameColumnAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash2 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap2 = composer.r();
        Function0 factory2 = uiNode.a();
        Function3 content2 = LayoutKt.b(nameColumnModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory2);
        } else {
            composer.s();
        }
        Composer updater2 = Updater.a(composer);
        Updater.b(updater2, measurePolicy2, uiNode.e());
        Updater.b(updater2, localMap2, uiNode.g());
        Function2 setKeyHash2 = uiNode.b();
        if (updater2.f() || !Intrinsics.b(updater2.D(), keyHash2)) {
            updater2.t(keyHash2);
            updater2.o(keyHash2, setKeyHash2);
        }
        content2.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        Modifier nameBoxModifier = rowScope.a(SizeKt.d(companion, 0.0f, 1, null), 1.0f, true);
        Alignment nameBoxAlignment = alignment.e();
        composer.C(733328855);
        MeasurePolicy measurePolicy3 = BoxKt.g(nameBoxAlignment, false, composer, 6);
        composer.C(-1323940314);
        int keyHash3 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap3 = composer.r();
        Function0 factory3 = uiNode.a();
        Function3 content3 = LayoutKt.b(nameBoxModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory3);
        } else {
            composer.s();
        }
        Composer updater3 = Updater.a(composer);
        Updater.b(updater3, measurePolicy3, uiNode.e());
        Updater.b(updater3, localMap3, uiNode.g());
        Function2 setKeyHash3 = uiNode.b();
        if (updater3.f() || !Intrinsics.b(updater3.D(), keyHash3)) {
            updater3.t(keyHash3);
            updater3.o(keyHash3, setKeyHash3);
        }
        content3.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // Looks for the first entry keyed "players" to title the name column; without one, the
        // players string resource is used.
        Iterable headerIterable = (Iterable) listHeaders;
        Iterator iterator = headerIterable.iterator();
        Object found;
        KeyValuePairResponseParcel candidate;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            candidate = (KeyValuePairResponseParcel) found;
        } while (!Intrinsics.b(candidate != null ? candidate.getKey() : null, "players"));
        KeyValuePairResponseParcel playersHeader = (KeyValuePairResponseParcel) found;
        String value;
        if (playersHeader != null) {
            value = playersHeader.getValue();
            Unit unit = Unit.a;
        } else {
            value = null;
        }
        // Upper-cased with Locale.ROOT so the result does not change with the device language;
        // under a Turkish locale a lower-case "i" would otherwise become a dotted capital.
        String playersTitle = (value == null ? StringResources_androidKt.a(StringIds.players, composer, 0) : value).toUpperCase(Locale.ROOT);
        Intrinsics.f(playersTitle, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // The players title is drawn with index 0, which the header item never highlights and
        // never selects on click.
        composeHeaderTextItem(playersTitle, 0, composer, 560, 0);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        Modifier.Companion companion2 = Modifier.a_5;
        SpacerKt.a(AlphaKt.a(BackgroundKt.d(SizeKt.d(SizeKt.t(companion2, Dp.m(this.dividerHeight)), 0.0f, 1, null),
                ColorResources_androidKt.a(ColorIds.divider, composer, 0), null, 2, null), 0.7f), composer, 0);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        Modifier statsModifier = SizeKt.d(rowScope.a(ScrollKt.b(companion2, scrollState, false, null, false, 14, null), this.columnWeight, true), 0.0f, 1, null);
        Alignment.Companion alignment2 = Alignment.a;
        Alignment.Vertical statsAlignment = alignment2.i();
        composer.C(693286680);
        Arrangement arrangement2 = Arrangement.a;
        MeasurePolicy measurePolicy4 = RowKt.a(arrangement2.g(), statsAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash4 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap4 = composer.r();
        ComposeUiNode.Companion uiNode2 = ComposeUiNode.b_5;
        Function0 factory4 = uiNode2.a();
        Function3 content4 = LayoutKt.b(statsModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory4);
        } else {
            composer.s();
        }
        Composer updater4 = Updater.a(composer);
        Updater.b(updater4, measurePolicy4, uiNode2.e());
        Updater.b(updater4, localMap4, uiNode2.g());
        Function2 setKeyHash4 = uiNode2.b();
        if (updater4.f() || !Intrinsics.b(updater4.D(), keyHash4)) {
            updater4.t(keyHash4);
            updater4.o(keyHash4, setKeyHash4);
        }
        content4.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        RowScopeInstance statsScope = RowScopeInstance.a;
        Modifier statsInnerModifier = SizeKt.d(SizeKt.h(companion2, 0.0f, 1, null), 0.0f, 1, null);
        Alignment.Vertical statsInnerAlignment = alignment2.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy5 = RowKt.a(arrangement2.g(), statsInnerAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash5 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap5 = composer.r();
        Function0 factory5 = uiNode2.a();
        Function3 content5 = LayoutKt.b(statsInnerModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory5);
        } else {
            composer.s();
        }
        Composer updater5 = Updater.a(composer);
        Updater.b(updater5, measurePolicy5, uiNode2.e());
        Updater.b(updater5, localMap5, uiNode2.g());
        Function2 setKeyHash5 = uiNode2.b();
        if (updater5.f() || !Intrinsics.b(updater5.D(), keyHash5)) {
            updater5.t(keyHash5);
            updater5.o(keyHash5, setKeyHash5);
        }
        content5.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        composer.C(-2029978015);
        // index counts every entry of listHeaders, including the players entry and null entries.
        // Each cell's index therefore matches the position that composePlayersList reads with
        // this.headers.get(selectedHeaderIndex).
        int index = 0;
        for (Object item : headerIterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                r_2.w();
            }
            KeyValuePairResponseParcel header = (KeyValuePairResponseParcel) item;
            if (!Intrinsics.b(header != null ? header.getKey() : null, "players")) {
                Modifier cellModifier = SizeKt.d(SizeKt.t(Modifier.a_5, Dp.m(this.statColumnWidth)), 0.0f, 1, null);
                Alignment cellAlignment = Alignment.a.e();
                composer.C(733328855);
                MeasurePolicy cellPolicy = BoxKt.g(cellAlignment, false, composer, 6);
                composer.C(-1323940314);
                int cellKeyHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap cellLocalMap = composer.r();
                ComposeUiNode.Companion cellUiNode = ComposeUiNode.b_5;
                Function0 cellFactory = cellUiNode.a();
                Function3 cellContent = LayoutKt.b(cellModifier);
                if (composer.j() == null) {
                    ComposablesKt.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(cellFactory);
                } else {
                    composer.s();
                }
                Composer cellUpdater = Updater.a(composer);
                Updater.b(cellUpdater, cellPolicy, cellUiNode.e());
                Updater.b(cellUpdater, cellLocalMap, cellUiNode.g());
                Function2 cellSetKeyHash = cellUiNode.b();
                if (cellUpdater.f() || !Intrinsics.b(cellUpdater.D(), cellKeyHash)) {
                    cellUpdater.t(cellKeyHash);
                    cellUpdater.o(cellKeyHash, cellSetKeyHash);
                }
                cellContent.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.C(2058660585);
                BoxScopeInstance cellScope = BoxScopeInstance.a;
                String headerValue;
                if (header == null || (headerValue = header.getValue()) == null) {
                    headerValue = "";
                }
                String headerTitle = headerValue.toUpperCase(Locale.ROOT);
                Intrinsics.f(headerTitle, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                composeHeaderTextItem(headerTitle, index, composer, 512, 0);
                composer.S();
                composer.x();
                composer.S();
                composer.S();
            }
            index = nextIndex;
        }
        composer.S();
        SpacerKt.a(SizeKt.t(Modifier.a_5, Dp.m(16)), composer, 6);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            scope.a(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeHeaderRow(listHeaders, scrollState, composer2, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object v(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * One header label. It is highlighted when its index is non-zero and equals
     * selectedHeaderIndex. The highlight uses the team colour, or the accent colour when no team
     * colour is set, plus a heavier weight. Bit 2 of defaults resets index to 0.
     */
    public final void composeHeaderTextItem(final String text, int index, Composer parentComposer, final int changed, final int defaults) {
        Composer composer = parentComposer.h(-350175593);
        if ((defaults & 2) != 0) {
            index = 0;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-350175593, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeHeaderTextItem (GarreMexBoxScoreTabComposeAdapter.kt:1251)");
        }
        int selected;
        if (index != 0 && index == getSelectedHeaderIndex()) {
            selected = 1;
        } else {
            selected = 0;
        }
        // The interaction source is remembered so the click handling keeps one source across
        // recompositions.
        composer.C(-492369756);
        Object remembered = composer.D();
        if (remembered == Composer.a.a()) {
            remembered = InteractionSourceKt.a();
            composer.t(remembered);
        }
        composer.S();
        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
        final int headerIndex = index;
        Modifier modifier = ClickableKt.c(PaddingKt.k(SizeKt.h(Modifier.a_5, 0.0f, 1, null), Dp.m(4), 0.0f, 2, null), interactionSource, null, false, null, null, new Function0() {
            public final void b() {
                // Clicking index 0 or the already selected column changes nothing. Any other click
                // stores the index; composePlayersList reads the same state, so its rows are
                // re-sorted on the next composition.
                int current = GarreMexBoxScoreTabComposeAdapter.access$getSelectedHeaderIndex(GarreMexBoxScoreTabComposeAdapter.this);
                int clicked = headerIndex;
                if (current != clicked && clicked != 0) {
                    GarreMexBoxScoreTabComposeAdapter.access$setSelectedHeaderIndex(GarreMexBoxScoreTabComposeAdapter.this, clicked);
                }
            }

            @Override
            public Object e() {
                b();
                return Unit.a;
            }
        }, 28, null);
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        TextStyle baseStyle = theme.c(composer, themeStable).j();
        long textColor;
        if (selected != 0) {
            composer.C(271312678);
            Color teamColor = getTeamColor();
            textColor = teamColor == null ? ColorResources_androidKt.a(ColorIds.accent, composer, 0) : teamColor.A();
            composer.S();
        } else {
            composer.C(271312831);
            textColor = ColorResources_androidKt.a(ColorIds.textPrimary, composer, 0);
            composer.S();
        }
        FontWeight fontWeight = selected != 0 ? FontWeight.y.e() : FontWeight.y.f();
        TextStyle style = TextStyle.c(baseStyle, textColor, ColorUtilsKt.c(theme.c(composer, themeStable).j().l(), composer, 0), fontWeight, null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        int overflow = TextOverflow.a.b();
        TextKt.b(text, modifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, overflow, false, 1, 0, null, style, composer,
                changed & 14, 3120, 54780);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            scope.a(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.access$composeHeaderTextItem(GarreMexBoxScoreTabComposeAdapter.this, text, headerIndex, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Full box score: a team selector on top, then the player list filling the rest of the column.
     * teamNames always starts with the all-teams label. The home team and then the away team are
     * added, each only when found in the schedule's teams with a non-empty name, so the list holds
     * one to three entries.
     */
    public final void composeLiveGameBoxScore(final GarreMexParcel.DataResponse data, final ClientConfig clientConfig, final ResourceConfig resourceConfig, String selectedTeamId, b_2 insets, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.g(data, "data");
        Composer composer = parentComposer.h(-642253092);
        String teamId;
        if ((defaults & 8) != 0) {
            teamId = null;
        } else {
            teamId = selectedTeamId;
        }
        b_2 bottomInsets;
        if ((defaults & 16) != 0) {
            bottomInsets = null;
        } else {
            bottomInsets = insets;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-642253092, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeLiveGameBoxScore (GarreMexBoxScoreTabComposeAdapter.kt:197)");
        }
        Modifier rootModifier = BackgroundKt.d(SizeKt.f(Modifier.a_5, 0.0f, 1, null), Color.b.h(), null, 2, null);
        Arrangement.f_2 rootArrangement = Arrangement.a.b();
        Alignment.Horizontal rootAlignment = Alignment.a.g();
        composer.C(-483455358);
        MeasurePolicy measurePolicy1 = ColumnKt.a(rootArrangement, rootAlignment, composer, 54);
        composer.C(-1323940314);
        int keyHash1 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap1 = composer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.b_5;
        Function0 factory1 = uiNode.a();
        Function3 content1 = LayoutKt.b(rootModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory1);
        } else {
            composer.s();
        }
        Composer updater1 = Updater.a(composer);
        Updater.b(updater1, measurePolicy1, uiNode.e());
        Updater.b(updater1, localMap1, uiNode.g());
        Function2 setKeyHash1 = uiNode.b();
        if (updater1.f() || !Intrinsics.b(updater1.D(), keyHash1)) {
            updater1.t(keyHash1);
            updater1.o(keyHash1, setKeyHash1);
        }
        content1.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        List teamNames = r_2.s(new String[]{StringResources_androidKt.a(StringIds.allTeams, composer, 0)});
        ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
        if (schedule != null) {
            List<ScheduleParcel.TeamsResponse> teams = schedule.getTeams();
            if (teams != null) {
                // The home team is the first entry of schedule.getTeams() whose id equals
                // firstMatch's home team id. The match list is read again for every candidate.
                Iterator iterator = ((Iterable) teams).iterator();
                Object found;
                String candidateId;
                String homeTeamId;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    ScheduleParcel.TeamsResponse candidate = (ScheduleParcel.TeamsResponse) found;
                    candidateId = candidate != null ? candidate.getId() : null;
                    ScheduleParcel.SchedulesResponse currentSchedule = data.getSchedule();
                    List<ScheduleParcel.MatchesResponse> matches;
                    ScheduleParcel.MatchesResponse firstMatch;
                    if (currentSchedule != null && (matches = currentSchedule.getMatches()) != null
                            && (firstMatch = (ScheduleParcel.MatchesResponse) z_2.k0(matches)) != null) {
                        homeTeamId = firstMatch.getHomeTeamId();
                    } else {
                        homeTeamId = null;
                    }
                } while (!Intrinsics.b(candidateId, homeTeamId));
                ScheduleParcel.TeamsResponse homeTeam = (ScheduleParcel.TeamsResponse) found;
                if (homeTeam != null) {
                    CharSequence name = homeTeam.getName();
                    if (name != null && name.length() != 0) {
                        String teamName = homeTeam.getName();
                        teamNames.add(t_2.B(teamName == null ? "" : teamName, "\n", " ", false, 4, null));
                        // This runs on every composition. While selectedTeamId matches this team,
                        // the filter is written again on each pass, not only on first display.
                        if (teamId != null && teamId.length() != 0 && Intrinsics.b(teamId, homeTeam.getId())) {
                            setTeamFilter(r_2.o(teamNames));
                        }
                    }
                    Unit unit = Unit.a;
                }
            }
        }
        ScheduleParcel.SchedulesResponse awaySchedule = data.getSchedule();
        if (awaySchedule != null) {
            List<ScheduleParcel.TeamsResponse> teams = awaySchedule.getTeams();
            if (teams != null) {
                Iterator iterator = ((Iterable) teams).iterator();
                Object found;
                String candidateId;
                String awayTeamId;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    ScheduleParcel.TeamsResponse candidate = (ScheduleParcel.TeamsResponse) found;
                    candidateId = candidate != null ? candidate.getId() : null;
                    ScheduleParcel.SchedulesResponse currentSchedule = data.getSchedule();
                    List<ScheduleParcel.MatchesResponse> matches;
                    ScheduleParcel.MatchesResponse firstMatch;
                    if (currentSchedule != null && (matches = currentSchedule.getMatches()) != null
                            && (firstMatch = (ScheduleParcel.MatchesResponse) z_2.k0(matches)) != null) {
                        awayTeamId = firstMatch.getAwayTeamId();
                    } else {
                        awayTeamId = null;
                    }
                } while (!Intrinsics.b(candidateId, awayTeamId));
                ScheduleParcel.TeamsResponse awayTeam = (ScheduleParcel.TeamsResponse) found;
                if (awayTeam != null) {
                    CharSequence name = awayTeam.getName();
                    if (name != null && name.length() != 0) {
                        String teamName = awayTeam.getName();
                        teamNames.add(t_2.B(teamName == null ? "" : teamName, "\n", " ", false, 4, null));
                        if (teamId != null && teamId.length() != 0 && Intrinsics.b(teamId, awayTeam.getId())) {
                            setTeamFilter(r_2.o(teamNames));
                        }
                    }
                    Unit unit2 = Unit.a;
                }
            }
        }
        // The selector's expanded flag starts false and is remembered, so it survives
        // recomposition. It is handed to TeamFilterContent together with teamNames.
        composer.C(-492369756);
        Object remembered = composer.D();
        if (remembered == Composer.a.a()) {
            remembered = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
            composer.t(remembered);
        }
        composer.S();
        MutableState expandedState = (MutableState) remembered;
        Modifier selectorModifier = PaddingKt.k(SizeKt.x(SizeKt.h(Modifier.a_5, 0.0f, 1, null), null, false, 3, null), getEdgePadding(), 0.0f, 2, null);
        Arrangement.f_2 selectorArrangement = Arrangement.a.b();
        Alignment.Horizontal selectorAlignment = Alignment.a.k();
        composer.C(-483455358);
        MeasurePolicy measurePolicy2 = ColumnKt.a(selectorArrangement, selectorAlignment, composer, 54);
        composer.C(-1323940314);
        int keyHash2 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap2 = composer.r();
        ComposeUiNode.Companion uiNode2 = ComposeUiNode.b_5;
        Function0 factory2 = uiNode2.a();
        Function3 content2 = LayoutKt.b(selectorModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory2);
        } else {
            composer.s();
        }
        Composer updater2 = Updater.a(composer);
        Updater.b(updater2, measurePolicy2, uiNode2.e());
        Updater.b(updater2, localMap2, uiNode2.g());
        Function2 setKeyHash2 = uiNode2.b();
        if (updater2.f() || !Intrinsics.b(updater2.D(), keyHash2)) {
            updater2.t(keyHash2);
            updater2.o(keyHash2, setKeyHash2);
        }
        content2.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        ColumnScopeInstance selectorScope = ColumnScopeInstance.a;
        Shapes shapes = MaterialTheme.a.b(composer, MaterialTheme.b);
        float cornerRadius = 16;
        // All three theme shape sizes get 16 dp rounded corners, but only for the content inside
        // this theme wrapper.
        MaterialThemeKt.a(null, null, shapes.a(RoundedCornerShapeKt.d(Dp.m(cornerRadius)), RoundedCornerShapeKt.d(Dp.m(cornerRadius)), RoundedCornerShapeKt.d(Dp.m(cornerRadius))),
                ComposableLambdaKt.b(composer, 824963996, true, new TeamFilterContent(expandedState, teamNames, this)), composer, 3072, 3);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        // composePlayersList takes the column scope as an extra first parameter, so every caller
        // slot moves three bits up. changed << 3 turns data's bits 0x0e into 0x70, clientConfig's
        // 0x70 into 0x380, resourceConfig's 0x380 into 0x1c00 and selectedTeamId's 0x1c00 into
        // 0xe000.
        int listFlags = GarreMexParcel.DataResponse.$stable << 3 | 0x240006;
        int shiftedChanged = changed << 3;
        composePlayersList(columnScope, data, clientConfig, resourceConfig, teamId, bottomInsets, composer,
                listFlags | shiftedChanged & 0x70 | ClientConfig.$stable << 6 | shiftedChanged & 0x380 | ResourceConfig.$stable << 9 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000, 0);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            final String restartTeamId = teamId;
            final b_2 restartInsets = bottomInsets;
            scope.a(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeLiveGameBoxScore(data, clientConfig, resourceConfig, restartTeamId, restartInsets, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * One player line. The whole 46 dp row is clickable and hands resourceConfig, player, team and
     * match to PlayerRowClickAction. Bit 128 of defaults leaves selectedTeamId null. The two name
     * lines come from getTertiaryName() and getSubtitle(); each shows an empty string when the
     * player or the name is null.
     */
    public final void composePlayerRow(final GarreMexParcel.RowsResponse row, final PlayersParcel.PlayerParcel player, final ScheduleParcel.TeamsResponse team, final ScheduleParcel.MatchesResponse match, final int position, final ScrollState scrollState, final ResourceConfig resourceConfig, String selectedTeamId, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.g(scrollState, "horizontalScrollState");
        Composer composer = parentComposer.h(1362560114);
        String teamId;
        if ((defaults & 128) != 0) {
            teamId = null;
        } else {
            teamId = selectedTeamId;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1362560114, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposePlayerRow (GarreMexBoxScoreTabComposeAdapter.kt:839)");
        }
        Modifier.Companion companion = Modifier.a_5;
        Modifier rowModifier = ClickableKt.e(SizeKt.h(SizeKt.i(companion, Dp.m(46)), 0.0f, 1, null),
                false, null, null, new PlayerRowClickAction(resourceConfig, player, team, match), 7, null);
        Alignment.Companion alignment = Alignment.a;
        Alignment.Vertical rowAlignment = alignment.i();
        composer.C(693286680);
        Arrangement arrangement = Arrangement.a;
        MeasurePolicy measurePolicy1 = RowKt.a(arrangement.g(), rowAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash1 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap1 = composer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.b_5;
        Function0 factory1 = uiNode.a();
        Function3 content1 = LayoutKt.b(rowModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory1);
        } else {
            composer.s();
        }
        Composer updater1 = Updater.a(composer);
        Updater.b(updater1, measurePolicy1, uiNode.e());
        Updater.b(updater1, localMap1, uiNode.g());
        Function2 setKeyHash1 = uiNode.b();
        if (updater1.f() || !Intrinsics.b(updater1.D(), keyHash1)) {
            updater1.t(keyHash1);
            updater1.o(keyHash1, setKeyHash1);
        }
        content1.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        RowScope rowScope = RowScopeInstance.a;
        Modifier nameColumnModifier = ZIndexModifierKt.a(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), Dp.m(this.nameColumnWidth)), 1.0f);
        Alignment.Vertical nameColumnAlignment = alignment.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy2 = RowKt.a(arrangement.g(), nameColumnAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash2 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap2 = composer.r();
        Function0 factory2 = uiNode.a();
        Function3 content2 = LayoutKt.b(nameColumnModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory2);
        } else {
            composer.s();
        }
        Composer updater2 = Updater.a(composer);
        Updater.b(updater2, measurePolicy2, uiNode.e());
        Updater.b(updater2, localMap2, uiNode.g());
        Function2 setKeyHash2 = uiNode.b();
        if (updater2.f() || !Intrinsics.b(updater2.D(), keyHash2)) {
            updater2.t(keyHash2);
            updater2.o(keyHash2, setKeyHash2);
        }
        content2.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        Modifier markerRowModifier = rowScope.a(SizeKt.d(companion, 0.0f, 1, null), 1.0f, true);
        Arrangement.e_2 markerArrangement = arrangement.g();
        Alignment.Vertical markerAlignment = alignment.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy3 = RowKt.a(markerArrangement, markerAlignment, composer, 54);
        composer.C(-1323940314);
        int keyHash3 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap3 = composer.r();
        Function0 factory3 = uiNode.a();
        Function3 content3 = LayoutKt.b(markerRowModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory3);
        } else {
            composer.s();
        }
        Composer updater3 = Updater.a(composer);
        Updater.b(updater3, measurePolicy3, uiNode.e());
        Updater.b(updater3, localMap3, uiNode.g());
        Function2 setKeyHash3 = uiNode.b();
        if (updater3.f() || !Intrinsics.b(updater3.D(), keyHash3)) {
            updater3.t(keyHash3);
            updater3.o(keyHash3, setKeyHash3);
        }
        content3.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        float markerSpacing = 24;
        SpacerKt.a(SizeKt.t(companion, Dp.m(markerSpacing)), composer, 6);
        // The team marker uses the team colour for the selected team, or for the home team when none is selected
        Color markerColor;
        if (teamId != null && teamId.length() != 0) {
            composer.C(1535155246);
            // team is non-null inside this branch, because a non-empty teamId cannot equal the
            // null id used when team is null.
            if (Intrinsics.b(team != null ? team.getId() : null, teamId)) {
                BaseColorResponseParcel primaryColor = team.getPrimaryColor();
                markerColor = getTeamColorFromHex(primaryColor != null ? primaryColor.getLight() : null);
            } else {
                markerColor = Color.i(ColorResources_androidKt.a(ColorIds.markerDefault, composer, 0));
            }
            composer.S();
        } else {
            composer.C(1535154467);
            // With no selected team, a row gets its team's colour when the team id equals the
            // match's home team id; other rows get markerDefault. If both ids are null, the team
            // colour path runs with a null hex value.
            if (Intrinsics.b(team != null ? team.getId() : null, match != null ? match.getHomeTeamId() : null)) {
                BaseColorResponseParcel primaryColor;
                String light;
                if (team != null && (primaryColor = team.getPrimaryColor()) != null) {
                    light = primaryColor.getLight();
                } else {
                    light = null;
                }
                markerColor = getTeamColorFromHex(light);
            } else {
                markerColor = Color.i(ColorResources_androidKt.a(ColorIds.markerDefault, composer, 0));
            }
            composer.S();
        }
        // When no colour resolves, a fixed fallback colour is drawn instead.
        BoxKt.a(BackgroundKt.c(SizeKt.p(companion, Dp.m(10)), markerColor != null ? markerColor.A() : Color.b.f(),
                RoundedCornerShapeKt.g()), composer, 0);
        SpacerKt.a(SizeKt.t(companion, Dp.m(markerSpacing)), composer, 6);
        Modifier namesModifier = SizeKt.d(rowScope.a(companion, 1.0f, true), 0.0f, 1, null);
        Alignment.Horizontal namesAlignment = alignment.g();
        Arrangement.f_2 namesArrangement = arrangement.b();
        composer.C(-483455358);
        MeasurePolicy measurePolicy4 = ColumnKt.a(namesArrangement, namesAlignment, composer, 54);
        composer.C(-1323940314);
        int keyHash4 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap4 = composer.r();
        Function0 factory4 = uiNode.a();
        Function3 content4 = LayoutKt.b(namesModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory4);
        } else {
            composer.s();
        }
        Composer updater4 = Updater.a(composer);
        Updater.b(updater4, measurePolicy4, uiNode.e());
        Updater.b(updater4, localMap4, uiNode.g());
        Function2 setKeyHash4 = uiNode.b();
        if (updater4.f() || !Intrinsics.b(updater4.D(), keyHash4)) {
            updater4.t(keyHash4);
            updater4.o(keyHash4, setKeyHash4);
        }
        content4.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        Modifier tertiaryModifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        String tertiaryName;
        if (player == null || (tertiaryName = player.getTertiaryName()) == null) {
            tertiaryName = "";
        }
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        TextStyle nameBaseStyle = theme.c(composer, themeStable).b();
        int textColorId = ColorIds.textPrimary;
        long nameColor = ColorResources_androidKt.a(textColorId, composer, 0);
        FontWeight.Companion fontWeights = FontWeight.y;
        FontWeight nameWeight = fontWeights.e();
        long nameFontSize = ColorUtilsKt.c(theme.c(composer, themeStable).b().l(), composer, 0);
        long nameLineSize = ColorUtilsKt.c(theme.c(composer, themeStable).b().l(), composer, 0);
        TextUnitKt.b(nameLineSize);
        // Line height is 1.385 × the name font size. The subtitle uses 1.273, so an 11 sp subtitle
        // gets about 14 sp.
        TextStyle nameStyle = TextStyle.c(nameBaseStyle, nameColor, nameFontSize, nameWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                TextUnitKt.i(TextUnit.f(nameLineSize), TextUnit.h(nameLineSize) * 1.385f), null, null, null, 0, 0, null, 16646136, null);
        TextOverflow.Companion overflows = TextOverflow.a;
        int nameOverflow = overflows.b();
        TextAlign.Companion textAligns = TextAlign.b;
        TextKt.b(tertiaryName, tertiaryModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAligns.f()), 0L, nameOverflow, false, 1, 0, null, nameStyle,
                composer, 48, 3120, 54780);
        Modifier subtitleModifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        String subtitle;
        if (player == null || (subtitle = player.getSubtitle()) == null) {
            subtitle = "";
        }
        TextStyle subtitleBaseStyle = theme.c(composer, themeStable).j();
        long subtitleColor = ColorResources_androidKt.a(textColorId, composer, 0);
        FontWeight subtitleWeight = fontWeights.f();
        long subtitleFontSize = ColorUtilsKt.c(theme.c(composer, themeStable).j().l(), composer, 0);
        long subtitleLineSize = ColorUtilsKt.c(theme.c(composer, themeStable).j().l(), composer, 0);
        TextUnitKt.b(subtitleLineSize);
        TextStyle subtitleStyle = TextStyle.c(subtitleBaseStyle, subtitleColor, subtitleFontSize, subtitleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                TextUnitKt.i(TextUnit.f(subtitleLineSize), TextUnit.h(subtitleLineSize) * 1.273f), null, null, null, 0, 0, null, 16646136, null);
        int subtitleOverflow = overflows.b();
        TextKt.b(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAligns.f()), 0L, subtitleOverflow, false, 1, 0, null, subtitleStyle,
                composer, 48, 3120, 54780);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        SpacerKt.a(SizeKt.t(companion, Dp.m((float) 10.5)), composer, 6);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        SpacerKt.a(AlphaKt.a(BackgroundKt.d(SizeKt.d(SizeKt.t(companion, Dp.m(this.dividerHeight)), 0.0f, 1, null),
                ColorResources_androidKt.a(ColorIds.divider, composer, 0), null, 2, null), 0.7f), composer, 0);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        final String restartTeamId = teamId;
        Modifier statsModifier = SizeKt.d(rowScope.a(ScrollKt.b(companion, scrollState, false, null, false, 14, null), this.columnWeight, true), 0.0f, 1, null);
        Alignment.Vertical statsAlignment = alignment.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy5 = RowKt.a(arrangement.g(), statsAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash5 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap5 = composer.r();
        Function0 factory5 = uiNode.a();
        Function3 content5 = LayoutKt.b(statsModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory5);
        } else {
            composer.s();
        }
        Composer updater5 = Updater.a(composer);
        Updater.b(updater5, measurePolicy5, uiNode.e());
        Updater.b(updater5, localMap5, uiNode.g());
        Function2 setKeyHash5 = uiNode.b();
        if (updater5.f() || !Intrinsics.b(updater5.D(), keyHash5)) {
            updater5.t(keyHash5);
            updater5.o(keyHash5, setKeyHash5);
        }
        content5.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        Modifier statsInnerModifier = SizeKt.d(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 1, null);
        Alignment.Vertical statsInnerAlignment = alignment.i();
        composer.C(693286680);
        MeasurePolicy measurePolicy6 = RowKt.a(arrangement.g(), statsInnerAlignment, composer, 48);
        composer.C(-1323940314);
        int keyHash6 = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap6 = composer.r();
        Function0 factory6 = uiNode.a();
        Function3 content6 = LayoutKt.b(statsInnerModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory6);
        } else {
            composer.s();
        }
        Composer updater6 = Updater.a(composer);
        Updater.b(updater6, measurePolicy6, uiNode.e());
        Updater.b(updater6, localMap6, uiNode.g());
        Function2 setKeyHash6 = uiNode.b();
        if (updater6.f() || !Intrinsics.b(updater6.D(), keyHash6)) {
            updater6.t(keyHash6);
            updater6.o(keyHash6, setKeyHash6);
        }
        content6.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        composer.C(1535159827);
        Map<String, String> data;
        if (row != null) {
            data = row.getData();
        } else {
            data = null;
        }
        // Cells follow this.headers in order, skipping null keys and "players". Values are looked
        // up by key in the row data, and a missing value shows "-".
        List currentHeaders = this.headers;
        if (currentHeaders != null) {
            for (KeyValuePairResponseParcel header : (List<KeyValuePairResponseParcel>) currentHeaders) {
                String key;
                if (header != null) {
                    key = header.getKey();
                } else {
                    key = null;
                }
                if (key == null) {
                    continue;
                }
                if (!Intrinsics.b(key, "players")) {
                    String value = data != null ? data.get(key) : null;
                    Modifier cellModifier = SizeKt.d(SizeKt.t(Modifier.a_5, Dp.m(this.statColumnWidth)), 0.0f, 1, null);
                    Alignment cellAlignment = Alignment.a.e();
                    composer.C(733328855);
                    MeasurePolicy cellPolicy = BoxKt.g(cellAlignment, false, composer, 6);
                    composer.C(-1323940314);
                    int cellKeyHash = ComposablesKt.a(composer, 0);
                    CompositionLocalMap cellLocalMap = composer.r();
                    ComposeUiNode.Companion cellUiNode = ComposeUiNode.b_5;
                    Function0 cellFactory = cellUiNode.a();
                    Function3 cellContent = LayoutKt.b(cellModifier);
                    if (composer.j() == null) {
                        ComposablesKt.c();
                    }
                    composer.I();
                    if (composer.f()) {
                        composer.u(cellFactory);
                    } else {
                        composer.s();
                    }
                    Composer cellUpdater = Updater.a(composer);
                    Updater.b(cellUpdater, cellPolicy, cellUiNode.e());
                    Updater.b(cellUpdater, cellLocalMap, cellUiNode.g());
                    Function2 cellSetKeyHash = cellUiNode.b();
                    if (cellUpdater.f() || !Intrinsics.b(cellUpdater.D(), cellKeyHash)) {
                        cellUpdater.t(cellKeyHash);
                        cellUpdater.o(cellKeyHash, cellSetKeyHash);
                    }
                    cellContent.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.C(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    composeRowTextItem(value, composer, 64);
                    composer.S();
                    composer.x();
                    composer.S();
                    composer.S();
                    Unit unit = Unit.a;
                }
                Unit unit2 = Unit.a;
            }
            Unit unit3 = Unit.a;
        }
        composer.S();
        SpacerKt.a(SizeKt.t(Modifier.a_5, Dp.m(16)), composer, 6);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            scope.a(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composePlayerRow(row, player, team, match, position, scrollState, resourceConfig, restartTeamId, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Draws the header row and the sorted player list inside the caller's column, taking its
     * remaining height (weight 1). Nothing is listed when the tab has no box score or the box
     * score has no rows.
     */
    public final void composePlayersList(final ColumnScope columnScope, final GarreMexParcel.DataResponse data, final ClientConfig clientConfig, final ResourceConfig resourceConfig, String selectedTeamId, b_2 insets, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.g(columnScope, "<this>");
        Intrinsics.g(data, "data");
        Composer composer = parentComposer.h(98385551);
        String teamId;
        if ((defaults & 8) != 0) {
            teamId = null;
        } else {
            teamId = selectedTeamId;
        }
        b_2 bottomInsets;
        if ((defaults & 16) != 0) {
            bottomInsets = null;
        } else {
            bottomInsets = insets;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(98385551, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposePlayersList (GarreMexBoxScoreTabComposeAdapter.kt:444)");
        }
        // The scroll state created here is shared by the header row and every row handed to
        // PlayersListContent, so all columns move together.
        ScrollState scrollState = ScrollKt.c(0, composer, 0, 1);
        LazyListState lazyListState = LazyListStateKt.c(0, 0, composer, 0, 3);
        Modifier.Companion companion = Modifier.a_5;
        Modifier rootModifier = BackgroundKt.d(columnScope.a(SizeKt.h(companion, 0.0f, 1, null), 1.0f, true),
                Color.b.h(), null, 2, null);
        composer.C(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), composer, 0);
        composer.C(-1323940314);
        int keyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.b_5;
        Function0 factory = uiNode.a();
        Function3 content = LayoutKt.b(rootModifier);
        if (composer.j() == null) {
            ComposablesKt.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(factory);
        } else {
            composer.s();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, uiNode.e());
        Updater.b(updater, localMap, uiNode.g());
        Function2 setKeyHash = uiNode.b();
        if (updater.f() || !Intrinsics.b(updater.D(), keyHash)) {
            updater.t(keyHash);
            updater.o(keyHash, setKeyHash);
        }
        content.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.C(2058660585);
        ColumnScopeInstance innerScope = ColumnScopeInstance.a;
        GarreMexParcel.TabsResponse tabs = data.getTabs();
        GarreMexParcel.BoxScoreResponse boxScore;
        if (tabs != null) {
            boxScore = tabs.getBoxScore();
        } else {
            boxScore = null;
        }
        composer.C(-1190044628);
        if (boxScore != null) {
            List<KeyValuePairResponseParcel> boxHeaders = boxScore.getHeaders();
            composer.C(107260689);
            if (boxHeaders != null) {
                // Headers are stored only when non-empty. With an empty or null list, no header
                // row is drawn and this.headers keeps whatever an earlier composition stored.
                if (!((Collection) boxHeaders).isEmpty()) {
                    this.headers = boxHeaders;
                    int dividerColorId = ColorIds.divider;
                    SpacerKt.a(SizeKt.i(AlphaKt.a(SizeKt.h(BackgroundKt.d(companion, ColorResources_androidKt.a(dividerColorId, composer, 0), null, 2,
                            null), 0.0f, 1, null), 0.7f), Dp.m(this.dividerHeight)), composer, 0);
                    composeHeaderRow(boxHeaders, scrollState, composer, 520);
                    SpacerKt.a(SizeKt.i(AlphaKt.a(SizeKt.h(BackgroundKt.d(companion, ColorResources_androidKt.a(dividerColorId, composer, 0), null, 2,
                            null), 0.0f, 1, null), 0.7f), Dp.m(this.dividerHeight)), composer, 0);
                }
                Unit unit = Unit.a;
            }
            composer.S();
            List<GarreMexParcel.RowsResponse> rows = boxScore.getRows();
            if (rows != null) {
                Collection<GarreMexParcel.RowsResponse> rowCollection = rows;
                if (!rowCollection.isEmpty()) {
                    List sortedRows = new ArrayList<>();
                    // Reading the filter state here ties the list to it, so a filter change
                    // re-runs this filtering.
                    int teamFilter = getTeamFilter();
                    if (teamFilter != 0) {
                        if (teamFilter != 1) {
                            if (teamFilter == 2) {
                                // Away filter. A row stays only if data.getPlayers() has a player
                                // with the row's id whose team id equals firstMatch's away team
                                // id. Rows with no matching player are dropped, and all rows are
                                // dropped when the players list is null.
                                Iterator iterator = rows.listIterator();
                                while (iterator.hasNext()) {
                                    GarreMexParcel.RowsResponse rowResponse = (GarreMexParcel.RowsResponse) iterator.next();
                                    List<PlayersParcel.PlayerParcel> players = data.getPlayers();
                                    if (players != null) {
                                        Iterator playerIterator = ((Iterable) players).iterator();
                                        PlayersParcel.PlayerParcel candidate;
                                        Object found;
                                        do {
                                            if (!playerIterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = playerIterator.next();
                                            candidate = (PlayersParcel.PlayerParcel) found;
                                        } while (!Intrinsics.b(candidate != null ? candidate.getId() : null,
                                                rowResponse != null ? rowResponse.getId() : null));
                                        PlayersParcel.PlayerParcel rowPlayer = (PlayersParcel.PlayerParcel) found;
                                        if (rowPlayer != null) {
                                            String playerTeamId = rowPlayer.getTeamId();
                                            ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
                                            List<ScheduleParcel.MatchesResponse> matches;
                                            ScheduleParcel.MatchesResponse firstMatch;
                                            String awayTeamId;
                                            if (schedule != null && (matches = schedule.getMatches()) != null
                                                    && (firstMatch = (ScheduleParcel.MatchesResponse) z_2.k0(matches))
                                                    != null) {
                                                awayTeamId = firstMatch.getAwayTeamId();
                                            } else {
                                                awayTeamId = null;
                                            }
                                            if (Intrinsics.b(playerTeamId, awayTeamId)) {
                                                sortedRows.add(rowResponse);
                                                continue;
                                            }
                                            Unit unit2 = Unit.a;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Home filter, with the same rule applied against firstMatch's home
                            // team id.
                            Iterator iterator = rows.listIterator();
                            while (iterator.hasNext()) {
                                GarreMexParcel.RowsResponse rowResponse = (GarreMexParcel.RowsResponse) iterator.next();
                                List<PlayersParcel.PlayerParcel> players = data.getPlayers();
                                if (players != null) {
                                    Iterator playerIterator = ((Iterable) players).iterator();
                                    Object found;
                                    PlayersParcel.PlayerParcel candidate;
                                    do {
                                        if (!playerIterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = playerIterator.next();
                                        candidate = (PlayersParcel.PlayerParcel) found;
                                    } while (!Intrinsics.b(candidate != null ? candidate.getId() : null,
                                            rowResponse != null ? rowResponse.getId() : null));
                                    PlayersParcel.PlayerParcel rowPlayer = (PlayersParcel.PlayerParcel) found;
                                    if (rowPlayer != null) {
                                        String playerTeamId = rowPlayer.getTeamId();
                                        ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
                                        List<ScheduleParcel.MatchesResponse> matches;
                                        ScheduleParcel.MatchesResponse firstMatch;
                                        String homeTeamId;
                                        if (schedule != null && (matches = schedule.getMatches()) != null
                                                && (firstMatch = (ScheduleParcel.MatchesResponse) z_2.k0(matches))
                                                != null) {
                                            homeTeamId = firstMatch.getHomeTeamId();
                                        } else {
                                            homeTeamId = null;
                                        }
                                        if (Intrinsics.b(playerTeamId, homeTeamId)) {
                                            sortedRows.add(rowResponse);
                                            continue;
                                        }
                                        Unit unit3 = Unit.a;
                                    }
                                }
                            }
                        }
                    } else {
                        // Filter 0 keeps every row.
                        sortedRows.addAll(rowCollection);
                    }
                    // The ordering comes from several comparator passes in a fixed order. Surname
                    // comes first, then either the average-minutes pass or one default stat pass,
                    // and last the pass for the selected column. Each pass runs only when there
                    // are at least two rows.
                    if (sortedRows.size() > 1) {
                        v_2.B(sortedRows, new PlayerSurnameComparator(data));
                    }
                    // Looks for a header keyed "averageMins"; when one exists, it replaces the
                    // default stat pass below.
                    List currentHeaders = this.headers;
                    KeyValuePairResponseParcel averageMinsHeader;
                    if (currentHeaders != null) {
                        Iterator iterator = ((Iterable) currentHeaders).iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                KeyValuePairResponseParcel header = (KeyValuePairResponseParcel) candidate;
                                if (!Intrinsics.b(header != null ? header.getKey() : null, "averageMins")) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            averageMinsHeader = (KeyValuePairResponseParcel) candidate;
                            break;
                        }
                    } else {
                        averageMinsHeader = null;
                    }
                    if (averageMinsHeader != null) {
                        if (sortedRows.size() > 1) {
                            v_2.B(sortedRows, new TimeDataComparator(averageMinsHeader, clientConfig));
                        }
                        Unit unit4 = Unit.a;
                    } else if (getSelectedHeaderIndex() == 1) {
                        Collection headerCollection = (Collection) this.headers;
                        if (headerCollection != null && !headerCollection.isEmpty()) {
                            List sizedHeaders = this.headers;
                            if ((sizedHeaders != null ? sizedHeaders.size() : 0) > 2) {
                                List indexedHeaders = this.headers;
                                if (indexedHeaders != null) {
                                    KeyValuePairResponseParcel secondaryHeader = (KeyValuePairResponseParcel) indexedHeaders.get(2);
                                    if (secondaryHeader != null) {
                                        String key = secondaryHeader.getKey();
                                        if (key != null) {
                                            if (sortedRows.size() > 1) {
                                                v_2.B(sortedRows, new NumericDataReverseComparator(key));
                                            }
                                            Unit unit5 = Unit.a;
                                        }
                                    }
                                }
                            } else {
                                Unit unit6 = Unit.a;
                            }
                        } else {
                            Unit unit7 = Unit.a;
                        }
                    } else {
                        // Any other selection uses the key at headers index 1 with
                        // NumericDataTieComparator and needs more than one header. A null header
                        // or key at that index skips the pass.
                        Collection headerCollection = (Collection) this.headers;
                        if (headerCollection != null && !headerCollection.isEmpty()) {
                            List sizedHeaders = this.headers;
                            if ((sizedHeaders != null ? sizedHeaders.size() : 0) > 1) {
                                List indexedHeaders = this.headers;
                                if (indexedHeaders != null) {
                                    KeyValuePairResponseParcel secondaryHeader = (KeyValuePairResponseParcel) indexedHeaders.get(1);
                                    if (secondaryHeader != null) {
                                        String key = secondaryHeader.getKey();
                                        if (key != null) {
                                            if (sortedRows.size() > 1) {
                                                v_2.B(sortedRows, new NumericDataTieComparator(key));
                                            }
                                            Unit unit8 = Unit.a;
                                        }
                                    }
                                }
                            } else {
                                Unit unit9 = Unit.a;
                            }
                        } else {
                            Unit unit10 = Unit.a;
                        }
                    }
                    List selectionHeaders = this.headers;
                    KeyValuePairResponseParcel selectedHeader;
                    String selectedKey;
                    // Requires selectedHeaderIndex to be a valid index into this.headers. A null
                    // list, null header or null key gives an empty key, which goes to
                    // NumericDataComparator.
                    if (selectionHeaders == null || (selectedHeader = (KeyValuePairResponseParcel) selectionHeaders.get(getSelectedHeaderIndex())) == null
                            || (selectedKey = selectedHeader.getKey()) == null) {
                        selectedKey = "";
                    }
                    // The averageMins key goes through KeyedValueComparator with clientConfig;
                    // every other key uses NumericDataComparator.
                    if (Intrinsics.b(selectedKey, "averageMins")) {
                        if (sortedRows.size() > 1) {
                            v_2.B(sortedRows, new KeyedValueComparator(selectedKey, clientConfig));
                        }
                    } else if (sortedRows.size() > 1) {
                        v_2.B(sortedRows, new NumericDataComparator(selectedKey));
                    }
                    // The list surface receives the sorted rows and the shared scroll and list
                    // states. It is composed only when the box score has at least one row.
                    SurfaceKt.a(SizeKt.h(Modifier.a_5, 0.0f, 1, null), null, Color.b.h(), 0L, null, 0.0f,
                            ComposableLambdaKt.b(composer, -692597905, true,
                            new PlayersListContent(lazyListState, sortedRows, data, this, scrollState, resourceConfig, teamId, changed, boxScore, bottomInsets)), composer, 1573254, 58);
                }
                Unit unit11 = Unit.a;
            }
            Unit unit12 = Unit.a;
        }
        composer.S();
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            final String restartTeamId = teamId;
            final b_2 restartInsets = bottomInsets;
            scope.a(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composePlayersList(columnScope, data, clientConfig, resourceConfig, restartTeamId, restartInsets, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * One stat cell; a null value shows "-". When the caller sends no change bits for value
     * (changed & 14 == 0), the value 4 or 2 marks it as changed or unchanged. The body can be
     * skipped only when value is unchanged (dirty & 11 == 2).
     */
    public final void composeRowTextItem(final String value, Composer parentComposer, final int changed) {
        String text = value;
        int dirty = changed;
        Composer composer = parentComposer.h(-1067362673);
        if ((changed & 14) == 0) {
            dirty = (composer.T(value) ? 4 : 2) | changed;
        }
        if ((dirty & 11) == 2 && composer.i()) {
            composer.K();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1067362673, dirty, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeRowTextItem (GarreMexBoxScoreTabComposeAdapter.kt:1143)");
            }
            String shownText = value == null ? "-" : text;
            Modifier modifier = PaddingKt.k(SizeKt.h(Modifier.a_5, 0.0f, 1, null), Dp.m(4), 0.0f, 2, null);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextStyle baseStyle = theme.c(composer, themeStable).a();
            long textColor = ColorResources_androidKt.a(ColorIds.textPrimary, composer, 0);
            FontWeight fontWeight = FontWeight.y.e();
            TextStyle style = TextStyle.c(baseStyle, textColor, ColorUtilsKt.c(theme.c(composer, themeStable).a().l(), composer, 0), fontWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int overflow = TextOverflow.a.b();
            TextKt.b(shownText, modifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, overflow, false, 1, 0, null, style,
                    composer, 48, 3120, 54780);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = composer.l();
        if (scope != null) {
            scope.a(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeRowTextItem(value, composer2, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object v(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Requires the state to hold a Boolean. Any other type fails the cast with ClassCastException,
     * and a null value fails unboxing with NullPointerException.
     */
    public static final boolean readBooleanState(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Stores a boxed Boolean, matching what readBooleanState expects.
     */
    public static final void writeBooleanState(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Static pass-throughs with no logic of their own. The click handler and restart hooks above
     * reach the instance through them.
     */
    public static final Color access$getTeamColor(GarreMexBoxScoreTabComposeAdapter adapter) {
        return adapter.getTeamColor();
    }

    public static final float access$getDividerHeight$p(GarreMexBoxScoreTabComposeAdapter adapter) {
        return adapter.dividerHeight;
    }

    public static final int access$getSelectedHeaderIndex(GarreMexBoxScoreTabComposeAdapter adapter) {
        return adapter.getSelectedHeaderIndex();
    }

    public static final int access$getTeamFilter(GarreMexBoxScoreTabComposeAdapter adapter) {
        return adapter.getTeamFilter();
    }

    public static final void access$setSelectedHeaderIndex(GarreMexBoxScoreTabComposeAdapter adapter, int index) {
        adapter.setSelectedHeaderIndex(index);
    }

    public static final void access$setTeamFilter(GarreMexBoxScoreTabComposeAdapter adapter, int filter) {
        adapter.setTeamFilter(filter);
    }

    public static final void access$composeHeaderTextItem(GarreMexBoxScoreTabComposeAdapter adapter, String text, int index, Composer composer, int changed, int defaults) {
        adapter.composeHeaderTextItem(text, index, composer, changed, defaults);
    }

    public static final boolean access$readBooleanState(MutableState mutableState) {
        return readBooleanState(mutableState);
    }

    public static final void access$writeBooleanState(MutableState mutableState, boolean value) {
        writeBooleanState(mutableState, value);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
