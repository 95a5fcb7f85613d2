/*
 * Binds a loading-state item to a content-link card and routes clicks to the holder's callback.
 * bind sets the title, loads an empty image URL and installs a ContentLinkClickListener on the
 * container. That listener calls dispatchClick, which delegates to handleClick, which invokes
 * clickListener with null.
 */
package today.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

import app.ui2.ImageViewExtKt;

import kotlin.jvm.functions.Function1;

import recycler.BaseViewHolder;

import today.R;

public final class ContentLinkHolder extends BaseViewHolder {
    /**
     * Invoked on every click with no null check, so it must be non-null whenever the card can be
     * tapped.
     */
    public final Function1 clickListener;
    public final ImageView imageView;
    public final TextView titleView;
    public final View container;

    public ContentLinkHolder(View view, Function1 contentUrlClick) {
        super(view);
        this.clickListener = contentUrlClick;
        this.container = view.findViewById(R.id.content_link_container);
        this.titleView = (TextView) view.findViewById(R.id.content_link_title);
        this.imageView = (ImageView) view.findViewById(R.id.content_link_image);
    }

    @Override
    public void bind(Object obj) {
        bind((TodayItem.LoadingItem) obj);
    }

    public void bind(TodayItem.LoadingItem item) {
        bindText(this.titleView, item != null ? null : null);
        ImageView imgView = this.imageView;
        ImageViewExtKt.loadCenterCropImage(imgView, "");
        this.container.setOnClickListener(new ContentLinkClickListener(this, item));
    }

    /**
     * Static entry point used by the listener; it only forwards its arguments to handleClick.
     */
    public static void dispatchClick(ContentLinkHolder holder, TodayItem.LoadingItem item, View view) {
        handleClick(holder, item, view);
    }

    public static final void handleClick(ContentLinkHolder holder, TodayItem.LoadingItem item, View view) {
        holder.clickListener.invoke(null);
    }
}
