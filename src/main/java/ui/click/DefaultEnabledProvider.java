/*
 * Shared provider that always answers false; DelegatingClickHelper uses it as its see-all enabled
 * state until bind replaces it.
 */
package ui.click;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultEnabledProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultEnabledProvider INSTANCE = new DefaultEnabledProvider();

    public DefaultEnabledProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
