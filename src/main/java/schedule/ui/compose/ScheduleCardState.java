/*
 * Holds the state of one carousel schedule card: the adapter that draws it, its width, and a
 * snapshot state cell.
 */
package schedule.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import carousel.CarouselContent;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleCardState extends CarouselContent {
    public final ScheduleCardComposeAdapter adapter;
    public final float cardWidth;
    public final MutableState state;

    public ScheduleCardState(ScheduleCardComposeAdapter scheduleCardComposeAdapter, float cardWidth) {
        Intrinsics.checkNotNullParameter(scheduleCardComposeAdapter, "scheduleCardComposeAdapter");
        this.adapter = scheduleCardComposeAdapter;
        this.cardWidth = cardWidth;
        // Starts as null; structural equality means writing a value equal to the current one is
        // not treated as a change.
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
