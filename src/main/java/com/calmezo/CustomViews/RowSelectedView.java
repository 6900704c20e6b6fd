/*
 * Draws a square color swatch centered horizontally, green while selected and red otherwise, with
 * both colors read from app resources. The frame, paint and colors are set up at the first draw.
 * setSelected(selected, animate) either recolors at once or runs a 500 ms alpha dip, swapping the
 * color while the swatch is faded.
 */
package com.calmezo.CustomViews;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.prirevex.alpha.R;

public class RowSelectedView extends AppCompatImageView {

    private RectF mFrame;
    private Paint mPaint;
    private int mAnimationValue;
    private boolean mColorChanged;
    private int duskyRed, kelleyGreen;

    public RowSelectedView(Context context) {
        super(context);
    }

    public RowSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowSelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {

        if (mFrame == null) {
            // The square's side equals the height, and it is inset vertically by the left padding
            // at top and bottom. For width 100, height 40 and left padding 4: x runs 30 to 70 and
            // y runs 4 to 36.
            mFrame = new RectF(getWidth() / 2 - getHeight() / 2,
                                getPaddingLeft(),
                                getWidth() / 2 + getHeight() / 2,
                                getHeight() - getPaddingLeft());
            mPaint = new Paint();
            duskyRed = getContext().getResources().getColor(R.color.dusky_red);
            kelleyGreen = getContext().getResources().getColor(R.color.kelley_green);
            mAnimationValue = 0;
            // Picks up any selection made before the first draw, since setSelected leaves the
            // paint alone while it is still null.
            mPaint.setColor(isSelected() ? kelleyGreen : duskyRed);
        }

        canvas.drawRect(mFrame, mPaint);
    }

    public void setSelected(boolean selected, boolean animate) {
        super.setSelected(selected);

        // Before the first draw there is no paint yet; only the state is stored, and onDraw
        // applies it later.
        if (mPaint != null) {
            if (!animate) {
                mPaint.setColor(selected ? kelleyGreen : duskyRed);
                invalidate();
            } else {
                mColorChanged = false;
                // Alpha goes from 255 down to 127 and back up to 255 over the 500 ms set below.
                final ValueAnimator animator = ValueAnimator.ofInt(255,127, 255);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        mAnimationValue = (int) animator.getAnimatedValue();
                        // The color swap happens once, on the first frame with alpha below 135,
                        // near the faintest point. mColorChanged stops later frames from setting
                        // it again.
                        if (!mColorChanged && mAnimationValue < 135) {
                            mPaint.setColor(isSelected() ? kelleyGreen : duskyRed);
                            mColorChanged = true;
                        }
                        // Applied after setColor, because setColor also replaces the paint's alpha
                        // with the color's own alpha.
                        mPaint.setAlpha(mAnimationValue);
                        invalidate();
                    }
                });
                animator.addListener(new ValueAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Sets the final color once more at the end. This also restores the
                        // color's own alpha and covers a run in which no frame dipped below 135.
                        mPaint.setColor(isSelected() ? kelleyGreen : duskyRed);
                        invalidate();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                animator.setDuration(500);
                animator.start();
            }
        }

    }

}
