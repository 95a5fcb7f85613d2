/*
 * Supplies a new VideosGridListSectionComposeAdapter each time Koin resolves that type, through
 * the factory ViewModelModule registers. invoke only casts Koin's arguments and forwards them to
 * create.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.videos.gridlist.VideosGridListSectionComposeAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdSizeProvider extends Lambda implements Function2 {
    public static final AdSizeProvider INSTANCE = new AdSizeProvider();

    public AdSizeProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideosGridListSectionComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        // Both arguments are only null-checked: Intrinsics throws NullPointerException naming the
        // parameter when either one is null.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes the default column count. Nothing is read from the scope or the parameters.
        return new VideosGridListSectionComposeAdapter();
    }
}
