/*
 * Draws the inside of one social card: a Box whose modifier combines the card width, an aspect
 * ratio and a click callback, with the item's icon centered inside through AsyncImage. The
 * callback is a CardClickHandler built from the captured actions, item, title, extras and string,
 * so SocialActions.onItemClick receives those values when it runs. The node is set up in a fixed
 * order (measure policy, node creation or reuse, property updates, modifier materialization,
 * content), and every start call is closed in reverse.
 */
package ixroria;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import Y.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import Y.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import actions.SocialActions;

import android.os.Bundle;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import D.ClickableKt;
import H.SizeKt;
import androidx.compose.ui.Modifier;

import app.ads.AsyncImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel;

public final class SocialItemCardContent extends Lambda implements Function2 {
    public final float $width;
    public final float $height;
    public final SocialActions $actions;
    public final IxroRiaParcel.SocialItemParcel $item;
    public final String $title;
    public final Bundle $extras;
    public final String $handle;
    public final float $iconSize;

    public SocialItemCardContent(float width, float height, SocialActions actions, IxroRiaParcel.SocialItemParcel item, String title, Bundle extras, String handle, float iconSize) {
        // Arity 2: composer and change flags.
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

    public final void invoke(Composer composer, int changed) {
        // When the flags match the unchanged pattern and the composer allows skipping, the
        // previous content is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1818728051,
                        changed,
                        -1,
                        "xyz.bellalor.maxwell.feature.social.items.ui.compose.IxroRiaSectionComposeAdapter.ComposeSocialItemCard.<anonymous> (IxroRiaSectionComposeAdapter.kt:200)"
                );
            }

            Modifier.Companion companion = Modifier.Companion;
            // composeSocialItemCard passes its derived card width here, for example 95 / 360 × 411
            // ≈ 108.5 with the default reference size and a screenWidth of 411.
            Modifier sizedModifier = SizeKt.t(companion, this.$width);
            // The $height value acts as the aspect ratio. composeSocialItemCard fills it with its
            // iconSize argument, which is 1.9 when composeIxroRiaSection's default applies.
            float aspectRatio = this.$height;
            // A new handler is created on each run of this body, capturing the card's current
            // values.
            Function0 onClick = new CardClickHandler(this.$actions, this.$item, this.$title, this.$extras, this.$handle);
            // The aspect-ratio modifier wraps the sized one, and the result is passed together
            // with the handler to ClickableKt.e.
            Modifier cardModifier = ClickableKt.e(
                    AspectRatioKt.aspectRatio(sizedModifier, aspectRatio, false),
                    false,
                    null,
                    null,
                    onClick,
                    7,
                    null
            );
            Alignment center = Alignment.Companion.getCenter();
            float iconSize = this.$iconSize;
            IxroRiaParcel.SocialItemParcel item = this.$item;
            composer.startReplaceableGroup(733328855);
            // Center alignment for the single icon child.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactories = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeFactories.getConstructor();
            // Materializer for the combined card modifier. It is invoked after the node's
            // properties are set.
            Function3 materializer = LayoutKt.materializerOf(cardModifier);
            // A node can be emitted only through an applier; otherwise invalidApplier is called.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On first composition a node is built from the factory; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeFactories.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeFactories.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactories.getSetCompositeKeyHash();
            // The hash is written only on insertion or when it differs from the remembered value,
            // which avoids a redundant node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The icon uses the scaled size from composeSocialItemCard, for example 411 × 26 / 360
            // ≈ 29.7 with the default reference width.
            Modifier iconModifier = SizeKt.p(companion, iconSize);
            String icon;
            // A null item gives the image a null icon and a null handle instead of failing.
            if (item != null) {
                icon = item.getIcon();
            } else {
                icon = null;
            }

            String handle;
            if (item != null) {
                // This local reads the item's own handle, which differs from the captured $handle
                // string; $handle goes only to the click handler.
                handle = item.getHandle();
            } else {
                handle = null;
            }

            // ContentScale.Fit scales the image uniformly so it stays within the icon modifier's
            // bounds.
            AsyncImageKt.AsyncImage(icon, iconModifier, handle, ContentScale.Companion.getFit(), 0, null, null, composer, 3072, 112);
            // Each end here pairs with a start above, in reverse order; removing one would leave
            // the composer's groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        this.invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
