/*
 * Supplies a new VideosCarouselSectionComposeAdapter per resolution for ViewModelModule's factory;
 * FeedViewModelProvider resolves it when it assembles the home adapter. Nothing is read from the
 * scope or the parameters.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheProvider extends Lambda implements Function2 {
    /**
     * One stateless definition shared by all resolutions.
     */
    public static final CacheProvider INSTANCE = new CacheProvider();

    public CacheProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideosCarouselSectionComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VideosCarouselSectionComposeAdapter();
    }
}
