package app.ads;

import android.content.Context;

import com.lormeria.bardeen.core.ui.ads.BaseAdView;

import functions.Function1;

import jvm.Intrinsics;
import jvm.KotlinLambda;

/**
 * Stateless singleton that creates the view for AdComposedView.
 */
public final class AdViewFactory extends KotlinLambda implements Function1 {

    public static final AdViewFactory INSTANCE = new AdViewFactory();

    public AdViewFactory() {
        super(1);
    }

    public final BaseAdView createAdView(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        // 14 is 2 + 4 + 8, so the null and both zero arguments take the constructor's defaults.
        return new BaseAdView(context, null, 0, 0, 14, null);
    }

    @Override
    public Object invoke(Object obj) {
        return createAdView((Context) obj);
    }
}
