/*
 * Supplies the Integer that ViewModelModule registers under
 * BEAN_VIDEO_UNSTRUCTURED_MAX_SECTION_ITEMS_COUNT. Every resolution returns 5, whatever the scope
 * and parameters hold.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaxSectionItemsProvider extends Lambda implements Function2 {
    public static final MaxSectionItemsProvider INSTANCE = new MaxSectionItemsProvider();

    public MaxSectionItemsProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final Integer create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Integer.valueOf(5) lies in the range Integer caches, so every call returns the same
        // boxed object.
        return Integer.valueOf(5);
    }
}
