package L;

import Y.HiddenMembers;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Bridge for the decompiled Java: foundation's HorizontalPager, hidden from Java by its Dp parameter, handed on
 * to the real {@code androidx.compose.foundation.pager.PagerKt.HorizontalPager-oI3XNZo}. The callers are written
 * against the form without a snap position; it takes its default here (and the page content moves one slot up
 * in the second changed word).
 */
public final class PagerKt {
    private static final MethodHandle PAGER = HiddenMembers.find(androidx.compose.foundation.pager.PagerKt.class,
            "HorizontalPager-oI3XNZo", void.class, PagerState.class, Modifier.class, PaddingValues.class, PageSize.class,
            int.class, float.class, Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class, boolean.class,
            Function1.class, NestedScrollConnection.class, SnapPosition.class, Function4.class, Composer.class, int.class,
            int.class, int.class);

    private PagerKt() {
    }

    public static void a(PagerState state, Modifier modifier, PaddingValues contentPadding, PageSize pageSize,
            int beyondViewportPageCount, float pageSpacing, Alignment.Vertical verticalAlignment,
            TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key,
            NestedScrollConnection pageNestedScrollConnection, Function4 pageContent, Composer composer, int changed,
            int changed1, int defaults) {
        try {
            PAGER.invokeExact(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
                    verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection,
                    (SnapPosition) null, pageContent, composer, changed, (changed1 & 0x7f) | (changed1 & 0x380) << 3,
                    defaults | 4096);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
