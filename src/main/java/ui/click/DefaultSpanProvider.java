/*
 * Shared provider that always answers 1; DelegatingClickHelper uses it as its span count until
 * bind replaces it.
 */
package ui.click;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSpanProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final DefaultSpanProvider INSTANCE = new DefaultSpanProvider();

    public DefaultSpanProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return 1;
    }
}
