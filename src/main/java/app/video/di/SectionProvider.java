/*
 * Builds an ItemActionListener around a caller-supplied ItemActionListener.Callback for
 * ViewModelModule's factory. Nothing is read from the scope; the callback must be passed as the
 * first Koin parameter.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import videos.ItemActionListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionProvider extends Lambda implements Function2 {
    public static final SectionProvider INSTANCE = new SectionProvider();

    public SectionProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final ItemActionListener create(Scope $this$factory, ParametersHolder $dstr$dismiss) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter($dstr$dismiss, "<name for destructuring parameter 0>");
        // elementAt fails when index 0 is empty or is not a Callback, so a plain get without
        // parameters cannot build this type.
        ItemActionListener.Callback dismiss = (ItemActionListener.Callback) $dstr$dismiss.elementAt(0, Reflection.getOrCreateKotlinClass(ItemActionListener.Callback.class));
        return new ItemActionListener(dismiss);
    }
}
