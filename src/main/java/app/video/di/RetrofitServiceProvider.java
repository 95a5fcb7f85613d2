/*
 * Produces a VideoWatchService for the network module's factory by asking the
 * BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON Retrofit to implement the service interface.
 * VideoRepositoryProvider resolves the result when it builds a VideoWatchLoader.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetrofitServiceProvider extends Lambda implements Function2 {
    public static final RetrofitServiceProvider INSTANCE = new RetrofitServiceProvider();

    public RetrofitServiceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideoWatchService create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        StringQualifier retrofitQualifier = QualifierKt.named("BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON");
        // The Retrofit definition is a factory, so each call builds a new Retrofit and
        // OkHttpClient before creating the proxy; Retrofit.create rejects a type that is not an
        // interface.
        return (VideoWatchService) ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, null)).create(VideoWatchService.class);
    }
}
