/*
 * Draws a slider track chosen by the view's tag: "tint" and "temp" select their own AssetStyleKit
 * drawing and any other tag the combo one, then a stroked rounded border in mColor. The paint and
 * frame are created in onSizeChanged, so nothing draws before the first layout, and a tag must be
 * set since onDraw calls toString on it.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class WBSliderBackground extends AppCompatImageView {

    private RectF mFrame;
    private Paint mPaint;

    private int mColor = Color.WHITE;

    private static final int THUMB_STROKE = 12;

    public WBSliderBackground(Context context) {
        super(context);
    }

    public WBSliderBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WBSliderBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setColor(int color) {
        // Takes effect on the next draw; this does not invalidate.
        mColor = color;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        mFrame = new RectF(0, 0, getWidth(), getHeight());

        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setStrokeWidth(THUMB_STROKE);
            mPaint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        if (mPaint != null) {

            mPaint.setColor(mColor);

            if (getTag().toString().equalsIgnoreCase("tint")) {
                AssetStyleKit.drawTintSlider(canvas, mFrame);
            } else if (getTag().toString().equalsIgnoreCase("temp")) {
                AssetStyleKit.drawTempSlider(canvas, mFrame);
            } else {
                AssetStyleKit.drawComboSlider(canvas, mFrame);
            }

            // Outsetting the rectangle by half the 12 px stroke puts the stroke's inner edge on
            // the frame edge, so the border does not cover the track.
            canvas.drawRoundRect(mFrame.left - (THUMB_STROKE / 2),
                    mFrame.top - (THUMB_STROKE / 2),
                    mFrame.right + (THUMB_STROKE / 2),
                    mFrame.bottom + (THUMB_STROKE / 2), 20, 20, mPaint);
        }
    }
}
