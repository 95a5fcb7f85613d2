/*
 * Outcome of a constraint check, with two forms shown. ConstraintsNotMet carries an int reason and
 * compares by that reason. Satisfied is a shared singleton with no equals override, so it compares
 * by identity. Both subclasses go through the DefaultConstructorMarker constructor, passing null,
 * and it simply delegates to the plain one.
 */
package app.work;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConstraintsState {

    public static final class ConstraintsNotMet extends ConstraintsState {
        public final int reason;

        public ConstraintsNotMet(int reason) {
            super(null);
            this.reason = reason;
        }

        public final int getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ConstraintsNotMet) && this.reason == ((ConstraintsNotMet) other).reason;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.reason);
        }

        @Override
        public String toString() {
            return "ConstraintsNotMet(reason=" + this.reason + ")";
        }
    }

    public static final class Satisfied extends ConstraintsState {

        /**
         * The one instance to use for the satisfied state, since equality here is identity.
         */
        public static final Satisfied INSTANCE = new Satisfied();

        public Satisfied() {
            super(null);
        }
    }

    public ConstraintsState() {
    }

    public ConstraintsState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
