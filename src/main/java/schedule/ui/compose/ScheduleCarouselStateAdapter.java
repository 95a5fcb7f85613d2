/*
 * Carousel content that keeps the card adapter and a snapshot-backed state slot starting at null.
 * Because the slot uses structural equality, setting a value equal to the current one does not
 * count as a change.
 */
package schedule.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import carousel.CarouselContent;

import kotlin.jvm.internal.Intrinsics;

public class ScheduleCarouselStateAdapter extends CarouselContent {
    public final ScheduleCardComposeAdapter adapter;
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public ScheduleCarouselStateAdapter(ScheduleCardComposeAdapter scheduleCardComposeAdapter) {
        Intrinsics.checkNotNullParameter(scheduleCardComposeAdapter, "scheduleCardComposeAdapter");
        this.adapter = scheduleCardComposeAdapter;
    }
}
