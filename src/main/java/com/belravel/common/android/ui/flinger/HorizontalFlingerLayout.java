/*
 * Keeps one child visible by index and hides the rest, while a GestureDetector turns horizontal
 * flings into select calls and taps into onFlingerClicked. Adding or removing a child clamps the
 * index again and reapplies visibility. The listener hears about page changes from select and
 * about count changes from childrenChanged.
 */
package com.belravel.common.android.ui.flinger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows its children one page at a time; a horizontal fling goes to the next or previous page and
 * a tap is reported to the listener.
 */
public class HorizontalFlingerLayout extends FrameLayout {
    private FlingerListener listener;
    private int selected;
    private final GestureDetector gestures;

    public HorizontalFlingerLayout(Context context) {
        this(context, null);
    }

    public HorizontalFlingerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector keep tracking the gesture, so it
                // can still recognise later flings and taps.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener != null) {
                    listener.onFlingerClicked();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings that are more vertical than horizontal return false and are left to other
                // handlers.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // A leftward fling (negative velocityX) goes to the next page. select ignores
                    // indexes past either end, so a fling on the first or last page changes
                    // nothing.
                    select(selected + (velocityX < 0 ? 1 : -1));
                    return true;
                }
                return false;
            }
        });
    }

    public void setFlingerListener(FlingerListener listener) {
        this.listener = listener;
    }

    public int getSelectedChild() {
        return selected;
    }

    public void select(int page) {
        if (page < 0 || page >= getChildCount()) {
            return;
        }
        selected = page;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == page ? VISIBLE : GONE);
        }
        if (listener != null) {
            listener.onSelectedChildChanged(page);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        childrenChanged();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        childrenChanged();
    }

    private void childrenChanged() {
        // Clamps the index into the range of the current children, giving 0 when there are none.
        selected = Math.max(0, Math.min(selected, getChildCount() - 1));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == selected ? VISIBLE : GONE);
        }
        if (listener != null) {
            listener.onChildCountChanged(getChildCount(), selected);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The down event is never intercepted, so children still receive it; a tap or fling
        // recognised later takes the rest of the gesture away from them.
        return gestures.onTouchEvent(event) && event.getAction() != MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
