/*
 * Click payload wrapping one ContentUrl; ClickHelper's clickListener builds it before passing it
 * to the item click handler.
 */
package ui.click;

import content.ContentUrl;

import kotlin.jvm.internal.Intrinsics;

public final class ClickPayloadContentUrlModel extends ClickPayloadModel {
    public final ContentUrl payload;

    public ClickPayloadContentUrlModel(ContentUrl payload) {
        super();
        this.payload = payload;
    }

    public final ContentUrl getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their payloads are equal or both null, which matches
        // hashCode mapping a null payload to 0.
        if (this == other) return true;
        if (!(other instanceof ClickPayloadContentUrlModel)) return false;
        ClickPayloadContentUrlModel that = (ClickPayloadContentUrlModel)other;
        if (!Intrinsics.areEqual(payload, that.payload)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return payload == null ? 0 : payload.hashCode();
    }

    @Override
    public String toString() {
        return "ClickPayloadContentUrlModel(payload=" + payload + ")";
    }
}
