/*
 * Sets text or bitmaps on views found by id under a parent view or an activity. Every overload
 * funnels into formatTextView(TextView, String, boolean) or formatImageView(ImageView, Bitmap,
 * boolean). A null parent view or a missing view turns the call into a no-op that returns null, so
 * callers can work with views that may be absent.
 */
package com.belravel.common.android.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fills text and image views by id. Text that is null or empty hides the view when asked to,
 * otherwise the view shows an empty string.
 */
public class ViewFormatter {

    public TextView formatTextView(View parent, int id, String text) {
        return formatTextView(parent, id, text, false);
    }

    public TextView formatTextView(View parent, int id, int textResource) {
        // The string is looked up through the parent's context, which is why a null parent has to
        // return before that lookup.
        return parent == null ? null : formatTextView(parent, id, parent.getContext().getString(textResource));
    }

    public TextView formatTextView(View parent, int id, String text, boolean hideWhenEmpty) {
        // The cast throws ClassCastException if the id names a view that is not a TextView.
        return parent == null ? null : formatTextView((TextView) parent.findViewById(id), text, hideWhenEmpty);
    }

    public TextView formatTextView(Activity activity, int id, String text) {
        return formatTextView(activity, id, text, false);
    }

    public TextView formatTextView(Activity activity, int id, String text, boolean hideWhenEmpty) {
        return formatTextView((TextView) activity.findViewById(id), text, hideWhenEmpty);
    }

    public TextView formatTextView(TextView view, String text) {
        return formatTextView(view, text, false);
    }

    public TextView formatTextView(TextView view, String text, boolean hideWhenEmpty) {
        if (view == null) {
            return null;
        }
        // Null and the empty string both count as empty; a string of spaces does not.
        boolean empty = text == null || text.isEmpty();
        view.setText(empty ? "" : text);
        // Without hideWhenEmpty the visibility is left as it was, so a view hidden earlier stays
        // hidden.
        if (hideWhenEmpty) {
            view.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        return view;
    }

    public void setViewVisibility(Activity activity, int id, int visibility) {
        View view = activity.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setViewVisibility(View parent, int id, int visibility) {
        View view = parent == null ? null : parent.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public View formatImageView(View parent, int id, Bitmap image) {
        // Only the four-argument overload can hide an image view; these overloads all pass false.
        return parent == null ? null : formatImageView((ImageView) parent.findViewById(id), image, false);
    }

    public View formatImageView(Activity activity, int id, Bitmap image) {
        return formatImageView((ImageView) activity.findViewById(id), image, false);
    }

    public View formatImageView(ImageView view, Bitmap image) {
        return formatImageView(view, image, false);
    }

    public View formatImageView(ImageView view, Bitmap image, boolean hideWhenEmpty) {
        if (view == null) {
            return null;
        }
        // A null bitmap clears the image.
        view.setImageBitmap(image);
        if (hideWhenEmpty) {
            view.setVisibility(image == null ? View.GONE : View.VISIBLE);
        }
        return view;
    }
}
