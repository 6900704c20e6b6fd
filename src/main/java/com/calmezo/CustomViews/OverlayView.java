/*
 * Draws over an image two frame rectangles that mark the area outside a selected aspect ratio,
 * plus an optional grid of four thin bars at the thirds of the visible area. setRatio computes
 * both frames from the view size and mSelectedRatio. setShowGrid then derives the grid bounds from
 * those frames, so the grid must be rebuilt after the frames change, and onSizeChanged does the
 * two steps in that order. onDraw only reads mTopLeftFrame, mBottomRightFrame and mRects, and the
 * view is hidden when the ratio equals the orientation's default and no grid is shown.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.calmezo.Profiles.AppProfile;

import java.util.ArrayList;

public class OverlayView extends AppCompatImageView {
    /**
     * Tolerance used by isDefaultAspectRatio when comparing the selected ratio with the fixed
     * defaults.
     */
    private static final float ASPECT_RATIO_MIN_DIFF = 0.01f;
    /**
     * Half the thickness in pixels of each grid bar, and the thickness of the edge strip drawn in
     * place of a full frame when crop is off.
     */
    private static final int STROKE_HALF_WIDTH = 2;
    /**
     * Translucent black that shades the cut-off area when crop is on; with crop off the frames are
     * drawn white instead.
     */
    private static final int CROP_COLOR = Color.parseColor("#50000000");
    private static final int GRID_COLOR = Color.parseColor("#aaffffff");

    /**
     * Grid bars as filled rectangles; the list is empty whenever the grid is off.
     */
    private ArrayList<RectF> mRects;
    private Paint mPaint;
    private RectF mTopLeftFrame;
    private RectF mBottomRightFrame;
    /**
     * Width/height ratio in view coordinates; setRatio stores its inverse in portrait, which is
     * why 1.77 is the landscape default and 0.56 the portrait default.
     */
    private float mSelectedRatio;
    /**
     * When true the frames cover the whole area outside the ratio; when false each frame is only a
     * thin strip on the inner edge of that area.
     */
    private boolean mCrop;
    private boolean mShowGrid;

    public OverlayView(Context context) {
        super(context);

        init();
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        mRects = new ArrayList<>();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.GRAY);
        // This alpha does not last, because onDraw calls setColor with full ARGB values, which
        // replaces the alpha too.
        mPaint.setAlpha(80);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mTopLeftFrame = new RectF();
        mBottomRightFrame = new RectF();
        // Starts at the landscape default, so a new overlay counts as default and draws no frames.
        mSelectedRatio = 1.77f;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // autoCalled true keeps the stored ratio and only refits the frames to the new size; the
        // grid is rebuilt afterwards because it reads those frames.
        setRatio(mSelectedRatio, true, false);

        setShowGrid(mShowGrid, false);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Frames are skipped at the default ratio, so only the grid can be visible then.
        if (!isDefaultAspectRatio()) {
            mPaint.setColor(mCrop ? CROP_COLOR : Color.WHITE);

            canvas.drawRect(mTopLeftFrame, mPaint);
            canvas.drawRect(mBottomRightFrame, mPaint);
        }

        if (mShowGrid && (mRects.size() != 0)) {
            mPaint.setColor(GRID_COLOR);

            for (RectF rect : mRects) {
                canvas.drawRect(rect, mPaint);
            }
        }
    }

    /**
     * In landscape the ratio is compared with 1.77 and in portrait with 0.56, within
     * ASPECT_RATIO_MIN_DIFF; for example 1.33 in landscape differs by 0.44 and is not default.
     */
    private boolean isDefaultAspectRatio() {
        boolean isDefault = true;

        if (AppProfile.isLandscapeOrientation()) {
            if (Math.abs(mSelectedRatio - 1.77) > ASPECT_RATIO_MIN_DIFF) {
                isDefault = false;
            }
        } else {
            if (Math.abs(mSelectedRatio - 0.56) > ASPECT_RATIO_MIN_DIFF) {
                isDefault = false;
            }
        }

        return isDefault;
    }

    private void updateVisibility() {
        // Hidden only when nothing would be drawn: default ratio and grid off.
        setVisibility((isDefaultAspectRatio() && !mShowGrid) ? View.INVISIBLE : View.VISIBLE);

        // Redraw so onDraw picks up the new flags and rectangles.
        invalidate();
    }

    public void setCrop(boolean crop, boolean updateVisibility) {
        // Only stores the flag; frame thickness depends on mCrop inside setRatio, so the frames
        // change only at the next setRatio call.
        mCrop = crop;

        if (updateVisibility) {
            updateVisibility();
        }
    }

    public void setShowGrid(boolean showGrid, boolean updateVisibility) {
        mShowGrid = showGrid;

        // The grid is rebuilt from scratch on each call, so turning it off leaves the list empty.
        mRects.clear();

        RectF frame = new RectF(0, 0, getWidth(), getHeight());

        // The grid is confined to the area between the frames. If the top-left frame spans the
        // full width, the frames are top and bottom bands and the vertical bounds shrink;
        // otherwise they are side bands and the horizontal bounds shrink.
        if (!isDefaultAspectRatio()) {
            if (mTopLeftFrame.right != getWidth()) {
                frame.left = mTopLeftFrame.right;
                frame.right = mBottomRightFrame.left;
            } else {
                frame.top = mTopLeftFrame.bottom;
                frame.bottom = mBottomRightFrame.top;
            }
        }

        if (mShowGrid) {
            // Bar centred at one third of the height, at (2*top+bottom)/3: with top 0 and bottom
            // 900 the centre is 300 and the bar runs from 298 to 302.
            mRects.add(new RectF(
                    frame.left,
                    -STROKE_HALF_WIDTH + (frame.top * 2 + frame.bottom) / 3,
                    frame.right,
                    STROKE_HALF_WIDTH + (frame.top * 2 + frame.bottom) / 3));
            // The second horizontal bar sits at two thirds of the height.
            mRects.add(new RectF(
                    frame.left,
                    -STROKE_HALF_WIDTH + (frame.top + frame.bottom * 2) / 3,
                    frame.right,
                    STROKE_HALF_WIDTH + (frame.top + frame.bottom * 2) / 3));
            // Vertical bars at one and two thirds of the width; with left 140 and right 1780 the
            // first centre is (280+1780)/3, about 686.7.
            mRects.add(new RectF(
                    -STROKE_HALF_WIDTH + (frame.left * 2 + frame.right) / 3,
                    frame.top,
                    STROKE_HALF_WIDTH + (frame.left * 2 + frame.right) / 3,
                    frame.bottom));
            mRects.add(new RectF(
                    -STROKE_HALF_WIDTH + (frame.left + frame.right * 2) / 3,
                    frame.top,
                    STROKE_HALF_WIDTH + (frame.left + frame.right * 2) / 3,
                    frame.bottom));
        }

        if (updateVisibility) {
            updateVisibility();
        }
    }

    /**
     * The ratio is given as landscape width/height and inverted in portrait, so 1.33 is stored as
     * about 0.75. With autoCalled true the stored ratio is reused.
     */
    public void setRatio(float ratio, boolean autoCalled, boolean updateVisibility) {
        if (!autoCalled) {
            mSelectedRatio = AppProfile.isLandscapeOrientation() ? ratio : 1 / ratio;
        }

        int width = getWidth();
        int height = getHeight();
        float cRatio = (float)width/height;
        // View narrower than the target: top and bottom bands. With a 1080x1920 view and ratio
        // 0.75, cRatio is 0.5625, the content height is 1080/0.75=1440, and each band is
        // (1920-1440)/2=240.
        if (cRatio < mSelectedRatio) {
            float panelSize = (height - width / mSelectedRatio) / 2;
            mTopLeftFrame.left = 0;
            mTopLeftFrame.right = width;
            // With crop off, the top frame shrinks to a strip STROKE_HALF_WIDTH thick ending at
            // the content edge, and the bottom frame to one starting there.
            mTopLeftFrame.top = mCrop ? 0 : panelSize - STROKE_HALF_WIDTH;
            mTopLeftFrame.bottom = panelSize;
            mBottomRightFrame.left = 0;
            mBottomRightFrame.right = width;
            mBottomRightFrame.top = height - panelSize;
            mBottomRightFrame.bottom = mCrop ? height : mBottomRightFrame.top + STROKE_HALF_WIDTH;
        } else {
            // View wider than the target: side bands of (width - height*ratio)/2. With a 1920x1080
            // view and ratio 1.33, that is (1920-1436.4)/2=241.8.
            float panelSize = (cRatio - mSelectedRatio) * height / 2;
            mTopLeftFrame.left = mCrop ? 0 : panelSize - STROKE_HALF_WIDTH;
            mTopLeftFrame.right = panelSize;
            mTopLeftFrame.top = 0;
            mTopLeftFrame.bottom = height;
            mBottomRightFrame.left = width - panelSize;
            mBottomRightFrame.right = mCrop ? width : mBottomRightFrame.left + STROKE_HALF_WIDTH;
            mBottomRightFrame.top = 0;
            mBottomRightFrame.bottom = height;
        }

        if (updateVisibility) {
            updateVisibility();
        }
    }
}
