package schedule.ui.compose;

import E0.D_2;

import G0.g_2;

import H.E_2;
import H.j_2;

import H0.W_2;

import L.A_2;
import L.l_2;

import O0.K_2;

import androidx.compose.material3.MaterialTheme;

import Wa.u_2;

import Xa.z_2;

import Y.E0_2;
import Y.O0_2;
import Y.Q0_2;
import Y.i_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import actions.ScheduleActions;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.ui.Modifier;

import b1.h_2;

import carousel.CarouselContent;

import colors.ThemeColors;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import e2.s_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jb.q_2;

import kb.r_2;
import kb.t_2;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Renders one schedule section: a header row with a title and click handling, a full-width
 * horizontal pager of match cards, and a page indicator capped at 10 dots.
 */
public final class ScheduleCarouselSectionComposeAdapter extends CarouselContent {

    public static final int $stable = 8;

    public final ScheduleCardComposeAdapter adapter;

    public ScheduleCarouselSectionComposeAdapter(ScheduleCardComposeAdapter scheduleCardComposeAdapter) {
        r_2.g(scheduleCardComposeAdapter, "scheduleCardComposeAdapter");
        this.adapter = scheduleCardComposeAdapter;
    }

    /**
     * Static accessor so that MatchPagerContent can reach the card adapter that renders each page.
     */
    public static final ScheduleCardComposeAdapter getAdapter(ScheduleCarouselSectionComposeAdapter sectionAdapter) {
        return sectionAdapter.adapter;
    }

    /**
     * Each bit of $default marks a parameter the caller left out. Bit 8 is sectionKey, 16 is
     * bundle, 32 is modifier, 64 is showScores, 128 is hasTicket, 256 is rightIconColor, 512 is
     * enabled, 1024 is secondaryLabel, 2048 is headerLabel and 4096 is headerHeight.
     */
    public final void composeScheduleCarouselSection(ScheduleParcel.HeaderParcel headerParcel, boolean fixed_colours, ScheduleActions actions, String sectionKey, Bundle bundle, s_2 modifier, boolean showScores, Boolean hasTicket, long rightIconColor, boolean enabled, String secondaryLabel, String headerLabel, float headerHeight, k_2 $composer, final int $changed, final int $changed1, final int $default) {
        k_2 composer = $composer.h(1207246669);
        if (($default & 8) != 0) {
            sectionKey = (String) null;
        }
        if (($default & 16) != 0) {
            bundle = (Bundle) null;
        }
        if (($default & 32) != 0) {
            modifier = (s_2) null;
        }
        if (($default & 64) != 0) {
            showScores = true;
        }
        if (($default & 128) != 0) {
            hasTicket = false;
        }
        int $dirty;
        // A defaulted rightIconColor is read from the theme instead of the caller. $dirty
        // therefore clears bits 25 to 27 of $changed (mask -234881025 is ~0x0E000000).
        if (($default & 256) != 0) {
            $dirty = $changed & -234881025;
            rightIconColor = s0_2.a.a(composer, s0_2.b).l();
        } else {
            $dirty = $changed;
        }
        if (($default & 512) != 0) {
            enabled = true;
        }
        if (($default & 1024) != 0) {
            secondaryLabel = (String) null;
        }
        if (($default & 2048) != 0) {
            headerLabel = (String) null;
        }
        if (($default & 4096) != 0) {
            // The default header height is 32.
            headerHeight = 32;
        }
        if (n_2.G()) {
            n_2.S(1207246669, $dirty, $changed1, "xyz.bellalor.maxwell.feature.schedule.ui.compose.ScheduleCarouselSectionComposeAdapter.ComposeScheduleCarouselSection (ScheduleCarouselSectionComposeAdapter.kt:66)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier sectionModifier = SizeKt.f(companion, 0.0f, 1, null);
        composer.C(-483455358);

        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.h();
        l0.b_2.a_2 alignment = l0.b_2.a;
        D_2 measurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), composer, 0);

        composer.C(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        v_2 currentCompositionLocalMap = composer.r();

        g_2.a_2 composeUiNodeCompanion = g_2.b_5;

        jb.a_2 constructor = composeUiNodeCompanion.a();
        q_2 materializerOf = E0.v_2.b(sectionModifier);
        if (composer.j() == null) {
            i_2.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(constructor);
        } else {
            composer.s();
        }
        k_2 updater = u1_2.a(composer);

        u1_2.b(updater, measurePolicy, composeUiNodeCompanion.e());
        u1_2.b(updater, currentCompositionLocalMap, composeUiNodeCompanion.g());
        jb.p_2 setCompositeKeyHash = composeUiNodeCompanion.b();
        if (updater.f() || !r_2.b(updater.D(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.o(compositeKeyHash, setCompositeKeyHash);
        }
        materializerOf.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
        composer.C(2058660585);
        j_2 boxScope = ((H.k_2) null).a;
        Modifier headerModifier = PaddingKt.k(companion, edgePadding(), 0.0f, 2, null);
        composer.C(733328855);
        D_2 boxMeasurePolicy = ((H.d_2) null).g(alignment.o(), false, composer, 0);
        composer.C(-1323940314);
        int compositeKeyHash2 = i_2.a(composer, 0);
        v_2 currentCompositionLocalMap2 = composer.r();
        jb.a_2 constructor2 = composeUiNodeCompanion.a();
        q_2 materializerOf2 = E0.v_2.b(headerModifier);
        if (composer.j() == null) {
            i_2.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(constructor2);
        } else {
            composer.s();
        }
        k_2 updater2 = u1_2.a(composer);

        u1_2.b(updater2, boxMeasurePolicy, composeUiNodeCompanion.e());
        u1_2.b(updater2, currentCompositionLocalMap2, composeUiNodeCompanion.g());
        jb.p_2 setCompositeKeyHash2 = composeUiNodeCompanion.b();
        if (updater2.f() || !r_2.b(updater2.D(), compositeKeyHash2)) {
            updater2.t(compositeKeyHash2);
            updater2.o(compositeKeyHash2, setCompositeKeyHash2);
        }
        materializerOf2.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
        composer.C(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // With a ticket, the header row has no header click, and CardClickAction handles the card
        // click. Otherwise, HeaderClickAction and ColorClickAction are wired in the else branch.
        if (r_2.b(hasTicket, Boolean.TRUE)) {
            composer.C(-658225448);
            s0_2 materialTheme = s0_2.a;
            int themeStable = MaterialTheme.$stable;
            K_2 textStyle = K_2.c(materialTheme.c(composer, themeStable).f(), L0.b_2.a(ThemeColors.headerText, composer, 0), q4.c_2.c(materialTheme.c(composer, themeStable).f().l(), composer, 0),
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                    null, 0, 0, null, 16777212, null);
            // A missing header or title shows an empty string rather than null.
            String title = headerParcel != null ? headerParcel.getTitle() : null;
            if (title == null) {
                title = "";
            }
            // For the title colour, the secondary colour's light value is tried first when it is
            // non-empty. Next comes the primary colour's light value. With neither, the theme
            // colour is used.
            BaseColorResponseParcel secondaryColor = headerParcel != null ? headerParcel.getSecondaryColor() : null;
            String light = secondaryColor != null ? secondaryColor.getLight() : null;
            long titleColor;
            if (light != null && light.length() != 0) {
                composer.C(-658224245);
                BaseColorResponseParcel secondaryColor1 = headerParcel != null ? headerParcel.getSecondaryColor() : null;
                r0.D_2 c = parseColor(secondaryColor1 != null ? secondaryColor1.getLight() : null);
                // If the secondary light value does not parse, the theme colour is used.
                titleColor = c == null ? materialTheme.a(composer, themeStable).j() : r0.Color.A(c);
                composer.S();
            } else {
                BaseColorResponseParcel primaryColor = headerParcel != null ? headerParcel.getPrimaryColor() : null;
                String light2 = primaryColor != null ? primaryColor.getLight() : null;
                if (light2 != null && light2.length() != 0) {
                    composer.C(-658223948);
                    BaseColorResponseParcel primaryColor1 = headerParcel != null ? headerParcel.getPrimaryColor() : null;
                    r0.D_2 c2 = parseColor(primaryColor1 != null ? primaryColor1.getLight() : null);
                    titleColor = c2 == null ? materialTheme.a(composer, themeStable).j() : app.r0.Color.A(io);
                    composer.S();
                } else {
                    composer.C(-658223700);
                    titleColor = materialTheme.a(composer, themeStable).j();
                    composer.S();
                }
            }
            CardClickAction cardClickAction = new CardClickAction(actions, headerParcel, sectionKey, bundle);
            renderHeader(title, null, null, null, false, textStyle, titleColor, null, null, cardClickAction, 0.0f, null, hasTicket, rightIconColor, null, null, enabled, headerHeight, 0.0f, null, headerLabel, composer, 0,
                    $dirty >> 15 & 0x1f80 | $dirty >> 9 & 0x380000 | 0x1c00000 & $changed1 << 15, $changed1 >> 3 & 0xe | 0x40, 839070);
            composer.S();
        } else {
            composer.C(-658223214);
            s0_2 materialTheme2 = s0_2.a;
            int themeStable2 = s0_2.b;
            K_2 textStyle2 = K_2.c(materialTheme2.c(composer, themeStable2).f(), L0.b_2.a(ThemeColors.headerText, composer, 0), q4.c_2.c(materialTheme2.c(composer, themeStable2).f().l(), composer, 0),
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                    null, 0, 0, null, 16777212, null);
            // Same empty-title rule as the ticket branch.
            String title2 = headerParcel != null ? headerParcel.getTitle() : null;
            if (title2 == null) {
                title2 = "";
            }
            // Same colour order as the ticket branch: secondary light, then primary light, then
            // the theme colour.
            BaseColorResponseParcel secondaryColor2 = headerParcel != null ? headerParcel.getSecondaryColor() : null;
            String light3 = secondaryColor2 != null ? secondaryColor2.getLight() : null;
            long titleColor2;
            if (light3 != null && light3.length() != 0) {
                composer.C(-658221845);
                BaseColorResponseParcel secondaryColor3 = headerParcel != null ? headerParcel.getSecondaryColor() : null;
                r0.D_2 c3 = parseColor(secondaryColor3 != null ? secondaryColor3.getLight() : null);
                titleColor2 = c3 == null ? materialTheme2.a(composer, themeStable2).j() : app.r0.Color.A(work);
                composer.S();
            } else {
                BaseColorResponseParcel primaryColor2 = headerParcel != null ? headerParcel.getPrimaryColor() : null;
                String light4 = primaryColor2 != null ? primaryColor2.getLight() : null;
                if (light4 != null && light4.length() != 0) {
                    composer.C(-658221548);
                    BaseColorResponseParcel primaryColor3 = headerParcel != null ? headerParcel.getPrimaryColor() : null;
                    r0.D_2 c4 = parseColor(primaryColor3 != null ? primaryColor3.getLight() : null);
                    titleColor2 = c4 == null ? materialTheme2.a(composer, themeStable2).j() : app.r0.Color.A(coroutine);
                    composer.S();
                } else {
                    composer.C(-658221300);
                    titleColor2 = materialTheme2.a(composer, themeStable2).j();
                    composer.S();
                }
            }
            // Without a ticket, the header and the card each get their own click action.
            HeaderClickAction headerClickAction = new HeaderClickAction(actions, headerParcel);
            ColorClickAction colorClickAction = new ColorClickAction(actions, headerParcel, sectionKey, bundle);

            renderHeader(title2, headerClickAction, null, null, false, textStyle2, titleColor2, null, null, colorClickAction, 0.0f, null, hasTicket, rightIconColor, null, null, enabled, headerHeight, 0.0f, null, headerLabel, composer, 0,
                    $dirty >> 15 & 0x1f80 | $dirty >> 9 & 0x380000 | 0x1c00000 & $changed1 << 15, $changed1 >> 3 & 0xe | 0x40, 839068);
            composer.S();
        }
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        // Distance of every match start from now, used to open the pager on the closest match
        ArrayList latestMatchDistances = new ArrayList<>();
        ScheduleParcel.SchedulesResponse schedulesResponse;
        List<ScheduleParcel.MatchesResponse> matches;
        // Only matches with a non-null start contribute a distance. A null header, schedule or
        // match list leaves the list empty.
        if (headerParcel != null && (schedulesResponse = headerParcel.getSchedulesResponse()) != null && (matches = schedulesResponse.getMatches()) != null) {
            for (ScheduleParcel.MatchesResponse matchesResponse : matches) {
                Number matchTime = matchesResponse != null ? matchesResponse.getStart() : null;
                if (matchTime != null) {
                    // Start is multiplied by 1000 before comparing it with the current time in
                    // milliseconds. Math.abs weighs past and future matches alike. Example: start
                    // 1000 and now 1,060,000 give a distance of 60,000.
                    latestMatchDistances.add(Long.valueOf(Math.abs((matchTime.longValue() * 1000) - new Date().getTime())));
                }
            }
        }
        int latestMatchIndex;
        if (!latestMatchDistances.isEmpty()) {
            // indexOf returns the first matching position, so equal distances resolve to the
            // earlier entry. Any result of 0 or below becomes page 0.
            latestMatchIndex = latestMatchDistances.indexOf(z_2.B0(latestMatchDistances));
            if (latestMatchIndex <= 0) {
                latestMatchIndex = 0;
            }
        } else {
            // An empty distance list opens on page 0.
            latestMatchIndex = 0;
        }
        int screenWidthDp = ((Configuration) composer.n(W_2.f())).screenWidthDp;

        // Horizontal pager padding is the screen width times 0.022222223, so a 360-wide screen
        // gives 8.
        float pagerHorizontalPadding = h_2.m(h_2.m(screenWidthDp) * 0.022222223f);
        // The page count comes from MatchCount, which reads the same match list that
        // MatchPagerContent indexes by page.
        A_2 pagerState = ((L.D_2) null).j(latestMatchIndex, 0.0f, new MatchCount(headerParcel), composer, 0, 2);
        E_2 contentPadding = PaddingKt.c(pagerHorizontalPadding, 0.0f, 2, null);
        Modifier.Companion companion2 = Modifier.Companion;
        l_2.a(pagerState, SizeKt.f(companion2, 0.0f, 1, null), contentPadding, null, 0, 0.0f, null, null, false, false, null, null,
                g0.c_2.b(composer, 443690118, true, new MatchPagerContent(headerParcel, this, actions, showScores, pagerState, fixed_colours, modifier, secondaryLabel, $dirty, $changed1)), composer, 48, 384, 4088);
        int totalPages = pagerState.F();
        // The indicator never gets more than 10 pages. For example, 14 pages show 10 dots.
        if (totalPages > 10) {
            totalPages = 10;
        }
        long indicatorColor = L0.b_2.a(ThemeColors.pagerIndicatorSelected, composer, 0);
        long unselected = L0.b_2.a(ThemeColors.pagerIndicatorUnselected, composer, 0);
        renderPagerIndicator(PaddingKt.m(boxScope.b(companion2, l0.b_2.a.g()), 0.0f, h_2.m(10), 0.0f, 0.0f, 13, null), pagerState, totalPages, 0.0f, null, 0.0f, unselected, indicatorColor, null, composer, 1073741824, 312);
        composer.S();
        composer.x();
        composer.S();
        composer.S();
        if (n_2.G()) {
            n_2.R();
        }
        O0_2 recomposeScope = composer.l();
        if (recomposeScope != null) {
            // The parameters are copied into finals because defaults may have replaced them above.
            // A restart passes them back with the same $default, $changed | 1 and $changed1.
            final String restartSectionKey = sectionKey;
            final Bundle restartBundle = bundle;
            final s_2 restartModifier = modifier;
            final boolean restartShowScores = showScores;
            final Boolean restartHasTicket = hasTicket;
            final long restartRightIconColor = rightIconColor;
            final boolean restartEnabled = enabled;
            final String restartSecondaryLabel = secondaryLabel;
            final String restartHeaderLabel = headerLabel;
            final float restartHeaderHeight = headerHeight;

            // Recomposes this section with the same arguments
            final class RestartGroup extends t_2 implements jb.p_2 {
                public RestartGroup() {
                    super(2);
                }

                public final void invoke(k_2 $composer, int $force) {
                    ScheduleCarouselSectionComposeAdapter.this.composeScheduleCarouselSection(headerParcel, fixed_colours, actions, restartSectionKey, restartBundle, restartModifier, restartShowScores, restartHasTicket, restartRightIconColor, restartEnabled, restartSecondaryLabel, restartHeaderLabel, restartHeaderHeight, $composer, E0_2.a($changed | 1), E0_2.a($changed1), $default);
                }

                @Override
                public Object v(Object obj, Object obj2) {
                    invoke((k_2) obj, ((Number) obj2).intValue());
                    return u_2.a;
                }
            }
            recomposeScope.a(new RestartGroup());
        }
    }
}
