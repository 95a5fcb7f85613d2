/*
 * Loads an image from a URL and draws it. ComposedImage resolves defaults, reads the Android
 * Context from the composition and builds an ImageRequest with FILL scale and the placeholder
 * resource. That request is turned into a painter through i_2.a and handed to ImageKt.a together
 * with the description, modifier and content scale. Argument state is packed in dirty with a
 * three-bit slot per parameter, and a Recompose object is registered on the scope to replay the
 * call.
 */
package image;

import D.ImageKt;

import E0.ContentScale;

import H0.AndroidCompositionLocals_androidKt;

import Wa.Unit;

import Y.Composer;
import Y.ComposerKt;
import Y.RecomposeScopeImplKt;
import Y.ScopeUpdateScope;

import android.content.Context;

import androidx.compose.ui.Modifier;

import jb.Function2;

import kb.Lambda;

import l3.a_2;
import l3.i_2;

import resources.Drawables;

import u3.ImageRequest;

import v3.Scale;

public abstract class BardeenComposedImageKt {
    /**
     * Bits of defaults are 1 imageUrl, 2 modifier, 4 contentDescription, 8 contentScale and 16
     * placeholder. Omitted values become Modifier.Companion, null, ContentScale.Companion.a() and
     * Drawables.placeholder, while imageUrl gets no replacement.
     */
    public static final void ComposedImage(final String imageUrl, Modifier modifier, String contentDescription, ContentScale contentScale, int placeholder, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.h(1600672283);
        // Track which arguments changed since the last composition.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.T(imageUrl) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.T(modifier) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        if (descriptionDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.T(contentDescription) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.T(contentScale) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            // With bit 16 set in defaults, d is skipped and the slot gets 8192, which is the 2
            // pattern shifted by 12; the default branch later clears it with the complement of
            // 57344.
            dirty |= ((defaults & 16) == 0 && restartComposer.d(placeholder)) ? 16384 : 8192;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((46811 & dirty) == 9362 && restartComposer.i()) {
            restartComposer.K();
        } else {
            restartComposer.G();
            // With bit 0 of changed set and N returning false, defaults are not re-resolved,
            // though the placeholder slot is still cleared when placeholder was omitted.
            if ((changed & 1) != 0 && !restartComposer.N()) {
                restartComposer.K();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (descriptionDefault != 0) {
                    contentDescription = null;
                }
                if (scaleDefault != 0) {
                    contentScale = ContentScale.Companion.a();
                }
                if ((defaults & 16) != 0) {
                    placeholder = Drawables.placeholder;
                    dirty &= -57345;
                }
            }
            restartComposer.y();
            if (ComposerKt.G()) {
                ComposerKt.S(1600672283, dirty, -1, "com.lormeria.bardeen.core.ui.BardeenComposedImage (BardeenComposedImage.kt:36)");
            }
            // The Context is read from the composition and cast, because the builder needs it
            // before the URL is passed to b.
            Context context = (Context) restartComposer.n(AndroidCompositionLocals_androidKt.g());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context).b(imageUrl);
            // Scale.FILL is fixed here regardless of contentScale, which is used only in the
            // ImageKt.a call.
            requestBuilder.m(Scale.FILL);
            // The same placeholder id goes to f, d and e, so a single drawable serves all three
            // builder settings.
            requestBuilder.f(placeholder);
            requestBuilder.d(placeholder);
            requestBuilder.e(placeholder);
            // Builds the request with a and asks i_2.a for a painter, passing changed 8 and
            // defaults 62.
            a_2 painter = i_2.a(requestBuilder.a(), null, null, null, 0, null, restartComposer, 8, 62);
            int shiftedDirty = dirty << 3;
            // dirty >> 3 & 112 moves the description slot (896) into the second slot. Shifting
            // left by 3 moves modifier 112 to 896 and contentScale 7168 to 57344, matching
            // ImageKt.a's argument order. The URL and placeholder slots are dropped because those
            // values reach the painter instead.
            ImageKt.a(painter, contentDescription, modifier, null, contentScale, 0.0f, null, restartComposer, dirty >> 3 & 112 | shiftedDirty & 896 | shiftedDirty & 57344, 104);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final String restartDescription = contentDescription;
            final ContentScale restartScale = contentScale;
            final int restartPlaceholder = placeholder;
            // Recompose with the same arguments when the scope is invalidated.
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void render(Composer scopeComposer, int scopeChanged) {
                    // Replays the call with the resolved values, changed | 1 and the original
                    // defaults.
                    ComposedImage(imageUrl, restartModifier, restartDescription, restartScale, restartPlaceholder, scopeComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object v(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Recompose());
        }
    }
}
