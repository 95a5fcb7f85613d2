package app.video.di;

import Rd.x_2;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

public final class RetrofitServiceProvider extends t_2 implements p_2 {
    public static final RetrofitServiceProvider INSTANCE = new RetrofitServiceProvider();

    public RetrofitServiceProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    /**
     * Resolves the client bean under the qualifier used in VideoModules, passes it
     * VideoWatchService.class, and casts the result. The object returned must implement that
     * interface.
     */
    public final VideoWatchService create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        Fd.c_2 retrofitQualifier = Fd.b_2.b("BEAN_VIDEO_UNSTRUCTURED_RETROFIT_GSON");
        return (VideoWatchService) ((x_2) $this$factory.b(K_2.b(x_2.class), retrofitQualifier, null)).b(VideoWatchService.class);
    }
}
