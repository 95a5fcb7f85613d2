/*
 * Gives access, through one shared factory instance, to two NavDirections that each carry a fixed
 * action id and no arguments; each call builds a new ActionOnlyNavDirections rather than reusing
 * one.
 */
package settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class SettingsDrawables {

    public static final SettingsDrawablesFactory factory = new SettingsDrawablesFactory(null);

    public static final class SettingsDrawablesFactory {
        public SettingsDrawablesFactory() {
        }

        public SettingsDrawablesFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections getPrimaryIcon() {
            return new ActionOnlyNavDirections(2131427390);
        }

        public final NavDirections getSecondaryIcon() {
            return new ActionOnlyNavDirections(2131427401);
        }
    }
}
