/*
 * Builds a VideoSearchUseCase over the qualified TodayRepository for the third factory in
 * RepositoryModule. AdLoaderViewModelProvider resolves it for VideoFeedViewModel. The entry point
 * is named provide, and invoke forwards to it.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.unstructured.TodayRepository;

import videosearch.VideoSearchUseCase;

public final class FavoritesRepositoryProvider extends Lambda implements Function2 {
    public static final FavoritesRepositoryProvider INSTANCE = new FavoritesRepositoryProvider();

    public FavoritesRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.provide((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoSearchUseCase provide(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The name must match the one VideoModules registers the repository under, character for
        // character; a lookup by type alone would not reach that definition.
        StringQualifier repositoryQualifier = QualifierKt.named("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
        TodayRepository repository = (TodayRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), repositoryQualifier, null);
        // Each call builds a new repository through ApiRepositoryProvider, so use cases never
        // share one.
        return new VideoSearchUseCase(repository);
    }
}
