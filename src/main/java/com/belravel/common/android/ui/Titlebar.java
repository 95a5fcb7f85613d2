/*
 * Builds a coloured toolbar whose pieces are all added in code. There is one centre view, replaced
 * on each call; icon buttons are appended at the end side; left views are added once and after
 * that only shown or hidden. Every icon-button method goes through addButton, and the variants
 * differ only in whether the icon is tinted white.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import au.com.netball.R;

/**
 * The title bar at the top of each screen: a toolbar with a centred title or view, and icon buttons
 * on its right (and a view on its left).
 */
public class Titlebar extends Toolbar {
    private View centerView;

    public Titlebar(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x1d, 0x1d, 0x4f));
        setTitleTextColor(Color.WHITE);
    }

    public void setCenterView(View view) {
        // Only one centre view is kept: the previous one is removed first, and passing null just
        // clears it.
        if (centerView != null) {
            removeView(centerView);
        }
        centerView = view;
        if (view != null) {
            addView(view, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public TextView setCenterTitle(String title) {
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextColor(Color.WHITE);
        // setTextSize(float) takes scaled pixels, so this is 18 sp.
        text.setTextSize(18);
        setCenterView(text);
        return text;
    }

    public ImageButton setRightIconButton(int iconResource, View.OnClickListener listener, int resourceVersion) {
        // Each call adds another button at the end side rather than replacing an earlier one.
        return addButton(iconResource, listener, Gravity.END, true);
    }

    public ImageButton setAdditionalRightIconButton(Context context, int iconResource, View.OnClickListener listener) {
        return addButton(iconResource, listener, Gravity.END, true);
    }

    public ImageButton setAdditionalRightUntintedIconButton(Context context, int iconResource, View.OnClickListener listener) {
        // Untinted buttons keep the icon's own colours.
        return addButton(iconResource, listener, Gravity.END, false);
    }

    public ImageButton setAdditionalRightIconButton(Context context, int iconResource, View.OnClickListener listener, int resourceVersion) {
        return setAdditionalRightIconButton(context, iconResource, listener);
    }

    public ImageButton setAdditionalRightUntintedIconButton(Context context, int iconResource, View.OnClickListener listener, int resourceVersion) {
        return setAdditionalRightUntintedIconButton(context, iconResource, listener);
    }

    public void setAdditionalLeftView(View view, boolean visible) {
        // A view that already has a parent is not added again, so repeated calls only toggle it
        // between VISIBLE and GONE.
        if (view.getParent() == null) {
            addView(view, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START));
        }
        view.setVisibility(visible ? VISIBLE : GONE);
    }

    private ImageButton addButton(int iconResource, View.OnClickListener listener, int gravity, boolean tinted) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(iconResource);
        // CENTER_INSIDE scales the icon down only when it is larger than the button, and the
        // transparent background lets the bar colour show through.
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        button.setBackgroundColor(Color.TRANSPARENT);
        if (tinted) {
            button.setColorFilter(Color.WHITE);
        }
        button.setOnClickListener(listener);
        // Screens find the icon under this id to give it its accessibility label.
        button.setId(R.id.view_button_titlebar_icon);
        // MATCH_PARENT height makes each button as tall as the bar.
        addView(button, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return button;
    }
}
