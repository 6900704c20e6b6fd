/*
 * An image view that paints a translucent dark plate with bulging sides over its whole area, plus
 * a thin black vertical line down the middle. onSizeChanged builds both paths from fractions of
 * the current width and height, so the shape scales with the view. onDraw fills the plate with
 * MATTE and then strokes the line, reusing one Paint and switching its style between the two.
 * onDraw uses the paint and paths made in onSizeChanged, so a size change must come first.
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

public class MedallionBackground extends AppCompatImageView {

    /**
     * Black at alpha 84 of 255, about one third opaque.
     */
    public static final int MATTE = Color.argb(84, 0, 0, 0);

    private Path partitionLinePath;
    private Path medallionMattePath;
    private Paint mPaint;

    public MedallionBackground(Context context) {
        super(context);
    }

    public MedallionBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MedallionBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        RectF frame = new RectF(0, 0, getWidth(), getHeight());

        mPaint = new Paint();

        medallionMattePath = new Path();
        // The straight top and bottom edges run between 3.471% and 96.529% of the width, and each
        // side bulges out to the full edge as curves that meet at mid-height. A 200x100 view gives
        // edges from x ≈ 6.9 to x ≈ 193.1 and side tips at (200, 50) and (0, 50).
        medallionMattePath.moveTo(frame.left + frame.width() * 0.96529f, frame.top + frame.height() * 0.0f);
        medallionMattePath.cubicTo(frame.left + frame.width() * 0.96529f, frame.top + frame.height() * 0.0f, frame.left + frame.width() * 1.0f, frame.top + frame.height() * 0.165f, frame.left + frame.width() * 1.0f, frame.top + frame.height() * 0.5f);
        medallionMattePath.cubicTo(frame.left + frame.width() * 1.0f, frame.top + frame.height() * 0.835f, frame.left + frame.width() * 0.96529f, frame.top + frame.height() * 1.0f, frame.left + frame.width() * 0.96529f, frame.top + frame.height() * 1.0f);
        medallionMattePath.lineTo(frame.left + frame.width() * 0.03471f, frame.top + frame.height() * 1.0f);
        medallionMattePath.cubicTo(frame.left + frame.width() * 0.03471f, frame.top + frame.height() * 1.0f, frame.left + frame.width() * 0.0f, frame.top + frame.height() * 0.835f, frame.left + frame.width() * 0.0f, frame.top + frame.height() * 0.5f);
        medallionMattePath.cubicTo(frame.left + frame.width() * 0.0f, frame.top + frame.height() * 0.4987f, frame.left + frame.width() * 0.0f, frame.top + frame.height() * 0.49741f, frame.left + frame.width() * 0.0f, frame.top + frame.height() * 0.49612f);
        medallionMattePath.cubicTo(frame.left + frame.width() * 0.00027f, frame.top + frame.height() * 0.16373f, frame.left + frame.width() * 0.03471f, frame.top + frame.height() * 0.0f, frame.left + frame.width() * 0.03471f, frame.top + frame.height() * 0.0f);
        medallionMattePath.lineTo(frame.left + frame.width() * 0.96529f, frame.top + frame.height() * 0.0f);
        medallionMattePath.lineTo(frame.left + frame.width() * 0.96529f, frame.top + frame.height() * 0.0f);
        medallionMattePath.close();

        // partition line
        partitionLinePath = new Path();
        // A single segment at exactly half the width, from top to bottom, splitting the plate into
        // two halves.
        partitionLinePath.moveTo(frame.left + frame.width() * 0.5f, frame.top + frame.height() * 0.0f);
        partitionLinePath.lineTo(frame.left + frame.width() * 0.5f, frame.top + frame.height() * 1.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // draw medallion matte
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MATTE);
        canvas.drawPath(medallionMattePath, mPaint);

        // partition line

        mPaint.setStrokeWidth(1);
        mPaint.setStrokeMiter(10);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.BLACK);
        canvas.drawPath(partitionLinePath, mPaint);
    }
}
