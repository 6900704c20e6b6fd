/*
 * Draws a fan of small tick marks over the arc drawable. ArcSlider rotates this whole view by its
 * current degrees, so the ticks turn with the slider.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.prirevex.alpha.R;

public class ArcSliderBackground extends AppCompatImageView {

    private float size;
    private RectF mFrame;
    private Paint mPaint;
    private static final float ANGLE_STEP = 3.0f;
    private static final int NUM_STEPPERS = 30;
    private RectF mStepperFrame;

    public ArcSliderBackground(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        init();
    }

    public ArcSliderBackground(Context context, AttributeSet attrs){
        super(context,attrs);
        init();
    }

    public ArcSliderBackground(Context context){
        super(context);
        init();
    }

    private void init(){

        size  =  1;
        mPaint = new Paint();
        int color = Color.argb(255, 135, 135, 135);
        mPaint.setColor(color);
        setBackground(getResources().getDrawable(R.drawable.arc));
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh){

        // Uses the same scale as ArcSlider: the tick is 6 px wide and spans 30% to 70% of a stroke
        // height of 4.65% of size.
        size = w > h ? w : h;
        float strokeHeight = size * 0.0465f;
        mFrame = new RectF(0, 0, size, size);
        mStepperFrame = new RectF(size / 2.0f - 3.0f , strokeHeight * .3f, size / 2.0f + 3.0f, strokeHeight * .7f);
    }


    @Override
    public void onDraw(Canvas canvas){

        if (mFrame != null)
        {

            // Rotations accumulate, so the loop draws NUM_STEPPERS - 1 = 29 ticks at 3, 6, ... 87
            // degrees clockwise from the top.
            for (int i = 1; i < NUM_STEPPERS; i++)
            {
                canvas.rotate(ANGLE_STEP,size / 2.0f,size / 2.0f);
                canvas.drawRect(mStepperFrame, mPaint);
            }

        }

    }
}
