package ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default see-all handler of FixedClickHelper; unlike NoOpSeeAllClickHandler, each call passes a
 * message, marked (1), to Timber.w.
 */
public final class UnsetSeeAllClickHandler extends Lambda<Unit> implements Function1<ClickPayloadModel, Unit> {
    public static final UnsetSeeAllClickHandler INSTANCE = new UnsetSeeAllClickHandler();

    public UnsetSeeAllClickHandler() {
        super(1);
    }

    @Override
    public Unit invoke(ClickPayloadModel it) {
        onClick(it);
        return Unit.INSTANCE;
    }

    public final void onClick(ClickPayloadModel it) {
        timber.log.Timber.Forest.w("Unset click handler called (1)");
    }
}
