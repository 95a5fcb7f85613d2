/*
 * A ClickHelper whose answers can be redirected to another helper after construction. Callers get
 * fixed wrapper functions from the two handler getters; each wrapper reads the owner's current
 * handler field when invoked, so a handler fetched before bind reaches the bound helper
 * afterwards. bind copies the target's handlers once, but span count and enabled state go through
 * providers that ask the target on every call.
 */
package ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Forwards clicks, span count and enabled state to the helper given to bind; until then it uses no-op defaults.
public class DelegatingClickHelper extends ClickHelper {
    /**
     * Replaced by bind and read at each click through getSeeAllClickOf, never handed out directly.
     */
    public Function1<ClickPayloadModel, Unit> seeAllClickHandler = NoOpSeeAllClickHandler.INSTANCE;
    public final Function1<ClickPayloadModel, Unit> seeAllHandlerWrapper = new SeeAllHandlerWrapper(this);
    public Function1<ClickPayloadModel, Unit> itemClickHandler = NoOpItemClickHandler.INSTANCE;
    public final Function1<ClickPayloadModel, Unit> itemHandlerWrapper = new ItemHandlerWrapper(this);

    public Function0<Integer> spanProvider = DefaultSpanProvider.INSTANCE;
    public Function0<Boolean> enabledProvider = DefaultEnabledProvider.INSTANCE;
    public boolean bound = false;
    public final String debugId;

    public DelegatingClickHelper(String debugId) {
        super();
        this.debugId = debugId;
    }

    /**
     * Uses the fully qualified name from Class.getName as the debugId.
     */
    public DelegatingClickHelper(Class debugId) {
        this(debugId.getName());
    }

    private static final class SeeAllHandlerWrapper extends Lambda<Unit> implements Function1<ClickPayloadModel, Unit> {
        final DelegatingClickHelper owner;

        SeeAllHandlerWrapper(DelegatingClickHelper owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public Unit invoke(ClickPayloadModel it) {
            onClick(it);
            return Unit.INSTANCE;
        }

        public final void onClick(ClickPayloadModel it) {
            // Looks up the owner's handler at click time, so a later bind takes effect for callers
            // already holding this wrapper.
            DelegatingClickHelper.getSeeAllClickOf(this.owner).invoke(it);
        }
    }

    public static final Function1<ClickPayloadModel, Unit> getSeeAllClickOf(DelegatingClickHelper c) {
        return c.seeAllClickHandler;
    }

    private static final class ItemHandlerWrapper extends Lambda<Unit> implements Function1<ClickPayloadModel, Unit> {
        final DelegatingClickHelper owner;

        ItemHandlerWrapper(DelegatingClickHelper owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public Unit invoke(ClickPayloadModel it) {
            onClick(it);
            return Unit.INSTANCE;
        }

        public final void onClick(ClickPayloadModel it) {
            DelegatingClickHelper.getItemClickOf(this.owner).invoke(it);
        }
    }

    public static final Function1<ClickPayloadModel, Unit> getItemClickOf(DelegatingClickHelper c) {
        return c.itemClickHandler;
    }

    @Override
    public Function1<ClickPayloadModel, Unit> getSeeAllClickHandler() { return seeAllHandlerWrapper; }

    @Override
    public Function1<ClickPayloadModel, Unit> getItemClickHandler() {
        return itemHandlerWrapper;
    }

    @Override
    public int getSpanCount() {
        // Unboxes the provider's answer: 1 before bind, afterwards the bound helper's current
        // getSpanCount.
        return (int)spanProvider.invoke();
    }

    @Override
    public boolean isSeeAllEnabled() {
        return (boolean)enabledProvider.invoke();
    }

    /**
     * If clickHelper later returns different handlers they are not seen until bind is called
     * again. Binding an instance to itself makes each wrapper and provider call itself without
     * end.
     */
    public final void bind(ClickHelper clickHelper) {
        seeAllClickHandler = clickHelper.getSeeAllClickHandler();
        itemClickHandler = clickHelper.getItemClickHandler();
        spanProvider = new DelegatingSpanProvider(clickHelper);
        enabledProvider = new DelegatingEnabledProvider(clickHelper);
        bound = true;
    }
}
