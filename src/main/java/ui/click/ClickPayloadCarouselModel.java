/*
 * Click payload for a TodayItem carousel entry, carrying the item and a list of shared elements;
 * equality, hash code and text form all use both fields.
 */
package ui.click;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClickPayloadCarouselModel extends ClickPayloadModel {
    public final TodayItem payload;
    public final List sharedElements;

    // Bit 2 of defaultsMask replaces sharedElements with an empty list.
    public ClickPayloadCarouselModel(TodayItem payload, List sharedElements, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested, so a mask of 3 also gives an empty list while a mask of 1 keeps
        // the list that was passed.
        this(payload, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : sharedElements);
    }

    public ClickPayloadCarouselModel(TodayItem payload, List sharedElements) {
        super();
        this.payload = payload;
        this.sharedElements = sharedElements;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClickPayloadCarouselModel)) return false;
        ClickPayloadCarouselModel that = (ClickPayloadCarouselModel)other;
        if (!Intrinsics.areEqual(payload, that.payload)) return false;
        if (!Intrinsics.areEqual(sharedElements, that.sharedElements)) return false;
        return true;
    }

    public int hashCode() {
        // A null payload contributes 0, but sharedElements is dereferenced directly, so hashing
        // needs it non-null.
        var result = payload == null ? 0 : payload.hashCode();
        result = result * 31 + sharedElements.hashCode();
        return result;
    }

    public String toString() {
        return "ClickPayloadCarouselModel(payload=" + payload + ", sharedElements=" + sharedElements + ")";
    }
}
