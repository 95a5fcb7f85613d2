package app.garremex.compose;

import layout.LayoutKt;
import layout.MeasurePolicy;

import node.ComposeUiNode;

import foundation.BoxKt;

import text.TextStyle;

import material.TextKt;
import material.MaterialTheme;

import font.FontWeight;

import stdlib.Unit;

import collections.CollectionsKt;

import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.Updater;
import runtime.CompositionLocalMap;

import style.TextAlign;
import style.TextOverflow;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import ui.Alignment;

import graphics.ColorResources;

import res.ColorIds;

import typography.FontSizes;

import unit.Dp;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;
import java.util.Iterator;
import java.util.List;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;

import carousel.CarouselContent;
import app.playerstats.PlayerStatsRouter;
import playerstats.PlayerStatsSectionComposeAdapter;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;
import news.gridlist.compose.NewsGridListComposeAdapter;
import schedule.ui.compose.ScheduleCardComposeAdapter;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Summary tab adapter that composes player stats and stat key items through its three injected
 * adapters. The float and boolean fields hold fixed layout values set once at construction.
 */
public final class GarreMexSummaryTabComposeAdapter extends CarouselContent {
    public static final Companion Companion = new Companion(null);
    public static final int STYLE_FLAGS;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {

        }
    }

    public final NewsGridListComposeAdapter colors;
    public final ScheduleCardComposeAdapter dimens;
    public final PlayerStatsSectionComposeAdapter shapes;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final boolean isCompact;
    public final float iconSize;
    public final float spacingLarge;
    public final float itemSpacing3;
    public final float cornerRadius;
    public final float elevation;

    // Shows the summary's player stats section, if there is one, as a player stats header item.
    public final void composePlayerStatsSection(GarreMexParcel.SummaryResponse summary, GarreMexParcel.DataResponse data, PlayerStatsRouter router, Composer composer, int changed) {
        Composer composer1 = composer.h(212466001);
        int i1 = changed;
        // Each parameter owns a 3-bit slot in the changed mask: summary 14, data 112, router 896
        // and this adapter 7168. A slot is filled here only when the caller passed it as zero,
        // with the higher value (4, 32, 256, 2048) chosen when T returns true.
        if(0 == (changed & 14)) {
            i1 |= composer1.T(summary) ? 4 : 2;
        }
        if(0 == (changed & 112)) {
            i1 |= composer1.T(data) ? 32 : 16;
        }
        if(0 == (changed & 896)) {
            i1 |= composer1.T(router) ? 256 : 128;
        }
        if(0 == (changed & 7168)) {
            i1 |= composer1.T(this) ? 2048 : 1024;
        }
        // 5851 selects the low two bits of each slot, and 1170 is 2 + 16 + 128 + 1024. So the body
        // is skipped only when all four slots took the lower value and composer1.i() also holds.
        if((i1 & 5851) == 1170 && composer1.i()) {
            composer1.K();
        } else {
            if(ComposerKt.G()) {
                // Uses the same group key, 212466001, as the composer.h call at the top.
                ComposerKt.S(212466001, i1, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposePlayerStatsSection (GarreMexSummaryTabComposeAdapter.kt:762)");
            }
            String matchId = null;
            List<GarreMexParcel.SectionsResponse> sections;
            // A null summary, or null sections, composes nothing. The restart is still registered
            // below.
            if(summary != null) {
                sections = summary.getSections();
            } else {
                sections = null;
            }
            if(sections != null) {
                Iterator iterator = ((Iterable) sections).iterator();
                Object obj;
                GarreMexParcel.SectionsResponse section;
                // Takes the first non-null section whose isSectionTypePlayerStats() is true. If
                // none matches, obj ends as null and nothing is composed.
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
                    PlayerStatsSectionComposeAdapter playerstatssectioncomposeadapter = shapes;
                    // The section type is used twice: as the header item's first argument and
                    // inside the header parcel.
                    String s1 = playerStatsSection.getType();
                    String s = playerStatsSection.getTitle();
                    String type = playerStatsSection.getType();
                    Integer integer = playerStatsSection.getTopItemsCount();
                    List<ValuesResponseParcel> list1 = playerStatsSection.getValues();
                    // data is dereferenced without a null check. It must be non-null whenever a
                    // player stats section is found, or this line throws.
                    List<PlayersParcel.PlayerParcel> list2 = data.getPlayers();
                    ScheduleParcel.SchedulesResponse schedules_response = data.getSchedule();
                    List list3 = schedules_response != null ? schedules_response.getTeams() : null;
                    String headerDecoratorType = playerStatsSection.getHeaderDecoratorType();
                    BaseColorResponseParcel base_color_response_parcel = playerStatsSection.getPrimaryColor();
                    ScheduleParcel.SchedulesResponse schedules_response1 = data.getSchedule();
                    // matchId stays null when there is no schedule or no matches list, or when the
                    // match taken from the list is null.
                    if(schedules_response1 != null) {
                        List<ScheduleParcel.MatchesResponse> list4 = schedules_response1.getMatches();
                        if(list4 != null) {
                            ScheduleParcel.MatchesResponse firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.k0(list4);
                            if(firstMatch != null) {
                                matchId = firstMatch.getId();
                            }
                        }
                    }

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
                        false,
                        11784,
                        null
                    );
                    // The last argument moves the router's slot down one position: 896 >> 3 = 112,
                    // the second-argument slot of composeListItem. It is combined with the $stable
                    // values of the item, router and adapter types.
                    playerstatssectioncomposeadapter.composeListItem(
                        new PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem(
                            s1,
                            competition_details_parcel_playerstatsheaderparcel
                        ),
                        router,
                        composer1,
                        PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem.$stable | PlayerStatsRouter.$stable << 3 | i1 >> 3 & 112 | PlayerStatsSectionComposeAdapter.$stable << 6
                    );
                }
            }

            if(ComposerKt.G()) {
                ComposerKt.R();
            }
        }

        // Registers a restart that re-runs this method with the same four values and the original
        // changed mask with its low bit set. When scope is null, no restart is registered.
        ScopeUpdateScope scope = composer1.l();
        if(scope != null) {
            scope.a(new Function2() {
                private void invoke(Composer composer2, int i2) {
                    // Passes the incoming changed, not the locally widened i1, so the slots are
                    // recomputed on each restart.
                    composePlayerStatsSection(summary, data, router, composer2, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.a;
                }
            });
        }

    }

    // Single-line, ellipsized stat key label stretched across the available width.
    public final void composeStatKeyItem(String s, Composer composer, int i) {
        Composer composer1 = composer.h(659354391);
        int i1 = i;
        // Only one argument is tracked here, so the mask uses just the first slot (14). The skip
        // test checks bits 11 against 2.
        if(0 == (i & 14)) {
            i1 |= composer1.T(s) ? 4 : 2;
        }
        if((i1 & 11) == 2 && composer1.i()) {
            composer1.K();
        } else {
            if(ComposerKt.G()) {
                ComposerKt.S(659354391, i1, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeStatKeyItem (GarreMexSummaryTabComposeAdapter.kt:1684)");
            }
            Modifier.Companion companion = Modifier.a_5;
            Modifier modifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
            Alignment alignment = Alignment.a.e();
            composer1.C(733328855);
            MeasurePolicy measurepolicy = BoxKt.g(alignment, false, composer1, 6);
            composer1.C(-1323940314);
            int j = ComposablesKt.a(composer1, 0);
            CompositionLocalMap compositionlocalmap = composer1.r();
            ComposeUiNode.Companion uiNode = ComposeUiNode.b_5;
            Function0 function0 = uiNode.a();
            Function3 function3 = LayoutKt.b(modifier);
            if(composer1.j() == null) {
                ComposablesKt.c();
            }
            composer1.I();
            if(composer1.f()) {
                composer1.u(function0);
            } else {
                composer1.s();
            }

            Composer composer2 = Updater.a(composer1);
            Updater.b(composer2, measurepolicy, uiNode.e());
            Updater.b(composer2, compositionlocalmap, uiNode.g());
            Function2 function21 = uiNode.b();
            // The compound key j is written, and function21 applied, only when composer2.f() is
            // true or the stored value differs from j. An unchanged key leaves the node untouched.
            if(composer2.f() || !Intrinsics.b(composer2.D(), Integer.valueOf(j))) {
                composer2.t(Integer.valueOf(j));
                composer2.o(Integer.valueOf(j), function21);
            }

            function3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer1)), composer1, 0);
            composer1.C(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            MaterialTheme materialtheme = MaterialTheme.a;
            int k = MaterialTheme.b;
            TextStyle textstyle = materialtheme.c(composer1, k).j();
            FontWeight fontweight = FontWeight.y.f();
            long l = ColorResources.a(ColorIds.textPrimary, composer1, 0);
            int i2 = TextAlign.b.a();
            // The flags forward the text's own slot (i1 & 14) and fix the modifier slot at 48. The
            // text colour, size and weight override the theme style, and the line count is capped
            // at 1.
            TextKt.b(s, androidx.compose.foundation.layout.k_2.k(SizeKt.h(companion, 0.0f, 1, null), Dp.m(2), 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, 0, null, TextStyle.c(textstyle, l, FontSizes.c(materialtheme.c(composer1, k).j().l(), composer1, 0), fontweight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, i2, 0, 0L, null, null, null, 0, 0, null, 16744440, null), composer1, i1 & 14 | 48, 3120, 55292);
            composer1.S();
            composer1.x();
            composer1.S();
            composer1.S();
            if(ComposerKt.G()) {
                ComposerKt.R();
            }
        }

        ScopeUpdateScope scope = composer1.l();
        if(scope != null) {
            scope.a(new Function2() {
                private void invoke(Composer composer3, int i3) {
                    // The restart goes through forwardTitle with the same text and the original
                    // mask with its low bit set.
                    forwardTitle(GarreMexSummaryTabComposeAdapter.this, s, composer3, RecomposeScopeImplKt.a(i | 1));
                }

                @Override
                public Object invoke(Object obj1, Object obj2) {
                    invoke((Composer) obj1, ((Number) obj2).intValue());
                    return Unit.a;
                }
            });
        }

    }

    static {
        // The OR of the $stable values of four adapter types. It is computed once, when the class
        // is loaded.
        STYLE_FLAGS = PlayerStatsSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | NewsGridListComposeAdapter.$stable;
    }
}
