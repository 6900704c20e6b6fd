/*
 * Draws a half-transparent band in a resource color, rotated 42 degrees counterclockwise across an
 * image, with the view's tag text centered on it in a bold font. The paint, text size and band
 * rectangle are created on the first draw from the size at that moment and are kept afterwards.
 * The tag must be set before the view draws.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.calmezo.Utils.TypefaceUtil;
import com.prirevex.alpha.R;

public class MoreInfoPanel extends AppCompatImageView
{
    private final static float TEXT_SIZE = .15f;

    private Paint mPaint;
    private int mTextColor;
    private float mTextSize;
    private int mBackgroundColor;
    private RectF mRect;

    public MoreInfoPanel(Context context)
    {
        super(context);
        init();
    }

    public MoreInfoPanel(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public MoreInfoPanel(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        setClickable(true);
        mTextColor = getContext().getResources().getColor(R.color.calmezo_white);
        mBackgroundColor = getContext().getResources().getColor(R.color.kelley_green);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // init
        if (mPaint == null)
        {
            mPaint = new Paint();
            mPaint.setStyle(Paint.Style.FILL);
            mTextSize = getHeight() * TEXT_SIZE;
            mPaint.setTextSize(mTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTypeface(TypefaceUtil.getBoldFont(getContext()));
            // The band is 40% of the height tall around the middle and reaches 1000 px past each
            // side so it still covers the corners after rotation; a height of 200 gives top 60 and
            // bottom 140.
            mRect = new RectF(-1000, ((getHeight() / 2) - (getHeight() * .2f)), getWidth() + 1000, (getHeight() / 2)
                    + (getHeight() * .2f));
        }
        // diagonal band across the view
        canvas.rotate(-42, getWidth() / 2, getHeight() / 2);

        mPaint.setColor(mBackgroundColor);
        // amount of 50% (0-255)
        mPaint.setAlpha(128);

        canvas.drawRect(mRect, mPaint);

        // draw the text
        mPaint.setColor(mTextColor);
        // Adding 0.7 of the text size before halving lowers the baseline so the glyphs sit about
        // centered: a height of 200 gives size 30 and baseline 110.5.
        canvas.drawText(getTag().toString(), getWidth() / 2, (getHeight() + mTextSize * 0.7f) / 2, mPaint);

    }
}
