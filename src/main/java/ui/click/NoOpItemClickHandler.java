/*
 * Shared item click handler that ignores its payload; DelegatingClickHelper uses it until bind,
 * whereas FixedClickHelper's default item handler logs a warning.
 */
package ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemClickHandler extends Lambda<Unit> implements Function1<ClickPayloadModel, Unit> {
    public static final NoOpItemClickHandler INSTANCE = new NoOpItemClickHandler();

    public NoOpItemClickHandler() {
        super(1);
    }

    @Override
    public Unit invoke(ClickPayloadModel it) {
        onClick(it);
        return Unit.INSTANCE;
    }

    public final void onClick(ClickPayloadModel it) {
    }
}
