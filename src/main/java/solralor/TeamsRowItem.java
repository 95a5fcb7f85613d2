/*
 * Item body for the team row. For each position the LazyRow asks for, it fetches that team from
 * the stored list and calls the adapter's composeTeamsCard with the position as index. It first
 * works out its own flags for itemScope and index, then merges them with the section's flags into
 * composeTeamsCard's layout.
 */
package solralor;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class TeamsRowItem extends Lambda implements Function4 {
    public final List teams;
    public final SolraLorSectionComposeAdapter adapter;
    public final TeamsCallbacks teamsCallbacks;
    public final int sectionChanged;

    public TeamsRowItem(List teams, SolraLorSectionComposeAdapter adapter, TeamsCallbacks teamsCallbacks, int sectionChanged) {
        super(4);
        this.teams = teams;
        this.adapter = adapter;
        this.teamsCallbacks = teamsCallbacks;
        this.sectionChanged = sectionChanged;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The item is skipped only when the masked value is 146 (2 + 16 + 128), with both argument
        // slots unchanged and bit 0 clear, and the composer allows skipping.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }
            ScheduleParcel.TeamsResponse teamsResponse = (ScheduleParcel.TeamsResponse) teams.get(index);
            int stable = ScheduleParcel.TeamsResponse.$stable;
            int parentChanged = sectionChanged;
            // The item's index flags (0x70) shift into 0x380, composeTeamsCard's index slot. The
            // section's 0x70 callbacks flags stay at 0x70, and its 0x380 flags shift into 0x1c00,
            // which composeTeamsCard compares against this. $stable fills the teamsResponse slot.
            adapter.composeTeamsCard(teamsResponse, teamsCallbacks, index, composer, (dirty & 0x7e) << 3 & 0x380 | (stable | parentChanged & 0x70) | parentChanged << 3 & 0x1c00);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
