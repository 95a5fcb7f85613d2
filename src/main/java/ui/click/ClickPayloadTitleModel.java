/*
 * Click payload for a title, holding the payload string and an optional baseShowId; both fields
 * take part in equality, hash code and text form.
 */
package ui.click;

import kotlin.jvm.internal.Intrinsics;

public final class ClickPayloadTitleModel extends ClickPayloadModel {
    public final String payload;
    public final String baseShowId;

    public ClickPayloadTitleModel(String payload, String baseShowId) {
        super();
        this.payload = payload;
        this.baseShowId = baseShowId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClickPayloadTitleModel)) return false;
        ClickPayloadTitleModel that = (ClickPayloadTitleModel)other;
        if (!Intrinsics.areEqual(payload, that.payload)) return false;
        if (!Intrinsics.areEqual(baseShowId, that.baseShowId)) return false;
        return true;
    }

    public int hashCode() {
        // payload is dereferenced, so it must be non-null here, while a null baseShowId adds 0;
        // for example payload "a" with a null id hashes to 97 * 31 = 3007.
        var result = payload.hashCode();
        result = result * 31 + (baseShowId == null ? 0 : baseShowId.hashCode());
        return result;
    }

    public String toString() {
        return "ClickPayloadTitleModel(payload=" + payload + ", baseShowId=" + baseShowId + ")";
    }
}
