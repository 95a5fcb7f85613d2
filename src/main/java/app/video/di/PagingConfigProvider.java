package app.video.di;

import jb.p_2;

import kb.r_2;
import kb.t_2;

import app.ui.associations.VideoSearchAdapter;

public final class PagingConfigProvider extends t_2 implements p_2 {
    public static final PagingConfigProvider INSTANCE = new PagingConfigProvider();

    public PagingConfigProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideoSearchAdapter create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        // Passes fixed literals only. Both VideoHomeComposeAdapter and
        // VideosGridListComposeAdapter resolve this entry.
        return new VideoSearchAdapter(0, 0, 2, null);
    }
}
