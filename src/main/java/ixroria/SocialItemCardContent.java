package ixroria;

import E0.D_2;
import E0.f_2;

import G0.g_2;

import Wa.u_2;

import Y.Q0_2;
import Y.i_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import actions.SocialActions;

import android.os.Bundle;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.e_2;

import image.RemoteImage;

import jb.p_2;
import jb.q_2;

import kb.r_2;
import kb.t_2;

import l0.b_2;

import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel;

/**
 * Body of one card: a clickable box $width wide, with its aspect ratio taken from $height, that
 * centres the remote icon.
 */
public final class SocialItemCardContent extends t_2 implements p_2 {
    public final float $width;
    public final float $height;
    public final SocialActions $actions;
    public final IxroRiaParcel.SocialItemParcel $item;
    public final String $title;
    public final Bundle $extras;
    public final String $handle;
    public final float $iconSize;

    public SocialItemCardContent(float width, float height, SocialActions actions, IxroRiaParcel.SocialItemParcel item, String title, Bundle extras, String handle, float iconSize) {
        super(2);
        this.$width = width;
        this.$height = height;
        this.$actions = actions;
        this.$item = item;
        this.$title = title;
        this.$extras = extras;
        this.$handle = handle;
        this.$iconSize = iconSize;
    }

    public final void invoke(k_2 composer, int changed) {
        // With 11 masking the low slot bits, the value 2 means no argument change was reported, so
        // the body is skipped.
        if ((changed & 11) == 2 && composer.i()) {
            composer.K();
        } else {
            if (n_2.G()) {
                n_2.S(
                        -1818728051,
                        changed,
                        -1,
                        "xyz.bellalor.maxwell.feature.social.items.ui.compose.IxroRiaSectionComposeAdapter.ComposeSocialItemCard.<anonymous> (IxroRiaSectionComposeAdapter.kt:200)"
                );
            }

            e_2.a_2 companion = e_2.a_5;
            e_2 sizedModifier = androidx.compose.foundation.layout.p_2.t(companion, this.$width);
            float aspectRatio = this.$height;
            // A new handler is built each time the body runs, capturing the current item, title,
            // extras and color text.
            jb.a_2 onClick = new CardClickHandler(this.$actions, this.$item, this.$title, this.$extras, this.$handle);
            e_2 cardModifier = androidx.compose.foundation.d_2.e(
                    d_2.b(sizedModifier, aspectRatio, false, 2, null),
                    false,
                    null,
                    null,
                    onClick,
                    7,
                    null
            );
            b_2 center = b_2.a.e();
            float iconSize = this.$iconSize;
            IxroRiaParcel.SocialItemParcel item = this.$item;
            composer.C(733328855);
            D_2 measurePolicy = H.d_2.g(center, false, composer, 6);
            composer.C(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            v_2 localMap = composer.r();
            g_2.a_2 nodeFactories = g_2.b_5;
            jb.a_2 nodeFactory = nodeFactories.a();
            q_2 materializer = E0.v_2.b(cardModifier);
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
            u1_2.b(updater, measurePolicy, nodeFactories.e());
            u1_2.b(updater, localMap, nodeFactories.g());
            p_2 setCompositeKeyHash = nodeFactories.b();
            if (updater.f() || !r_2.b(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.o(compositeKeyHash, setCompositeKeyHash);
            }

            materializer.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.C(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            e_2 iconModifier = androidx.compose.foundation.layout.p_2.p(companion, iconSize);
            String icon;
            // A null item gives a null icon and handle to the image.
            if (item != null) {
                icon = item.getIcon();
            } else {
                icon = null;
            }

            String handle;
            if (item != null) {
                handle = item.getHandle();
            } else {
                handle = null;
            }

            // This handle is the item's own, unlike $handle, which carries the color text to the
            // click handler.
            RemoteImage.render(icon, iconModifier, handle, f_2.a.e(), 0, null, null, composer, 3072, 112);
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
    public Object v(Object o, Object o1) {
        this.invoke((k_2) o, ((Number) o1).intValue());
        return u_2.a;
    }
}
