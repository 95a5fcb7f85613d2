/*
 * Supplies a new VideoFeaturedModelAdapter per resolution for ViewModelModule's factory;
 * FeedViewModelProvider resolves it as the third child of VideoHomeComposeAdapter. No scope values
 * or parameters are read.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.associations.VideoFeaturedModelAdapter;

public final class ImageLoaderProvider extends Lambda implements Function2 {
    /**
     * Stateless definition reused for every lookup.
     */
    public static final ImageLoaderProvider INSTANCE = new ImageLoaderProvider();

    public ImageLoaderProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoFeaturedModelAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VideoFeaturedModelAdapter();
    }
}
