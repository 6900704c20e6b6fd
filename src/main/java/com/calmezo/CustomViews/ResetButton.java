/*
 * Draws a fixed icon as one filled path made of two closed subpaths, colored dusky red while the
 * view is selected and dark gray otherwise. The path and paint are created at the first onDraw
 * from the view's size at that moment, and every later draw reuses them. Only the paint color is
 * reapplied per draw, so toggling selection and invalidating is enough to recolor the icon. Every
 * point is a fraction of mFrame, a rectangle larger than the view, so the icon scales with that
 * frame rather than with the view bounds.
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

public class ResetButton extends AppCompatImageView {

    private Paint mPaint;
    private Path bezier5Path;
    private RectF mFrame;
    /**
     * EBON is the unselected fill and DUSKY_RED the selected fill. Both are parsed once, when the
     * class loads.
     */
    private static final int EBON = Color.parseColor("#ff3E3E3E");
    private static final int DUSKY_RED = Color.parseColor("#ffB03A43");
    /**
     * With 1.5, xgrows below is a quarter of the width, before the doubling that is applied to it.
     */
    private static final float SIZE_INCREMENT = 1.5f;

    public ResetButton(Context context) {
        super(context);
    }

    public ResetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResetButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {

        if (mFrame == null) {
            // enlarge the drawing frame beyond the view bounds
            float xgrows = getWidth() * (SIZE_INCREMENT - 1.0f) / 2;

            // The width-based growth is doubled and applied to all four sides, including top and
            // bottom. For a 100 x 100 view, xgrows = 25 and the frame runs from -50 to 150 on both
            // axes. The frame center always lands on the view center: x = -w/2 + w = w/2 and y =
            // -w/2 + (h + w)/2 = h/2.
            mFrame = new RectF(-xgrows * 2, -xgrows * 2,
                                getWidth() + xgrows * 2, getHeight() + xgrows * 2);

            // First subpath, spanning roughly x 0.30 to 0.65 and y 0.29 to 0.56 of the frame. Its
            // first control point repeats the start point, so the opening curve leaves along the
            // line toward its second control point.
            bezier5Path = new Path();
            bezier5Path.moveTo(mFrame.left + 0.63817f * mFrame.width(), mFrame.top + 0.28994f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.63817f * mFrame.width(), mFrame.top + 0.28994f * mFrame.height(), mFrame.left + 0.61844f * mFrame.width(), mFrame.top + 0.31082f * mFrame.height(), mFrame.left + 0.60083f * mFrame.width(), mFrame.top + 0.32947f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.53858f * mFrame.width(), mFrame.top + 0.29418f * mFrame.height(), mFrame.left + 0.4614f * mFrame.width(), mFrame.top + 0.29602f * mFrame.height(), mFrame.left + 0.40093f * mFrame.width(), mFrame.top + 0.3341f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.38732f * mFrame.width(), mFrame.top + 0.34268f * mFrame.height(), mFrame.left + 0.37455f * mFrame.width(), mFrame.top + 0.35309f * mFrame.height(), mFrame.left + 0.36299f * mFrame.width(), mFrame.top + 0.36533f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.31269f * mFrame.width(), mFrame.top + 0.41859f * mFrame.height(), mFrame.left + 0.29824f * mFrame.width(), mFrame.top + 0.49272f * mFrame.height(), mFrame.left + 0.31878f * mFrame.width(), mFrame.top + 0.55796f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.33179f * mFrame.width(), mFrame.top + 0.55261f * mFrame.height(), mFrame.left + 0.34705f * mFrame.width(), mFrame.top + 0.54632f * mFrame.height(), mFrame.left + 0.36389f * mFrame.width(), mFrame.top + 0.53939f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.35699f * mFrame.width(), mFrame.top + 0.51239f * mFrame.height(), mFrame.left + 0.34806f * mFrame.width(), mFrame.top + 0.45311f * mFrame.height(), mFrame.left + 0.39036f * mFrame.width(), mFrame.top + 0.40593f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.409f * mFrame.width(), mFrame.top + 0.38515f * mFrame.height(), mFrame.left + 0.43031f * mFrame.width(), mFrame.top + 0.37062f * mFrame.height(), mFrame.left + 0.45259f * mFrame.width(), mFrame.top + 0.3619f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.49063f * mFrame.width(), mFrame.top + 0.34699f * mFrame.height(), mFrame.left + 0.53152f * mFrame.width(), mFrame.top + 0.34898f * mFrame.height(), mFrame.left + 0.56681f * mFrame.width(), mFrame.top + 0.36549f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.54689f * mFrame.width(), mFrame.top + 0.38659f * mFrame.height(), mFrame.left + 0.53058f * mFrame.width(), mFrame.top + 0.40386f * mFrame.height(), mFrame.left + 0.53058f * mFrame.width(), mFrame.top + 0.40386f * mFrame.height());
            // Two straight segments bring the first subpath back to its start point, giving it a
            // pointed end before close().
            bezier5Path.lineTo(mFrame.left + 0.65189f * mFrame.width(), mFrame.top + 0.41066f * mFrame.height());
            bezier5Path.lineTo(mFrame.left + 0.63817f * mFrame.width(), mFrame.top + 0.28994f * mFrame.height());
            bezier5Path.close();
            // Second subpath, spanning roughly x 0.36 to 0.71 and y 0.44 to 0.71 of the frame. It
            // sits on the opposite side of the frame center from the first.
            bezier5Path.moveTo(mFrame.left + 0.69027f * mFrame.width(), mFrame.top + 0.43976f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.67727f * mFrame.width(), mFrame.top + 0.44511f * mFrame.height(), mFrame.left + 0.66202f * mFrame.width(), mFrame.top + 0.45139f * mFrame.height(), mFrame.left + 0.64518f * mFrame.width(), mFrame.top + 0.45833f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.65017f * mFrame.width(), mFrame.top + 0.47767f * mFrame.height(), mFrame.left + 0.65635f * mFrame.width(), mFrame.top + 0.51409f * mFrame.height(), mFrame.left + 0.64346f * mFrame.width(), mFrame.top + 0.55068f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.63848f * mFrame.width(), mFrame.top + 0.56481f * mFrame.height(), mFrame.left + 0.63065f * mFrame.width(), mFrame.top + 0.57896f * mFrame.height(), mFrame.left + 0.61881f * mFrame.width(), mFrame.top + 0.59217f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.56835f * mFrame.width(), mFrame.top + 0.64844f * mFrame.height(), mFrame.left + 0.49832f * mFrame.width(), mFrame.top + 0.6588f * mFrame.height(), mFrame.left + 0.44235f * mFrame.width(), mFrame.top + 0.6326f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.46228f * mFrame.width(), mFrame.top + 0.61151f * mFrame.height(), mFrame.left + 0.47859f * mFrame.width(), mFrame.top + 0.59424f * mFrame.height(), mFrame.left + 0.47859f * mFrame.width(), mFrame.top + 0.59424f * mFrame.height());
            // These straight segments form this subpath's pointed end; the curves that follow
            // return to (0.69027, 0.43976).
            bezier5Path.lineTo(mFrame.left + 0.35727f * mFrame.width(), mFrame.top + 0.58744f * mFrame.height());
            bezier5Path.lineTo(mFrame.left + 0.371f * mFrame.width(), mFrame.top + 0.70816f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.371f * mFrame.width(), mFrame.top + 0.70816f * mFrame.height(), mFrame.left + 0.38792f * mFrame.width(), mFrame.top + 0.69025f * mFrame.height(), mFrame.left + 0.40834f * mFrame.width(), mFrame.top + 0.66863f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.48461f * mFrame.width(), mFrame.top + 0.71187f * mFrame.height(), mFrame.left + 0.58329f * mFrame.width(), mFrame.top + 0.69936f * mFrame.height(), mFrame.left + 0.64618f * mFrame.width(), mFrame.top + 0.63277f * mFrame.height());
            bezier5Path.cubicTo(mFrame.left + 0.69657f * mFrame.width(), mFrame.top + 0.57941f * mFrame.height(), mFrame.left + 0.71098f * mFrame.width(), mFrame.top + 0.50509f * mFrame.height(), mFrame.left + 0.69027f * mFrame.width(), mFrame.top + 0.43976f * mFrame.height());
            bezier5Path.close();


            // mPaint is only created inside this block, so from the first draw on it is non-null
            // and the color line below can rely on it.
            mPaint = new Paint();
            mPaint.setStyle(Paint.Style.FILL);
        }
        // The color is chosen on every draw, so each repaint reads the selected state afresh.
        mPaint.setColor(isSelected() ? DUSKY_RED : EBON);

        canvas.drawPath(bezier5Path, mPaint);
    }
}
