/*
 * Click handler for a section header. Headers whose decorator type is slash ignore the click; any
 * other header is passed to TeamsCallbacks.onHeaderClick when callbacks exist.
 * composeSolraLorSection creates it for renderHeader, and invoke() runs onClick and then returns
 * Unit.
 */
package solralor;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;

public final class SectionHeaderClick extends Lambda implements kotlin.jvm.functions.Function0 {
    public final TeamsListParcel.SectionHeaderParcel sectionHeaderParcel;
    public final TeamsCallbacks teamsCallbacks;

    public SectionHeaderClick(TeamsListParcel.SectionHeaderParcel sectionHeaderParcel, TeamsCallbacks teamsCallbacks) {
        super(0);
        this.sectionHeaderParcel = sectionHeaderParcel;
        this.teamsCallbacks = teamsCallbacks;
    }

    public final void onClick() {
        if (!sectionHeaderParcel.isHeaderDecoratorTypeSlash()) {
            TeamsCallbacks callbacks = teamsCallbacks;
            if (callbacks != null) {
                callbacks.onHeaderClick(sectionHeaderParcel);
            }
        }
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
