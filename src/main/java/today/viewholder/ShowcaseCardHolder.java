/*
 * Binds a banner item to a showcase card with title, subtitle and image. Clicks are sent as a
 * ClickPayloadCarouselModel that carries the item plus a list built from the card's views. One
 * ShowcaseHeaderClickListener serves both the container and the image, so either tap follows the
 * same path: dispatchClick, handleClick, buildSampleItems, then clickListener.
 */
package today.viewholder;

import java.util.List;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

import ui.click.ClickPayloadCarouselModel;
import ui.transition.SampleItemFactory;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui2.ImageViewExtKt;

import recycler.BaseViewHolder;

import today.R;

public final class ShowcaseCardHolder extends BaseViewHolder {
    public final Function1 clickListener;
    public final View container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;

    public ShowcaseCardHolder(View view, Function1 clickListener) {
        super(view);
        this.clickListener = clickListener;
        this.container = view.findViewById(R.id.showcase_card_container);
        this.titleView = (TextView) view.findViewById(R.id.showcase_card_title);
        this.subtitleView = (TextView) view.findViewById(R.id.showcase_card_subtitle);
        this.imageView = (ImageView) view.findViewById(R.id.showcase_card_image);
    }

    @Override
    public void bind(Object obj) {
        bind((TodayItem.BannerItem) obj);
    }

    public void bind(TodayItem.BannerItem item) {
        bindText(this.titleView, item != null ? null : null);
        bindText(this.subtitleView, item != null ? null : null);
        ImageView imgView = this.imageView;
        ImageViewExtKt.loadCenterCropImage(imgView, "");
        this.imageView.setContentDescription("Thumbnail for " + (String) null + " with " + (String) null + " ");
        ShowcaseHeaderClickListener headerClickListener = new ShowcaseHeaderClickListener(this, item);
        // Using one listener object for the container and the image means both taps produce
        // identical payloads.
        this.container.setOnClickListener(headerClickListener);
        this.imageView.setOnClickListener(headerClickListener);
    }

    public static void dispatchClick(ShowcaseCardHolder holder, TodayItem.BannerItem item, View view) {
        handleClick(holder, item, view);
    }

    public static final void handleClick(ShowcaseCardHolder holder, TodayItem.BannerItem item, View view) {
        Function1 function1 = holder.clickListener;
        if (function1 != null) {
            // buildSampleItems receives null here, so the id text it passes on is the
            // four-character string "null" from String.valueOf.
            function1.invoke(new ClickPayloadCarouselModel(item, holder.buildSampleItems(null)));
        }
    }

    /**
     * Pairs each of the three card views with a fixed name, in image, title, subtitle order, and
     * passes them with the id text to SampleItemFactory.create; a null resourceId becomes the text
     * "null".
     */
    public final List buildSampleItems(Long resourceId) {
        List viewPairs = CollectionsKt.listOf(new Pair[]{TuplesKt.to(this.imageView, "test1234"), TuplesKt.to(this.titleView, "testTitle"), TuplesKt.to(this.subtitleView, "testSubtitle")});
        return SampleItemFactory.create(viewPairs, String.valueOf(resourceId));
    }
}
