/*
 * Fills its whole area with one of three colours, chosen from the activated and selected states,
 * then draws an icon picked by the view's tag. The colours come from layout attributes, and the
 * icons come from AssetStyleKit.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.prirevex.alpha.R;

public class WBSceneButton extends AppCompatImageView {


    private int mColor;
    private int mHighLightColor;
    private int mAlternateColor;

    private RectF mFrame;
    private String mTag;

    public WBSceneButton(Context context) {
        super(context);
    }


    public WBSceneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the constructors that take attributes load colours. A view built from a Context
        // alone keeps all three at 0.
        init(attrs);
    }


    public WBSceneButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Indices 0, 1 and 2 follow the order of the ColorPanelButtonAttributes entries,
            // giving the normal, selected and activated colours.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ColorPanelButtonAttributes, 0, 0);
            mColor = typedArray.getColor(0, Color.GRAY);
            mHighLightColor = typedArray.getColor(1, Color.BLACK);
            mAlternateColor = typedArray.getColor(2, Color.GREEN);
            typedArray.recycle();
        }
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The frame and tag are captured on the first draw and reused afterwards. The view must
        // have a tag set before it is first drawn.
        if (mFrame == null) {
            mFrame = new RectF(0, 0, getWidth(), getHeight());
            mTag = getTag().toString();
        }
        // Activated takes precedence over selected.
        if (isActivated()) {
            canvas.drawColor(mAlternateColor);
        }
        else if (isSelected()){
            canvas.drawColor(mHighLightColor);
        } else {
            canvas.drawColor(mColor);
        }

        // Tags are matched case-insensitively. Any other tag draws only the background colour.
        if(mTag.equalsIgnoreCase("tungsten")){
            AssetStyleKit.drawTungsten(canvas, mFrame);
        }else if(mTag.equalsIgnoreCase("daylight")){
            AssetStyleKit.drawSunny(canvas, mFrame);
        }else if(mTag.equalsIgnoreCase("cloudy")){
            AssetStyleKit.drawCloudy(canvas, mFrame);
        }else if(mTag.equalsIgnoreCase("fluorescent")){
            AssetStyleKit.drawFluorescent(canvas, mFrame);
        }else if(mTag.equalsIgnoreCase("presetA")){
            AssetStyleKit.drawPresetOne(canvas, mFrame);
        }else if(mTag.equalsIgnoreCase("presetB")){
            AssetStyleKit.drawPresetTwo(canvas, mFrame);
        }else if(mTag.equalsIgnoreCase("awb")){
            AssetStyleKit.drawAWB(canvas, mFrame);
        }

    }
}
