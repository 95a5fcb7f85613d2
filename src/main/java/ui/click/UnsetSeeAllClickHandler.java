package ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default see-all handler of FixedClickHelper; unlike NoOpSeeAllClickHandler, each call passes a
 * message, marked (1), to Ud.a_2.a.q.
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
        Ud.a_2.a.q("Unset click handler called (1)");
    }
}
