/*
 * Gives Java callers Compose's graphicsLayer modifier: the method handle is looked up once when
 * the class loads, and c passes every argument straight through to it.
 */
package r0;

import Y.HiddenMembers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: Compose's graphicsLayer modifier, hidden from Java by its value-class
 * parameters, handed on unchanged to the real
 * {@code androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer-Ap8cVGQ$default} ({@code c}).
 */
public final class GraphicsLayerModifierKt {
    /**
     * The types must match the library method exactly, return type first, then the Modifier
     * receiver and nineteen parameters, because invokeExact fails on any mismatch.
     */
    private static final MethodHandle GRAPHICS_LAYER = HiddenMembers.find(
            androidx.compose.ui.graphics.GraphicsLayerModifierKt.class, "graphicsLayer-Ap8cVGQ$default", Modifier.class,
            Modifier.class, float.class, float.class, float.class, float.class, float.class, float.class, float.class,
            float.class, float.class, float.class, long.class, Shape.class, boolean.class, RenderEffect.class, long.class,
            long.class, int.class, int.class, Object.class);

    private GraphicsLayerModifierKt() {
    }

    /**
     * mask follows Kotlin's default-argument bits: a set bit makes the library use its own default
     * for that parameter.
     */
    public static Modifier c(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ,
            float cameraDistance, long transformOrigin, Shape shape, boolean clip, RenderEffect renderEffect,
            long ambientShadowColor, long spotShadowColor, int compositingStrategy, int mask, Object unused) {
        try {
            // The Modifier cast and the argument types form the call signature invokeExact checks.
            return (Modifier) GRAPHICS_LAYER.invokeExact(modifier, scaleX, scaleY, alpha, translationX, translationY,
                    shadowElevation, rotationX, rotationY, rotationZ, cameraDistance, transformOrigin, shape, clip,
                    renderEffect, ambientShadowColor, spotShadowColor, compositingStrategy, mask, unused);
        } catch (Throwable t) {
            // Whatever HiddenMembers.rethrow returns is thrown, so checked ones need no declaring.
            throw HiddenMembers.rethrow(t);
        }
    }
}
