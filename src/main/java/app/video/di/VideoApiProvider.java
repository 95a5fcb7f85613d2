package app.video.di;

import Rd.x_2;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import app.video.unstructured.VideoApiService;

public final class VideoApiProvider extends t_2 implements p_2 {
    public static final VideoApiProvider INSTANCE = new VideoApiProvider();

    public VideoApiProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    /**
     * Resolves the client bean under BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON, passes it
     * VideoApiService.class, and casts the result. The object returned must implement that
     * interface.
     */
    public final VideoApiService create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        x_2 service = (x_2) $this$factory.b(K_2.b(x_2.class), Fd.b_2.b("BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON"), null);
        Class serviceClass = VideoApiService.class;
        return (VideoApiService) service.b(serviceClass);
    }
}
