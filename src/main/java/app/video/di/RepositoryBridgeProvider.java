package app.video.di;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import app.unstructured.TodayRepository;

import app.video.unstructured.VideoApiService;
import app.video.unstructured.VideoSearchManager;

public final class RepositoryBridgeProvider extends t_2 implements p_2 {
    public static final RepositoryBridgeProvider INSTANCE = new RepositoryBridgeProvider();

    public RepositoryBridgeProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    /**
     * Pairs the unqualified VideoApiService with the qualified TodayRepository.
     * VideoSearchWorkerFactory resolves the result to build its worker.
     */
    public final VideoSearchManager create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        VideoApiService apiService = (VideoApiService) $this$factory.b(K_2.b(VideoApiService.class), null, null);
        Fd.c_2 repositoryQualifier = Fd.b_2.b("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
        TodayRepository repository = (TodayRepository) $this$factory.b(K_2.b(TodayRepository.class), repositoryQualifier, null);
        return new VideoSearchManager(apiService, repository);
    }
}
