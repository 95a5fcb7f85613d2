/*
 * Builds a VideoListViewModel for ViewModelModule's factory from the unqualified CarouselSpacing
 * in the scope. The same CarouselSpacing lookup also feeds VideoFeedViewModel and
 * VideoHomeComposeAdapter.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import carousel.CarouselSpacing;

import videolist.VideoListViewModel;

public final class SettingsViewModelProvider extends Lambda implements Function2 {
    public static final SettingsViewModelProvider INSTANCE = new SettingsViewModelProvider();

    public SettingsViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoListViewModel create(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The caller's parameters are checked for null and otherwise unused; a failure to resolve
        // CarouselSpacing propagates from this call.
        return new VideoListViewModel(
                (CarouselSpacing) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CarouselSpacing.class), null, null)
        );
    }
}
