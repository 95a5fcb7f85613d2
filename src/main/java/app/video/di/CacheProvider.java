package app.video.di;

import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import jb.p_2;

import kb.r_2;
import kb.t_2;

public final class CacheProvider extends t_2 implements p_2 {
    public static final CacheProvider INSTANCE = new CacheProvider();

    public CacheProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideosCarouselSectionComposeAdapter create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        // Yields a new VideosCarouselSectionComposeAdapter with no dependencies.
        // VideoHomeComposeAdapter resolves it.
        return new VideosCarouselSectionComposeAdapter();
    }
}
