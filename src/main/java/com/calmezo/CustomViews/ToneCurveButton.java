/*
 * Each draw lets the image view draw its drawable first, then rebuilds one closed path from the
 * current width and height, fills it in the selected or normal colour, and writes the tag below
 * it. The paint is created once on the first draw, so the text size follows the height at that
 * time. A tag must be set, because its string is read on every draw.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.calmezo.Utils.TypefaceUtil;
import com.prirevex.alpha.R;

/**
 * Custom button that draws a tone curve shape chosen by its tag, with the
 * tag as label, in a highlight color when selected.
 */
public class ToneCurveButton extends AppCompatImageView {
    /** curve height off bottom of image*/
    private final static float CURVE_H = 0.75f;
    /** text size */
    private final static float TEXT_SIZE = 0.25f;
    /** color setting **/
    private int mColor;
    /** highlight color **/
    private int mHighLightColor;
    /** internal paint object **/
    private Paint mPaint;
    /** internal path object **/
    private Path mPath;

    /** constructor **/
    public ToneCurveButton(final Context context) {
        // Without attributes init is skipped, so both colours stay 0, which is fully transparent.
        super(context);
    }

    /** constructor **/
    public ToneCurveButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /** constructor **/
    public ToneCurveButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /** load attrs **/
    private void init(final AttributeSet attrs) {
        // load our custom button attributes from attrs.xml
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ColorPanelButtonAttributes, 0, 0);
            // Index 0 of ColorPanelButtonAttributes is the normal colour (gray if unset), and
            // index 1 is the selected colour (black if unset).
            mColor = a.getColor(0, Color.GRAY);
            mHighLightColor = a.getColor(1, Color.BLACK);
            a.recycle();
        }
    }

    /** draw button here **/
    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (mPath == null) {
            mPaint = new Paint();
            mPath = new Path();
            mPaint.setStyle(Paint.Style.FILL);
            // 0.25 × 0.8 makes the label 0.2 of the height, e.g. 30 px for a 150 px view.
            mPaint.setTextSize(getHeight() * TEXT_SIZE * 0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTypeface(TypefaceUtil.getBoldFont(getContext()));
        }

        if (isSelected()) {
            mPaint.setColor(mHighLightColor);
        } else {
            mPaint.setColor(mColor);
        }
        mPath.reset();
        // The shape starts on the left at 0.75 of the height (112.5 px for 150 px), rises along
        // the chosen curve to the top right corner, drops back to that height and closes along the
        // base, so the fill is the area between the curve and the base.
        mPath.moveTo(0, getHeight() * CURVE_H);
        // Tags match ignoring case; any other tag uses a control point just outside the top left
        // corner, which bows the curve toward that corner.
        if (getTag().toString().equalsIgnoreCase("Natural")) {
            mPath.quadTo(getWidth() / 8, getHeight() / 3, getWidth(), 0);
        } else if (getTag().toString().equalsIgnoreCase("Dynamic")){
            mPath.cubicTo(getWidth() * 0.5f, getHeight() * 0.6f,
                    getWidth() * 0.6f, getHeight() * 0.1f,
                    getWidth(), 0);
        } else if (getTag().toString().equalsIgnoreCase("Linear")) {
            mPath.lineTo(getWidth(), 0);
        } else if (getTag().toString().equalsIgnoreCase("Flat")) {
            mPath.quadTo(0, getHeight() * 0.2f, getWidth(), 0);
        } else {
            mPath.quadTo(-10, -10, getWidth(), 0);
        }
        mPath.lineTo(getWidth(), getHeight() * CURVE_H);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        // Label baseline at about 0.93 of the height, below the shape's base, centred
        // horizontally.
        canvas.drawText(getTag().toString(), getWidth() / 2, getHeight() * 0.93333334f, mPaint);
    }
}
