package app.video.di;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import resources.VideoResources;

import usecase.VideoHomeUseCase;

import app.ui.associations.VideoHomeViewModel;

public final class AdViewModelProvider extends t_2 implements p_2 {
    public static final AdViewModelProvider INSTANCE = new AdViewModelProvider();

    public AdViewModelProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideoHomeViewModel create(Hd.a_2 $this$viewModel, Ed.a_2 it) {
        r_2.g($this$viewModel, "$this$viewModel");
        r_2.g(it, "it");
        // The order is use case, ads flag, ad id, placeholder resource. The two int beans share a
        // type, so swapping BEAN_AD_ID and BEAN_AD_PLACEHOLDER_RES would still compile. Both are
        // cast through Number before intValue.
        return new VideoHomeViewModel(
                (VideoHomeUseCase) $this$viewModel.b(K_2.b(VideoHomeUseCase.class), null, null),
                ((Boolean) $this$viewModel.b(K_2.b(Boolean.class), Fd.b_2.b("BEAN_ADS_ENABLED"), null)).booleanValue(),
                ((Number) $this$viewModel.b(K_2.b(Integer.class), Fd.b_2.b("BEAN_AD_ID"), null)).intValue(),
                ((Number) $this$viewModel.b(K_2.b(Integer.class), Fd.b_2.b("BEAN_AD_PLACEHOLDER_RES"), null)).intValue(),
                VideoResources.defaultResource,
                true);
    }
}
