/*
 * Holds an optional onClose value of type l_2 and gives it value-based equality, hashing and a
 * string form, so two instances are equal exactly when their onClose values are equal.
 */
package app.di.support;

import jb.l_2;

import kb.DefaultConstructorMarker;
import kb.Intrinsics;

public final class Callbacks {
    public final l_2 onClose;

    /**
     * If bit 1 of i is set (for example i = 1), the passed onClose is ignored and null is stored;
     * with i = 0 it is kept.
     */
    public Callbacks(l_2 onClose, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : onClose);
    }

    public Callbacks(l_2 onClose) {
        this.onClose = onClose;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Callbacks)) {
            return false;
        }
        Callbacks callbacks = (Callbacks) other;
        return Intrinsics.areEqual(this.onClose, callbacks.onClose);
    }

    public int hashCode() {
        l_2 onClose = this.onClose;
        return onClose == null ? 0 : onClose.hashCode();
    }

    public String toString() {
        return "Callbacks(onClose=" + this.onClose + ')';
    }
}
