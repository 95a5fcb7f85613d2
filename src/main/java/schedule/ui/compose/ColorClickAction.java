/*
 * Click callback that the section composable places in the trailing action slot of the header when
 * no ticket is shown. When invoked, it forwards the captured header, section key and bundle, with
 * the header's primary light colour, to the section-click handler. invoke runs performClick and
 * returns Unit.
 */
package schedule.ui.compose;

import kotlin.Unit;

import schedule.ScheduleActions;

import android.os.Bundle;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class ColorClickAction extends Lambda implements Function0 {
    public final ScheduleActions $actions;
    public final Bundle $extras;
    public final ScheduleParcel.HeaderParcel $headerItem;
    public final String $sectionKey;

    public ColorClickAction(ScheduleActions $actions, ScheduleParcel.HeaderParcel $headerItem, String $sectionKey, Bundle $extras) {
        super(0);
        this.$actions = $actions;
        this.$headerItem = $headerItem;
        this.$sectionKey = $sectionKey;
        this.$extras = $extras;
    }

    /**
     * This step is skipped entirely when actions is null. If the header or its primary colour is
     * missing, both colour arguments are null. Otherwise they hold the same light value, looked up
     * twice from the same header.
     */
    public final void performClick() {
        ScheduleActions scheduleActions = this.$actions;
        if (scheduleActions != null) {
            ScheduleParcel.HeaderParcel headerParcel = this.$headerItem;
            String str = this.$sectionKey;
            Bundle bundle = this.$extras;
            String str2 = null;
            BaseColorResponseParcel primaryColor = headerParcel != null ? headerParcel.getPrimaryColor() : null;
            String light = primaryColor != null ? primaryColor.getLight() : null;
            BaseColorResponseParcel primaryColor2 = this.$headerItem != null ? this.$headerItem.getPrimaryColor() : null;
            if (primaryColor2 != null) {
                str2 = primaryColor2.getLight();
            }
            scheduleActions.onSectionClick(headerParcel, str, bundle, light, str2);
        }
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }
}
