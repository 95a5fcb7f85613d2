package xyz.bellalor.baer.ui.team.subscription;

import E0.D_2;
import E0.f_2;

import G.l_2;
import G.m_2;

import G0.g_2;

import H.K_2;
import H.L_2;
import H.O_2;
import H.d_2;

import S.i1_2;
import S.l0_2;
import S.s0_2;

import T0.A_2;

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

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import b1.h_2;

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import image.ComposedCardImageKt;

import java.util.List;

import jb.p_2;
import jb.q_2;

import kb.j_2;
import kb.t_2;

import listener.OnTeamClickListener;

import text.FontSizeKt;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class FollowYourTeamsListComposeAdapter extends CarouselContent {
    public final float cardWidth;
    public final float collapsedHeight;
    public final float dividerThickness;
    public final float dividerWidth;
    public final float expandedHeight;
    public final ListItem.TeamsCard teamsItem;
    public List teams;

    public abstract static class ListItem {

        public static final class TeamsCard extends ListItem {
            public static final int stableVersion = ScheduleParcel.TeamsResponse.$stable;
            public final ScheduleParcel.TeamsResponse teamsResponse;

            public TeamsCard(ScheduleParcel.TeamsResponse teamsResponse) {
                super(null);
                this.teamsResponse = teamsResponse;
            }

            public final ScheduleParcel.TeamsResponse getTeamsResponse() {
                return this.teamsResponse;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TeamsCard)) {
                    return false;
                }
                TeamsCard teamsCard = (TeamsCard) other;
                // Equality and the hash depend on teamsResponse alone, so two cards built from
                // equal responses compare equal.
                return kb.r_2.b(this.teamsResponse, teamsCard.teamsResponse);
            }

            @Override
            public int hashCode() {
                ScheduleParcel.TeamsResponse teamsResponse = this.teamsResponse;
                // A card with a null response hashes to 0.
                if (teamsResponse == null) {
                    return 0;
                }
                return teamsResponse.hashCode();
            }

            @Override
            public String toString() {
                return "TeamsCard(teamsResponse=" + this.teamsResponse + ")";
            }
        }

        public ListItem(j_2 marker) {
            this();
        }

        public ListItem() {
        }
    }

    /**
     * Draws one team row: the logo (expanded cards only), the name, a 40 spacer, a check mark or a
     * blank of the same size, and a trailing 16 spacer.
     */
    public static final class TeamCardContent extends t_2 implements p_2 {
        public final OnTeamClickListener onTeamClick;
        public final ScheduleParcel.TeamsResponse teamsResponse;
        public final boolean expanded;
        public final FollowYourTeamsListComposeAdapter adapter;

        public static final class TeamCardClickListener extends t_2 implements jb.a_2 {
            public final OnTeamClickListener onTeamClick;
            public final ScheduleParcel.TeamsResponse teamsResponse;

            public TeamCardClickListener(OnTeamClickListener onTeamClick, ScheduleParcel.TeamsResponse teamsResponse) {
                super(0);
                this.onTeamClick = onTeamClick;
                this.teamsResponse = teamsResponse;
            }

            @Override
            public Object e() {
                onClick();
                return u_2.a;
            }

            /**
             * With a null listener the click does nothing. The response is passed through as it is
             * and may be null.
             */
            public final void onClick() {
                OnTeamClickListener callback = this.onTeamClick;
                if (callback != null) {
                    callback.onTeamClicked(this.teamsResponse);
                }
            }
        }

        public TeamCardContent(OnTeamClickListener onTeamClick, ScheduleParcel.TeamsResponse teamsResponse, boolean expanded, FollowYourTeamsListComposeAdapter adapter) {
            super(2);
            this.onTeamClick = onTeamClick;
            this.teamsResponse = teamsResponse;
            this.expanded = expanded;
            this.adapter = adapter;
        }

        @Override
        public Object v(Object composerArg, Object changedArg) {
            composeContent((k_2) composerArg, ((Number) changedArg).intValue());
            return u_2.a;
        }

        public final void composeContent(k_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.i()) {
                composer.K();
                return;
            }
            if (n_2.G()) {
                n_2.S(-659936565, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeTeamCard.<anonymous>.<anonymous> (FollowYourTeamsListComposeAdapter.kt:217)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier rowBase = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            composer.C(2081894701);
            Object remembered = composer.D();
            if (remembered == k_2.a.a()) {
                remembered = l_2.a();
                composer.t(remembered);
            }
            m_2 interactionSource = (m_2) remembered;
            composer.S();
            Modifier clickable = ClickableKt.c(rowBase, interactionSource, null, false, null, null, new TeamCardClickListener(this.onTeamClick, this.teamsResponse), 28, null);
            l0.b_2.a_2 alignmentCompanion = l0.b_2.a;
            l0.b_2.c_2 verticalAlignment = alignmentCompanion.i();
            Arrangement.f_2 horizontal = Arrangement.a.b();
            boolean expandedCard = this.expanded;
            FollowYourTeamsListComposeAdapter owner = this.adapter;
            ScheduleParcel.TeamsResponse response = this.teamsResponse;
            composer.C(693286680);
            D_2 rowMeasurePolicy = RowKt.a(horizontal, verticalAlignment, composer, 54);
            composer.C(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            v_2 compositionLocalMap = composer.r();
            g_2.a_2 composeUiNodeCompanion = g_2.b_5;
            jb.a_2 nodeFactory = composeUiNodeCompanion.a();
            q_2 modifierMaterialized = E0.v_2.b(clickable);
            if (composer.j() == null) {
                i_2.c();
            }
            composer.I();
            if (composer.f()) {
                composer.u(nodeFactory);
            } else {
                composer.s();
            }
            k_2 updater = u1_2.a(composer);
            u1_2.b(updater, rowMeasurePolicy, composeUiNodeCompanion.e());
            u1_2.b(updater, compositionLocalMap, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash = composeUiNodeCompanion.b();
            if (updater.f() || !kb.r_2.b(updater.D(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.o(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterialized.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.C(2058660585);
            K_2 rowScope = L_2.a;
            composer.C(-452384002);
            if (expandedCard) {
                float imagePadding = 14;
                // The logo box takes the fraction 80 / 361 ≈ 0.22 and is padded by 14. It is only
                // composed for expanded cards.
                Modifier imageBoxModifier = PaddingKt.k(SizeKt.x(rowScope.a(modifierCompanion, getCollapsedHeight(owner) / getCardWidth(owner), true), null, false, 3, null), 0.0f, h_2.m(imagePadding), 1, null);
                l0.b_2 imageAlignment = alignmentCompanion.e();
                composer.C(733328855);
                D_2 imageBoxMeasurePolicy = d_2.g(imageAlignment, false, composer, 6);
                composer.C(-1323940314);
                int compositeKeyHash2 = i_2.a(composer, 0);
                v_2 compositionLocalMap2 = composer.r();
                jb.a_2 nodeFactory2 = composeUiNodeCompanion.a();
                q_2 modifierMaterialized2 = E0.v_2.b(imageBoxModifier);
                if (composer.j() == null) {
                    i_2.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(nodeFactory2);
                } else {
                    composer.s();
                }
                k_2 updater2 = u1_2.a(composer);
                u1_2.b(updater2, imageBoxMeasurePolicy, composeUiNodeCompanion.e());
                u1_2.b(updater2, compositionLocalMap2, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash2 = composeUiNodeCompanion.b();
                if (updater2.f() || !kb.r_2.b(updater2.D(), Integer.valueOf(compositeKeyHash2))) {
                    updater2.t(Integer.valueOf(compositeKeyHash2));
                    updater2.o(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                }
                modifierMaterialized2.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                composer.C(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                Modifier imageModifier = SizeKt.i(SizeKt.t(modifierCompanion, h_2.m(48)), h_2.m(32));
                float noCorner = 0;
                float firstCorner = h_2.m(noCorner);
                float secondCorner = h_2.m(noCorner);
                f_2 contentScale = f_2.a.e();
                // The logo comes from the light image URL. A null response passes a null URL, and
                // both corner radii are 0.
                ComposedCardImageKt.ComposedCardImage(response != null ? response.getTeamImageLightUrl() : null, imageModifier, secondCorner, firstCorner, 0.0f, null, contentScale, 0, null, null, null, composer, 1576368, 0, 1968);
                composer.S();
                composer.x();
                composer.S();
                composer.S();
            }
            composer.S();
            // Expanded text takes 206 / 361 ≈ 0.57 next to the 0.22 logo box. Collapsed cards draw
            // no logo box, so the text takes weight 1.0 and fills whatever the fixed 40, 20 and 16
            // spacers leave.
            Modifier textWeight = SizeKt.x(rowScope.a(modifierCompanion, expandedCard ? getExpandedHeight(owner) / getCardWidth(owner) : 1.0f, true), null, false, 3, null);
            float verticalPadding = expandedCard ? h_2.m(20) : h_2.m(18);
            // Expanded text gets no horizontal padding because the logo box already sits before
            // it; collapsed text gets 18 on both sides instead.
            Modifier textModifier = PaddingKt.j(textWeight, expandedCard ? h_2.m(0) : h_2.m(18), verticalPadding);
            s0_2 materialTheme = s0_2.a;
            int themeChanged = s0_2.b;
            O0.K_2 baseStyle = materialTheme.c(composer, themeChanged).g();
            A_2 fontWeight = A_2.y.f();
            O0.K_2 textStyle = O0.K_2.c(baseStyle, L0.b_2.a(2131099792, composer, 6), FontSizeKt.scaledFontSize(materialTheme.c(composer, themeChanged).g().l(), composer, 0), fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, Z0.j_2.b.f(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
            int overflow = Z0.t_2.a.b();
            // Falls back from the name to the secondary name, then the short name, then an empty text.
            String name = response != null ? response.getName() : null;
            if (name == null) {
                name = response != null ? response.getSecondaryName() : null;
            }
            if (name == null) {
                name = response != null ? response.getShortName() : null;
            }
            if (name == null) {
                name = "";
            }
            i1_2.b(name, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer, 0, 3120, 55292);
            float spacerWidth = 40;
            O_2.a(SizeKt.t(modifierCompanion, h_2.m(spacerWidth)), composer, 6);
            Modifier checkBoxModifier = SizeKt.z(modifierCompanion, null, false, 3, null);
            l0.b_2 checkAlignment = alignmentCompanion.f();
            composer.C(733328855);
            D_2 checkBoxMeasurePolicy = d_2.g(checkAlignment, false, composer, 6);
            composer.C(-1323940314);
            int compositeKeyHash3 = i_2.a(composer, 0);
            v_2 compositionLocalMap3 = composer.r();
            jb.a_2 nodeFactory3 = composeUiNodeCompanion.a();
            q_2 modifierMaterialized3 = E0.v_2.b(checkBoxModifier);
            if (composer.j() == null) {
                i_2.c();
            }
            composer.I();
            if (composer.f()) {
                composer.u(nodeFactory3);
            } else {
                composer.s();
            }
            k_2 updater3 = u1_2.a(composer);
            u1_2.b(updater3, checkBoxMeasurePolicy, composeUiNodeCompanion.e());
            u1_2.b(updater3, compositionLocalMap3, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash3 = composeUiNodeCompanion.b();
            if (updater3.f() || !kb.r_2.b(updater3.D(), Integer.valueOf(compositeKeyHash3))) {
                updater3.t(Integer.valueOf(compositeKeyHash3));
                updater3.o(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            modifierMaterialized3.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.C(2058660585);
            BoxScopeInstance checkBoxScope = BoxScopeInstance.a;
            // The check mark is shown only for teams the user already follows.
            if (z_2.a0(getTeams(owner), response != null ? response.getId() : null)) {
                composer.C(1685330799);
                Modifier checkModifier = SizeKt.p(modifierCompanion, h_2.m(20));
                long checkColor = L0.b_2.a(2131099887, composer, 6);
                l0_2.b(L0.i_2.b(v0.d_2.k, 2131231113, composer, 56), "Check", checkModifier, checkColor, composer, 432, 0);
                composer.S();
            } else {
                composer.C(1685880057);
                // This blank uses the same 20 as the check icon, so the name keeps the same room
                // whether or not the team is followed.
                O_2.a(SizeKt.t(modifierCompanion, h_2.m(20)), composer, 6);
                composer.S();
            }
            composer.S();
            composer.x();
            composer.S();
            composer.S();
            O_2.a(SizeKt.t(modifierCompanion, h_2.m(16)), composer, 6);
            composer.S();
            composer.x();
            composer.S();
            composer.S();
            if (n_2.G()) {
                n_2.R();
            }
        }
    }

    /**
     * cardWidth, expandedHeight, collapsedHeight and dividerWidth are only ever used as ratios to
     * cardWidth, so only their proportions matter. dividerThickness is used directly as a size.
     */
    public FollowYourTeamsListComposeAdapter() {
        this.cardWidth = 361.0f;
        this.expandedHeight = 206.0f;
        this.collapsedHeight = 80.0f;
        this.dividerWidth = 281.0f;
        this.dividerThickness = 0.3f;
        this.teams = Xa.r_2.m();
        this.teamsItem = new ListItem.TeamsCard(new ScheduleParcel.TeamsResponse("03aaf10b-abc5-4ae0-aeed-e5cdecebdacd", "Adelaide Thunderbirds", "Adelaide Thunderbirds", "Adelaide Thunderbirds", null, null, new BaseImageResponseParcel("https://assets.example/images/teams/team-logo.png", "https://assets.example/images/teams/team-logo.png"), null, null, null, null, null, null, null, 16304, null));
    }

    public static final void invokeComposeTeamCard(FollowYourTeamsListComposeAdapter adapter, ScheduleParcel.TeamsResponse teamsResponse, OnTeamClickListener onTeamClick, boolean isFirst, boolean isLast, boolean isExpanded, int index, k_2 composer, int changed, int defaults) {
        adapter.composeTeamCard(teamsResponse, onTeamClick, isFirst, isLast, isExpanded, index, composer, changed, defaults);
    }

    public static final void invokeComposeTeamDivider(FollowYourTeamsListComposeAdapter adapter, boolean isExpanded, k_2 composer, int changed, int defaults) {
        adapter.composeTeamDivider(isExpanded, composer, changed, defaults);
    }

    /**
     * TeamCardContent reads this while composing to decide each check mark. It returns whatever
     * list was last passed to setTeams.
     */
    public static final List getTeams(FollowYourTeamsListComposeAdapter adapter) {
        return adapter.teams;
    }

    public static final float getCardWidth(FollowYourTeamsListComposeAdapter adapter) {
        return adapter.cardWidth;
    }

    public static final float getCollapsedHeight(FollowYourTeamsListComposeAdapter adapter) {
        return adapter.collapsedHeight;
    }

    public static final float getExpandedHeight(FollowYourTeamsListComposeAdapter adapter) {
        return adapter.expandedHeight;
    }

    public final void ComposeItem(ListItem item, OnTeamClickListener onTeamClick, boolean isFirst, boolean isLast, boolean isExpanded, int index, k_2 composer, int changed, int defaults) {
        kb.r_2.g(item, "item");
        k_2 currentComposer = composer.h(-1365036994);
        // Each bit set in defaults replaces one argument: bit 4 forces isFirst to false, bit 8
        // forces isLast to false, and bit 16 forces expanded to true. For example, defaults = 16
        // with isExpanded = false still draws the expanded layout.
        boolean first = (defaults & 4) != 0 ? false : isFirst;
        boolean last = (defaults & 8) != 0 ? false : isLast;
        boolean expanded = (defaults & 16) != 0 ? true : isExpanded;
        if (n_2.G()) {
            n_2.S(-1365036994, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeItem (FollowYourTeamsListComposeAdapter.kt:107)");
        }
        // Only TeamsCard items draw anything. Any other ListItem subclass renders nothing and gets
        // no divider.
        if (item instanceof ListItem.TeamsCard) {
            composeTeamCard(((ListItem.TeamsCard) item).getTeamsResponse(), onTeamClick, first, last, expanded, index, currentComposer, 0x200000 | ScheduleParcel.TeamsResponse.$stable | changed & 0x70 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed, 0);
            // A divider follows every item except the last, so n items produce n − 1 dividers. The
            // divider receives the same expanded flag as the card above it.
            if (!last) {
                composeTeamDivider(expanded, currentComposer, changed >> 12 & 0xe | 0x40, 0);
            }
        }
        if (n_2.G()) {
            n_2.R();
        }
        O0_2 scopeUpdater = currentComposer.l();
        if (scopeUpdater != null) {
            final class ItemRecomposer extends t_2 implements p_2 {
                public ItemRecomposer() {
                    super(2);
                }

                public final void invoke(k_2 nextComposer, int ignored) {
                    FollowYourTeamsListComposeAdapter.this.ComposeItem(item, onTeamClick, first, last, expanded, index, nextComposer, E0_2.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return u_2.a;
                }
            }
            // The registered lambda re-runs this method with the same captured arguments and the
            // same defaults mask, so the default substitution above repeats on every rerun.
            scopeUpdater.a(new ItemRecomposer());
        }
    }

    public final void composeTeamCard(ScheduleParcel.TeamsResponse teamsResponse, OnTeamClickListener onTeamClick, boolean isFirst, boolean isLast, boolean isExpanded, int index, k_2 composer, int changed, int defaults) {
        k_2 currentComposer = composer.h(-1554959932);
        // Uses the same defaults bits as ComposeItem: 4 clears isFirst, 8 clears isLast, 16 forces
        // expanded.
        boolean first = (defaults & 4) != 0 ? false : isFirst;
        boolean last = (defaults & 8) != 0 ? false : isLast;
        boolean expanded = (defaults & 16) != 0 ? true : isExpanded;
        if (n_2.G()) {
            n_2.S(-1554959932, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeTeamCard (FollowYourTeamsListComposeAdapter.kt:142)");
        }
        Modifier.Companion modifierCompanion = Modifier.a_5;
        Modifier columnModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), h_2.m(16), 0.0f, 2, null);
        currentComposer.C(-483455358);
        D_2 columnMeasurePolicy = ColumnKt.a(Arrangement.a.h(), l0.b_2.a.k(), currentComposer, 0);
        currentComposer.C(-1323940314);
        int compositeKeyHash = i_2.a(currentComposer, 0);
        v_2 compositionLocalMap = currentComposer.r();
        g_2.a_2 composeUiNodeCompanion = g_2.b_5;
        jb.a_2 nodeFactory = composeUiNodeCompanion.a();
        q_2 modifierMaterialized = E0.v_2.b(columnModifier);
        if (currentComposer.j() == null) {
            i_2.c();
        }
        currentComposer.I();
        if (currentComposer.f()) {
            currentComposer.u(nodeFactory);
        } else {
            currentComposer.s();
        }
        k_2 updater = u1_2.a(currentComposer);
        u1_2.b(updater, columnMeasurePolicy, composeUiNodeCompanion.e());
        u1_2.b(updater, compositionLocalMap, composeUiNodeCompanion.g());
        p_2 setCompositeKeyHash = composeUiNodeCompanion.b();
        if (updater.f() || !kb.r_2.b(updater.D(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.o(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterialized.p(Q0_2.a(Q0_2.b(currentComposer)), currentComposer, 0);
        currentComposer.C(2058660585);
        H.k_2 columnScope = H.k_2.a;
        Modifier cardModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
        // The first card rounds its top corners and the last card its bottom corners.
        O.g_2 shape = first
                ? (expanded ? O.h_2.e(h_2.m(16), h_2.m(16), h_2.m(0), h_2.m(0)) : O.h_2.e(h_2.m(16), h_2.m(16), h_2.m(4), h_2.m(4)))
                : last
                        ? (expanded ? O.h_2.e(h_2.m(0), h_2.m(0), h_2.m(16), h_2.m(16)) : O.h_2.e(h_2.m(4), h_2.m(4), h_2.m(16), h_2.m(16)))
                        : (expanded ? O.h_2.d(h_2.m(0)) : O.h_2.e(h_2.m(4), h_2.m(4), h_2.m(4), h_2.m(4)));
        // Besides the corners described above, middle cards are square when expanded and rounded 4
        // on every corner when collapsed. Collapsed first and last cards keep 4 on their inner
        // corners, so the rows never meet with fully square edges. The content receives this
        // adapter, so the followed list is read while the card is drawn rather than when it is
        // created.
        S.u_2.a(cardModifier, shape, r0.D_2.b.h(), 0L, null, h_2.m(0), g0.c_2.b(currentComposer, -659936565, true, new TeamCardContent(onTeamClick, teamsResponse, expanded, this)), currentComposer, 1769862, 24);
        currentComposer.S();
        currentComposer.x();
        currentComposer.S();
        currentComposer.S();
        if (n_2.G()) {
            n_2.R();
        }
        O0_2 scopeUpdater = currentComposer.l();
        if (scopeUpdater != null) {
            final class TeamCardRecomposer extends t_2 implements p_2 {
                public TeamCardRecomposer() {
                    super(2);
                }

                public final void invoke(k_2 nextComposer, int ignored) {
                    invokeComposeTeamCard(FollowYourTeamsListComposeAdapter.this, teamsResponse, onTeamClick, first, last, expanded, index, nextComposer, E0_2.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return u_2.a;
                }
            }
            // Reruns go through invokeComposeTeamCard with the captured arguments, including the
            // original defaults mask.
            scopeUpdater.a(new TeamCardRecomposer());
        }
    }

    public final void composeTeamDivider(boolean isExpanded, k_2 composer, int changed, int defaults) {
        k_2 currentComposer = composer.h(-1818797034);
        // Bit 1 of defaults forces expanded to true.
        boolean expanded = (defaults & 1) != 0 ? true : isExpanded;
        if (n_2.G()) {
            n_2.S(-1818797034, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeTeamDivider (FollowYourTeamsListComposeAdapter.kt:342)");
        }
        Modifier.Companion modifierCompanion = Modifier.a_5;
        // The row background uses r0.D_2.b.h() when expanded, the same colour passed to each card
        // surface, and r0.D_2.b.f() when collapsed, the same colour as the list column behind the
        // cards.
        Modifier rowModifier = BackgroundKt.d(PaddingKt.k(SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null), h_2.m(16), 0.0f, 2, null), expanded ? r0.D_2.b.h() : r0.D_2.b.f(), null, 2, null);
        l0.b_2.a_2 alignmentCompanion = l0.b_2.a;
        l0.b_2.c_2 verticalAlignment = alignmentCompanion.i();
        Arrangement.e_2 horizontal = Arrangement.a.c();
        currentComposer.C(693286680);
        D_2 rowMeasurePolicy = RowKt.a(horizontal, verticalAlignment, currentComposer, 54);
        currentComposer.C(-1323940314);
        int compositeKeyHash = i_2.a(currentComposer, 0);
        v_2 compositionLocalMap = currentComposer.r();
        g_2.a_2 composeUiNodeCompanion = g_2.b_5;
        jb.a_2 nodeFactory = composeUiNodeCompanion.a();
        q_2 modifierMaterialized = E0.v_2.b(rowModifier);
        if (currentComposer.j() == null) {
            i_2.c();
        }
        currentComposer.I();
        if (currentComposer.f()) {
            currentComposer.u(nodeFactory);
        } else {
            currentComposer.s();
        }
        k_2 updater = u1_2.a(currentComposer);
        u1_2.b(updater, rowMeasurePolicy, composeUiNodeCompanion.e());
        u1_2.b(updater, compositionLocalMap, composeUiNodeCompanion.g());
        p_2 setCompositeKeyHash = composeUiNodeCompanion.b();
        if (updater.f() || !kb.r_2.b(updater.D(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.o(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterialized.p(Q0_2.a(Q0_2.b(currentComposer)), currentComposer, 0);
        currentComposer.C(2058660585);
        K_2 rowScope = L_2.a;
        currentComposer.C(-1098293386);
        if (expanded) {
            // In expanded mode this empty leading box takes the fraction collapsedHeight /
            // cardWidth = 80 / 361 ≈ 0.22 of the divider row. That is the same fraction the logo
            // box takes in an expanded card row, so changing either size moves both rows together.
            Modifier boxModifier = SizeKt.i(rowScope.a(modifierCompanion, this.collapsedHeight / this.cardWidth, true), h_2.m(this.dividerThickness));
            l0.b_2 boxAlignment = alignmentCompanion.e();
            currentComposer.C(733328855);
            D_2 boxMeasurePolicy = d_2.g(boxAlignment, false, currentComposer, 6);
            currentComposer.C(-1323940314);
            int compositeKeyHash2 = i_2.a(currentComposer, 0);
            v_2 compositionLocalMap2 = currentComposer.r();
            jb.a_2 nodeFactory2 = composeUiNodeCompanion.a();
            q_2 modifierMaterialized2 = E0.v_2.b(boxModifier);
            if (currentComposer.j() == null) {
                i_2.c();
            }
            currentComposer.I();
            if (currentComposer.f()) {
                currentComposer.u(nodeFactory2);
            } else {
                currentComposer.s();
            }
            k_2 updater2 = u1_2.a(currentComposer);
            u1_2.b(updater2, boxMeasurePolicy, composeUiNodeCompanion.e());
            u1_2.b(updater2, compositionLocalMap2, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash2 = composeUiNodeCompanion.b();
            if (updater2.f() || !kb.r_2.b(updater2.D(), Integer.valueOf(compositeKeyHash2))) {
                updater2.t(Integer.valueOf(compositeKeyHash2));
                updater2.o(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            modifierMaterialized2.p(Q0_2.a(Q0_2.b(currentComposer)), currentComposer, 0);
            currentComposer.C(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            currentComposer.S();
            currentComposer.x();
            currentComposer.S();
            currentComposer.S();
        }
        currentComposer.S();
        // When expanded, the line takes dividerWidth / cardWidth = 281 / 361 ≈ 0.78 and is
        // dividerThickness (0.3) tall. Since 80 + 281 = 361, the leading box and the line together
        // fill the whole row, so keep those three sizes summing this way. When collapsed there is
        // no leading box, so the line takes fraction 1.0 and is 2 tall.
        Modifier lineModifier = SizeKt.i(rowScope.a(modifierCompanion, expanded ? this.dividerWidth / this.cardWidth : 1.0f, true), expanded ? h_2.m(this.dividerThickness) : h_2.m(2));
        currentComposer.C(-1098250867);
        // The collapsed line uses the same colour as the collapsed row background (r0.D_2.b.f()),
        // which is also the list column's background.
        long lineColor = expanded ? L0.b_2.a(2131100840, currentComposer, 6) : r0.D_2.b.f();
        currentComposer.S();
        O_2.a(o0.a_2.a(BackgroundKt.d(lineModifier, lineColor, null, 2, null), 1.0f), currentComposer, 0);
        currentComposer.S();
        currentComposer.x();
        currentComposer.S();
        currentComposer.S();
        if (n_2.G()) {
            n_2.R();
        }
        O0_2 scopeUpdater = currentComposer.l();
        if (scopeUpdater != null) {
            final class TeamDividerRecomposer extends t_2 implements p_2 {
                public TeamDividerRecomposer() {
                    super(2);
                }

                public final void invoke(k_2 nextComposer, int ignored) {
                    invokeComposeTeamDivider(FollowYourTeamsListComposeAdapter.this, expanded, nextComposer, E0_2.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return u_2.a;
                }
            }
            // The rerun captures the already resolved expanded value together with the original
            // defaults mask.
            scopeUpdater.a(new TeamDividerRecomposer());
        }
    }

    public final void composeTeamsList(List items, OnTeamClickListener onTeamClick, boolean isExpanded, k_2 composer, int changed, int defaults) {
        k_2 currentComposer = composer.h(-1036638253);
        // Bit 4 of defaults forces expanded to true regardless of isExpanded.
        boolean expanded = (defaults & 4) != 0 ? true : isExpanded;
        if (n_2.G()) {
            n_2.S(-1036638253, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeTeamsList (FollowYourTeamsListComposeAdapter.kt:73)");
        }
        Modifier columnModifier = BackgroundKt.d(Modifier.a_5, r0.D_2.b.f(), null, 2, null);
        currentComposer.C(-483455358);
        D_2 columnMeasurePolicy = ColumnKt.a(Arrangement.a.h(), l0.b_2.a.k(), currentComposer, 0);
        currentComposer.C(-1323940314);
        int compositeKeyHash = i_2.a(currentComposer, 0);
        v_2 compositionLocalMap = currentComposer.r();
        g_2.a_2 composeUiNodeCompanion = g_2.b_5;
        jb.a_2 nodeFactory = composeUiNodeCompanion.a();
        q_2 modifierMaterialized = E0.v_2.b(columnModifier);
        if (currentComposer.j() == null) {
            i_2.c();
        }
        currentComposer.I();
        if (currentComposer.f()) {
            currentComposer.u(nodeFactory);
        } else {
            currentComposer.s();
        }
        k_2 updater = u1_2.a(currentComposer);
        u1_2.b(updater, columnMeasurePolicy, composeUiNodeCompanion.e());
        u1_2.b(updater, compositionLocalMap, composeUiNodeCompanion.g());
        p_2 setCompositeKeyHash = composeUiNodeCompanion.b();
        if (updater.f() || !kb.r_2.b(updater.D(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.o(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterialized.p(Q0_2.a(Q0_2.b(currentComposer)), currentComposer, 0);
        currentComposer.C(2058660585);
        H.k_2 columnScope = H.k_2.a;
        currentComposer.C(1283907107);
        // A null or empty list still draws the background column, just with no children.
        if (items != null && !items.isEmpty()) {
            int position = 0;
            for (Object element : items) {
                int nextPosition = position + 1;
                // first and last come from the position in the list. A list with a single item
                // passes both as true, and the shape then takes the first-card corners because
                // first is tested before last; that item gets no divider. Every element is cast to
                // ListItem, so any other element type throws ClassCastException.
                ComposeItem((ListItem) element, onTeamClick, position == 0, position == items.size() - 1, expanded, position, currentComposer, changed & 0x70 | 0x200000 | changed << 6 & 0xe000, 0);
                position = nextPosition;
            }
        }
        currentComposer.S();
        currentComposer.S();
        currentComposer.x();
        currentComposer.S();
        currentComposer.S();
        if (n_2.G()) {
            n_2.R();
        }
        O0_2 scopeUpdater = currentComposer.l();
        if (scopeUpdater != null) {
            final class TeamsListRecomposer extends t_2 implements p_2 {
                public TeamsListRecomposer() {
                    super(2);
                }

                public final void invoke(k_2 nextComposer, int ignored) {
                    FollowYourTeamsListComposeAdapter.this.composeTeamsList(items, onTeamClick, expanded, nextComposer, E0_2.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object composerArg, Object changedArg) {
                    invoke((k_2) composerArg, ((Number) changedArg).intValue());
                    return u_2.a;
                }
            }
            // The rerun keeps the same items reference, so the list passed in should not be
            // swapped out between calls if the same rows are expected.
            scopeUpdater.a(new TeamsListRecomposer());
        }
    }

    /**
     * The passed list is stored as is, so changes made to it after this call are seen by later
     * reads through getTeams.
     */
    public final void setTeams(List list) {
        kb.r_2.g(list, "list");
        this.teams = list;
    }
}
