package app.ads;

import android.content.Context;

import app.media.AudioNotificationData;

import com.google.android.gms.ads.AdSize;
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

    /**
     * The ad that the podcast player sheet shows under the audio that plays: a medium rectangle of the app's ad
     * unit, in a section named after the audio.
     */
    public final BaseAdView.BaseAdModel createAdModel(AudioNotificationData audio) {
        return new BaseAdView.BaseAdModel(audio.getTitle(), AdSize.MEDIUM_RECTANGLE, true, xyz.bellalor.baer.R.string.ad_unit_id, null, null, null);
    }

    @Override
    public Object invoke(Object obj) {
        return createAdView((Context) obj);
    }
}
