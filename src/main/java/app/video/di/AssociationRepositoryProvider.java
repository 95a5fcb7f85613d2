/*
 * Builds an AssociationDetailManager from the VideoApiService and the qualified TodayRepository,
 * for the factory the network module in VideoModules registers unqualified.
 * AssociationDetailsWorkerFactory resolves it when creating its worker.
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

import app.video.unstructured.AssociationDetailManager;
import app.video.unstructured.VideoApiService;

public final class AssociationRepositoryProvider extends Lambda implements Function2 {
    public static final AssociationRepositoryProvider INSTANCE = new AssociationRepositoryProvider();

    public AssociationRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final AssociationDetailManager create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving the service runs VideoApiProvider, which resolves the qualified Retrofit; that
        // is a factory too, so each manager gets its own Retrofit and OkHttpClient.
        VideoApiService apiService = (VideoApiService) $this$factory.get(Reflection.getOrCreateKotlinClass(VideoApiService.class), null, null);
        StringQualifier repositoryQualifier = QualifierKt.named("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
        // The qualifier must match the registration name exactly; an unqualified lookup would not
        // reach the repository that VideoModules declares.
        TodayRepository repository = (TodayRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), repositoryQualifier, null);
        return new AssociationDetailManager(apiService, repository);
    }
}
