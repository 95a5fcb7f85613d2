/*
 * Defines what a list or carousel asks of its click helper: the see-all and item click handlers, a
 * span count and whether see-all is enabled, all supplied by subclasses. The shared clickListener
 * wraps a bare ContentUrl in a ClickPayloadContentUrlModel and calls getItemClickHandler at the
 * moment of each click, so a subclass whose handler changes later is still reached.
 */
package ui.click;

import content.ContentUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class ClickHelper {

    public final Function1<ContentUrl, Unit> clickListener = new ContentUrlClickListener();

    public abstract Function1<ClickPayloadModel, Unit> getSeeAllClickHandler();
    public abstract Function1<ClickPayloadModel, Unit> getItemClickHandler();
    public abstract int getSpanCount();
    public abstract boolean isSeeAllEnabled();

    public final Function1<ContentUrl, Unit> getClickListener() {
        return clickListener;
    }

    // Wraps a content URL into a click payload and passes it to the item click handler.
    private final class ContentUrlClickListener extends Lambda<Unit> implements Function1<ContentUrl, Unit> {
        ContentUrlClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(ContentUrl payload) {
            onClick(payload);
            return Unit.INSTANCE;
        }

        public final void onClick(ContentUrl payload) {
            var model = new ClickPayloadContentUrlModel(payload);
            getItemClickHandler().invoke(model);
        }
    }
}
