/*
 * Draws an image inside a card-like Surface. ComposedCardImage resolves defaults for its optional
 * arguments and builds the surface shape from cornerRadius unless a shape is given. Height, border
 * and elevation go to SurfaceKt.a, while the URL, modifier, description, scale and placeholder go
 * to BardeenComposedImageKt.ComposedImage inside the surface content. Argument state travels in a
 * packed int, dirty, with a three-bit slot per parameter, and the slots are shifted into the
 * positions each callee expects. A Recompose object is then registered on the scope so the same
 * arguments can be replayed.
 */
package image;

import D.BorderStroke;

import E0.ContentScale;

import O.h_2;

import S.SurfaceKt;

import Wa.Unit;

import Y.Composer;
import Y.ComposerKt;
import Y.RecomposeScopeImplKt;
import Y.ScopeUpdateScope;

import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.Modifier;

import b1.Dp;

import g0.ComposableLambdaKt;

import jb.Function2;

import kb.Lambda;

import r0.Shape;

import resources.Drawables;

public abstract class BardeenComposedCardImageKt {
    /**
     * Bits of defaults mark which arguments the caller omitted: 1 imageUrl, 2 modifier, 4
     * cornerRadius, 8 elevation, 16 height, 32 contentDescription, 64 contentScale, 128
     * placeholder, 256 shape and 512 border.
     */
    public static final void ComposedCardImage(final String imageUrl, Modifier modifier, float cornerRadius, float elevation, float height, String contentDescription, ContentScale contentScale, int placeholder, Shape shape, BorderStroke border, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.h(-370206856);
        // Track which arguments changed since the last composition.
        if ((defaults & 1) != 0) {
            // Each parameter owns a three-bit slot in dirty, which is 14 shifted left three more
            // bits per parameter (14, 112, 896 up to 1879048192). An omitted argument gets 6 in
            // its slot; when the caller left the slot empty, the composer check picks 4 or 2.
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
        int cornerRadiusDefault = defaults & 4;
        if (cornerRadiusDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.c(cornerRadius) ? 256 : 128;
        }
        int elevationDefault = defaults & 8;
        if (elevationDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.c(elevation) ? 2048 : 1024;
        }
        int heightDefault = defaults & 16;
        if (heightDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.c(height) ? 16384 : 8192;
        }
        int descriptionDefault = defaults & 32;
        if (descriptionDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.T(contentDescription) ? 131072 : 65536;
        }
        int scaleDefault = defaults & 64;
        if (scaleDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.T(contentScale) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            // Placeholder is handled differently: with bit 128 set in defaults the &&
            // short-circuits, so d is never called and the slot gets 4194304, which is the 2
            // pattern shifted by 21.
            dirty |= ((defaults & 128) == 0 && restartComposer.d(placeholder)) ? 8388608 : 4194304;
        }
        int shapeDefault = defaults & 256;
        if (shapeDefault != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.T(shape) ? 67108864 : 33554432;
        }
        int borderDefault = defaults & 512;
        if (borderDefault != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.T(border) ? 536870912 : 268435456;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty & 1533916891) == 306783378 && restartComposer.i()) {
            restartComposer.K();
        } else {
            restartComposer.G();
            // When bit 0 of changed is set and N returns false, default resolution is skipped and
            // the arguments are used exactly as passed, such as the values a Recompose replays.
            if ((changed & 1) != 0 && !restartComposer.N()) {
                restartComposer.K();
                if ((defaults & 128) != 0) {
                    // Zeroes the placeholder slot by ANDing with the complement of its mask
                    // 29360128, so for example 4194304 becomes 0.
                    dirty &= -29360129;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (cornerRadiusDefault != 0) {
                    // Default card metrics are a corner radius and elevation of 4 and a height of
                    // 300, each passed through Dp.m.
                    cornerRadius = Dp.m(4);
                }
                if (elevationDefault != 0) {
                    elevation = Dp.m(4);
                }
                if (heightDefault != 0) {
                    height = Dp.m(300);
                }
                if (descriptionDefault != 0) {
                    contentDescription = null;
                }
                if (scaleDefault != 0) {
                    contentScale = ContentScale.Companion.a();
                }
                if ((defaults & 128) != 0) {
                    placeholder = Drawables.placeholder;
                    dirty &= -29360129;
                }
                if (shapeDefault != 0) {
                    // Shape and border both default to null; a null shape is resolved below from
                    // cornerRadius.
                    shape = null;
                }
                if (borderDefault != 0) {
                    border = null;
                }
            }
            restartComposer.y();
            if (ComposerKt.G()) {
                ComposerKt.S(-370206856, dirty, -1, "com.lormeria.bardeen.core.ui.BardeenComposedCardImage (BardeenComposedCardImage.kt:32)");
            }
            // A caller-supplied shape wins, and cornerRadius is then unused; only with a null
            // shape does cornerRadius, through h_2.d, set the corners.
            Shape cardShape = shape == null ? h_2.d(cornerRadius) : shape;
            // These final copies exist because the reassigned parameters cannot be captured by the
            // local class.
            final Modifier imageModifier = modifier;
            final String imageDescription = contentDescription;
            final ContentScale imageScale = contentScale;
            final int imagePlaceholder = placeholder;
            final int cardDirty = dirty;
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void render(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 11) == 2 && contentComposer.i()) {
                        contentComposer.K();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(1796494773, contentChanged, -1, "com.lormeria.bardeen.core.ui.BardeenComposedCardImage.<anonymous> (BardeenComposedCardImage.kt:41)");
                        }
                        // Forwards slots without re-checking them. The URL and modifier slots
                        // (mask 126) keep their positions, while description, scale and
                        // placeholder sit nine bits higher in the card; for example, the card's
                        // placeholder mask 29360128 shifted right by 9 is 57344, the image's
                        // placeholder mask.
                        BardeenComposedImageKt.ComposedImage(imageUrl, imageModifier, imageDescription, imageScale, imagePlaceholder, contentComposer, cardDirty & 126 | cardDirty >> 9 & 896 | cardDirty >> 9 & 7168 | cardDirty >> 9 & 57344, 0);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object v(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The surface gets only a height modifier built from Modifier.Companion, while the
            // caller's modifier goes to the inner image. The border slot moves down 15 bits to
            // 57344 and the elevation slot up 6 bits to 458752, matching their fifth and sixth
            // argument positions. 1572864 puts the 6 pattern into the seventh slot, which belongs
            // to the content lambda.
            SurfaceKt.a(p_2.k(Modifier.Companion, 0.0f, height, 1, null), cardShape, 0L, 0L, border, elevation, ComposableLambdaKt.b(restartComposer, 1796494773, true, new CardContent()), restartComposer, dirty >> 15 & 57344 | 1572864 | dirty << 6 & 458752, 12);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // Registration happens on both the skipped and the drawn path. The captured values are the
        // resolved ones, and the original defaults bits are passed along with them.
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final float restartCornerRadius = cornerRadius;
            final float restartElevation = elevation;
            final float restartHeight = height;
            final String restartDescription = contentDescription;
            final ContentScale restartScale = contentScale;
            final int restartPlaceholder = placeholder;
            final Shape restartShape = shape;
            final BorderStroke restartBorder = border;
            // Recompose with the same arguments when the scope is invalidated.
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void render(Composer scopeComposer, int scopeChanged) {
                    // changed | 1 sets bit 0 before RecomposeScopeImplKt.a; this is the bit tested
                    // where defaults are resolved.
                    ComposedCardImage(imageUrl, restartModifier, restartCornerRadius, restartElevation, restartHeight, restartDescription, restartScale, restartPlaceholder, restartShape, restartBorder, scopeComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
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
