/*
 * Shared see-all click handler that ignores its payload; DelegatingClickHelper uses it until bind,
 * whereas FixedClickHelper's default see-all handler logs a warning.
 */
package ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSeeAllClickHandler extends Lambda<Unit> implements Function1<ClickPayloadModel, Unit> {
    public static final NoOpSeeAllClickHandler INSTANCE = new NoOpSeeAllClickHandler();

    public NoOpSeeAllClickHandler() {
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
