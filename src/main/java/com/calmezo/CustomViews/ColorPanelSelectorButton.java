/*
 * Draws a tab button for a color panel: a full background in the normal or highlight color
 * depending on selection, a 5 px highlight strip along the bottom, and a centred square icon
 * chosen by the view's tag. The icon frame, rectangles and paint are built once, from the view's
 * size at the first draw, and then reused. An unselected button draws its icon through a layer at
 * alpha 100 of 255, which dims it.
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

import com.prirevex.alpha.R;

public class ColorPanelSelectorButton extends AppCompatImageView {

    /**
     * Icon side as a fraction of the view's height. At 100 px high and 200 px wide the side is 43
     * px, and the frame spans x 78 to 121 and y 28 to 71, using integer division.
     */
    private static final float TAB_ICON_H = 0.435f;

    protected RectF mFrame, mBackground, mBottomBorder;
    private Paint mPaint;
    private int mHighlightBackgroundColor;
    private int mBackgroundColor;

    public ColorPanelSelectorButton(Context context) {
        super(context);
    }

    public ColorPanelSelectorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ColorPanelSelectorButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Colors come from the styleable attributes at indices 3 and 4, defaulting to red and blue.
     * The one-argument constructor skips this step, which leaves both colors at 0, fully
     * transparent.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ColorPanelButtonAttributes, 0, 0);
            mBackgroundColor = array.getColor(3, Color.RED);
            mHighlightBackgroundColor = array.getColor(4, Color.BLUE);
            array.recycle();
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        if (mFrame == null) {
            int iconWidth = (int) (getHeight() * TAB_ICON_H);
            mFrame = new RectF((getWidth() - iconWidth) / 2,
                    (getHeight() - iconWidth) / 2,
                    (getWidth() - iconWidth) / 2 + iconWidth,
                    (getHeight() - iconWidth) / 2 + iconWidth);

            mBackground = new RectF(0, 0, getWidth(), getHeight());
            mBottomBorder = new RectF(0, getHeight() - 5, getWidth(), getHeight());
            mPaint = new Paint();
        }

        mPaint.setColor(isSelected() ? mHighlightBackgroundColor : mBackgroundColor);
        canvas.drawRect(mBackground, mPaint);
        mPaint.setColor(mHighlightBackgroundColor);
        canvas.drawRect(mBottomBorder, mPaint);

        if (!isSelected()) canvas.saveLayerAlpha(mFrame, 100);

        // The tag picks the icon, ignoring case. ColorBehaviorButton draws the color icon,
        // ToneButton draws the curves, and anything else draws white balance. The view must have a
        // tag.
        if (getTag().toString().equalsIgnoreCase("ColorBehaviorButton"))
            AssetStyleKit.drawColorIcon(canvas, mFrame);
        else if (getTag().toString().equalsIgnoreCase("ToneButton"))
            AssetStyleKit.drawCurves(canvas, mFrame);
        else
            AssetStyleKit.drawWhiteBalance(canvas, mFrame);
    }

}
