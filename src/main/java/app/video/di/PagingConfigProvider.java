/*
 * Supplies a new VideoSearchAdapter built with fixed constructor arguments for ViewModelModule's
 * factory. FeedViewModelProvider and AdSlotProvider both resolve it, so changing these arguments
 * changes both consumers.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.associations.VideoSearchAdapter;

public final class PagingConfigProvider extends Lambda implements Function2 {
    /**
     * Stateless definition shared across lookups.
     */
    public static final PagingConfigProvider INSTANCE = new PagingConfigProvider();

    public PagingConfigProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoSearchAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VideoSearchAdapter(0, 0, 2, null);
    }
}
