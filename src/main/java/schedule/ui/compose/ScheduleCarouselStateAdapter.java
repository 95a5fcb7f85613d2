package schedule.ui.compose;

import Y.f1_2;
import Y.k0_2;

import carousel.CarouselContent;

import kb.r_2;

/**
 * Holds a card adapter like the section adapter, plus one state value created per instance.
 */
public class ScheduleCarouselStateAdapter extends CarouselContent {
    public final ScheduleCardComposeAdapter adapter;
    public final k0_2 state = f1_2.h(null, null, 2, null);

    public ScheduleCarouselStateAdapter(ScheduleCardComposeAdapter scheduleCardComposeAdapter) {
        r_2.g(scheduleCardComposeAdapter, "scheduleCardComposeAdapter");
        this.adapter = scheduleCardComposeAdapter;
    }
}
