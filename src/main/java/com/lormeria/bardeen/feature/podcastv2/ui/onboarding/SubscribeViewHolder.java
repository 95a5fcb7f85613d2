/*
 * Shows one onboarding row, with a show's title and image and a subscribe and an unsubscribe
 * button, and turns taps on those buttons into calls of the callback it was built with. Each bind
 * resets the row and installs click listeners that carry the bound item. A tap passes the show's
 * id, push topic and a true or false flag to the callback, and only a Boolean TRUE reply changes
 * which button the row offers.
 */
package com.lormeria.bardeen.feature.podcastv2.ui.onboarding;

import E4.ViewIds;

import L4.SubscribeClickListener;
import L4.UnsubscribeClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

import j4.BaseItem;
import j4.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.ImageViewExtKt;
import app.ui2.ViewExtensionsKt;

import podcast.show.ShowProfile;

public final class SubscribeViewHolder extends BaseViewHolder {
    public final Button subscribeButton;
    public final Button unsubscribeButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final Function3 onSubscribeClick;


    /**
     * The four views are looked up once here and reused for every item this holder is later bound
     * to.
     */
    public SubscribeViewHolder(View view, Function3 onSubscribeClick) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
        this.onSubscribeClick = onSubscribeClick;
        this.titleView = view.findViewById(ViewIds.titleId);
        this.imageView = view.findViewById(ViewIds.imageId);
        this.subscribeButton = view.findViewById(ViewIds.subscribeId);
        this.unsubscribeButton = view.findViewById(ViewIds.unsubscribeId);
    }

    /**
     * Every bind resets the row to its show: the show's title and image, fresh listeners,
     * subscribe button shown and unsubscribe button gone.
     */
    public void bindListeners(Base item) {
        super.bindText(this.titleView, item.show.title);
        ImageView imageView = this.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        ImageViewExtKt.loadCenterCropImage(imageView, item.show.imageUrl);

        // New listeners are set on every bind, so a recycled row reports taps for its current item
        // and not for the one it showed before.
        this.subscribeButton.setOnClickListener(new SubscribeClickListener(item, this));
        this.unsubscribeButton.setOnClickListener(new UnsubscribeClickListener(item, this));

        Button btnSubscribe = this.subscribeButton;
        Intrinsics.checkNotNullExpressionValue(btnSubscribe, "btnSubscribe");
        ViewExtensionsKt.setVisible(btnSubscribe, true);
        Button btnUnsubscribe = this.unsubscribeButton;
        Intrinsics.checkNotNullExpressionValue(btnUnsubscribe, "btnUnsubscribe");
        // the flag at its default, false
        ViewExtensionsKt.setGone(btnUnsubscribe, false);
    }

    @Override
// j4.BaseViewHolder
    public final void bind(Object item) {
        // Items must be Base rows with a non-null show: any other item fails at the cast, and a
        // null show fails when its title is read.
        bindListeners((Base) item);
    }


    public static void handleSubscribeClick(Base item, SubscribeViewHolder viewHolder, View view) {
        subscribe(item, viewHolder, view);
    }

    public static void handleUnsubscribeClick(Base item, SubscribeViewHolder viewHolder, View view) {
        unsubscribe(item, viewHolder, view);
    }

    public static final void subscribe(Base item, SubscribeViewHolder viewhHolder, View view) {
        Intrinsics.checkNotNullParameter(viewhHolder, "this$0");
        // The row offers the other button once the view model took the subscription.
        if (Boolean.TRUE.equals(viewhHolder.onSubscribeClick.invoke(item.show.showId, item.show.pushNotificationTopic, true))) {
            ViewExtensionsKt.setGone(viewhHolder.subscribeButton, false);
            ViewExtensionsKt.setVisible(viewhHolder.unsubscribeButton, false);
        }

    }

    public static final void unsubscribe(Base item, SubscribeViewHolder viewHolder, View view) {
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // This mirrors the subscribe path with the flag false, and the buttons change only on a
        // TRUE reply.
        if (Boolean.TRUE.equals(viewHolder.onSubscribeClick.invoke(item.show.showId, item.show.pushNotificationTopic, false))) {
            ViewExtensionsKt.setGone(viewHolder.unsubscribeButton, false);
            ViewExtensionsKt.setVisible(viewHolder.subscribeButton, false);
        }

    }

    /**
     * Abstract row item that this holder binds. Its show is fixed at construction and read again
     * on every bind and every click.
     */
    public static abstract class Base extends BaseItem {
        /** The show of the row. */
        public final ShowProfile show;

        public Base(ShowProfile show) {
            this.show = show;
        }
    }

}
