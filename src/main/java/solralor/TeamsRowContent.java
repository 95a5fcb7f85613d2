package solralor;

import I.w_2;

import Wa.u_2;

import java.util.List;

import jb.l_2;

import kb.t_2;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Fills the row with one card per team.
 */
public final class TeamsRowContent extends t_2 implements l_2 {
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
    public Object a(Object o) {
        invoke((w_2) o);
        return u_2.a;
    }

    public final void invoke(w_2 lazyRowScope) {
        // getTeams() is read again here and must be non-null; the section checks this before
        // building the row. The type and item lambdas receive the same list, so their indices
        // agree.
        List<ScheduleParcel.TeamsResponse> teams = sectionHeaderParcel.getTeams();
        lazyRowScope.g(teams.size(), null, new TeamsRowItemType(teams),
                g0.c_2.c(-1091073711, true, new TeamsRowItem(teams, adapter, teamsCallbacks, sectionChanged)));
    }
}
