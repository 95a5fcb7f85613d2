/*
 * Serves as the value-change callback of the dropdown field and discards every text it receives,
 * so typing never changes the label shown. It holds no state, so the single INSTANCE is shared. A
 * null argument fails the not-null check.
 */
package app.garremex.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreTextChange extends Lambda implements Function1 {
    public static final IgnoreTextChange INSTANCE = new IgnoreTextChange();

    public IgnoreTextChange() {
        super(1);
    }

    public final void ignoreText(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    @Override
    public Object invoke(Object obj) {
        ignoreText((String) obj);
        return Unit.INSTANCE;
    }
}
