/*
 * Draws an image inside a card-like surface that gets a shape, border and elevation. The surface
 * content is an AsyncImage of imageSource, which receives the modifier, description, content
 * scale, placeholder resource and Boolean flag. Each parameter from imageSource to borderStroke
 * has one bit in defaults, in order from bit 0 to bit 10; a set bit replaces the argument with a
 * fixed value. Change state per argument arrives in changed and changed1 and is gathered into
 * dirty and dirty1. A restart block re-invokes the function with the resolved values.
 */
package app.ads;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import H.SizeKt;
import androidx.compose.ui.Modifier;

import b1.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import O.RoundedCornerShapeKt;

import S.SurfaceKt;

import androidx.compose.ui.graphics.Shape;

import res.ImageResources;

public abstract class MaxwellComposedCardImageKt {

    /**
     * The modifier goes to the image, not to the surface. The surface's own modifier is built from
     * Modifier.Companion and maxHeight alone.
     */
    public static final void MaxwellComposedCardImage(final String imageSource, Modifier modifier, float cornerRadius, float elevation, float maxHeight, String description, ContentScale contentScale, int placeholderRes, Shape shape, Boolean imageFlag, BorderStroke borderStroke, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(462085671);
        // Change flags: bits per argument telling whether it changed or uses its default
        if ((defaults & 1) != 0) {
            // A defaulted imageSource sets both upper bits of its slot (6), with no comparison.
            // The other defaulted parameters do the same in their own slots: 48 = 6 << 3 for
            // modifier, 384 = 6 << 6 for cornerRadius.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(imageSource) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Each later argument uses the next three-bit slot. Here modifier records 32 or 16,
            // which is 4 or 2 shifted left by 3.
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int cornerRadiusDefault = defaults & 4;
        if (cornerRadiusDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(cornerRadius) ? 256 : 128;
        }
        int elevationDefault = defaults & 8;
        if (elevationDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(elevation) ? 2048 : 1024;
        }
        int maxHeightDefault = defaults & 16;
        if (maxHeightDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changed(maxHeight) ? 16384 : 8192;
        }
        int descriptionDefault = defaults & 32;
        if (descriptionDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restartComposer.changed(description) ? 131072 : 65536;
        }
        int contentScaleDefault = defaults & 64;
        if (contentScaleDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.changed(contentScale) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            // placeholderRes gets no fixed marking for its default. When its default bit is set,
            // it records 4194304 (2 << 21, the unchanged value in bits 22–24), and the default
            // path later clears the slot anyway.
            dirty |= (defaults & 128) == 0 && restartComposer.changed(placeholderRes) ? 8388608 : 4194304;
        }
        int shapeDefault = defaults & 256;
        if (shapeDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restartComposer.changed(shape) ? 67108864 : 33554432;
        }
        int imageFlagDefault = defaults & 512;
        if (imageFlagDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.changed(imageFlag) ? 536870912 : 268435456;
        }
        int borderDefault = defaults & 1024;
        int dirty1;
        if (borderDefault != 0) {
            // borderStroke is the eleventh argument and does not fit in dirty, so its slot is bits
            // 1–3 of dirty1, taken from changed1.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.changed(borderStroke) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier modifier1;
        String description1;
        ContentScale contentScale1;
        Shape shape1;
        Boolean imageFlag1;
        BorderStroke borderStroke1;
        // The mask repeats the pattern of 11 in each of dirty's ten slots, and the value repeats 2
        // in each slot. So this is the single-slot test (dirty1 & 11) == 2 applied to every
        // argument at once.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // Nothing is resolved on the skip path. The restart block then re-captures the
            // arguments exactly as they were received.
            modifier1 = modifier;
            description1 = description;
            contentScale1 = contentScale;
            shape1 = shape;
            imageFlag1 = imageFlag;
            borderStroke1 = borderStroke;
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed is set when the call comes from the restart block below. If the
            // stored defaults are still valid, the arguments passed in are the already resolved
            // values, so they are kept as they are.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 128) != 0) {
                    // Clears placeholderRes's slot (29360128 covers bits 22–24). Its forwarded
                    // change state is then 0 on this path too, matching the default path.
                    dirty &= -29360129;
                }
                modifier1 = modifier;
                contentScale1 = contentScale;
                shape1 = shape;
                imageFlag1 = imageFlag;
                description1 = description;
                borderStroke1 = borderStroke;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier.Companion;
                } else {
                    modifier1 = modifier;
                }
                if (cornerRadiusDefault != 0) {
                    // Defaults are written back into the parameters themselves, so the restart
                    // block captures the resolved values. Corner radius and elevation use Dp.m(4),
                    // and maxHeight uses Dp.m(300).
                    cornerRadius = Dp.m(4);
                }
                if (elevationDefault != 0) {
                    elevation = Dp.m(4);
                }
                if (maxHeightDefault != 0) {
                    maxHeight = Dp.m(300);
                }
                if (descriptionDefault != 0) {
                    description1 = null;
                } else {
                    description1 = description;
                }
                if (contentScaleDefault != 0) {
                    // Without an explicit scale, the image is fitted.
                    contentScale1 = ContentScale.Companion.getFit();
                } else {
                    contentScale1 = contentScale;
                }
                if ((defaults & 128) != 0) {
                    // The defaulted placeholder comes from ImageResources, and its slot is cleared
                    // as in the skip path.
                    placeholderRes = ImageResources.placeholder;
                    dirty &= -29360129;
                }
                if (shapeDefault != 0) {
                    // A null default leaves the choice of shape to cornerRadius at the point where
                    // the surface shape is resolved.
                    shape1 = null;
                } else {
                    shape1 = shape;
                }
                if (imageFlagDefault != 0) {
                    // The flag handed to AsyncImage defaults to Boolean.FALSE.
                    imageFlag1 = Boolean.FALSE;
                } else {
                    imageFlag1 = imageFlag;
                }
                if (borderDefault != 0) {
                    borderStroke1 = null;
                } else {
                    borderStroke1 = borderStroke;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(462085671, dirty, dirty1, "com.lormeria.maxwell.core.ui.MaxwellComposedCardImage (MaxwellComposedCardImage.kt:37)");
            }
            // Without an explicit shape, one is built from the corner radius
            Shape resolvedShape = shape1 == null ? RoundedCornerShapeKt.d(cornerRadius) : shape1;
            Modifier.Companion companion = Modifier.Companion;
            // Java lets the lambda capture only effectively final locals, and several parameters
            // above were reassigned. So the values are copied into finals first.
            final Modifier contentModifier = modifier1;
            final String contentDescription = description1;
            final ContentScale contentScaleValue = contentScale1;
            final int placeholder = placeholderRes;
            final Boolean contentFlag = imageFlag1;
            final int contentDirty = dirty;
            class CardContent extends Lambda implements Function2 {
                public CardContent() {
                    super(2);
                }

                public final void content(Composer composer3, int flags) {
                    // Only the low and high bits of the first slot of flags are checked. A result
                    // of 2 while skipping reuses the previous content.
                    if ((flags & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1897885852, flags, -1, "com.lormeria.maxwell.core.ui.MaxwellComposedCardImage.<anonymous> (MaxwellComposedCardImage.kt:45)");
                        }
                        // The shifts move each argument's slot of dirty into the slot AsyncImage
                        // uses for the same value. Bits 1–6 (imageSource, modifier) stay put.
                        // Description at bits 16–18 moves >> 9 to bits 7–9 (mask 896), and
                        // contentScale at 19–21 to bits 10–12. placeholderRes at 22–24 moves to
                        // bits 13–15, and imageFlag at 28–30 moves >> 12 to bits 16–18.
                        AsyncImageKt.AsyncImage(imageSource, contentModifier, contentDescription, contentScaleValue, placeholder, contentFlag, null, composer3, (contentDirty & 126) | ((contentDirty >> 9) & 896) | ((contentDirty >> 9) & 7168) | ((contentDirty >> 9) & 57344) | ((contentDirty >> 12) & 458752), 64);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Only borderStroke's and elevation's change states are forwarded. (dirty1 << 12) &
            // 57344 moves bits 1–3 to 13–15, and (dirty << 6) & 458752 moves elevation's bits
            // 10–12 to 16–18.
            SurfaceKt.a(SizeKt.k(companion, 0.0f, maxHeight, 1, null), resolvedShape, 0L, 0L, borderStroke1, elevation, ComposableLambdaKt.composableLambda(restartComposer, -1897885852, true, new CardContent()), restartComposer, ((dirty1 << 12) & 57344) | 1572864 | ((dirty << 6) & 458752), 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The scope is null when nothing can restart this group, and then no block is registered.
        if (scope != null) {
            final Modifier modifierArg = modifier1;
            final float cornerRadiusArg = cornerRadius;
            final float elevationArg = elevation;
            final float maxHeightArg = maxHeight;
            final String descriptionArg = description1;
            final ContentScale contentScaleArg = contentScale1;
            final int placeholderArg = placeholderRes;
            final Shape shapeArg = shape1;
            final Boolean imageFlagArg = imageFlag1;
            final BorderStroke borderStrokeArg = borderStroke1;
            class UpdateBlock extends Lambda implements Function2 {
                public UpdateBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer composer3, int flags) {
                    // The original defaults are passed unchanged. On the re-run they are applied
                    // again only if the composer reports the stored defaults invalid; otherwise
                    // the restart path keeps the resolved values captured here.
                    MaxwellComposedCardImageKt.MaxwellComposedCardImage(imageSource, modifierArg, cornerRadiusArg, elevationArg, maxHeightArg, descriptionArg, contentScaleArg, placeholderArg, shapeArg, imageFlagArg, borderStrokeArg, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            }
            scope.updateScope(new UpdateBlock());
        }
    }
}
