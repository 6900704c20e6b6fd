/*
 * An image view that draws two lines of label text in its upper left: a frame-rate pair above a
 * resolution pair, each made of a large white number followed by a smaller half-white unit.
 * onSizeChanged lays out the two text boxes as fractions of the size and creates the paint and
 * colours. It then calls setText again with the stored strings so the unit offsets are measured at
 * the new text size. setText stores the four strings and, once the paint exists, measures each
 * number's width plus a 5 px gap to place its unit. onDraw draws nothing until the first size
 * change has created the paint.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.calmezo.Utils.TypefaceUtil;
import com.prirevex.alpha.R;

public class MedallionText extends AppCompatImageView {

    /**
     * Gap in pixels between a number and its unit, added to the measured width of the number.
     */
    private static final int TEXT_EXTRA_SPACE = 5;

    private RectF mWholeFrame;
    private RectF mResolutionFrame;
    private RectF mFramerateFrame;

    private TextPaint mPaint;

    private int mWhite;
    private int mHalfWhite;

    /**
     * Horizontal start of the resolution unit relative to its box: the width of the number plus
     * TEXT_EXTRA_SPACE.
     */
    private float mResolutionTextWidth;

    private float mFrameTextWidth;

    /**
     * These stay empty until setText is called, so a size change before any setText measures empty
     * numbers and gives offsets of just 5.
     */
    private String mResolutionNumber = "";
    private String mResolutionText = "";
    private String mFramerateNumber = "";
    private String mFramerateText = "";

    public MedallionText(Context context) {
        super(context);
    }

    public MedallionText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MedallionText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        mWholeFrame = new RectF(0, 0, getWidth(), getHeight());
        // Each edge is a fraction of the size rounded to the nearest pixel. A 300x110 view gives
        // both boxes a left of 20 (0.06755 × 300 = 20.3), a frame-rate top of 15 and a resolution
        // top of 40 (0.36182 × 110 = 39.8).
        mFramerateFrame = new RectF(mWholeFrame.left + (float) Math.floor(mWholeFrame.width() * 0.06755f + 0.5f), mWholeFrame.top + (float) Math.floor(mWholeFrame.height() * 0.13636f + 0.5f), mWholeFrame.left + (float) Math.floor(mWholeFrame.width() * 0.30306f + 0.5f), mWholeFrame.top + (float) Math.floor(mWholeFrame.height() * 0.41182f + 0.5f));
        mResolutionFrame = new RectF(mWholeFrame.left + (float) Math.floor(mWholeFrame.width() * 0.06755f + 0.5f), mWholeFrame.top + (float) Math.floor(mWholeFrame.height() * 0.36182f + 0.5f), mWholeFrame.left + (float) Math.floor(mWholeFrame.width() * 0.30306f + 0.5f), mWholeFrame.top + (float) Math.floor(mWholeFrame.height() * 0.63727f + 0.5f));

        mPaint = new TextPaint();
        mPaint.setColor(Color.WHITE);
        mPaint.setTypeface(TypefaceUtil.getFont(getContext()));
        mPaint.setTextAlign(Paint.Align.LEFT);

        mWhite = getContext().getResources().getColor(R.color.calmezo_white);
        mHalfWhite = getContext().getResources().getColor(R.color.half_calmezo_white);

        setText(mResolutionNumber, mResolutionText, mFramerateNumber, mFramerateText);

    }

    public void setText(String resolutionNumber, String resolutionText, String framerateNumber, String framerateText) {
        mResolutionNumber = resolutionNumber;
        mResolutionText = resolutionText;
        mFramerateNumber = framerateNumber;
        mFramerateText = framerateText;

        // The paint exists only after the first size change. If setText runs earlier, the unit
        // offsets are measured when the size is set.
        if (mPaint != null) {
            // Numbers are measured at 0.2 of the height, the same size onDraw uses for them, so
            // each unit starts right after its number.
            mPaint.setTextSize(mWholeFrame.height() * 0.2f);

            // getTextWidths fills one width per character, and these are summed onto the gap.
            // Widths of 12, 12 and 10 give an offset of 5 + 34 = 39.
            float[] textWidth = new float[mResolutionNumber.length()];
            mPaint.getTextWidths(mResolutionNumber, textWidth);
            mResolutionTextWidth = TEXT_EXTRA_SPACE;
            for (float aTextWidth : textWidth) {
                mResolutionTextWidth += aTextWidth;
            }

            textWidth = new float[mFramerateNumber.length()];
            mPaint.getTextWidths(mFramerateNumber, textWidth);
            mFrameTextWidth = TEXT_EXTRA_SPACE;
            for (float aTextWidth : textWidth) {
                mFrameTextWidth += aTextWidth;
            }
        }

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (mPaint != null) {
            // draw framerateNumber
            mPaint.setTextSize(mWholeFrame.height() * 0.2f);
            mPaint.setColor(mWhite);
            // The baseline sits one number text size below the box top. A height of 110 puts it 22
            // px down.
            canvas.drawText(mFramerateNumber, mFramerateFrame.left, mFramerateFrame.top + mWholeFrame.height() * 0.2f, mPaint);

            // draw framerateText
            mPaint.setTextSize(mWholeFrame.height() * 0.14f);
            mPaint.setColor(mHalfWhite);
            // Units use a smaller size, 0.14 of the height, with the baseline 5 px further down. A
            // height of 110 gives 15.4 + 5 = 20.4 px below the box top, close to the number's 22
            // px baseline.
            canvas.drawText(mFramerateText, mFramerateFrame.left + mFrameTextWidth, mFramerateFrame.top + mWholeFrame.height() * 0.14f + 5, mPaint);

            // draw resolutionNumber
            mPaint.setTextSize(mWholeFrame.height() * 0.2f);
            mPaint.setColor(mWhite);
            canvas.drawText(mResolutionNumber, mResolutionFrame.left, mResolutionFrame.top + mWholeFrame.height() * 0.2f, mPaint);

            // draw resolutionText
            mPaint.setTextSize(mWholeFrame.height() * 0.14f);
            mPaint.setColor(mHalfWhite);
            // The resolution unit uses the same layout, shifted right by the width of the
            // resolution number.
            canvas.drawText(mResolutionText, mResolutionFrame.left + mResolutionTextWidth, mResolutionFrame.top + mWholeFrame.height() * 0.14f + 5, mPaint);
        }
    }
}
