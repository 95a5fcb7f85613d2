package app.video.di;

import app.videos.gridlist.VideosGridListComposeAdapter;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import app.ui.associations.VideoSearchAdapter;

public final class AdSlotProvider extends t_2 implements p_2 {
    public static final AdSlotProvider INSTANCE = new AdSlotProvider();

    public AdSlotProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideosGridListComposeAdapter create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        // The only scope lookup is the unqualified VideoSearchAdapter. The remaining arguments are
        // fixed literals passed by position, so their order must follow the constructor.
        return new VideosGridListComposeAdapter(
                (VideoSearchAdapter) $this$factory.b(K_2.b(VideoSearchAdapter.class), null, null),
                0, false, 16.0F, 98.0F, 2, null
        );
    }
}
