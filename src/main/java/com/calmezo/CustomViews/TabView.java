package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * The tab in the middle of an ArcSliderLayout: dragging it up or down sets the speed at which the
 * arc slider turns, from 0 at the top to 1 at the bottom. It draws a rounded tab with a knob at the
 * current speed.
 */
public class TabView extends View {

    public interface SpeedListener {
        void onSpeedChangeListener(float speed);
    }

    private final SpeedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFrame = new RectF();
    private float mSpeed = .5f;

    public TabView(Context context, SpeedListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        mFrame.set(w * .3f, 0, w * .7f, h);
        mPaint.setColor(Color.argb(128, 255, 255, 255));
        canvas.drawRoundRect(mFrame, w * .2f, w * .2f, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(w / 2, mSpeed * h, w * .25f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mSpeed = getHeight() > 0 ? Math.min(1f, Math.max(0f, event.getY() / getHeight())) : mSpeed;
                if (mListener != null) mListener.onSpeedChangeListener(mSpeed);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
