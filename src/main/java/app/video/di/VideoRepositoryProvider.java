/*
 * Builds a VideoWatchLoader from the unqualified VideoWatchService and the qualified
 * TodayRepository, for the network module's factory. BaerVideoDownloadWorkerFactory resolves it
 * for BaerVideoDownloadWorker.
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

public final class VideoRepositoryProvider extends Lambda implements Function2 {
    public static final VideoRepositoryProvider INSTANCE = new VideoRepositoryProvider();

    public VideoRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoWatchLoader create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving the service runs RetrofitServiceProvider, which builds a Retrofit through
        // ApiClientProvider; that work happens before the repository lookup below.
        VideoWatchService watchService = (VideoWatchService) $this$factory.get(Reflection.getOrCreateKotlinClass(VideoWatchService.class), null, null);
        StringQualifier repositoryQualifier = QualifierKt.named("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
        // The repository comes from ApiRepositoryProvider on every call, so each loader gets a new
        // service and a new repository.
        TodayRepository repository = (TodayRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), repositoryQualifier, null);
        return new VideoWatchLoader(watchService, repository);
    }
}
