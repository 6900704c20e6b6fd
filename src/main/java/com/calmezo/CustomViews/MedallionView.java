/*
 * Draws a translucent dark rounded-end matte with a vertical divider line over an image, and turns
 * touch gestures into either a click callback or a gain value in [0, 1]. onSizeChanged builds both
 * paths and the paint from the current size, and onDraw uses them, so a size change must come
 * before the first draw. Taps go to the listener. Horizontal drags are converted by
 * screenToNormalizedX and, while the attached audiometer view is visible and a listener is set,
 * passed to that view and to the listener.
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class MedallionView extends AppCompatImageView
{
    public interface MedallionListener
    {
        void onMedallionClicked();
        void onAudioGainChanged(float gain);
    }

    /**
     * Alpha 84 of 255 makes the matte about a third opaque.
     */
    public final static int MATTE = Color.argb(84, 0, 0, 0);

    private Path medallionMattePath;
    private Path partitionLinePath;

    private AudiometerSurfaceView audiometerView;

    private GestureDetector gestureDetector;
    /**
     * Last gain sent out; it starts at 0 and is returned unchanged when a drag lands outside the
     * slider area.
     */
    private float mAudioGain;
    private Paint mPaint;

    private MedallionListener medallionListener;

    public MedallionView(Context context)
    {
        super(context);
        init(context);
    }

    public MedallionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);

    }

    public MedallionView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // Every coordinate below is a fraction of the width or height, so the shape scales with
        // the view. The flat top and bottom run from 3.471% to 96.529% of the width, and cubic
        // curves round each end out to the side edges at half height.
        RectF frame = new RectF(0, 0, getWidth(), getHeight());

        mPaint = new Paint();

        medallionMattePath = new Path();
        medallionMattePath.moveTo(frame.left + frame.width() * 0.96529f, frame.top + frame.height() * 0.0f);
        medallionMattePath.cubicTo(frame.left + frame.width() * 0.96529f, frame.top, frame.left + frame.width(),
                frame.top + frame.height() * 0.1650f, frame.left + frame.width(), frame.top + frame.height() * 0.5f);
        medallionMattePath.cubicTo(frame.left + frame.width(), frame.top + frame.height() * 0.8350f, frame.left + frame.width() * 0.96529f,
                frame.top + frame.height(), frame.left + frame.width() * 0.96529f, frame.top + frame.height());
        medallionMattePath.lineTo(frame.left + frame.width() * 0.03471f, frame.top + frame.height());
        medallionMattePath.cubicTo(frame.left + frame.width() * 0.03471f, frame.top + frame.height(), frame.left, frame.top
                + frame.height() * 0.83500f, frame.left, frame.top + frame.height() * 0.50000f);
        medallionMattePath.cubicTo(frame.left, frame.top + frame.height() * 0.49870f, frame.left + frame.width() * 0.00000f,
                frame.top + frame.height() * 0.49741f, frame.left + frame.width() * 0.00000f, frame.top + frame.height() * 0.49612f);
        medallionMattePath.cubicTo(frame.left + frame.width() * 0.00027f, frame.top + frame.height() * 0.16373f, frame.left
                + frame.width() * 0.03471f, frame.top, frame.left + frame.width() * 0.03471f, frame.top);
        medallionMattePath.lineTo(frame.left + frame.width() * 0.96529f, frame.top);
        medallionMattePath.lineTo(frame.left + frame.width() * 0.96529f, frame.top + frame.height() * 0.0f);
        medallionMattePath.close();

        partitionLinePath = new Path();
        partitionLinePath.moveTo(frame.left + frame.width() * 0.83153f, frame.top + frame.height() * 0.0f);
        partitionLinePath.lineTo(frame.left + frame.width() * 0.83153f, frame.top + frame.height() * 1.0f);
    }

    /**
     * Scroll handling checks this view's visibility before changing the gain, so gain drags do
     * nothing until a visible audiometer view has been passed in.
     */
    public void setAudiometerViewAndListener(AudiometerSurfaceView audiometerView, MedallionListener listener)
    {
        this.audiometerView = audiometerView;
        medallionListener = listener;
    }

    private void init(Context context)
    {
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener()
        {

            @Override
            public void onShowPress(MotionEvent arg0)
            {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent arg0)
            {
                boolean handled = false;
                if (medallionListener != null)
                {
                    medallionListener.onMedallionClicked();
                    handled = true;
                }
                return handled;
            }

            @Override
            public boolean onScroll(MotionEvent arg0, MotionEvent e2, float arg2, float arg3)
            {
                boolean handled = false;
                // Drags are consumed whenever the audiometer is visible, even if the gain doesn't
                // change, and left unhandled otherwise.
                if (audiometerView != null && audiometerView.getVisibility() == View.VISIBLE)
                {
                    float audioGain = screenToNormalizedX(e2.getX());
                    // Equal values are skipped so the meter and listener only hear real changes.
                    if (audioGain != mAudioGain)
                    {
                        if (medallionListener != null)
                        {
                            mAudioGain = audioGain;
                            audiometerView.setAudioGain(mAudioGain);
                            medallionListener.onAudioGainChanged(mAudioGain);
                        }
                    }
                    handled = true;
                }
                return handled;
            }

            @Override
            public void onLongPress(MotionEvent arg0)
            {
            }

            @Override
            public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3)
            {
                return false;
            }

            // Returning true here is what lets the detector go on to report scrolls and taps for
            // the rest of the gesture.
            @Override
            public boolean onDown(MotionEvent arg0)
            {
                // always consume an ACTION_DOWN
                return true;
            }
        });
    }

    /**
     * Maps a touch x to a gain in [0, 1]. Example with width 1000: padding is 67, sliderWidth is
     * 733 and the offset is about 49.5, so x = 500 gives (500 − 49.5 − 67) / (733 − 134) ≈ 0.64.
     * Inside the accepted band, x up to about 116 clamps to 0 and x from about 716 clamps to 1.
     */
    private float screenToNormalizedX(float xCoordinate)
    {
        float normalizedValue;
        int width = getWidth();

        // Touches left of 6.755% or right of 80.143% of the width keep the current gain instead of
        // jumping to an end.
        if (xCoordinate < width * 0.06755f || xCoordinate > width * 0.80143f) // shortcuts for L/R extremes
        {
            normalizedValue = mAudioGain;
        }
        else
        {
            int padding = (int) (width * 0.06755f); // display padding is clipping the range of the slider
            int sliderWidth = (int) (width * 0.73388f);
            float mappedValue = xCoordinate - (sliderWidth * 0.06755f); // X coordinates are off by dial offset
            // Guards against a zero or negative divisor, as with a zero width, where the integer
            // casts make both terms 0.
            if (sliderWidth <= padding * 2)
            {
                normalizedValue = 0f;
            }
            else
            {
                // clamp the mapped value to [0, 1]
                double mappedValue0 = ((mappedValue - padding) / (sliderWidth - padding * 2));
                mappedValue0 = Math.max(0, mappedValue0);
                mappedValue0 = Math.min(1, mappedValue0);
                normalizedValue = (float) mappedValue0;
            }
        }
        return normalizedValue;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // A disabled view reports every event as unhandled, so the detector never sees the
        // gesture.
        return isEnabled() && gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The paint is shared, so each draw sets its own style and color; the matte is filled
        // first and the divider is stroked on top.
        mPaint.setStyle(Paint.Style.FILL);

        mPaint.setColor(MATTE);
        canvas.drawPath(medallionMattePath, mPaint);

        mPaint.setStrokeWidth(1);
        mPaint.setStrokeMiter(10);
        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setColor(Color.BLACK);
        canvas.drawPath(partitionLinePath, mPaint);
    }
}
