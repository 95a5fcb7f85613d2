/*
 * Builds a VideoFeedViewModel for the factory that ViewModelModule registers under that type.
 * invoke casts Koin's untyped scope and parameters and passes them to create. create resolves a
 * CarouselSpacing, a VideoSearchUseCase and three named ad settings from the scope, then adds a
 * fixed resource value. INSTANCE holds no state, so one object serves every resolution.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resources.VideoResources;

import carousel.CarouselSpacing;

import app.videos.feed.VideoFeedViewModel;

import videosearch.VideoSearchUseCase;

public final class AdLoaderViewModelProvider extends Lambda implements Function2 {
    public static final AdLoaderViewModelProvider INSTANCE = new AdLoaderViewModelProvider();

    public AdLoaderViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoFeedViewModel create(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        CarouselSpacing spacing = (CarouselSpacing) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CarouselSpacing.class), null, null);
        VideoSearchUseCase useCase = (VideoSearchUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VideoSearchUseCase.class), null, null);
        // The ad settings match only by type plus their named qualifier, so an Integer under any
        // other name is not found. The cast to Number and the unboxing fail if the resolved bean
        // has another type.
        int adId = ((Number) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), QualifierKt.named("BEAN_AD_ID"), null)).intValue();
        boolean adsEnabled = ((Boolean) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Boolean.class), QualifierKt.named("BEAN_ADS_ENABLED"), null)).booleanValue();
        int placeholderRes = ((Number) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), QualifierKt.named("BEAN_AD_PLACEHOLDER_RES"), null)).intValue();
        // The ad values go in the order enabled, id, placeholder, which is not the order they were
        // read in; keep this in step with the constructor.
        return new VideoFeedViewModel(
                spacing,
                useCase,
                adsEnabled,
                adId,
                placeholderRes,
                VideoResources.defaultResource);
    }
}
