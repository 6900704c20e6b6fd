/*
 * Draws a filled, light grey play triangle or two pause bars, chosen by the view's tag. The path
 * is rebuilt on every size change, and nothing is drawn before the first one because the path is
 * created there.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PlayPauseView extends AppCompatImageView {
    private Paint mPaint;
    private Path mPath;

    public PlayPauseView(Context context) {
        super(context);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        mPaint = new Paint();
        mPath = new Path();
        mPath.moveTo(0, 0);
        mPath.lineTo(0, h);
        // A tag must be set, or getTag().toString() throws. "play" in any letter case gives the
        // triangle; any other tag gives the pause bars.
        if (getTag().toString().equalsIgnoreCase("play")) {
            mPath.lineTo(w, h / 2);
            mPath.lineTo(0, 0);
            mPath.close();
        } else {
            // Pause bars are each a third of the width, with a third as the gap, using integer
            // division: for w=100 the bars span 0–33 and 66–100.
            mPath.lineTo(w / 3, h);
            mPath.lineTo(w / 3, 0);
            mPath.lineTo(0, 0);
            mPath.moveTo(w * 2 / 3, 0);
            mPath.lineTo(w * 2 / 3, h);
            mPath.lineTo(w, h);
            mPath.lineTo(w, 0);
            mPath.lineTo(w * 2 / 3, 0);
        }

        mPaint.setColor(Color.parseColor("#ffF2F2F2"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // super.onDraw is not called, so any drawable set on the image view is not painted.
        if (mPath != null) {
            canvas.drawPath(mPath, mPaint);
        }
    }
}
