/*
 * Shows an ad inside Compose by hosting a BaseAdView through AndroidView. AdViewFactory.INSTANCE
 * creates the view from a Context, and an update block binds the given BaseAdModel to it. The
 * function runs in a restart group: it checks whether adModel changed, and skips its body when the
 * model is unchanged and the composer allows skipping. It then registers a block that calls it
 * again with the same model when the scope recomposes. previewModel is a fixed banner-sized model
 * built once when the class loads.
 */
package app.ads;

import com.google.android.gms.ads.AdSize;

import kotlin.Unit;

import res.AdResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.lormeria.bardeen.core.ui.ads.BaseAdView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

public abstract class AdComposedViewKt {

    /**
     * Built with the constructor order AdViewFactory.createAdModel uses, but with a banner size,
     * false in place of true, and the preview resource where that method passes the ad unit id.
     */
    public static final BaseAdView.BaseAdModel previewModel;

    static {
        int fakePreview = AdResources.preview;
        AdSize adSize = AdSize.BANNER;
        Intrinsics.checkNotNull(adSize);
        previewModel = new BaseAdView.BaseAdModel("Fake preview", adSize, false, fakePreview, null, null, null);
    }

    public static final void AdComposedView(final BaseAdView.BaseAdModel adModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(adModel, "adModel");
        Composer restartComposer = composer.startRestartGroup(-1922286074);
        int dirty;
        // Bits 1–3 (mask 14 = 0b1110) hold adModel's change state. When the caller left them at 0,
        // the composer compares the model itself and records 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(adModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bit 0 and the low and high bits of adModel's slot. The body is skipped
        // only when the result is exactly 2 (known unchanged, not forced) and the composer is
        // skipping.
        if ((dirty & 11) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1922286074, dirty, -1, "com.lormeria.maxwell.core.ui.AdComposedView (AdComposedView.kt:18)");
            }
            // The ad takes the full width, and the view is centred inside the space it wraps.
            Modifier modifier = SizeKt.wrapContentSize(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenter(), false);
            class UpdateBlock extends Lambda implements Function1 {
                public UpdateBlock() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    update((BaseAdView) obj);
                    return Unit.INSTANCE;
                }

                public final void update(BaseAdView view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Rebinds the hosted view to the adModel captured by this composition.
                    view.bindModel(adModel);
                }
            }
            AndroidView_androidKt.AndroidView(AdViewFactory.INSTANCE, modifier, new UpdateBlock(), restartComposer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            class ContentBlock extends Lambda implements Function2 {
                public ContentBlock() {
                    super(2);
                }

                public final void build(Composer composer2, int flags) {
                    // Setting bit 0 makes dirty & 11 odd on the re-run, so it can never equal 2
                    // and the body is not skipped.
                    AdComposedViewKt.AdComposedView(adModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    build((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ContentBlock());
        }
    }
}
