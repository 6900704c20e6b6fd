/*
 * Draws a light grey ring and, while the view is selected, a filled disc inside it. onSizeChanged
 * prepares the paint and radius, and onDraw draws nothing until that has run.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that has a light gray circle, with an option for a filled center.
 */
public class CircleSwitch extends AppCompatImageView {

    public static final int COLOR = Color.parseColor("#ffCCCCCC");
    public static final int STROKE = 6;
    private Paint mPaint;
    private RectF mFrame;
    private int mRadius;

    /**
     * *******************************************************************************************************************
     * <<Initializers>>
     * ********************************************************************************************************************
     */
    public CircleSwitch(Context context) {
        super(context);
    }

    public CircleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on every size change: the frame only marks that a size is known, the paint is created
     * once, and the radius is half the width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        mFrame = new RectF(0f, 0f, getWidth(), getHeight());
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setColor(COLOR);
            mPaint.setStrokeWidth(STROKE);
        }
        mRadius = getWidth() / 2;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Both circles are centred at half the width on both axes, so they are centred only in a
        // square view. With a width of 60, the ring is drawn at radius 24 and spans 21 to 27 with
        // its 6 px stroke, while the selected disc has radius 12, leaving a gap between them.
        if (mFrame != null) {
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(mRadius, mRadius, mRadius - STROKE, mPaint);
            if (isSelected()) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(mRadius, mRadius, mRadius - 3 * STROKE, mPaint);
            }
        }
    }
}
