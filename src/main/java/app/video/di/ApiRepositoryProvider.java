package app.video.di;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import app.unstructured.TodayRepository;
import app.unstructured.UnstructuredDao;

import app.video.unstructured.VideoResponse;

public final class ApiRepositoryProvider extends t_2 implements p_2 {
    public static final ApiRepositoryProvider INSTANCE = new ApiRepositoryProvider();

    public ApiRepositoryProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final TodayRepository create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        TodayRepository.Companion companion = TodayRepository.Companion;
        UnstructuredDao unstructuredDao = (UnstructuredDao) $this$factory.b(K_2.b(UnstructuredDao.class), null, null);
        // The repository gets both the class and its canonical name. For this top-level class that
        // is "app.video.unstructured.VideoResponse", so moving or renaming the class changes the
        // string passed here.
        TodayRepository repository = new TodayRepository(unstructuredDao,
                VideoResponse.class,
                VideoResponse.class.getCanonicalName().toString());
        return repository;
    }
}
