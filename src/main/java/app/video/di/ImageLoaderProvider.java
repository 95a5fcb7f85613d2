package app.video.di;

import jb.p_2;

import kb.r_2;
import kb.t_2;

import app.ui.associations.VideoFeaturedModelAdapter;

public final class ImageLoaderProvider extends t_2 implements p_2 {
    public static final ImageLoaderProvider INSTANCE = new ImageLoaderProvider();

    public ImageLoaderProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideoFeaturedModelAdapter create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        // Yields a new VideoFeaturedModelAdapter with no dependencies. VideoHomeComposeAdapter
        // resolves it.
        return new VideoFeaturedModelAdapter();
    }
}
