/*
 * A storage or battery gauge drawn in one of eleven levels, chosen by the view's tag: "storage",
 * compared without regard to case, picks storage art, and any other tag picks battery art.
 * setValue turns a fraction into a level from 0 to 10 and asks for a redraw only when the level
 * changes, except at the two lowest levels. onDraw draws the art for that level into the frame
 * worked out in onSizeChanged, and it flips a blink flag on every draw, so the lowest storage
 * levels alternate between dimmed and full red.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class StorageBatteryView extends AppCompatImageView {
    private float mCurrentValue;
    private int mLastValue;
    /**
     * Gauge rectangle inside the view, set whenever the size changes; draws read it.
     */
    private RectF mViewFrame;
    /**
     * Flipped on every draw; only the lowest storage levels read it.
     */
    private boolean mBlink;

    public StorageBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StorageBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both gauges use the column from 85.8% to 94% of the width, rounded to whole pixels: storage
     * takes the lower half and battery the upper part. Example: 100 x 44 gives storage (86, 22,
     * 94, 38) and battery (86, 6, 94, 22).
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        RectF wholeFrame = new RectF(0, 0, getWidth(), getHeight());
        if (this.getTag().toString().equalsIgnoreCase("storage")) {
            this.mViewFrame = new RectF(wholeFrame.left + (float) Math.floor((wholeFrame.width() * 0.85816f + 0.5f)), //left
                    wholeFrame.top + (float) Math.floor((wholeFrame.height() * 0.5f + 0.5f)), //top
                    wholeFrame.left + (float) Math.floor((wholeFrame.width() * 0.9398f + 0.5f)), //right
                    wholeFrame.top + (float) Math.floor((wholeFrame.height() * 0.86364f + 0.5f)));//bottom
        } else {
            this.mViewFrame = new RectF(wholeFrame.left + (float) Math.floor((wholeFrame.width() * 0.85816f + 0.5f)), //left
                    wholeFrame.top + (float) Math.floor((wholeFrame.height() * 0.13636f + 0.5f)), //top
                    wholeFrame.left + (float) Math.floor((wholeFrame.width() * 0.9398f + 0.5f)), //right
                    wholeFrame.top + (float) Math.floor((wholeFrame.height() * 0.5f + 0.5f)));//bottom
        }

    }

    private void init() {
        // 0.5 starts at level 5, matching mLastValue, so the first setValue with the same level
        // does not redraw.
        mCurrentValue = 0.5f;
        mLastValue = 5;
    }

    public void setValue(float value) {
        mCurrentValue = value;

        // Low levels always redraw so the warning icon keeps blinking
        if (mLastValue == (int) Math.floor(mCurrentValue * 10) && mLastValue > 1)
            return;

        // Level is the tenth the value falls in, e.g. 0.37 gives 3 and 1.0 gives 10; a result
        // outside 0–10 draws nothing in onDraw.
        mLastValue = (int) Math.floor(mCurrentValue * 10);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Levels 0 and 1 draw red storage, alternating with the dimmed version on each draw;
        // battery uses red at 0 and the 10% art at 1.
        switch (mLastValue) {
            case 0:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    if (mBlink) MedallionStyleKit.drawDimmedRedStorage(canvas, mViewFrame);
                    else MedallionStyleKit.drawRedStorage(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawRedBattery(canvas, mViewFrame, -1);
                }
                break;
            case 1:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    if (mBlink) MedallionStyleKit.drawDimmedRedStorage(canvas, mViewFrame);
                    else MedallionStyleKit.drawRedStorage(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery10(canvas, mViewFrame);
                }
                break;
            case 2:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    MedallionStyleKit.drawStorage20(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery20(canvas, mViewFrame);
                }
                break;
            case 3:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    MedallionStyleKit.drawStorage30(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery30(canvas, mViewFrame);
                }
                break;
            case 4:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    MedallionStyleKit.drawStorage40(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery40(canvas, mViewFrame);
                }
                break;
            case 5:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    MedallionStyleKit.drawStorage50(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery50(canvas, mViewFrame);
                }
                break;
            case 6:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    MedallionStyleKit.drawStorage60(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery60(canvas, mViewFrame);
                }
                break;
            case 7:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    MedallionStyleKit.drawStorage70(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery70(canvas, mViewFrame);
                }
                break;
            case 8:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    MedallionStyleKit.drawStorage80(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery80(canvas, mViewFrame);
                }
                break;
            case 9:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    MedallionStyleKit.drawStorage90(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery90(canvas, mViewFrame);
                }
                break;
            case 10:
                if (this.getTag().toString().equalsIgnoreCase("storage")) {
                    MedallionStyleKit.drawStorage100(canvas, mViewFrame);
                } else {
                    MedallionStyleKit.drawBattery100(canvas, mViewFrame, -1);
                }
                break;
            default:
                break;
        }

        // Toggling after the draw makes the next redraw at a low level show the other blink state.
        mBlink = !mBlink;
    }
}
