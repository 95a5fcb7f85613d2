/*
 * Supplies a new VideosShortsComposeAdapter per resolution for ViewModelModule's factory. It is
 * one of the children FeedViewModelProvider passes into VideoHomeComposeAdapter, and create uses
 * only the no-argument constructor.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.associations.VideosShortsComposeAdapter;

public final class ConfigProvider extends Lambda implements Function2 {
    /**
     * Stateless; the same object is the definition for every lookup.
     */
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public ConfigProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideosShortsComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VideosShortsComposeAdapter();
    }
}
