package com.calmezo.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.prirevex.alpha.R;

/**
 * This class represents a subclass of View.
 * <p/>
 * It is responsible for drawing a border with an anchor along its bottom edge.
 */
public class BottomBorderWithAnchor extends AppCompatImageView {

    /**
     * The anchor is a notch 2 * ANCHOR_HALF_WIDTH = 60 px wide at its base.
     */
    private static final int ANCHOR_HALF_WIDTH = 30;
    private static final int ANCHOR_POSITION = 15;

    private Paint mPaint;
    private int mAnchorPosition;
    private Path mPath;

    /**
     * *******************************************************************************************************************
     * <<Initializers>>
     * ********************************************************************************************************************
     */
    public BottomBorderWithAnchor(final Context context) {
        super(context);
    }

    public BottomBorderWithAnchor(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BottomBorderWithAnchor(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(final AttributeSet attrs) {
        /*
        * Set the Default Anchor Position to 15px.
        */
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BottomBorderWithAnchorButtonAttributes, 0, 0);
            // Index 0 of the styleable is read as a dimension in pixels and truncated to int. The
            // single-argument constructor skips this, leaving the position at 0.
            mAnchorPosition = (int) a.getDimension(0, ANCHOR_POSITION);
            a.recycle();
        }
    }

    /**
     * Set the Position of the Anchor.
     *
     * @param anchorPosition The offset, in pixels, of the Anchor.
     */
    public void setAnchorPosition(final int anchorPosition) {
        mAnchorPosition = anchorPosition;

        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paint and path are created on the first draw and reused afterwards. The path is
        // reset on every draw.
        if (mPath == null) {
            mPaint = new Paint();
            mPath = new Path();
            mPaint.setColor(Color.WHITE);
        }

        mPaint.setStyle(Paint.Style.FILL);

         /*
         * Build an Anchor 2 * ANCHOR_HALF_WIDTH pixels wide which should be shown at the provided position.
         */
        mPath.reset();
        // Fills the whole view except a triangular notch. The notch has its base on the bottom
        // edge and its apex touching the top edge at mAnchorPosition. Example: anchor 100 leaves x
        // 70..130 open at the bottom.
        mPath.moveTo(0, 0);
        mPath.lineTo(0, this.getHeight());
        mPath.lineTo(mAnchorPosition - ANCHOR_HALF_WIDTH, this.getHeight());
        mPath.lineTo(mAnchorPosition, 0);
        mPath.lineTo(mAnchorPosition + ANCHOR_HALF_WIDTH, this.getHeight());
        mPath.lineTo(this.getWidth(), this.getHeight());
        mPath.lineTo(this.getWidth(), 0);
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }
}
