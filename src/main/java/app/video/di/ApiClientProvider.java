/*
 * Builds the Retrofit client that the network module in VideoModules registers under the
 * BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON qualifier. create reads the API key and app version into
 * an ApiKeyInterceptor, asks the owning VideoModules for an OkHttpClient carrying it, then sets
 * the server URL, a Gson converter and the callback executor. Unlike most providers here it has no
 * shared INSTANCE: VideoModules constructs it with itself, and every Retrofit it builds shares its
 * executor field.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.gson.GsonConverterFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.ApiKeyInterceptor;

public final class ApiClientProvider extends Lambda implements Function2 {
    public ApiClientProvider(VideoModules videoModules) {
        super(2);
        this.videoModules = videoModules;
    }

    public final VideoModules videoModules;

    /**
     * Created once per provider, so Retrofit callbacks from all clients this provider builds run
     * one at a time on a single thread.
     */
    private final Executor callbackExecutor = Executors.newSingleThreadExecutor();

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final Retrofit create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Retrofit.Builder builder = new Retrofit.Builder();
        VideoModules modules = this.videoModules;
        String apiKey = (String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("BEAN_SERVER_API_KEY"), null);
        StringQualifier appVersionQualifier = QualifierKt.named("BEAN_APP_VERSION");
        String appVersion = (String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), appVersionQualifier, null);
        // true, false selects the API-key interceptor and skips the session-token lookup in
        // createHttpClient; the timeout, cache and logging interceptor also come from the scope
        // there.
        OkHttpClient client = VideoModules.access$createHttpClient(modules, $this$factory, true, false, new ApiKeyInterceptor(apiKey, appVersion));
        String baseUrl = (String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("BEAN_SERVER_URL"), null);
        // Each call builds a new http client and reuses this provider's single-thread executor.
        Retrofit service = builder.client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create((Gson) $this$factory.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null)))
                .callbackExecutor(this.callbackExecutor)
                .build();

        return service;
    }
}
