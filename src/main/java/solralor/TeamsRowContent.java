/*
 * Fills the LazyRow of a non-hero section. When run on the row's LazyListScope, it reads the
 * section's team list and declares one item per team, each drawn by a TeamsRowItem and typed by
 * TeamsRowItemType. It stores the adapter, the callbacks and the section's changed word, so each
 * item can call composeTeamsCard with matching flags.
 */
package solralor;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class TeamsRowContent extends Lambda implements Function1 {
    public final TeamsListParcel.SectionHeaderParcel sectionHeaderParcel;
    public final SolraLorSectionComposeAdapter adapter;
    public final TeamsCallbacks teamsCallbacks;
    public final int sectionChanged;

    public TeamsRowContent(TeamsListParcel.SectionHeaderParcel sectionHeaderParcel, SolraLorSectionComposeAdapter adapter, TeamsCallbacks teamsCallbacks, int sectionChanged) {
        super(1);
        this.sectionHeaderParcel = sectionHeaderParcel;
        this.adapter = adapter;
        this.teamsCallbacks = teamsCallbacks;
        this.sectionChanged = sectionChanged;
    }

    @Override
    public Object invoke(Object o) {
        invoke((LazyListScope) o);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope lazyRowScope) {
        List<ScheduleParcel.TeamsResponse> teams = sectionHeaderParcel.getTeams();
        // No key function is given, so items are identified only by their position in the list.
        lazyRowScope.items(teams.size(), null, new TeamsRowItemType(teams),
                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new TeamsRowItem(teams, adapter, teamsCallbacks, sectionChanged)));
    }
}
