/*
 * Produces the VideoApiService that VideoModules registers unqualified, by asking the
 * BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON Retrofit to implement that interface.
 * RepositoryBridgeProvider and AssociationRepositoryProvider resolve it for their managers.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.video.unstructured.VideoApiService;

public final class VideoApiProvider extends Lambda implements Function2 {
    public static final VideoApiProvider INSTANCE = new VideoApiProvider();

    public VideoApiProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoApiService create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Retrofit definition is a factory, so each service resolution builds a new Retrofit
        // and, through ApiClientProvider, a new OkHttpClient.
        Retrofit service = (Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON"), null);
        Class serviceClass = VideoApiService.class;
        return (VideoApiService) service.create(serviceClass);
    }
}
