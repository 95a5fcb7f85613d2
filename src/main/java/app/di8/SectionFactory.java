/*
 * Supplies the body of TodayViewModelModule's factory definition for WallpapersComposeAdapter.
 * CompetitionsViewModelFactory creates its own instance with new, so this definition serves only
 * direct lookups of the type.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import wallpaper.compose.WallpapersComposeAdapter;

public final class SectionFactory extends Lambda implements Function2 {

    public static final SectionFactory INSTANCE = new SectionFactory();

    public SectionFactory() {
        super(2);
    }

    /**
     * Returns a new adapter on each call without reading the scope or the parameters.
     */
    public final WallpapersComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WallpapersComposeAdapter();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
