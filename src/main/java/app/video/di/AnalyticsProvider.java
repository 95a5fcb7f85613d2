/*
 * Supplies a new VideosListComposeAdapter per resolution for the factory ViewModelModule
 * registers. create reads nothing from the scope or the parameters, so the result depends only on
 * the no-argument constructor.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.videos.list.VideosListComposeAdapter;

public final class AnalyticsProvider extends Lambda implements Function2 {
    /**
     * One stateless object is the definition for every resolution.
     */
    public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    public AnalyticsProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideosListComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VideosListComposeAdapter();
    }
}
