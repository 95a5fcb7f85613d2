/*
 * Provider installed by DelegatingClickHelper.bind that asks the bound ClickHelper for
 * getSpanCount on each call instead of keeping the first answer.
 */
package ui.click;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingSpanProvider extends Lambda<Integer> implements Function0<Integer> {
    public final ClickHelper clickHelper;

    public DelegatingSpanProvider(ClickHelper clickHelper) {
        super(0);
        this.clickHelper = clickHelper;
    }

    @Override
    public final Integer invoke() {
        return this.clickHelper.getSpanCount();
    }
}
