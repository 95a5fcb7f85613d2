package ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default item handler of FixedClickHelper; unlike NoOpItemClickHandler, each call passes a
 * message, marked (2), to Timber.w.
 */
public final class UnsetItemClickHandler extends Lambda<Unit> implements Function1<ClickPayloadModel, Unit> {
    public static final UnsetItemClickHandler INSTANCE = new UnsetItemClickHandler();

    public UnsetItemClickHandler() {
        super(1);
    }

    @Override
    public Unit invoke(ClickPayloadModel it) {
        onClick(it);
        return Unit.INSTANCE;
    }

    public final void onClick(ClickPayloadModel it) {
        timber.log.Timber.Forest.w("Unset click handler called (2)");
    }
}
