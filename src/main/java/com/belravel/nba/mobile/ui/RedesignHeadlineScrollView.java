package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * The home headline strip: its pages sit side by side, each as wide as the strip, and a swipe
 * settles on the nearest page. Every scroll is reported to the listener.
 */
public class RedesignHeadlineScrollView extends HorizontalScrollView {

    public interface ScrollUpdateListener {
        void onScrollUpdate(int x, int y, float dx, float dy);
    }

    private ScrollUpdateListener listener;
    private int pageCount;

    public RedesignHeadlineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setScrollUpdateListener(ScrollUpdateListener listener) {
        this.listener = listener;
    }

    /** Makes each of the pages as wide as the strip and shows the selected one. */
    public void reset(final int pages, final int selected) {
        pageCount = pages;
        post(new Runnable() {
            @Override
            public void run() {
                if (getChildCount() > 0 && getWidth() > 0) {
                    ViewGroup row = (ViewGroup) getChildAt(0);
                    for (int i = 0; i < row.getChildCount(); i++) {
                        View page = row.getChildAt(i);
                        ViewGroup.LayoutParams params = page.getLayoutParams();
                        params.width = getWidth();
                        page.setLayoutParams(params);
                    }
                }
                snapToChild(selected);
            }
        });
    }

    public void snapToChild(int page) {
        smoothScrollTo(Math.max(0, Math.min(page, pageCount - 1)) * getWidth(), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getWidth() > 0) {
            snapToChild(Math.round((float) getScrollX() / getWidth()));
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollUpdate(l, t, l - oldl, t - oldt);
        }
    }
}
