/*
 * Binds the show profile header row: title, subtitle, show time and a description that collapses
 * to two lines with an expand link. A bound item that is not a ShowProfileHeaderModel is replaced
 * by an empty default model, so the row is always bound. Text sizes are set on each bind before
 * the texts.
 */
package app.playback2;

import android.view.View;
import android.widget.TextView;

import app.list.ItemModel;
import app.list.ItemViewHolder;

import app.ui2.RecyclerViewExtKt;

import kotlin.jvm.internal.Intrinsics;

import resources.PodcastIds;

import app.text.TextSizeKt;

public final class PodcastEpisodeViewHolder extends ItemViewHolder {
    /**
     * Looked up by id like the other views. Only this one must be present; bindModel skips the
     * others when null.
     */
    public final TextView collapsibleText;
    public final TextView headerText;
    public final TextView metaText;
    public final TextView summaryText;
    public final TextView titleText;

    public PodcastEpisodeViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.titleText = (TextView) view.findViewById(PodcastIds.title);
        this.summaryText = (TextView) view.findViewById(PodcastIds.summary);
        this.metaText = (TextView) view.findViewById(PodcastIds.meta);
        this.headerText = (TextView) view.findViewById(PodcastIds.header);
        this.collapsibleText = (TextView) view.findViewById(PodcastIds.collapsibleText);
        RecyclerViewExtKt.setFullSpan(this, view);
    }

    @Override
    public void bind(Object item) {
        bindItemModel((ItemModel) item);
    }

    /**
     * The first four views may be missing from the layout and are then skipped. collapsibleText
     * must exist, or the not-null check throws.
     */
    public final void bindModel(ShowProfileHeaderModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        TextView textView = this.titleText;
        if (textView != null) {
            TextSizeKt.applyTextSize(textView, 22.0f);
        }
        TextView textView2 = this.summaryText;
        if (textView2 != null) {
            TextSizeKt.applyTextSize(textView2, 15.0f);
        }
        TextView textView3 = this.metaText;
        if (textView3 != null) {
            TextSizeKt.applyTextSize(textView3, 15.0f);
        }
        TextView textView4 = this.headerText;
        if (textView4 != null) {
            TextSizeKt.applyTextSize(textView4, 22.0f);
        }
        bindText(this.titleText, model.getTitle());
        bindText(this.summaryText, model.getSubtitle());
        bindText(this.metaText, model.getShowTime());
        TextView collapsibleText = this.collapsibleText;
        Intrinsics.checkNotNullExpressionValue(collapsibleText, "collapsibleText");
        TextSizeKt.applyTextSize(collapsibleText, 15.0f);
        this.collapsibleText.setHighlightColor(-65281);
        TextView collapsibleText2 = this.collapsibleText;
        Intrinsics.checkNotNullExpressionValue(collapsibleText2, "collapsibleText");
        // Collapses the description to two lines with the expand suffix and no transform. If the
        // view has no width yet, the measuring is deferred.
        ResizableTextKt.setResizableText(collapsibleText2, model.getShowDescription(), 2, true, null);
    }

    /**
     * A null item or another model type binds an empty ShowProfileHeaderModel instead of failing.
     */
    public void bindItemModel(ItemModel item) {
        ShowProfileHeaderModel model;
        if (item instanceof ShowProfileHeaderModel) {
            model = (ShowProfileHeaderModel) item;
        } else {
            model = null;
        }
        if (model == null) {
            model = new ShowProfileHeaderModel();
        }
        ShowProfileHeaderModel showProfileHeaderModel = model;
        bindModel(showProfileHeaderModel);
    }
}
