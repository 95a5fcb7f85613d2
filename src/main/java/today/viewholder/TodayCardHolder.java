/*
 * Binds a news item to a card with a title, an optional subtitle, a divider and a thumbnail whose
 * size depends on the item's content target. bind installs a click listener that captures the
 * item, sets divider visibility, fills both texts and shows or hides the subtitle depending on
 * whether it has text. It then calls applyThumbnail to size and load the image. Clicks pass the
 * item's content target, read through getUrl, to clickListener.
 */
package today.viewholder;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui2.ImageViewExtKt;
import app.ui2.ViewExtensionsKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

import recycler.BaseViewHolder;

import today.ContentTarget;
import today.R;

public final class TodayCardHolder extends BaseViewHolder {
    public final Function1 clickListener;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View container;
    public final ImageView thumbView;
    public final View divider;

    public TodayCardHolder(View view, Function1 clickListener) {
        super(view);
        this.clickListener = clickListener;
        this.container = view.findViewById(R.id.today_card_container);
        this.thumbView = (ImageView) view.findViewById(R.id.today_card_image);
        this.divider = view.findViewById(R.id.today_card_divider);
        this.titleView = (TextView) view.findViewById(R.id.today_card_title);
        this.subtitleView = (TextView) view.findViewById(R.id.today_card_subtitle);
    }

    @Override
    public void bind(Object obj) {
        bind((TodayItem.OldNewsItem) obj);
    }

    public void bind(TodayItem.OldNewsItem item) {
        this.container.setOnClickListener(new CardClickListener(item));
        View view = this.divider;
        // showDivider is FALSE when the item has a target and null otherwise; the next line turns
        // both into false, so the divider always gets visibilityOf(false).
        Boolean showDivider = item != null && item.getUrl() != null ? Boolean.FALSE : null;
        view.setVisibility(ViewExtensionsKt.visibilityOf(showDivider != null ? showDivider.booleanValue() : false));
        bindText(this.titleView, item != null ? item.getTitle() : null);
        bindText(this.subtitleView, item != null ? item.getSubtitle() : null);
        CharSequence subtitleText = item != null ? item.getSubtitle() : null;
        // Null and empty subtitles both hide the view; for example, a subtitle of length 0 takes
        // the else branch.
        if (subtitleText != null && subtitleText.length() != 0) {
            TextView subtitle = this.subtitleView;
            ViewExtensionsKt.showView$default(subtitle, false, 1, null);
        } else {
            TextView subtitle2 = this.subtitleView;
            ViewExtensionsKt.hideView$default(subtitle2, false, 1, null);
        }
        applyThumbnail(item);
    }

    public final void applyThumbnail(TodayItem.OldNewsItem item) {
        Pair<Integer, Integer> dimensions;
        // Square targets get an equal height and width
        if ((item != null ? item.getUrl() : null) instanceof ContentTarget.SquareImage) {
            dimensions = TuplesKt.to(R.dimen.today_card_image_size, R.dimen.today_card_image_size);
        } else {
            // Any other target, including a null item or null target, gets separate height and
            // width dimensions, because instanceof is false for null.
            dimensions = TuplesKt.to(R.dimen.today_card_image_height, R.dimen.today_card_image_width);
        }
        // The pair holds height first and width second, matching the order in the TuplesKt.to
        // calls above.
        int heightRes = ((Number) dimensions.component1()).intValue();
        int widthRes = ((Number) dimensions.component2()).intValue();
        ViewGroup.LayoutParams params = this.thumbView.getLayoutParams();
        // getDimension returns pixels as a float and the int cast truncates them, so 72.6 becomes
        // 72.
        params.height = (int) this.thumbView.getResources().getDimension(heightRes);
        params.width = (int) this.thumbView.getResources().getDimension(widthRes);
        // The layout params are changed in place, so requestLayout is needed for the new size to
        // take effect.
        this.thumbView.requestLayout();
        ImageView img = this.thumbView;
        String imageUrl = item != null ? item.getImgUrl() : null;
        // A null image URL is replaced by an empty string before loading.
        ImageViewExtKt.loadCenterCropImage(img, imageUrl != null ? imageUrl : "");
    }

    private class CardClickListener implements View.OnClickListener {
        private final TodayItem.OldNewsItem item;

        public CardClickListener(TodayItem.OldNewsItem item) {
            this.item = item;
        }

        @Override
        public final void onClick(View it) {
            Function1 function1 = TodayCardHolder.this.clickListener;
            if (function1 != null) {
                // A null item still calls the callback, passing a null target.
                function1.invoke(this.item != null ? this.item.getUrl() : null);
            }
        }
    }
}
