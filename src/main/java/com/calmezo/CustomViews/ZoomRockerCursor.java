/*
 * An image view that draws the zoom rocker cursor graphic from AssetStyleKit into its own bounds;
 * ZoomRocker adds it as a full-width child and positions it with setY.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ZoomRockerCursor extends AppCompatImageView {

    private RectF mFrame;

    public ZoomRockerCursor(Context context) {
        super(context);
    }

    public ZoomRockerCursor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomRockerCursor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        // The frame is sized on the first draw and reused afterwards.
        if (mFrame == null) {
            mFrame = new RectF(0, 0, getWidth(), getHeight());
        }

        AssetStyleKit.drawZoomRockerCursor(canvas, mFrame);
    }
}
