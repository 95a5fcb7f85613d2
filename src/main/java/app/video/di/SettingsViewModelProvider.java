package app.video.di;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import spacing.CarouselSpacing;

import videolist.VideoListViewModel;

public final class SettingsViewModelProvider extends t_2 implements p_2 {
    public static final SettingsViewModelProvider INSTANCE = new SettingsViewModelProvider();

    public SettingsViewModelProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideoListViewModel create(Hd.a_2 $this$viewModel, Ed.a_2 it) {
        r_2.g($this$viewModel, "$this$viewModel");
        r_2.g(it, "it");
        // CarouselSpacing is looked up without a qualifier, as in the other view models and
        // adapters that use it.
        return new VideoListViewModel(
                (CarouselSpacing) $this$viewModel.b(K_2.b(CarouselSpacing.class), null, null)
        );
    }
}
