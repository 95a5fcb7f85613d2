package app.video.di;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import resources.VideoResources;

import spacing.CarouselSpacing;

import app.videos.feed.VideoFeedViewModel;

import videosearch.VideoSearchUseCase;

public final class AdLoaderViewModelProvider extends t_2 implements p_2 {
    public static final AdLoaderViewModelProvider INSTANCE = new AdLoaderViewModelProvider();

    public AdLoaderViewModelProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideoFeedViewModel create(Hd.a_2 $this$viewModel, Ed.a_2 it) {
        r_2.g($this$viewModel, "$this$viewModel");
        r_2.g(it, "it");
        CarouselSpacing spacing = (CarouselSpacing) $this$viewModel.b(K_2.b(CarouselSpacing.class), null, null);
        VideoSearchUseCase useCase = (VideoSearchUseCase) $this$viewModel.b(K_2.b(VideoSearchUseCase.class), null, null);
        // The beans are read in a different order than they are passed: adsEnabled goes before
        // adId in the constructor. adId and placeholderRes are both int, so a swap between them
        // compiles without complaint.
        int adId = ((Number) $this$viewModel.b(K_2.b(Integer.class), Fd.b_2.b("BEAN_AD_ID"), null)).intValue();
        boolean adsEnabled = ((Boolean) $this$viewModel.b(K_2.b(Boolean.class), Fd.b_2.b("BEAN_ADS_ENABLED"), null)).booleanValue();
        int placeholderRes = ((Number) $this$viewModel.b(K_2.b(Integer.class), Fd.b_2.b("BEAN_AD_PLACEHOLDER_RES"), null)).intValue();
        return new VideoFeedViewModel(
                spacing,
                useCase,
                adsEnabled,
                adId,
                placeholderRes,
                VideoResources.defaultResource);
    }
}
