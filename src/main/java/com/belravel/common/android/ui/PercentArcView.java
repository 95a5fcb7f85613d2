/*
 * Draws a percentage as two arcs with a stroke-only paint: first the whole sweep in the empty
 * colour, then the filled share of it in the full colour on top. Setters store a value and
 * invalidate, so onDraw reads the current fields on the next pass. Subclasses change only
 * startAngle and sweepAngle.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that shows a percentage: the full part in one colour, the rest in the empty colour. */
public class PercentArcView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int emptyColor = Color.LTGRAY;
    private int fullColor = Color.DKGRAY;
    private float percentage;
    private int strokeWidth;

    public PercentArcView(Context context) {
        super(context);
        // Both constructors need the stroke style; without it drawArc would fill a segment instead
        // of drawing a ring.
        paint.setStyle(Paint.Style.STROKE);
    }

    public PercentArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setEmptyColor(int color) {
        emptyColor = color;
        invalidate();
    }

    public void setFullColor(int color) {
        fullColor = color;
        invalidate();
    }

    /** The ring's width in pixels; by default a tenth of the view's size. */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
        invalidate();
    }

    /** The share to show, 0 to 1 (or 0 to 100). */
    public void setPercentage(float percentage) {
        // Anything above 1 is read on a 0-100 scale, so 75 gives 0.75 but 1.5 gives 0.015.
        // Negatives become 0, and 150 gives 1.5, which onDraw caps at a full sweep.
        this.percentage = percentage > 1 ? percentage / 100f : Math.max(0, percentage);
        invalidate();
    }

    protected float startAngle() {
        // Canvas angles run clockwise from 3 o'clock, so -90 starts the ring at the top.
        return -90;
    }

    protected float sweepAngle() {
        return 360;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The default stroke is a tenth of the shorter side, and at least 2 px; a 200x120 view
        // gets 12.
        float stroke = strokeWidth > 0 ? strokeWidth : Math.max(2, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(stroke);
        // Insetting the bounds by half the stroke keeps the whole ring inside the view.
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(emptyColor);
        canvas.drawArc(bounds, startAngle(), sweepAngle(), false, paint);
        paint.setColor(fullColor);
        canvas.drawArc(bounds, startAngle(), sweepAngle() * Math.min(1, percentage), false, paint);
    }
}
