/*
 * Draws a rounded bubble with a downward triangular pointer and centres a "start - end" time text
 * inside it. setDuration stores a length, setRange turns two handle positions into seconds through
 * that length and builds the text, and onDraw paints the outlines, the gray fill and the text.
 * setDuration has to be called before setRange, and setRange before the first draw, because mText
 * is assigned only there.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.calmezo.Utils.TypefaceUtil;

public class TimeRangeView extends AppCompatImageView{
    /** Line thickness */
    private final static int STROKE = 10;
    /** Text color */
    private final static int TEXT_COLOR = Color.BLACK;
    /** Background fill color */
    private final static int BACKGROUND_STROKE_COLOR = Color.parseColor("#ffF2F2F2");
    /** Corner rounding */
    private final static int CORNER_ROUND = 50;

    /** Our internal Paint object. */
    private Paint mPaint;
    /** Our internal Rect objects. */
    private RectF mWholeFrame;
    /** Our internal Path object. */
    private Path mPath;
    /** duration of this clip **/
    private long mDuration;
    /** seconds range **/
    private long mSeconds;
    /** Text to show */
    private String mText;

    public TimeRangeView(Context context) {
        super(context);
    }

    public TimeRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setRange(float handle1, float handle2) {
        // Each handle is multiplied by mDuration / 1000 and truncated to whole seconds; mDuration
        // 600000 with handles 0.25 and 0.5 gives 150 and 300 seconds, and the text 02:30 - 05:00.
        mSeconds = (long) (mDuration * handle1/1000f);
        // getText formats whatever mSeconds holds, so the field is reused, first for the start and
        // then for the end.
        mText = getText() + " - ";
        mSeconds = (long)(mDuration * handle2/1000f);
        mText += getText();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        /** initialize Path, Paint and Rects here **/
        if (mWholeFrame == null) {
            // Geometry and text size come from the size at the first draw and are not rebuilt
            // later.
            mWholeFrame = new RectF(STROKE, STROKE, getWidth() - STROKE,
                    getHeight() * 0.65f);
            mPath = new Path();
            // The triangle is half the view height wide, centred, starts just inside the bubble's
            // bottom edge at 0.64 of the height, and points down to the bottom edge inset by
            // STROKE.
            mPath.moveTo(getWidth() / 2 - getHeight() / 4, getHeight() * 0.64f);
            mPath.lineTo(getWidth() / 2, getHeight() - STROKE);
            mPath.lineTo(getWidth() / 2 + getHeight() / 4, getHeight() * 0.65f);
            mPath.lineTo(getWidth() / 2 - getHeight() / 4, getHeight() * 0.64f);
            mPath.close();
            mPaint = new Paint();
            mPaint.setStrokeWidth(STROKE);
            mPaint.setTypeface(TypefaceUtil.getFont(getContext()));
            mPaint.setTextSize(getHeight() / 3);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        /** draw text/seconds stroking and fill with fill color **/
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(TEXT_COLOR);
        canvas.drawPath(mPath, mPaint);
        canvas.drawRoundRect(mWholeFrame, CORNER_ROUND, CORNER_ROUND, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(BACKGROUND_STROKE_COLOR);
        canvas.drawPath(mPath, mPaint);
        canvas.drawRoundRect(mWholeFrame, CORNER_ROUND, CORNER_ROUND, mPaint);
        mPaint.setColor(TEXT_COLOR);
        // Baseline at mid height, with the text size set to one third of the height.
        canvas.drawText(mText, getWidth() / 2, getHeight() / 2, mPaint);
    }

    /** returns string represetation of time **/
    private synchronized String getText() {
        // Splits mSeconds into hours, minutes and seconds; from one hour up the seconds are
        // dropped, so 3725 gives 01:02 and 150 gives 02:30.
        int h = (int) (mSeconds / 3600);
        int m = (int) (mSeconds - h * 3600) / 60;
        int s = (int) (mSeconds - h * 3600 - m * 60);
        String time;
        String hh;
        String mm;
        String ss;

        // Each part is padded to two digits.
        if (h < 10) {
            hh = "0" + h;
        } else {
            hh = "" + h;
        }

        if (m < 10) {
            mm = "0" + m;
        } else {
            mm = "" + m;
        }

        if (s < 10) {
            ss = "0" + s;
        } else {
            ss = "" + s;
        }

        if (h > 0) {
            time = hh + ":" + mm;
        } else {
            time = mm + ":" + ss;
        }
        return time;
    }
}
