package app.video.di;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import app.unstructured.TodayRepository;

public final class VideoRepositoryProvider extends t_2 implements p_2 {
    public static final VideoRepositoryProvider INSTANCE = new VideoRepositoryProvider();

    public VideoRepositoryProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    /**
     * Pairs the unqualified VideoWatchService with the qualified TodayRepository. The service
     * lookup carries no qualifier because VideoModules registers it without one.
     */
    public final VideoWatchLoader create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        VideoWatchService watchService = (VideoWatchService) $this$factory.b(K_2.b(VideoWatchService.class), null, null);
        Fd.c_2 repositoryQualifier = Fd.b_2.b("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
        TodayRepository repository = (TodayRepository) $this$factory.b(K_2.b(TodayRepository.class), repositoryQualifier, null);
        return new VideoWatchLoader(watchService, repository);
    }
}
