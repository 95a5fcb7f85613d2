package app.video.di;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import app.unstructured.TodayRepository;

import usecase.VideoHomeUseCase;

/**
 * Builds a VideoHomeUseCase on the TodayRepository registered under
 * BEAN_VIDEO_UNSTRUCTURED_REPOSITORY. The qualifier string must match the one in VideoModules to
 * reach that entry.
 */
public final class ListingRepositoryProvider extends t_2 implements p_2 {
    public static final ListingRepositoryProvider INSTANCE = new ListingRepositoryProvider();

    public ListingRepositoryProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.provide((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideoHomeUseCase provide(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        Fd.c_2 repositoryQualifier = Fd.b_2.b("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
        TodayRepository repository = (TodayRepository) $this$factory.b(K_2.b(TodayRepository.class), repositoryQualifier, null);
        return new VideoHomeUseCase(repository);
    }
}
