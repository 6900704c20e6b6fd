/*
 * Draws a round record button whose look depends on the selected state. Unselected shows an
 * outlined ring, a filled disc in the border color and a center disc in the center color; selected
 * shows one disc in the selected color, which becomes an outline beside two pause bars when the
 * view is also activated. Geometry and paint are built at the first draw. setSelected animates the
 * shared mRadius and invalidates on each frame so onDraw repaints at the new size.
 */
package com.calmezo.CustomViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.prirevex.alpha.R;

public class RecordButtonView extends AppCompatImageView {

    private static final int STROKE_WIDTH = 8,
                             PAUSE_BAR_WIDTH = 30;

    private Paint mPaint;
    private int mCenterColor, mSelectedColor, mBorderColor;
    private RectF mLeftPauseBar, mRightPauseBar, mFrame;
    private float mMinRadius, mMaxRadius, mRadius;

    public RecordButtonView(Context context) {
        this(context, null);
    }

    public RecordButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RecordButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Indices 0, 1 and 2 follow the entry order of the RecordAtributtes styleable; an absent
        // attribute falls back to the given default color.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RecordAtributtes, 0, 0);

        mSelectedColor = a.getColor(0, 0xffff0000);
        mCenterColor = a.getColor(1, 0xff888888);
        mBorderColor = a.getColor(2, 0xffffffff);

        a.recycle();
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {
        // Built once, from the size at the first draw. For a view 200 px tall: mMaxRadius = 100 -
        // 8 = 92, mMinRadius = 100 - 32 = 68, and the middle disc below gets 100 - 24 = 76.
        if (mFrame == null) {
            mFrame = new RectF(0, 0, getWidth(), getHeight());
            // Each bar is 30 px wide with a 30 px gap between them, so the pair spans 45 px either
            // side of center (integer math: 30 * 3 / 2 = 45).
            mLeftPauseBar = new RectF(
                    getWidth() / 2 - PAUSE_BAR_WIDTH * 3 / 2,
                    (float)getHeight() * 0.25f,
                    getWidth() / 2 - PAUSE_BAR_WIDTH * 3 / 2 + PAUSE_BAR_WIDTH,
                    (float)getHeight() * 0.75f);
            mRightPauseBar = new RectF(
                    getWidth() / 2 + PAUSE_BAR_WIDTH * 3 / 2 - PAUSE_BAR_WIDTH,
                    (float)getHeight() * 0.25f,
                    getWidth() / 2 + PAUSE_BAR_WIDTH * 3 / 2,
                    (float)getHeight() * 0.75f);
            // Calls super so the state resets to unselected without starting the radius animation
            // in the override.
            super.setSelected(false);
            mPaint = new Paint();
            mPaint.setStrokeWidth(STROKE_WIDTH);
            mMaxRadius = (float) (getHeight() / 2) - STROKE_WIDTH;
            mMinRadius = (float) (getHeight() / 2) - STROKE_WIDTH * 4;
            mRadius = mMinRadius;
        }

        if (isSelected()) {
            mPaint.setStyle(Paint.Style.FILL);
            if (isActivated()) {
                // Draw pause icon
                mPaint.setColor(mBorderColor);
                canvas.drawRect(mLeftPauseBar, mPaint);
                canvas.drawRect(mRightPauseBar, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            }
            // Change the center color (red/green)
            mPaint.setColor(mSelectedColor);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            // Draw outer circle
            mPaint.setColor(mBorderColor);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mMaxRadius, mPaint);

            mPaint.setStyle(Paint.Style.FILL);
            // Draw middle circle
            mPaint.setColor(mBorderColor);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2 - STROKE_WIDTH * 3, mPaint);
            // Draw center circle
            mPaint.setColor(mCenterColor);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius, mPaint);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The direction comes from the current state, not from the argument: from selected it
        // shrinks max to min, otherwise it grows min to max. super.setSelected runs after start,
        // so isSelected still reports the old state here.
        final ValueAnimator animator = ValueAnimator.ofFloat(
                                            isSelected() ? mMaxRadius : mMinRadius,
                                            isSelected() ? mMinRadius : mMaxRadius);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRadius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        super.setSelected(selected);
    }

    @Override
    public void setActivated(boolean activated) {
        // Requests made while unselected are dropped, so the pause look appears only on a selected
        // button.
        if (isSelected()) {
            super.setActivated(activated);
        }
    }

}
