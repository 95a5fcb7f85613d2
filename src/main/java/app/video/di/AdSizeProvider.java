package app.video.di;

import app.videos.gridlist.VideosGridListSectionComposeAdapter;

import jb.p_2;

import kb.r_2;
import kb.t_2;

public final class AdSizeProvider extends t_2 implements p_2 {
    public static final AdSizeProvider INSTANCE = new AdSizeProvider();

    public AdSizeProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideosGridListSectionComposeAdapter create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        // Passes fixed literal arguments only. Nothing is read from the scope or the parameters.
        return new VideosGridListSectionComposeAdapter(0, 1, null);
    }
}
