package app.video.di;

import jb.p_2;

import kb.r_2;
import kb.t_2;

import app.ui.associations.VideosShortsComposeAdapter;

public final class ConfigProvider extends t_2 implements p_2 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public ConfigProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    /**
     * Yields a new VideosShortsComposeAdapter and reads nothing from the scope or the parameters.
     */
    public final VideosShortsComposeAdapter create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        return new VideosShortsComposeAdapter();
    }
}
