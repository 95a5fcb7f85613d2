package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.videos.gridlist.VideosGridListComposeAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.associations.VideoSearchAdapter;

public final class AdSlotProvider extends Lambda implements Function2 {
    public static final AdSlotProvider INSTANCE = new AdSlotProvider();

    public AdSlotProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final VideosGridListComposeAdapter create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The only scope lookup is the unqualified VideoSearchAdapter. The remaining arguments are
        // fixed literals passed by position, so their order must follow the constructor. The
        // column count is the constructor's default, 2.
        return new VideosGridListComposeAdapter(
                (VideoSearchAdapter) $this$factory.get(Reflection.getOrCreateKotlinClass(VideoSearchAdapter.class), null, null),
                2, false, 16.0F, 98.0F
        );
    }
}
