/*
 * Provider installed by DelegatingClickHelper.bind that asks the bound ClickHelper for
 * isSeeAllEnabled on each call, so later changes there show through.
 */
package ui.click;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingEnabledProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public final ClickHelper clickHelper;

    public DelegatingEnabledProvider(ClickHelper clickHelper) {
        super(0);
        this.clickHelper = clickHelper;
    }

    @Override
    public final Boolean invoke() {
        return this.clickHelper.isSeeAllEnabled();
    }
}
