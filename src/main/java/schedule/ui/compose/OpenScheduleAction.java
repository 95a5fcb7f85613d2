/*
 * Wraps the opening of a schedule as a no-argument Kotlin function. invoke runs performClick,
 * which forwards the stored header, subtitle and extras to ScheduleActions.openSchedule along with
 * the header's primary colour.
 */
package schedule.ui.compose;

import kotlin.Unit;

import schedule.ScheduleActions;

import android.os.Bundle;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class OpenScheduleAction extends Lambda implements Function0 {
    /**
     * May be null, in which case a click does nothing.
     */
    public final ScheduleActions actions;
    public final Bundle extras;
    public final ScheduleParcel.HeaderParcel header;
    public final String subtitle;

    /**
     * Values are stored as given and read at each invoke, so one instance can be reused for every
     * click.
     */
    public OpenScheduleAction(ScheduleActions actions2, ScheduleParcel.HeaderParcel headerParcel, String str, Bundle bundle) {
        // Arity 0 matches Function0.
        super(0);
        this.actions = actions2;
        this.header = headerParcel;
        this.subtitle = str;
        this.extras = bundle;
    }

    public final void performClick() {
        ScheduleActions scheduleActions = this.actions;
        if (scheduleActions != null) {
            ScheduleParcel.HeaderParcel headerParcel = this.header;
            String str = this.subtitle;
            Bundle bundle = this.extras;
            // Header is dereferenced without a null check, so it must be non-null whenever actions
            // is set.
            BaseColorResponseParcel primaryColor = headerParcel.getPrimaryColor();
            String light = primaryColor != null ? primaryColor.getLight() : null;
            BaseColorResponseParcel primaryColor2 = this.header.getPrimaryColor();
            // Both trailing arguments come from the header's primary colour light value, so both
            // are null when no primary colour is set.
            scheduleActions.openSchedule(headerParcel, str, bundle, light, primaryColor2 != null ? primaryColor2.getLight() : null);
        }
    }

    @Override
    public Object invoke() {
        // Unit is returned to satisfy Function0's Object result.
        performClick();
        return Unit.INSTANCE;
    }
}
