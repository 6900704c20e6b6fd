/*
 * A text view for a frame-rate choice that draws a stroked ring behind its text and fades the ring
 * in or out when the selection changes. At construction the tag is read as a number. A value of
 * 1.0 or less recolours the last character of the text with the halo colour. setSelected animates
 * mAlpha between 0 and 255 over 500 ms and invalidates on each step, so onDraw repaints the ring
 * at that opacity: red when activated, grey otherwise.
 */
package com.calmezo.CustomViews;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

public class FrameRateTextView extends CustomFontTextView {

    private static final int STROKE_WIDTH = 4;

    private static final int RED = Color.parseColor("#ffB71F2D");
    private static final int HALO_COLOR = Color.parseColor("#ffCCCCCC");

    private Paint mPaint;

    /**
     * Ring opacity, from 0 to 255, driven by the animation started in setSelected.
     */
    private int mAlpha;

    public FrameRateTextView(Context context) {
        super(context);
        init();
    }

    public FrameRateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameRateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The tag must parse as a number. For example, a tag of 0.5 counts as slow motion and a
        // tag of 2 does not.
        boolean isSlowmo = Double.parseDouble(getTag().toString()) <= 1.0;

        if (isSlowmo) {
            CharSequence text = getText();
            // The text needs at least one character. Everything but the last character keeps the
            // current text colour, and the last character is appended in the halo colour.
            Spannable word = new SpannableString(text.subSequence(0, text.length() - 1));

            word.setSpan(new ForegroundColorSpan(getCurrentTextColor()), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(word);

            Spannable wordTwo = new SpannableString(text.subSequence(text.length() - 1, text.length()));
            wordTwo.setSpan(new ForegroundColorSpan(HALO_COLOR), 0, wordTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            append(wordTwo);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(getCurrentTextColor());
            mPaint.setStrokeWidth(STROKE_WIDTH);
            mAlpha = 0;
        }

        mPaint.setColor(isActivated() ? RED : HALO_COLOR);
        mPaint.setAlpha(mAlpha);
        // The ring is centred with a radius of half the width minus the stroke width, so the 4 px
        // stroke stays inside the view. A width of 100 gives a radius of 46.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - STROKE_WIDTH, mPaint);
        super.onDraw(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        // The animation starts from the current alpha, so reversing mid-fade continues from where
        // the ring is.
        ValueAnimator animator = ObjectAnimator.ofInt(mAlpha, selected ? 255 : 0 );
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAlpha = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        super.setSelected(selected);
    }
}
