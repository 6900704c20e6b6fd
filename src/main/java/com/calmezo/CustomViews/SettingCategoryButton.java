/*
 * An image button that paints a settings category tile itself: a background fill, thin borders in
 * the category colour, an icon and the category name below it. The attributes read in init fix the
 * colours, the text size, the name and a grid position from 0 to 8; the position decides which
 * edges get borders and where those borders are shortened. onDraw picks the icon from the view's
 * tag, compared without regard to case, and for three tags it chooses between two icons by the
 * selected state.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.calmezo.Utils.TypefaceUtil;
import com.prirevex.alpha.R;

public class SettingCategoryButton extends AppCompatImageView {
    /**
     * Grid positions compared against mCategoryPosition; CENTERED is also the fallback when the
     * attribute is missing.
     */
    private final static int CENTERED = 0;
    private final static int TOP_LEFT = 1;
    private final static int TOP = 2;
    private final static int TOP_RIGHT = 3;
    private final static int RIGHT = 4;
    private final static int BOTTOM_RIGHT = 5;
    private final static int BOTTOM = 6;
    private final static int BOTTOM_LEFT = 7;
    private final static int LEFT = 8;
    /**
     * Pixels cut off a border at the end next to an edge that gets no border.
     */
    private final static int BORDER_PADDING = 15;
    /**
     * Thickness in pixels of each border strip.
     */
    private final static int BORDER_WIDTH = 2;

    private int mCategoryPosition;
    private int mBackgroundColor;
    private int mColor;
    private String mCategoryName;
    private float mCategoryNameSize;

    private RectF mFrame;
    private Paint mPaint;

    public SettingCategoryButton(Context context) {
        this(context, null);
    }

    public SettingCategoryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SettingCategoryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Attributes are read by index, so these numbers must follow the declaration order in
        // SettingCategoryAttributes. The size falls back to 12 px. Without attributes (a button
        // made in code) every value takes its fallback.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingCategoryAttributes, 0, 0);
        mColor = a.getColor(6, Color.GRAY);
        mBackgroundColor = a.getColor(7, Color.WHITE);
        mCategoryNameSize = a.getDimension(2, 12);
        mCategoryName = a.getString(1);
        mCategoryPosition = a.getInteger(8, CENTERED);

        if (mCategoryName == null) {
            mCategoryName = "Category Name";
        }

        a.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The icon frame and the paint are built on the first draw from the size at that moment,
        // and later draws reuse them. Example: a 200 x 100 view gives the frame (40, 10, 160, 70),
        // covering 20–80% of the width and 10–70% of the height.
        if (mFrame == null) {
            mFrame = new RectF((int) (getWidth() * .2), (int) (getHeight() * .1), (int) (getWidth() * .8), (int) (getHeight() * .7));
            mPaint = new Paint();
            mPaint.setTextSize(mCategoryNameSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTypeface(TypefaceUtil.getFont(getContext()));
        }

        // Paint background
        mPaint.setColor(mBackgroundColor);
        // One paint is shared, so its colour has to be set again before the borders and the text.
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);

        // Paint category color for borders and text
        mPaint.setColor(mColor);

        // Decide if needs borders and paint them
        switch (mCategoryPosition) {
            case LEFT:
                this.drawBottomBorder(canvas, BORDER_PADDING, 0);
                this.drawRightBorder(canvas, 0, 0);
                this.drawTopBorder(canvas, BORDER_PADDING, 0);
                break;
            case BOTTOM_RIGHT:
                this.drawLeftBorder(canvas, 0, BORDER_PADDING);
                this.drawTopBorder(canvas, 0, BORDER_PADDING);
                break;
            case BOTTOM:
                this.drawRightBorder(canvas, 0, BORDER_PADDING);
                this.drawLeftBorder(canvas, 0, BORDER_PADDING);
                this.drawTopBorder(canvas, 0, 0);
                break;
            case BOTTOM_LEFT:
                this.drawRightBorder(canvas, 0, BORDER_PADDING);
                this.drawTopBorder(canvas, BORDER_PADDING, 0);
                break;
            case RIGHT:
                this.drawBottomBorder(canvas, 0, BORDER_PADDING);
                this.drawLeftBorder(canvas, 0, 0);
                this.drawTopBorder(canvas, 0, BORDER_PADDING);
                break;
            case TOP_RIGHT:
                this.drawBottomBorder(canvas, 0, BORDER_PADDING);
                this.drawLeftBorder(canvas, BORDER_PADDING, 0);
                break;
            case TOP:
                this.drawBottomBorder(canvas, 0, 0);
                this.drawRightBorder(canvas, BORDER_PADDING, 0);
                this.drawLeftBorder(canvas, BORDER_PADDING, 0);
                break;
            case TOP_LEFT:
                this.drawBottomBorder(canvas, BORDER_PADDING, 0);
                this.drawRightBorder(canvas, BORDER_PADDING, 0);
                break;
            case CENTERED:
                this.drawBottomBorder(canvas, 0, 0);
                this.drawRightBorder(canvas, 0, 0);
                this.drawLeftBorder(canvas, 0, 0);
                this.drawTopBorder(canvas, 0, 0);
                break;
            default:
                break;
        }

        // Paint the icon depending on the Tag
        // TODO remove magic strings
        if (getTag().toString().equalsIgnoreCase("resolution")) {
            AssetStyleKit.drawResolution(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("framerate")) {
            AssetStyleKit.drawFrameRate(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("audio")) {
            AssetStyleKit.drawAIFF(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("device")) {
            AssetStyleKit.drawDevice(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("presets")) {
            AssetStyleKit.drawPresets(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("cms")) {
            AssetStyleKit.drawCMS(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("hardware")) {
            AssetStyleKit.drawHardware(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("sync")) {
            AssetStyleKit.drawCalmezoCoreLogo(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("community")) {
            AssetStyleKit.drawCommunity(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("overview")) {
            AssetStyleKit.drawOverview(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("is")) {
            // For "is", "torch" and "guide" the selected state chooses between the on and off
            // icons.
            if (isSelected()) {
                AssetStyleKit.drawStabilizationOn(canvas, mFrame);
            } else {
                AssetStyleKit.drawStabilizationOff(canvas, mFrame);
            }
        } else if (getTag().toString().equalsIgnoreCase("camera")) {
            AssetStyleKit.drawSwap(canvas, mFrame);
        } else if (getTag().toString().equalsIgnoreCase("torch")) {
            if (isSelected()) {
                AssetStyleKit.drawTorchOn(canvas, mFrame);
            } else {
                AssetStyleKit.drawTorchOff(canvas, mFrame);
            }
        } else if (getTag().toString().equalsIgnoreCase("guide")) {
            if (isSelected()) {
                AssetStyleKit.drawThirds(canvas, mFrame);
            } else {
                AssetStyleKit.drawThirdsOff(canvas, mFrame);
            }
        } else {
            // Any other tag gets the info icon.
            AssetStyleKit.drawInfo(canvas, mFrame);
        }

        // Paint category name
        canvas.drawText(mCategoryName, getWidth() / 2, (int) (getHeight() * .8), mPaint);
    }

    /**
     * Each border helper draws a BORDER_WIDTH strip along one edge, from initPadding to endPadding
     * short of the far end of that edge.
     */
    private void drawTopBorder(Canvas canvas, int initPadding, int endPadding) {
        canvas.drawRect(initPadding, 0, getWidth() - endPadding, BORDER_WIDTH, mPaint);
    }

    private void drawBottomBorder(Canvas canvas, int initPadding, int endPadding) {
        canvas.drawRect(initPadding, getHeight() - BORDER_WIDTH, getWidth() - endPadding, getHeight(), mPaint);
    }

    private void drawRightBorder(Canvas canvas, int initPadding, int endPadding) {
        canvas.drawRect(getWidth() - BORDER_WIDTH, initPadding, getWidth(), getHeight() - endPadding, mPaint);
    }

    private void drawLeftBorder(Canvas canvas, int initPadding, int endPadding) {
        canvas.drawRect(0, initPadding, BORDER_WIDTH, getHeight() - endPadding, mPaint);
    }
}
