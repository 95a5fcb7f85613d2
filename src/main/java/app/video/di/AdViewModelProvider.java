/*
 * Builds a VideoHomeViewModel for the factory ViewModelModule registers under that type. create
 * resolves the home use case, which RepositoryModule supplies through ListingRepositoryProvider.
 * It also resolves the three named ad settings, then appends a fixed resource and a true flag.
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

import usecase.VideoHomeUseCase;

import app.ui.associations.VideoHomeViewModel;

public final class AdViewModelProvider extends Lambda implements Function2 {
    public static final AdViewModelProvider INSTANCE = new AdViewModelProvider();

    public AdViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoHomeViewModel create(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the use case and its repository are built
        // before any ad setting is looked up; a failing ad lookup throws after that work is done.
        // Unlike AdLoaderViewModelProvider, there is no CarouselSpacing lookup here.
        return new VideoHomeViewModel(
                (VideoHomeUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VideoHomeUseCase.class), null, null),
                ((Boolean) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Boolean.class), QualifierKt.named("BEAN_ADS_ENABLED"), null)).booleanValue(),
                ((Number) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), QualifierKt.named("BEAN_AD_ID"), null)).intValue(),
                ((Number) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), QualifierKt.named("BEAN_AD_PLACEHOLDER_RES"), null)).intValue(),
                VideoResources.defaultResource,
                true);
    }
}
