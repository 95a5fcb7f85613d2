/*
 * Binds a header item to a placeholder link card and reports clicks as a
 * ClickPayloadCarouselModel. bind writes the title and installs a ShowcaseItemClickListener, which
 * calls dispatchClick and then handleClick on this holder. Unlike the other image-bearing holders
 * here, bind never loads anything into thumbView.
 */
package today.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

import ui.click.ClickPayloadCarouselModel;

import kotlin.jvm.functions.Function1;

import recycler.BaseViewHolder;

import today.R;

public final class LinkPlaceholderHolder extends BaseViewHolder {
    /**
     * May be null; handleClick checks it and drops the click when absent.
     */
    public final Function1 clickListener;
    public final View container;
    public final TextView titleView;
    public final ImageView thumbView;

    public LinkPlaceholderHolder(View view, Function1 clickListener) {
        super(view);
        this.clickListener = clickListener;
        this.container = view.findViewById(R.id.link_placeholder_container);
        this.titleView = (TextView) view.findViewById(R.id.link_placeholder_title);
        this.thumbView = (ImageView) view.findViewById(R.id.link_placeholder_image);
    }

    @Override
    public void bind(Object obj) {
        bind((TodayItem.HeaderItem) obj);
    }

    public void bind(TodayItem.HeaderItem item) {
        bindText(this.titleView, item != null ? null : null);
        this.container.setOnClickListener(new ShowcaseItemClickListener(this, item));
    }

    public static void dispatchClick(LinkPlaceholderHolder holder, TodayItem.HeaderItem item, View view) {
        handleClick(holder, item, view);
    }

    public static final void handleClick(LinkPlaceholderHolder holder, TodayItem.HeaderItem item, View view) {
        Function1 function1 = holder.clickListener;
        if (function1 != null) {
            // The item is wrapped with a null second value; when reached through
            // ShowcaseItemClickListener the item itself is null as well.
            function1.invoke(new ClickPayloadCarouselModel(item, null, 2, null));
        }
    }
}
