/*
 * Draws one filled dark-gray shape from straight and quadratic segments, each point a fraction of
 * the view's width and height. onSizeChanged clears the paint, which makes the next onDraw rebuild
 * both the paint and the path for the new size.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SelectImage extends AppCompatImageView {

    private Path mPath;
    private Paint mPaint;
    private int ebon = Color.argb(255, 62, 62, 62);

    public SelectImage(Context context) {
        super(context);
    }

    public SelectImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    synchronized protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The null paint is the flag onDraw checks; mPath stays as it is until that rebuild.
        mPaint = null;
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {
        // mPaint guards the lazy setup, so the path is built from the size at the first draw after each size change.
        if (mPaint == null ) {
            mPaint = new Paint();
            mPaint.setColor(ebon);
            mPaint.setStyle(Paint.Style.FILL);

            mPath = new Path();
            mPath.moveTo(getWidth() * 0.2f, getHeight() * 0.5f);
            mPath.quadTo(getWidth() * 0.15f, getHeight() * 0.475f, 0, getHeight() * 0.525f);
            mPath.lineTo(getWidth() * 0.3f, getHeight() * 0.8f);
            // The control point at 1.1 of the height lies below the view, but the curve peaks at
            // 0.25*0.8 + 0.5*1.1 + 0.25*0.8 = 0.95 of the height, so it stays inside.
            mPath.quadTo(getWidth() * 0.5f, getHeight() * 1.1f, getWidth() * 0.7f, getHeight() * 0.8f);
            mPath.lineTo(getWidth() * 1.0f, getHeight() * 0.1f);
            mPath.quadTo(getWidth() * 0.9f, getHeight() * 0.05f, getWidth() * 0.8f, getHeight() * 0.1f);
            mPath.lineTo(getWidth() * 0.5f, getHeight() * 0.8f);
            mPath.lineTo(getWidth() * 0.2f, getHeight() * 0.5f);
            mPath.close();
        }

        canvas.drawPath(mPath, mPaint);
    }


}
