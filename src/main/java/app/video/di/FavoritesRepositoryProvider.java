package app.video.di;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import app.unstructured.TodayRepository;

import videosearch.VideoSearchUseCase;

/**
 * Yields a VideoSearchUseCase, not a favorites type, built on the TodayRepository registered under
 * BEAN_VIDEO_UNSTRUCTURED_REPOSITORY in VideoModules.
 */
public final class FavoritesRepositoryProvider extends t_2 implements p_2 {
    public static final FavoritesRepositoryProvider INSTANCE = new FavoritesRepositoryProvider();

    public FavoritesRepositoryProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.provide((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideoSearchUseCase provide(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        Fd.c_2 repositoryQualifier = Fd.b_2.b("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
        TodayRepository repository = (TodayRepository) $this$factory.b(K_2.b(TodayRepository.class), repositoryQualifier, null);
        return new VideoSearchUseCase(repository);
    }
}
