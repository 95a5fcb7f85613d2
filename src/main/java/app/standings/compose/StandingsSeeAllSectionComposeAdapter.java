package app.standings.compose;

import D.o_2;

import H.K_2;
import H.L_2;
import H.O_2;

import S.i1_2;
import S.s0_2;

import Y.E0_2;
import Y.O0_2;
import Y.Q0_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import Z0.j_2;

import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import app.resources.ColorIds;
import app.resources.StringIds;

import b1.h_2;
import b1.w_2;

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import image.RemoteImageKt;

import java.util.Collection;

import jb.q_2;

import kb.r_2;
import kb.t_2;

import r0.D_2;

import standings.ui.StandingsActions;

import typography.TextScaling;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel;

/**
 * Carousel content for a standings section: a title row followed by one ladder card per standings
 * row, inset by getEdgePadding().
 */
public final class StandingsSeeAllSectionComposeAdapter extends CarouselContent {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }

    /**
     * Draws a single standings row as a card. The border depends on the highlight flag and the
     * theme, and the number comes from sortOrder or the index.
     */
    public final void ComposeLadderCard(StandingsParcel.HeaderParcel header, StandingsParcel.StandingsRowsResponseParcel rows,
            StandingsActions actions, int index, boolean highlightSelectedTeam, boolean isClickable, k_2 $composer,
            int $changed, int $default) {
        k_2 startRestartGroup = $composer.h(1444837899);
        // Bit 0x10 is the $default flag of the fifth parameter. When it is set,
        // highlightSelectedTeam falls back to false whatever value was passed.
        if (($default & 0x10) != 0) {
            highlightSelectedTeam = false;
        }
        if (n_2.G()) {
            n_2.S(1444837899, $changed, -1,
                    "xyz.bellalor.maxwell.feature.standings.ui.compose.StandingsSeeAllSectionComposeAdapter.ComposeLadderCard (StandingsSeeAllSectionComposeAdapter.kt:146)");
        }
        Integer sortOrder;
        int position;
        // The card number is the row's sortOrder when present, otherwise the zero-based list index
        // plus one. With three unsorted rows the cards show 1, 2 and 3. A sortOrder is shown as is
        // and is never checked against the index.
        if (rows != null && (sortOrder = rows.getSortOrder()) != null) {
            position = sortOrder;
        } else {
            position = index + 1;
        }
        // The card is flat under the same o_2.a check that later picks the dark-theme border, and
        // has elevation 2 otherwise.
        float elevation = o_2.a(startRestartGroup, 0) ? h_2.m(0) : h_2.m(2);
        O.g_2 shape = O.h_2.d(h_2.m(12));
        D_2.a_2 colorCompanion = D_2.b;
        long backgroundColor = colorCompanion.h();
        startRestartGroup.C(-1604831933);
        D.h_2 border;
        // The header's own team gets a border in its primary colour; otherwise only dark theme draws a faint one
        resolveBorder: {
            if (highlightSelectedTeam) {
                ScheduleParcel.TeamsResponse teamsResponse;
                String selectedTeamId;
                if (header != null && (teamsResponse = header.getTeamsResponse()) != null) {
                    selectedTeamId = teamsResponse.getId();
                } else {
                    selectedTeamId = null;
                }
                // The highlight border is only considered when highlightSelectedTeam is true and
                // r_2.b accepts the header team id against the row id. Every other case falls
                // through to the theme-dependent border below.
                if (r_2.b(selectedTeamId, rows != null ? rows.getId() : null)) {
                    startRestartGroup.C(-1604831833);
                    float borderWidth = h_2.m(1);
                    BaseColorResponseParcel primaryColor;
                    CharSequence light;
                    if (header != null && (primaryColor = header.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    long borderColor;
                    // An empty light string counts as missing. A non-empty value that parseColor
                    // cannot turn into a colour also ends up with the theme colour.
                    if (light != null && light.length() != 0) {
                        startRestartGroup.C(-1604831641);
                        BaseColorResponseParcel primaryColor1;
                        String lightHex;
                        // The primary colour is read from the header a second time here instead of
                        // reusing light, so the emptiness check above applies to the first read
                        // only.
                        if (header != null && (primaryColor1 = header.getPrimaryColor()) != null) {
                            lightHex = primaryColor1.getLight();
                        } else {
                            lightHex = null;
                        }
                        D_2 parsedColor = parseColor(lightHex);
                        borderColor = parsedColor == null ? s0_2.a.a(startRestartGroup, s0_2.b).j() : parsedColor.A();
                        startRestartGroup.S();
                    } else {
                        startRestartGroup.C(-1604831435);
                        borderColor = s0_2.a.a(startRestartGroup, s0_2.b).j();
                        startRestartGroup.S();
                    }
                    border = D.i_2.a(borderWidth, borderColor);
                    // This call pairs with the C call at the start of this branch and must stay
                    // before the break, because the break skips the rest of the labelled block.
                    startRestartGroup.S();
                    break resolveBorder;
                }
            }
            startRestartGroup.C(-1604831369);
            boolean isDarkMode = o_2.a(startRestartGroup, 0);
            startRestartGroup.S();
            if (isDarkMode) {
                // In the dark theme the border is 1 wide and derived from the background colour
                // with 0.1F as the first adjustment. In the light theme no border is drawn.
                border = D.i_2.a(h_2.m(1), D_2.q(colorCompanion.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null));
            } else {
                border = null;
            }
        }
        startRestartGroup.S();
        e_2 cardModifier = p_2.x(p_2.h(e_2.a_5, 0.0F, 1, null), null, false, 3, null);
        float edgePadding = getEdgePadding();
        float endPadding = getEdgePadding();
        // Only the first card (index 0) has no top padding. Every later card gets 10 above it,
        // which spaces the cards apart without adding a gap before the list. Start and end padding
        // both come from getEdgePadding().
        S.u_2.a(androidx.compose.foundation.layout.k_2.l(cardModifier, edgePadding, h_2.m(index == 0 ? (float) 0 : 10),
                endPadding, h_2.m(0)), shape, backgroundColor, 0L, border, elevation,
                g0.c_2.b(startRestartGroup, -2103972050, true,
                        new LadderCardContent(header, rows, actions, isClickable, position)),
                startRestartGroup, 1573248, 8);
        if (n_2.G()) {
            n_2.R();
        }
        O0_2 endRestartGroup = startRestartGroup.l();
        if (endRestartGroup != null) {
            // The $default check may reassign highlightSelectedTeam, so the parameter is not
            // effectively final and the local class cannot capture it. This final copy carries the
            // resolved value into the restart call.
            boolean highlightSelectedTeam3 = highlightSelectedTeam;
            // Re-invokes this card when its scope recomposes
            final class RestartLadderCard extends t_2 implements jb.p_2 {
                public RestartLadderCard() {
                    super(2);
                }

                public final void invoke(k_2 composer, int changed) {
                    ComposeLadderCard(header, rows, actions, index, highlightSelectedTeam3, isClickable, composer,
                            E0_2.a($changed | 1), $default);
                }

                @Override
                public Object v(Object composer, Object changed) {
                    invoke((k_2) composer, ((Number) changed).intValue());
                    return Wa.u_2.a;
                }
            }
            endRestartGroup.a(new RestartLadderCard());
        }
    }

    /**
     * Renders the title and every row of the header's standings in a column. When the data or its
     * rows are missing, only the outer box is emitted.
     */
    public final void ComposeStandingsSection(StandingsParcel.HeaderParcel standingsResponseHeaderData,
            StandingsActions actions, boolean highlightSelectedTeam, boolean isClickable, k_2 $composer, int $changed,
            int $default) {
        k_2 startRestartGroup = $composer.h(296683160);
        Integer zeroChanged = 0;
        // The $default bits 4 and 8 belong to the third and fourth parameters:
        // highlightSelectedTeam defaults to false and isClickable defaults to true.
        if (($default & 4) != 0) {
            highlightSelectedTeam = false;
        }
        if (($default & 8) != 0) {
            isClickable = true;
        }
        if (n_2.G()) {
            n_2.S(296683160, $changed, -1,
                    "xyz.bellalor.maxwell.feature.standings.ui.compose.StandingsSeeAllSectionComposeAdapter.ComposeStandingsSection (StandingsSeeAllSectionComposeAdapter.kt:65)");
        }
        e_2.a_2 modifierCompanion = e_2.a_5;
        startRestartGroup.C(733328855);
        l0.b_2.a_2 alignment = l0.b_2.a;
        E0.D_2 outerWrapper = H.d_2.g(alignment.o(), false, startRestartGroup, 0);
        startRestartGroup.C(-1323940314);
        int compoundKeyHash = Y.i_2.a(startRestartGroup, 0);
        v_2 localMap = startRestartGroup.r();
        G0.g_2.a_2 nodeCompanion = G0.g_2.b_5;
        jb.a_2 constructor = nodeCompanion.a();
        q_2 modifierMaterialized = E0.v_2.b(modifierCompanion);
        if (startRestartGroup.j() == null) {
            Y.i_2.c();
        }
        startRestartGroup.I();
        if (startRestartGroup.f()) {
            startRestartGroup.u(constructor);
        } else {
            startRestartGroup.s();
        }
        k_2 updater = u1_2.a(startRestartGroup);
        u1_2.b(updater, outerWrapper, nodeCompanion.e());
        u1_2.b(updater, localMap, nodeCompanion.g());
        jb.p_2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.f() || !r_2.b(updater.D(), compoundKeyHash)) {
            updater.t(compoundKeyHash);
            updater.o(compoundKeyHash, setCompositeKeyHash);
        }
        modifierMaterialized.p(Q0_2.a(Q0_2.b(startRestartGroup)), startRestartGroup, zeroChanged);
        startRestartGroup.C(2058660585);
        androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
        // This is always null. It serves as the fallback when the second read of the primary
        // colour below finds none.
        String noLight = null;
        StandingsParcel.StandingsDataResponseParcel standingsDataResponseParcel;
        if (standingsResponseHeaderData != null) {
            standingsDataResponseParcel = standingsResponseHeaderData.getStandingsDataResponseParcel();
        } else {
            standingsDataResponseParcel = null;
        }
        startRestartGroup.C(709201599);
        if (standingsDataResponseParcel != null) {
            Collection<StandingsParcel.StandingsRowsResponseParcel> rows = (Collection) standingsDataResponseParcel.getRows();
            // A null or empty row list renders neither the title nor any card, so only the empty
            // outer box remains.
            if (rows != null && !rows.isEmpty()) {
                startRestartGroup.C(-483455358);
                E0.D_2 columnMeasurePolicy = androidx.compose.foundation.layout.f_2.a(
                        androidx.compose.foundation.layout.c_2.a.h(), alignment.k(), startRestartGroup, 0);
                startRestartGroup.C(-1323940314);
                int columnKeyHash = Y.i_2.a(startRestartGroup, 0);
                v_2 columnLocalMap = startRestartGroup.r();
                jb.a_2 columnConstructor = nodeCompanion.a();
                q_2 columnMaterialized = E0.v_2.b(modifierCompanion);
                if (startRestartGroup.j() == null) {
                    Y.i_2.c();
                }
                startRestartGroup.I();
                if (startRestartGroup.f()) {
                    startRestartGroup.u(columnConstructor);
                } else {
                    startRestartGroup.s();
                }
                k_2 columnUpdater = u1_2.a(startRestartGroup);
                u1_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
                u1_2.b(columnUpdater, columnLocalMap, nodeCompanion.g());
                jb.p_2 columnSetKeyHash = nodeCompanion.b();
                if (columnUpdater.f() || !r_2.b(columnUpdater.D(), columnKeyHash)) {
                    columnUpdater.t(columnKeyHash);
                    columnUpdater.o(columnKeyHash, columnSetKeyHash);
                }
                columnMaterialized.p(Q0_2.a(Q0_2.b(startRestartGroup)), startRestartGroup, zeroChanged);
                startRestartGroup.C(2058660585);
                H.k_2 columnScope = H.k_2.a;
                e_2 titleModifier = androidx.compose.foundation.layout.k_2.k(modifierCompanion, getEdgePadding(), 0.0F, 2,
                        null);
                startRestartGroup.C(733328855);
                E0.D_2 titleMeasurePolicy = H.d_2.g(alignment.o(), false, startRestartGroup, 0);
                startRestartGroup.C(-1323940314);
                int titleKeyHash = Y.i_2.a(startRestartGroup, 0);
                v_2 titleLocalMap = startRestartGroup.r();
                jb.a_2 titleConstructor = nodeCompanion.a();
                q_2 titleMaterialized = E0.v_2.b(titleModifier);
                if (startRestartGroup.j() == null) {
                    Y.i_2.c();
                }
                startRestartGroup.I();
                if (startRestartGroup.f()) {
                    startRestartGroup.u(titleConstructor);
                } else {
                    startRestartGroup.s();
                }
                k_2 titleUpdater = u1_2.a(startRestartGroup);
                u1_2.b(titleUpdater, titleMeasurePolicy, nodeCompanion.e());
                u1_2.b(titleUpdater, titleLocalMap, nodeCompanion.g());
                jb.p_2 titleSetKeyHash = nodeCompanion.b();
                if (titleUpdater.f() || !r_2.b(titleUpdater.D(), titleKeyHash)) {
                    titleUpdater.t(titleKeyHash);
                    titleUpdater.o(titleKeyHash, titleSetKeyHash);
                }
                titleMaterialized.p(Q0_2.a(Q0_2.b(startRestartGroup)), startRestartGroup, zeroChanged);
                startRestartGroup.C(2058660585);
                s0_2 theme = s0_2.a;
                int themeStable = s0_2.b;
                O0.K_2 titleStyle = O0.K_2.c(theme.c(startRestartGroup, themeStable).f(),
                        L0.b_2.a(ColorIds.text, startRestartGroup, 0),
                        TextScaling.scaledSize(theme.c(startRestartGroup, themeStable).f().l(), startRestartGroup, 0),
                        null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                        null, 0, 0, null, 16777212, null);
                String title = standingsResponseHeaderData.getTitle();
                startRestartGroup.C(270772702);
                // A null title falls back to the standingsTitle string. An empty title is kept and
                // shown empty.
                String titleText = title == null ? L0.h_2.a(StringIds.standingsTitle, startRestartGroup, 0) : title;
                startRestartGroup.S();
                // With isClickable false the header gets no click handler at all, rather than a
                // handler that ignores clicks.
                SeeAllClick seeAllClick = isClickable ? new SeeAllClick(actions, standingsResponseHeaderData) : null;
                BaseColorResponseParcel primaryColor = standingsResponseHeaderData.getPrimaryColor();
                CharSequence light;
                if (primaryColor != null) {
                    light = primaryColor.getLight();
                } else {
                    light = null;
                }
                long titleColor;
                // This uses the same rule as the card border: a missing, empty or unparseable
                // light colour falls back to the theme colour.
                if (light != null && light.length() != 0) {
                    startRestartGroup.C(270773574);
                    BaseColorResponseParcel primaryColor1 = standingsResponseHeaderData.getPrimaryColor();
                    D_2 parsedColor = parseColor(primaryColor1 != null ? primaryColor1.getLight() : noLight);
                    titleColor = parsedColor == null ? theme.a(startRestartGroup, themeStable).j() : parsedColor.A();
                    startRestartGroup.S();
                } else {
                    startRestartGroup.C(270773815);
                    titleColor = theme.a(startRestartGroup, themeStable).j();
                    startRestartGroup.S();
                }
                ComposeSectionHeader(titleText, seeAllClick, null, null, false, titleStyle, titleColor, null, null, null,
                        0.0F, null, null, 0L, null, null, false, 0.0F, 0.0F, null, null, startRestartGroup, 0, 0,
                        $changed >> 9 & 0x70, 2097052);
                startRestartGroup.S();
                startRestartGroup.x();
                startRestartGroup.S();
                startRestartGroup.S();
                startRestartGroup.C(-817488671);
                int rowIndex = 0;
                // subList(0, size) spans the whole list, so every row is drawn. rowIndex starts at
                // 0, which gives the first card no top padding and, without a sortOrder, position
                // 1.
                for (Object item : standingsDataResponseParcel.getRows()
                        .subList(0, standingsDataResponseParcel.getRows().size())) {
                    int nextIndex = rowIndex + 1;
                    // rowIndex can only become negative after int overflow.
                    if (rowIndex < 0) {
                        Xa.r_2.w();
                    }
                    StandingsParcel.StandingsRowsResponseParcel row = (StandingsParcel.StandingsRowsResponseParcel) item;
                    // The section's $changed bits are shifted into the card call's parameter
                    // slots. $default is 0 here, so the card always uses the highlightSelectedTeam
                    // and isClickable passed to the section.
                    int shiftedChanged = $changed << 6;
                    ComposeLadderCard(standingsResponseHeaderData, row, actions, rowIndex, highlightSelectedTeam,
                            isClickable, startRestartGroup,
                            $changed << 3 & 0x380 | 0x48 | 0xe000 & shiftedChanged | 0x70000 & shiftedChanged
                                    | shiftedChanged & 0x380000,
                            0);
                    rowIndex = nextIndex;
                }
                startRestartGroup.S();
                startRestartGroup.S();
                startRestartGroup.x();
                startRestartGroup.S();
                startRestartGroup.S();
            }
            Wa.u_2 unit = Wa.u_2.a;
        }
        startRestartGroup.S();
        startRestartGroup.S();
        startRestartGroup.x();
        startRestartGroup.S();
        startRestartGroup.S();
        if (n_2.G()) {
            n_2.R();
        }
        O0_2 endRestartGroup = startRestartGroup.l();
        if (endRestartGroup != null) {
            // Both flags can be reassigned by the $default checks, so final copies are needed for
            // the local class to capture them. The resolved values go back in together with the
            // original $default.
            boolean highlightSelectedTeam3 = highlightSelectedTeam;
            boolean isClickable3 = isClickable;
            // Re-invokes this section when its scope recomposes
            final class RestartStandingsSection extends t_2 implements jb.p_2 {
                public RestartStandingsSection() {
                    super(2);
                }

                public final void invoke(k_2 composer, int changed) {
                    ComposeStandingsSection(standingsResponseHeaderData, actions, highlightSelectedTeam3, isClickable3,
                            composer, E0_2.a($changed | 1), $default);
                }

                @Override
                public Object v(Object composer, Object changed) {
                    invoke((k_2) composer, ((Number) changed).intValue());
                    return Wa.u_2.a;
                }
            }
            endRestartGroup.a(new RestartStandingsSection());
        }
    }

    // Card body: ordinal position, divider, team logo and team name in a row
    static final class LadderCardContent extends t_2 implements jb.p_2 {
        final StandingsParcel.HeaderParcel header;
        final StandingsParcel.StandingsRowsResponseParcel rows;
        final StandingsActions actions;
        final boolean isClickable;
        final int position;

        LadderCardContent(StandingsParcel.HeaderParcel header, StandingsParcel.StandingsRowsResponseParcel rows,
                StandingsActions actions, boolean isClickable, int position) {
            super(2);
            this.header = header;
            this.rows = rows;
            this.actions = actions;
            this.isClickable = isClickable;
            this.position = position;
        }

        public final void invoke(k_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.i()) {
                composer.K();
            } else {
                if (n_2.G()) {
                    n_2.S(-2103972050, changed, -1,
                            "xyz.bellalor.maxwell.feature.standings.ui.compose.StandingsSeeAllSectionComposeAdapter.ComposeLadderCard.<anonymous> (StandingsSeeAllSectionComposeAdapter.kt:193)");
                }
                e_2.a_2 modifierCompanion = e_2.a_5;
                e_2 clickableModifier = androidx.compose.foundation.d_2.e(p_2.x(p_2.h(modifierCompanion, 0.0F, 1, null),
                        null, false, 3, null), false, null, null, new LadderCardClick(header, rows, actions, isClickable),
                        7, null);
                StandingsParcel.StandingsRowsResponseParcel row = rows;
                int rank = position;
                composer.C(733328855);
                l0.b_2.a_2 alignment = l0.b_2.a;
                E0.D_2 boxMeasurePolicy = H.d_2.g(alignment.o(), false, composer, 0);
                composer.C(-1323940314);
                int boxKeyHash = Y.i_2.a(composer, 0);
                v_2 boxLocalMap = composer.r();
                G0.g_2.a_2 nodeCompanion = G0.g_2.b_5;
                jb.a_2 boxConstructor = nodeCompanion.a();
                q_2 boxMaterialized = E0.v_2.b(clickableModifier);
                if (composer.j() == null) {
                    Y.i_2.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(boxConstructor);
                } else {
                    composer.s();
                }
                k_2 boxUpdater = u1_2.a(composer);
                u1_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
                u1_2.b(boxUpdater, boxLocalMap, nodeCompanion.g());
                jb.p_2 boxSetKeyHash = nodeCompanion.b();
                if (boxUpdater.f() || !r_2.b(boxUpdater.D(), boxKeyHash)) {
                    boxUpdater.t(boxKeyHash);
                    boxUpdater.o(boxKeyHash, boxSetKeyHash);
                }
                boxMaterialized.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                composer.C(2058660585);
                androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                float verticalPadding = 10;
                e_2 rowModifier = androidx.compose.foundation.layout.k_2.m(modifierCompanion, 0.0F,
                        h_2.m(verticalPadding), 0.0F, h_2.m(verticalPadding), 5, null);
                l0.b_2.c_2 verticalAlignment = alignment.i();
                androidx.compose.foundation.layout.c_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a
                        .b();
                composer.C(693286680);
                E0.D_2 rowMeasurePolicy = androidx.compose.foundation.layout.n_2.a(horizontalArrangement,
                        verticalAlignment, composer, 54);
                composer.C(-1323940314);
                int rowKeyHash = Y.i_2.a(composer, 0);
                v_2 rowLocalMap = composer.r();
                jb.a_2 rowConstructor = nodeCompanion.a();
                q_2 rowMaterialized = E0.v_2.b(rowModifier);
                if (composer.j() == null) {
                    Y.i_2.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(rowConstructor);
                } else {
                    composer.s();
                }
                k_2 rowUpdater = u1_2.a(composer);
                u1_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
                u1_2.b(rowUpdater, rowLocalMap, nodeCompanion.g());
                jb.p_2 rowSetKeyHash = nodeCompanion.b();
                if (rowUpdater.f() || !r_2.b(rowUpdater.D(), rowKeyHash)) {
                    rowUpdater.t(rowKeyHash);
                    rowUpdater.o(rowKeyHash, rowSetKeyHash);
                }
                rowMaterialized.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                composer.C(2058660585);
                K_2 rowScope = L_2.a;
                float spacerWidth = 16;
                O_2.a(p_2.t(modifierCompanion, h_2.m(spacerWidth)), composer, 6);
                float superscript = Z0.a_2.b.b();
                long suffixSize = TextScaling.scaledSize(w_2.f(7), composer, 6);
                T0.A_2.a_2 fontWeights = T0.A_2.y;
                T0.A_2 suffixWeight = fontWeights.b();
                int textColorId = ColorIds.text;
                long suffixColor = L0.b_2.a(textColorId, composer, 0);
                O0.A_2 suffixStyle = new O0.A_2(suffixColor, suffixSize, suffixWeight, null, null, null, null, 0L,
                        Z0.a_2.c(superscript), null, null, 0L, null, null, null, null, 65272, null);
                e_2 rankModifier = p_2.x(p_2.B(modifierCompanion, null, false, 3, null), null, false, 3, null);
                O0.d_2.a_2 rankBuilder = new O0.d_2.a_2(0, 1, null);
                rankBuilder.h(String.valueOf(rank));
                int styleIndex = rankBuilder.k(suffixStyle);
                // The finally block means j(styleIndex) runs even if an append throws, so the
                // k(suffixStyle) call is always paired with it before l() builds the text.
                try {
                    // Ordinal suffix in superscript; 11, 12 and 13 take TH
                    int lastDigit = rank % 10;
                    int lastTwoDigits = rank % 100;
                    if (lastTwoDigits >= 11 && lastTwoDigits <= 13) {
                        lastDigit = 0;
                    }
                    if (lastDigit != 1) {
                        if (lastDigit != 2) {
                            if (lastDigit != 3) {
                                rankBuilder.h("TH");
                            } else {
                                rankBuilder.h("RD");
                            }
                        } else {
                            rankBuilder.h("ND");
                        }
                    } else {
                        rankBuilder.h("ST");
                    }
                } finally {
                    rankBuilder.j(styleIndex);
                }
                O0.d_2 rankText = rankBuilder.l();
                s0_2 theme = s0_2.a;
                int themeStable = s0_2.b;
                O0.K_2 rankStyle = O0.K_2.c(theme.c(composer, themeStable).g(), L0.b_2.a(textColorId, composer, 0),
                        TextScaling.scaledSize(theme.c(composer, themeStable).g().l(), composer, 0), null, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777212, null);
                Z0.t_2.a_2 overflows = Z0.t_2.a;
                int rankOverflow = overflows.b();
                j_2.a_2 textAligns = j_2.b;
                i1_2.c(rankText, rankModifier, 0L, 0L, null, null, null, 0L, null, j_2.h(textAligns.a()), 0L,
                        rankOverflow, false, 1, 0, null, null, rankStyle, composer, 48, 3120, 120316);
                // The spacing is 12.5 before and 15.5 after a divider that is 0.3 wide and 25
                // tall, the same height as the logo.
                O_2.a(p_2.t(modifierCompanion, h_2.m((float) 12.5)), composer, 6);
                float logoHeight = 25;
                O_2.a(androidx.compose.foundation.c_2.d(p_2.t(p_2.i(modifierCompanion, h_2.m(logoHeight)),
                        h_2.m((float) 0.3)), L0.b_2.a(ColorIds.divider, composer, 0), null, 2, null), composer, 0);
                O_2.a(p_2.t(modifierCompanion, h_2.m((float) 15.5)), composer, 6);
                BaseImageResponseParcel image;
                String imageUrl;
                // A missing row, image or light URL is passed on as an empty string. The name
                // below uses the same fallback, both for the image description and for the visible
                // text.
                if (row == null || (image = row.getImage()) == null || (imageUrl = image.getLight()) == null) {
                    imageUrl = "";
                }
                // The logo box is 45 wide and 25 high.
                e_2 imageModifier = androidx.compose.foundation.c_2.d(p_2.i(p_2.t(modifierCompanion, h_2.m(45)),
                        h_2.m(logoHeight)), D_2.b.h(), null, 2, null);
                E0.f_2 contentScale = E0.f_2.a.e();
                float zeroDp = h_2.m(0);
                String imageDescription;
                if (row == null || (imageDescription = row.getName()) == null) {
                    imageDescription = "";
                }
                RemoteImageKt.RemoteImage(imageUrl, imageModifier, h_2.m(4), zeroDp, h_2.m(logoHeight),
                        imageDescription, contentScale, 0, null, null, null, composer, 1600944, 0, 1920);
                O_2.a(p_2.t(modifierCompanion, h_2.m(spacerWidth)), composer, 6);
                e_2 nameModifier = p_2.x(rowScope.a(modifierCompanion, 1.0F, true), null, false, 3, null);
                String teamName;
                if (row == null || (teamName = row.getName()) == null) {
                    teamName = "";
                }
                O0.K_2 bodyStyle = theme.c(composer, themeStable).g();
                long lineHeight = TextScaling.scaledSize(w_2.f(21), composer, 6);
                T0.A_2 nameWeight = fontWeights.f();
                O0.K_2 nameStyle = O0.K_2.c(bodyStyle, L0.b_2.a(textColorId, composer, 0),
                        TextScaling.scaledSize(theme.c(composer, themeStable).g().l(), composer, 0), nameWeight, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                        null, 0, 0, null, 16646136, null);
                int nameOverflow = overflows.b();
                i1_2.b(teamName, nameModifier, 0L, 0L, null, null, null, 0L, null, j_2.h(textAligns.f()), 0L,
                        nameOverflow, false, 1, 0, null, nameStyle, composer, 0, 3120, 54780);
                O_2.a(p_2.t(modifierCompanion, h_2.m(spacerWidth)), composer, 6);
                composer.S();
                composer.x();
                composer.S();
                composer.S();
                composer.S();
                composer.x();
                composer.S();
                composer.S();
                if (n_2.G()) {
                    n_2.R();
                }
            }
        }

        @Override
        public Object v(Object composer, Object changed) {
            invoke((k_2) composer, ((Number) changed).intValue());
            return Wa.u_2.a;
        }
    }

    // Row click; ignored for the header's own team
    static final class LadderCardClick extends t_2 implements jb.a_2 {
        final StandingsParcel.HeaderParcel header;
        final StandingsParcel.StandingsRowsResponseParcel rows;
        final StandingsActions actions;
        final boolean isClickable;

        LadderCardClick(StandingsParcel.HeaderParcel header, StandingsParcel.StandingsRowsResponseParcel rows,
                StandingsActions actions, boolean isClickable) {
            super(0);
            this.header = header;
            this.rows = rows;
            this.actions = actions;
            this.isClickable = isClickable;
        }

        public final void invoke() {
            StandingsParcel.HeaderParcel headerParcel = header;
            String noId = null;
            ScheduleParcel.TeamsResponse teamsResponse;
            String selectedTeamId;
            if (headerParcel != null && (teamsResponse = headerParcel.getTeamsResponse()) != null) {
                selectedTeamId = teamsResponse.getId();
            } else {
                selectedTeamId = null;
            }
            StandingsParcel.StandingsRowsResponseParcel row = rows;
            // Clicking the header's own team does nothing. For any other row, onRowClick receives
            // the flag isClickable as passed, even when it is false.
            if (!r_2.b(selectedTeamId, row != null ? row.getId() : noId)) {
                StandingsActions listener = actions;
                // A null actions turns the click into a no-op.
                if (listener != null) {
                    listener.onRowClick(rows, header, isClickable);
                }
            }
        }

        @Override
        public Object e() {
            invoke();
            return Wa.u_2.a;
        }
    }

    /**
     * This is the see-all handler for the section title. It calls onSeeAllClick with a null first
     * argument and the header, and does nothing when actions is null.
     */
    static final class SeeAllClick extends t_2 implements jb.a_2 {
        final StandingsActions actions;
        final StandingsParcel.HeaderParcel header;

        SeeAllClick(StandingsActions actions, StandingsParcel.HeaderParcel header) {
            super(0);
            this.actions = actions;
            this.header = header;
        }

        public final void invoke() {
            StandingsActions listener = actions;
            if (listener != null) {
                listener.onSeeAllClick(null, header);
            }
        }

        @Override
        public Object e() {
            invoke();
            return Wa.u_2.a;
        }
    }
}
