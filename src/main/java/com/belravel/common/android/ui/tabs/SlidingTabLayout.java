/*
 * Builds a scrolling row of tab views, one per adapter page, into an inner TabStrip and keeps them
 * in step with the pager. setViewPager reads the adapter once, creates each tab (inflated from the
 * custom layout set by setCustomTabView, or a padded TextView), and registers one internal
 * listener on the pager. That listener moves the selection, centres the tab and forwards every
 * callback to the listener given through setOnPageChangeListener. TabStrip paints the underline
 * under its selected child; setCustomTabView has effect only when called before setViewPager.
 */
package com.belravel.common.android.ui.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of tabs, one per page of a ViewPager, titled with the adapter's page titles. Tapping a
 * tab shows its page; the selected tab is underlined in the indicator colour and kept in view.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Sole child of this scroll view; it holds the tab views and draws the underline.
     */
    private final TabStrip strip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Kept so that attaching another pager can detach it from the old one, which would otherwise
     * keep moving this strip.
     */
    private ViewPager.OnPageChangeListener internalPageListener;
    private int tabViewLayoutId;
    private int tabViewTextViewId;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    /**
     * Only the first colour is used; an empty call sets colour 0, which draws nothing.
     */
    public void setSelectedIndicatorColors(int... colors) {
        strip.paint.setColor(colors.length > 0 ? colors[0] : 0);
        strip.invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        // Tabs are rebuilt on each call, so calling it again refreshes titles after the adapter
        // changes.
        strip.removeAllViews();
        if (viewPager != null && internalPageListener != null) viewPager.removeOnPageChangeListener(internalPageListener);
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(internalPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Centres the tab: with a left of 300, a tab width of 100 and a view width of 400,
                // it scrolls to 300 - (400 - 100) / 2 = 150.
                strip.select(position);
                View tab = strip.getChildAt(position);
                if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
        // With no adapter the count is 0 and the strip stays empty; the adapter is read only
        // inside the loop.
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tab;
            TextView title;
            if (tabViewLayoutId != 0) {
                // Inflated without attaching so that strip.addView below adds it exactly once.
                tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, strip, false);
                title = tab.findViewById(tabViewTextViewId);
            } else {
                title = new TextView(getContext());
                title.setGravity(Gravity.CENTER);
                // 16dp horizontal and 8dp vertical padding, converted to pixels for the screen's
                // density.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                title.setPadding(padding, padding / 2, padding, padding / 2);
                tab = title;
            }
            // When the custom layout lacks the given text view id, title is null and the tab keeps
            // the layout's own text.
            if (title != null) title.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field, so a tab always drives the pager attached most recently.
                    viewPager.setCurrentItem(position);
                }
            });
            strip.addView(tab);
        }
        // The pager doesn't report its current page when a listener is added, so the first
        // selection is set here.
        strip.select(pager.getCurrentItem());
    }

    private static final class TabStrip extends LinearLayout {
        final Paint paint = new Paint();
        private int selected;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw unless this is cleared, and the underline would then never
            // appear.
            setWillNotDraw(false);
            // Default underline colour until setSelectedIndicatorColors replaces it.
            paint.setColor(0xFF33B5E5);
        }

        void select(int position) {
            selected = position;
            // Setting each child's selected state lets tab layouts style the chosen tab through
            // selector states.
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(selected);
            if (tab != null) {
                float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
                // A 3dp bar along the strip's bottom edge, spanning the selected tab's left to
                // right; out of range, getChildAt gives null and nothing is drawn.
                canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), paint);
            }
        }
    }
}
