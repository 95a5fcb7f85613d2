/*
 * Assembles the VideoHomeComposeAdapter that ViewModelModule registers as a factory. It combines
 * five child adapters and a CarouselSpacing, all resolved in the scope, with fixed layout
 * literals. Each child comes from its own factory, so every home adapter gets fresh children. The
 * VideoSearchAdapter among them is the one PagingConfigProvider builds with fixed arguments.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import carousel.CarouselSpacing;

import app.ui.associations.AssociationsComposeAdapter;
import app.ui.associations.VideoFeaturedModelAdapter;
import app.ui.associations.VideoHomeComposeAdapter;
import app.ui.associations.VideoSearchAdapter;
import app.ui.associations.VideosShortsComposeAdapter;

public final class FeedViewModelProvider extends Lambda implements Function2 {
    public static final FeedViewModelProvider INSTANCE = new FeedViewModelProvider();

    public FeedViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Koin passes the resolving scope and the caller's parameters; only the scope is used, and
        // the parameters are null-checked and otherwise ignored.
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoHomeComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        // Lookups run in argument order, so a failing CarouselSpacing lookup surfaces only after
        // all five child adapters have been created.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Five of the six lookups resolve adapters declared in ViewModelModule. CarouselSpacing is
        // unqualified. The trailing literals are positional and must follow the constructor's
        // order; showFooter takes its default, true.
        return new VideoHomeComposeAdapter(
                (VideoSearchAdapter) $this$factory.get(Reflection.getOrCreateKotlinClass(VideoSearchAdapter.class), null, null),
                (VideosCarouselSectionComposeAdapter) $this$factory.get(Reflection.getOrCreateKotlinClass(VideosCarouselSectionComposeAdapter.class), null, null),
                (VideoFeaturedModelAdapter) $this$factory.get(Reflection.getOrCreateKotlinClass(VideoFeaturedModelAdapter.class), null, null),
                (AssociationsComposeAdapter) $this$factory.get(Reflection.getOrCreateKotlinClass(AssociationsComposeAdapter.class), null, null),
                (VideosShortsComposeAdapter) $this$factory.get(Reflection.getOrCreateKotlinClass(VideosShortsComposeAdapter.class), null, null),
                (CarouselSpacing) $this$factory.get(Reflection.getOrCreateKotlinClass(CarouselSpacing.class), null, null),
                true, 16.0f, 178.0f, false, true
        );
    }
}
