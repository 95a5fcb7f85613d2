package app.video.di;

import jb.p_2;

import kb.r_2;
import kb.t_2;

public final class MaxSectionItemsProvider extends t_2 implements p_2 {
    public static final MaxSectionItemsProvider INSTANCE = new MaxSectionItemsProvider();

    public MaxSectionItemsProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    /**
     * Always yields 5. ViewModelModule registers it as an Integer under
     * BEAN_VIDEO_UNSTRUCTURED_MAX_SECTION_ITEMS_COUNT.
     */
    public final Integer create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        return Integer.valueOf(5);
    }
}
