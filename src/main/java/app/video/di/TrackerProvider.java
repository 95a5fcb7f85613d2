/*
 * Supplies a new AssociationsComposeAdapter per resolution for ViewModelModule's factory;
 * FeedViewModelProvider resolves it as the fourth child of VideoHomeComposeAdapter. No scope
 * values or parameters are read.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.associations.AssociationsComposeAdapter;

public final class TrackerProvider extends Lambda implements Function2 {
    /**
     * Stateless definition shared by every lookup.
     */
    public static final TrackerProvider INSTANCE = new TrackerProvider();

    public TrackerProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final AssociationsComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AssociationsComposeAdapter();
    }
}
