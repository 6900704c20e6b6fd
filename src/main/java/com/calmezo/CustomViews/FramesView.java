/*
 * An image view that paints a row of frame bitmaps across its width and outlines the row with a
 * grey rectangle. setFrames stores the list and requests a redraw. On its first call, onDraw
 * builds the outline rectangle and paint, using half the view height as the horizontal inset, then
 * draws the frames and the outline over them.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.util.ArrayList;

public class FramesView extends AppCompatImageView {

    public static final int NUM_TRIM_FRAMES = 19; // number of frame slots across the view width

    private static final int BACKGROUND_STROKE_COLOR = Color.parseColor("#ff878787");
    private static final int STROKE = 10;

    private ArrayList<Bitmap> mFrames;
    private Paint mPaint;
    private RectF mWholeFrame;
    private int padding;

    public FramesView(Context context) {
        super(context);
    }

    public FramesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FramesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFrames(ArrayList<Bitmap> framesList){
        mFrames = framesList;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas){
        if(mWholeFrame == null){
            // The inset, rectangle and paint are fixed on the first draw, so later size changes do
            // not move them.
            padding = getHeight()/2;
            mWholeFrame = new RectF(padding, STROKE/2, getWidth() - padding - STROKE, getHeight() - STROKE/2);
            mPaint = new Paint();
            mPaint.setStrokeWidth(STROKE);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(BACKGROUND_STROKE_COLOR);
        }

        drawFrames(canvas);

        canvas.drawRect(mWholeFrame, mPaint);
    }

    private void drawFrames(Canvas canvas){
        if (mFrames != null && mFrames.size() != 0){
            int len = mFrames.size();
            // Each slot is the inset width divided by 19. A 400x40 view gives an inset of 20 and
            // slots of (400 - 40) / 19 = 18 px.
            int width = (getWidth() - padding * 2) / NUM_TRIM_FRAMES;

            for (int i = 0; i < len; i++){
                // Frame i is scaled to fill slot i at full view height.
                RectF box = new RectF(padding + i * width, 0,  padding + (i + 1) * width, getHeight());
                canvas.drawBitmap(mFrames.get(i), null, box, null);
            }
        }
    }
}
