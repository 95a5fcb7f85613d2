package app.video.di;

import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

import spacing.CarouselSpacing;

import app.ui.associations.AssociationsComposeAdapter;
import app.ui.associations.VideoFeaturedModelAdapter;
import app.ui.associations.VideoHomeComposeAdapter;
import app.ui.associations.VideoSearchAdapter;
import app.ui.associations.VideosShortsComposeAdapter;

public final class FeedViewModelProvider extends t_2 implements p_2 {
    public static final FeedViewModelProvider INSTANCE = new FeedViewModelProvider();

    public FeedViewModelProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final VideoHomeComposeAdapter create(Hd.a_2 $this$factory, Ed.a_2 it) {
        r_2.g($this$factory, "$this$factory");
        r_2.g(it, "it");
        // Five of the six lookups resolve adapters declared in ViewModelModule. CarouselSpacing is
        // unqualified. The trailing literals are positional and must follow the constructor's
        // order.
        return new VideoHomeComposeAdapter(
                (VideoSearchAdapter) $this$factory.b(K_2.b(VideoSearchAdapter.class), null, null),
                (VideosCarouselSectionComposeAdapter) $this$factory.b(K_2.b(VideosCarouselSectionComposeAdapter.class), null, null),
                (VideoFeaturedModelAdapter) $this$factory.b(K_2.b(VideoFeaturedModelAdapter.class), null, null),
                (AssociationsComposeAdapter) $this$factory.b(K_2.b(AssociationsComposeAdapter.class), null, null),
                (VideosShortsComposeAdapter) $this$factory.b(K_2.b(VideosShortsComposeAdapter.class), null, null),
                (CarouselSpacing) $this$factory.b(K_2.b(CarouselSpacing.class), null, null),
                true, 16.0f, 178.0f, false, false, 1024, null
        );
    }
}
