package app.ads;

import android.content.Context;

import com.lormeria.bardeen.core.ui.ads.BaseAdView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton that creates the view for AdComposedView.
 */
public final class AdViewFactory extends Lambda implements Function1 {

    public static final AdViewFactory INSTANCE = new AdViewFactory();

    public AdViewFactory() {
        super(1);
    }

    public final BaseAdView createAdView(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        return new BaseAdView(context);
    }

    @Override
    public Object invoke(Object obj) {
        return createAdView((Context) obj);
    }
}
