package ixroria;

import D.i_2;
import D.o_2;

import H.d_2;

import H0.W_2;

import O.g_2;

import O0.K_2;

import S.s0_2;
import S.u_2;

import Y.E0_2;
import Y.O0_2;
import Y.Q0_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import actions.SocialActions;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import b1.h_2;

import carousel.CarouselContent;

import colorutil.ColorFormatter;

import g0.c_2;

import java.util.List;

import jb.q_2;

import kb.r_2;
import kb.t_2;

import l0.b_2;

import r0.D_2;

import graphics.ColorResources;
import graphics.StringResources;

import typography.FontSizes;

import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel;

/**
 * Supplies the social items section and its cards to a carousel. Edge padding equals largeSpacing,
 * and the section title's start padding reuses it.
 */
public class IxroRiaSectionComposeAdapter extends CarouselContent {
    public static final int $stable = 0;

    // Icon size at the reference width; scaled with the screen width
    public final float baseIconSize = 26f;

    public final float smallSpacing = h_2.m(8);
    public final float largeSpacing = h_2.m(16);

    @Override
    public float getEdgePadding() {
        return largeSpacing;
    }

    /**
     * Draws one card. Each argument owns a 3-bit slot in dirty (first word) or dirty1 (second
     * word). A set $default bit marks that argument as defaulted. Otherwise, when the caller left
     * the slot at 0, a comparison fills it with 4 or 2.
     */
    public void composeSocialItemCard(
            IxroRiaParcel.SocialItemParcel item,
            SocialActions actions,
            int index,
            long accentColor,
            long titleColor,
            String title,
            Bundle extras,
            float width,
            float height,
            float iconSize,
            D_2 backgroundColor,
            k_2 composer,
            int $changed,
            int $changed1,
            int $default
    ) {
        int dirty = $changed;
        k_2 composer1 = composer.h(-674012528);
        // The first word's slots are: item, actions, index, accentColor, then title, extras,
        // width, height and iconSize. titleColor's slot is never filled here.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer1.T(item) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer1.T(actions) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer1.d(index) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer1.e(accentColor) ? 2048 : 1024;
        }
        int titleDefault = $default & 0x20;
        if (titleDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            dirty |= composer1.T(title) ? 131072 : 65536;
        }
        int extrasDefault = $default & 0x40;
        // extras is never compared. Only its default bit sets the slot, so an explicitly passed
        // extras leaves the slot as the caller gave it.
        if (extrasDefault != 0) {
            dirty |= 0x80000;
        }
        if (($default & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & $changed) == 0) {
            dirty |= composer1.c(width) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & $changed) == 0) {
            dirty |= composer1.c(height) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((0x70000000 & $changed) == 0) {
            dirty |= composer1.c(iconSize) ? 536870912 : 268435456;
        }
        int backgroundDefault = $default & 0x400;
        int dirty1;
        // The second word holds backgroundColor in its first slot and this adapter in its second.
        if (backgroundDefault != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 0xe) == 0) {
            dirty1 = $changed1 | (composer1.T(backgroundColor) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($default & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x70) == 0) {
            dirty1 |= composer1.T(this) ? 32 : 16;
        }
        String title1;
        Bundle extras1;
        D_2 backgroundColor1;
        // Skip when nothing relevant changed since the last composition
        if (extrasDefault == 64 && (0x5b6d16db & dirty) == 306775186 && (dirty1 & 0x5b) == 18 && composer1.i()) {
            composer1.K();
            title1 = title;
            extras1 = extras;
            backgroundColor1 = backgroundColor;
        } else {
            // Defaulted title, extras and backgroundColor all become null. They are never read
            // from the passed values.
            if (titleDefault != 0) {
                title1 = null;
            } else {
                title1 = title;
            }
            if (extrasDefault != 0) {
                extras1 = null;
            } else {
                extras1 = extras;
            }
            if (backgroundDefault != 0) {
                backgroundColor1 = null;
            } else {
                backgroundColor1 = backgroundColor;
            }
            if (n_2.G()) {
                n_2.S(-674012528, dirty, dirty1,
                        "xyz.bellalor.maxwell.feature.social.items.ui.compose.IxroRiaSectionComposeAdapter.ComposeSocialItemCard (IxroRiaSectionComposeAdapter.kt:163)");
            }
            // Scale the card and icon from the reference width to the screen width
            float screenWidth = h_2.m(((Configuration) composer1.n(W_2.f())).screenWidthDp);
            // Scales the height-to-width ratio of the reference size to the screen. With the
            // section defaults 95 and 360, a 360dp screen gives 95 and a 720dp screen gives 190.
            float cardWidth = h_2.m(height / width * screenWidth);
            // Keeps the icon at 26 for the reference width. A 360dp screen gives 26 and a 720dp
            // screen gives 52.
            float iconSizeDp = h_2.m(screenWidth * (baseIconSize / width));
            // This text, not the item's own handle, is what the click handler receives. It follows
            // the same background-over-accent rule as surfaceColor.
            String colorText = ColorFormatter.format(backgroundColor1 != null ? backgroundColor1.A() : accentColor);
            // Elevation and border are chosen by the same check: either a flat card with a 1-wide
            // faint border, or elevation 2 with no border.
            float elevation = o_2.a(composer1, 0) ? h_2.m(0) : h_2.m(2);
            D.h_2 border = o_2.a(composer1, 0)
                    ? i_2.a(h_2.m(1), D_2.q(D_2.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                    : null;
            // The same 16 sets the corner radius and the horizontal padding.
            float spacing = 16;
            g_2 shape = O.h_2.d(h_2.m(spacing));
            long surfaceColor = backgroundColor1 != null ? backgroundColor1.A() : accentColor;
            e_2 cardModifier = p_2.z(e_2.a_5, null, false, 3, null);
            // Only the first card gets start padding. Every card gets end padding, so neighbours
            // sit 16 apart and the row starts 16 in.
            float startPadding = index == 0 ? h_2.m(spacing) : h_2.m(0);
            float endPadding = h_2.m(spacing);
            float verticalPadding = 0;
            u_2.a(androidx.compose.foundation.layout.k_2.l(cardModifier, startPadding, h_2.m(verticalPadding), endPadding,
                    h_2.m(verticalPadding)), shape, surfaceColor, 0L, border, elevation,
                    c_2.b(composer1, -1818728051, true,
                            new SocialItemCardContent(cardWidth, iconSize, actions, item, title1, extras1, colorText,
                                    iconSizeDp)),
                    composer1, 1572864, 8);
            if (n_2.G()) {
                n_2.R();
            }
        }
        // The restart block replays the resolved title, extras and background. $default is passed
        // again, so defaulted ones resolve to null either way.
        O0_2 scope = composer1.l();
        if (scope != null) {
            final String finalTitle = title1;
            final Bundle finalExtras = extras1;
            final D_2 finalBackgroundColor = backgroundColor1;
            final class CardRestartBlock extends t_2 implements jb.p_2 {
                public CardRestartBlock() {
                    super(2);
                }

                public final void invoke(k_2 restartComposer, int changed) {
                    IxroRiaSectionComposeAdapter.this.composeSocialItemCard(item, actions, index, accentColor,
                            titleColor, finalTitle, finalExtras, width, height, iconSize, finalBackgroundColor,
                            restartComposer, E0_2.a($changed | 1), E0_2.a($changed1), $default);
                }

                @Override
                public Object v(Object o, Object o1) {
                    invoke((k_2) o, ((Number) o1).intValue());
                    return Wa.u_2.a;
                }
            }
            scope.a(new CardRestartBlock());
        }
    }

    /**
     * Draws a titled, horizontally scrolling row of cards. sectionParcel and actions have no
     * default bit. The other defaults are width 360, height 95, iconSize 1.9, isUnlocked false,
     * and isColoredMode true, with title, extras, paddingValues and backgroundColor null.
     */
    public final void composeIxroRiaSection(
            IxroRiaParcel.SectionHeaderParcel sectionParcel,
            SocialActions actions,
            String title,
            Bundle extras,
            float width,
            float height,
            float iconSize,
            boolean isUnlocked,
            K_2 paddingValues,
            D_2 backgroundColor,
            boolean isColoredMode, // Selects the secondary color for the title
            k_2 composer,
            int $changed,
            int $changed1,
            int $default
    ) {
        k_2 composer1 = composer.h(202486651);
        String title1 = (($default & 4) == 0) ? title : null;
        Bundle extras1 = (($default & 8) == 0) ? extras : null;
        float width1 = (($default & 16) == 0) ? width : 360f;
        float height1 = (($default & 32) == 0) ? height : 95f;
        float iconSize1 = (($default & 64) == 0) ? iconSize : 1.9f;
        boolean isUnlocked1 = (($default & 128) == 0) ? isUnlocked : false;
        // Despite its name, paddingValues1 is used as the title's text style when it is not null.
        K_2 paddingValues1 = (($default & 256) == 0) ? paddingValues : null;
        D_2 backgroundColor1 = (($default & 512) == 0) ? backgroundColor : null;
        boolean isColoredMode1 = (($default & 1024) == 0) ? isColoredMode : true;

        if (n_2.G()) {
            n_2.S(202486651, $changed, $changed1, "xyz.bellalor.maxwell.feature.social.items.ui.compose.IxroRiaSectionComposeAdapter.ComposeIxroRiaSection (IxroRiaSectionComposeAdapter.kt:73)");
        }

        // Resolve colors from the SectionHeaderParcel or fall back to the theme
        final long finalTitleColor;
        final long finalAccentColor;

        // Check if we have valid colors in the parcel
        boolean hasAccentColor = sectionParcel != null &&
                sectionParcel.getPrimaryColor() != null &&
                sectionParcel.getPrimaryColor().getLight() != null &&
                !sectionParcel.getPrimaryColor().getLight().isEmpty();

        boolean hasHeaderColor = sectionParcel != null &&
                sectionParcel.getSecondaryColor() != null &&
                sectionParcel.getSecondaryColor().getLight() != null &&
                !sectionParcel.getSecondaryColor().getLight().isEmpty();

        // Accent color: Use the primary parcel color if available, otherwise fall back to the theme color
        if (hasAccentColor) {
            // Each branch opens and closes its own group with a distinct key, and every C call
            // must be matched by an S call. A color string that parseColor turns into null also
            // falls back to the theme.
            composer1.C(563854410);
            String accentColorString = sectionParcel.getPrimaryColor().getLight();
            D_2 parsedAccentColor = parseColor(accentColorString);
            finalAccentColor = parsedAccentColor != null ? parsedAccentColor.A() : s0_2.a.a(composer1, s0_2.b).j();
            composer1.S();
        } else {
            composer1.C(563854573);
            finalAccentColor = s0_2.a.a(composer1, s0_2.b).j();
            composer1.S();
        }

        // Header color: Use the secondary parcel color if available, otherwise fall back to the theme color
        if (hasHeaderColor) {
            composer1.C(563854688);
            String headerColorString = sectionParcel.getSecondaryColor().getLight();
            D_2 parsedHeaderColor = parseColor(headerColorString);
            finalTitleColor = parsedHeaderColor != null ? parsedHeaderColor.A() : s0_2.a.a(composer1, s0_2.b).j();
            composer1.S();

        } else {
            composer1.C(563854853);
            finalTitleColor = s0_2.a.a(composer1, s0_2.b).j();
            composer1.S();
        }

        e_2.a_2 sectionModifier = e_2.a_5;

        // An outer box wraps everything. The four closing calls after the item check must mirror
        // the openings here, or the group structure breaks.
        composer1.C(733328855);
        E0.D_2 contentColumnPolicy = d_2.g(b_2.a.o(), false, composer1, 0);
        composer1.C(-1323940314);
        int groupKey = Y.i_2.a(composer1, 0);

        v_2 compositionLocalMap = composer1.r();
        jb.a_2 function0 = G0.g_2.b_5.a();

        q_2 materializer = E0.v_2.b(sectionModifier);
        if (composer1.j() == null) {
            Y.i_2.c();
        }

        composer1.I();
        if (composer1.f()) {
            composer1.u(function0);
        } else {
            composer1.s();
        }

        k_2 sectionComposer = u1_2.a(composer1);

        u1_2.b(sectionComposer, contentColumnPolicy, G0.g_2.b_5.e());

        u1_2.b(sectionComposer, compositionLocalMap, G0.g_2.b_5.g());

        jb.p_2 function2 = G0.g_2.b_5.b();
        if (sectionComposer.f() || !r_2.b(sectionComposer.D(), Integer.valueOf(groupKey))) {
            sectionComposer.t(Integer.valueOf(groupKey));
            sectionComposer.o(Integer.valueOf(groupKey), function2);
        }

        materializer.p(Q0_2.a(Q0_2.b(composer1)), composer1, 0);
        composer1.C(2058660585);
        androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;

        // With a null parcel or null list only the empty box is emitted. An empty list likewise
        // shows neither the title nor the row.
        List<IxroRiaParcel.SocialItemParcel> items = sectionParcel != null ? sectionParcel.getSocials() : null;

        composer1.C(563854939);
        if (items != null) {
            if (!items.isEmpty()) {
                composer1.C(-483455358);
                E0.D_2 rowMeasurePolicy = f_2.a(androidx.compose.foundation.layout.c_2.a.h(), b_2.a.k(), composer1, 0);
                composer1.C(-1323940314);
                int rowGroupKey = Y.i_2.a(composer1, 0);
                v_2 rowCompositionLocalMap = composer1.r();
                jb.a_2 rowConstructor = G0.g_2.b_5.a();

                q_2 rowMaterializer = E0.v_2.b(sectionModifier);
                if (composer1.j() == null) {
                    Y.i_2.c();
                }

                composer1.I();
                if (composer1.f()) {
                    composer1.u(rowConstructor);
                } else {
                    composer1.s();
                }

                k_2 rowComposer = u1_2.a(composer1);

                u1_2.b(rowComposer, rowMeasurePolicy, G0.g_2.b_5.e());

                u1_2.b(rowComposer, rowCompositionLocalMap, G0.g_2.b_5.g());

                jb.p_2 rowMaterializerFunction = G0.g_2.b_5.b();
                if (rowComposer.f() || !r_2.b(rowComposer.D(), Integer.valueOf(rowGroupKey))) {
                    rowComposer.t(Integer.valueOf(rowGroupKey));
                    rowComposer.o(Integer.valueOf(rowGroupKey), rowMaterializerFunction);
                }

                rowMaterializer.p(Q0_2.a(Q0_2.b(composer1)), composer1, 0);
                composer1.C(2058660585);

                H.k_2 rowScope = H.k_2.a;

                // Section Title
                e_2 titleModifier = androidx.compose.foundation.layout.k_2.k(sectionModifier, getEdgePadding(), 0f, 2, null);

                composer1.C(733328855);
                E0.D_2 boxMeasurePolicy = d_2.g(b_2.a.o(), false, composer1, 0);
                composer1.C(-1323940314);
                int boxGroupKey = Y.i_2.a(composer1, 0);
                v_2 boxCompositionLocalMap = composer1.r();
                jb.a_2 boxConstructor = G0.g_2.b_5.a();

                q_2 boxMaterializer = E0.v_2.b(titleModifier);
                if (composer1.j() == null) {
                    Y.i_2.c();
                }

                composer1.I();
                if (composer1.f()) {
                    composer1.u(boxConstructor);
                } else {
                    composer1.s();
                }

                k_2 boxComposer = u1_2.a(composer1);

                u1_2.b(boxComposer, boxMeasurePolicy, G0.g_2.b_5.e());

                u1_2.b(boxComposer, boxCompositionLocalMap, G0.g_2.b_5.g());

                jb.p_2 boxMaterializerFunction = G0.g_2.b_5.b();
                if (boxComposer.f() || !r_2.b(boxComposer.D(), Integer.valueOf(boxGroupKey))) {
                    boxComposer.t(Integer.valueOf(boxGroupKey));
                    boxComposer.o(Integer.valueOf(boxGroupKey), boxMaterializerFunction);
                }

                boxMaterializer.p(Q0_2.a(Q0_2.b(composer1)), composer1, 0);
                composer1.C(2058660585);

                composer1.C(1917125477);

                // The built style uses the theme's text style, the section title color resource,
                // and a font size scaled from that style.
                K_2 titleStyle = paddingValues1 != null ? paddingValues1 :
                        K_2.c(
                                s0_2.a.c(composer1, s0_2.b).f(),
                                L0.b_2.a(ColorResources.sectionTitle, composer1, 0),
                                FontSizes.scaled(
                                        s0_2.a.c(composer1, s0_2.b).f().l(), composer1, 0),
                                null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                                0L, null, null, null, 0, 0, null, 16777212, null
                        );

                composer1.S();

                // Reaching here implies a non-null item list, so sectionParcel is not null.
                String sectionTitle = sectionParcel.getTitle();
                composer1.C(1917125803);
                // Only a null title falls back to the string resource. An empty title is shown as
                // is.
                String displayedTitle = sectionTitle == null
                        ? L0.h_2.a(StringResources.sectionTitle, composer1, 0)
                        : sectionTitle;
                composer1.S();

                composeTitle(
                        displayedTitle,
                        null, null, null, false, titleStyle, isColoredMode1 ? finalTitleColor : finalAccentColor, null, null, null, 0.0F,
                        null, isUnlocked1, 0L, null, null, false, 0.0F, 0.0F,
                        null, null, composer1, 0, $changed >> 15 & 0x380, $changed1 & 0x70, 2092958
                );

                composer1.S();
                composer1.x();
                composer1.S();
                composer1.S();

                // The accent color goes to cards as primary and the title color as secondary.
                // Width, height, iconSize and backgroundColor are passed after default resolution.
                I.a_2.b(sectionModifier, null, null, false, null, null, null, false,
                        new IxroRiaLazyRowContent(items, this, actions, finalAccentColor, finalTitleColor, title1,
                                extras1, width1, height1, iconSize1, backgroundColor1, $changed, $changed1),
                        composer1, 6, 254);
                // These close the column opened for the non-empty list.
                composer1.S();
                composer1.x();
                composer1.S();
                composer1.S();
            }
            Wa.u_2 unitValue = Wa.u_2.a;
        }
        composer1.S();

        composer1.S();
        composer1.x();
        composer1.S();
        composer1.S();

        if (n_2.G()) {
            n_2.R();
        }

        // The restart block replays every resolved default with the same $default, so a later run
        // resolves identically.
        O0_2 scope = composer1.l();
        if (scope != null) {
            final String finalTitle = title1;
            final Bundle finalExtras = extras1;
            final float finalWidth = width1;
            final float finalHeight = height1;
            final float finalIconSize = iconSize1;
            final boolean finalIsUnlocked = isUnlocked1;
            final K_2 finalPadding = paddingValues1;
            final D_2 finalBackgroundColor = backgroundColor1;
            final boolean finalIsColoredMode = isColoredMode1;
            final class RestartBlock extends t_2 implements jb.p_2 {
                public RestartBlock() {
                    super(2);
                }

                public final void invoke(k_2 restartComposer, int changed) {
                    IxroRiaSectionComposeAdapter.this.composeIxroRiaSection(sectionParcel, actions, finalTitle,
                            finalExtras, finalWidth, finalHeight, finalIconSize, finalIsUnlocked, finalPadding,
                            finalBackgroundColor, finalIsColoredMode, restartComposer, E0_2.a($changed | 1),
                            E0_2.a($changed1), $default);
                }

                @Override
                public Object v(Object o, Object o1) {
                    invoke((k_2) o, ((Number) o1).intValue());
                    return Wa.u_2.a;
                }
            }
            scope.a(new RestartBlock());
        }
    }
}
