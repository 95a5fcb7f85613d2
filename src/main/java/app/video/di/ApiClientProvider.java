package app.video.di;

import La.e_2;

import Rc.z_2;

import Rd.x_2;

import java.util.concurrent.Executors;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import network.ApiKeyInterceptor;

/**
 * Keeps the VideoModules instance because createHttpClient is an instance method. It is created
 * per VideoModules with new, rather than through a shared INSTANCE.
 */
public final class ApiClientProvider extends t_2 implements p_2 {
    public ApiClientProvider(VideoModules videoModules) {
        super(2);
        this.videoModules = videoModules;
    }

    public final VideoModules videoModules;

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final x_2 create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        x_2.b_2 builder = new x_2.b_2();
        VideoModules modules = this.videoModules;
        String apiKey = (String) $this$factory.b(K_2.b(String.class), Fd.b_2.b("BEAN_SERVER_API_KEY"), null);
        Fd.c_2 appVersionQualifier = Fd.b_2.b("BEAN_APP_VERSION");
        String appVersion = (String) $this$factory.b(K_2.b(String.class), appVersionQualifier, null);
        // Auth interceptor on, session token off. The interceptor receives the BEAN_SERVER_API_KEY
        // and BEAN_APP_VERSION string beans.
        z_2 client = VideoModules.access$createHttpClient(modules, $this$factory, true, false, new ApiKeyInterceptor(apiKey, appVersion));
        String baseUrl = (String) $this$factory.b(K_2.b(String.class), Fd.b_2.b("BEAN_SERVER_URL"), null);
        // Each call builds a new http client and a new single-thread executor.
        x_2 service = builder.g(client)
                .c(baseUrl)
                .a(Sd.a_2.f((e_2) $this$factory.b(K_2.b(e_2.class), null, null)))
                .f(Executors.newSingleThreadExecutor())
                .d();

        return service;
    }
}
