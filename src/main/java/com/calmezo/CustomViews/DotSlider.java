/*
 * A horizontal slider of dots that snaps a value in [0,1] to one of up to five dot positions and
 * reports drags to a listener. A GestureDetector's onScroll turns the finger's X into a normalized
 * value, setNormalizedValue snaps it to the nearest dot, and the listener is called only when the
 * snapped value differs from the last one reported. setNumberOfDots computes the dot positions
 * only once the view has a width, so onSizeChanged calls it again, which also resets the value to
 * mDot2. onDraw does nothing until onSizeChanged has created the Paint.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prirevex.alpha.R;

public class DotSlider extends AppCompatImageView
{
	private Paint mPaint;
	private float mWidth, mHeight;
	
	private int padding;
	/**
	 * The defaults describe five dots spaced 0.25 apart; mDotDivisor is always half the spacing
	 * and serves as the snapping threshold.
	 */
	private float normalizedValue, prevNormalizedValue = -1, mDot0 = 0, mDot1 = 0.25f,  mDot2 = 0.5f, mDot3 = 0.75f, mDot4 = 1, mDotDivisor = 0.125f;
	private int mNumberOfDots, mSelectedDotColor, mNonSelectedDotColor;
	
	private static final float SELECTED_DOT_SIZE = 0.4f, NON_SELECTED_DOT_SIZE = 0.2f;
	
	private GestureDetector gestureDetector;
	
	private DotSliderListener mListener;
	interface DotSliderListener
	{
		void onDotSliderChanged(float normalizedValue);
	}
	
	public DotSlider(Context context) {
		super(context);
		init();
	}

	public DotSlider(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DotSlider(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init()
	{
		mNonSelectedDotColor = getContext().getResources().getColor(R.color.gray_soft);
		mSelectedDotColor = getContext().getResources().getColor(R.color.calmezo_white);

		gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener()
		{
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }
			
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) 
			{
				setNormalizedValue(screenToNormalizedX(e2.getX()));
				
				// prevNormalizedValue starts at -1, so the first drag always reaches the listener.
				if(mListener != null && normalizedValue != prevNormalizedValue)
				{
					mListener.onDotSliderChanged(normalizedValue);
					prevNormalizedValue = normalizedValue;
				}
				
				return true;
			}
			
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {						
				return false;
			}
			
			@Override
			public void onShowPress(MotionEvent e) {}
			
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true for the down event is what lets this view receive the rest of the
				// gesture.
				return true;
			}
			
			@Override
			public void onLongPress(MotionEvent e) {}
		});
		
		// At construction the width is still 0, so this call only records the count.
		setNumberOfDots(4);
	}
	
	public void onSizeChanged (int w, int h, int oldW, int oldH)
	{
		mWidth = w;
		// Dot radii are 0.2 and 0.4 of mHeight, and the padding of half of it keeps the end dots
		// inside the view: a height of 100 gives mHeight 45, padding 22 and a selected radius of
		// 18.
		mHeight = h * 0.45f;
		padding = (int) (mHeight / 2);
		mPaint = new Paint();
		setNumberOfDots(mNumberOfDots);
	}

	public void setListener(DotSliderListener listener)
	{
		mListener = listener;
	}
	
	public void setNumberOfDots(int numberOfDots)
	{
		mNumberOfDots = numberOfDots;
		if(getWidth() != 0)
		{
			// Spacing is 1 / (dots - 1): with four dots the positions are 0, 1/3, 2/3 and 1, and
			// mDot4 lands at 4/3, beyond the track.
			mDotDivisor = (0.5f / (mNumberOfDots - 1));
			mDot0 = 0;
			mDot1 = mDot0 + (2 * mDotDivisor);
			mDot2 = mDot1 + (2 * mDotDivisor);
			mDot3 = mDot2 + (2 * mDotDivisor);
			mDot4 = mDot3 + (2 * mDotDivisor);
			normalizedValue = mDot2;
			
			invalidate();
		}
	}
	
	protected synchronized void onDraw(Canvas canvas)
	{
		if(mPaint != null)
		{
			mPaint.setStyle(Paint.Style.FILL);
			mPaint.setColor(mNonSelectedDotColor);
			// With an odd count, only three fixed dots are drawn, at 0, 0.5 and 1; the selected
			// circle is outlined when it sits on mDot1 or mDot3 and filled otherwise.
			if (mNumberOfDots%2 != 0)
			{
				canvas.drawCircle(normalizedToScreenX(0), getHeight()/2, mHeight * 0.2f, mPaint);
				canvas.drawCircle(normalizedToScreenX(0.5), getHeight()/2, mHeight * 0.2f, mPaint);
				canvas.drawCircle(normalizedToScreenX(1), getHeight()/2, mHeight * 0.2f, mPaint);

				mPaint.setColor(mSelectedDotColor);
				if (normalizedValue == mDot1 || normalizedValue == mDot3)
					mPaint.setStyle(Paint.Style.STROKE);
				else
					mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

				canvas.drawCircle(normalizedToScreenX(normalizedValue), getHeight()/2, mHeight * 0.4f, mPaint);
			}

			else
			{
				canvas.drawCircle(normalizedToScreenX(mDot0), getHeight()/2, mHeight * 0.2f, mPaint);
				canvas.drawCircle(normalizedToScreenX(mDot1), getHeight()/2, mHeight * 0.2f, mPaint);
				// Dots past 1 are skipped, e.g. with four dots mDot4 at 4/3 is not drawn.
				if (mDot2 <= 1)
					canvas.drawCircle(normalizedToScreenX(mDot2), getHeight() / 2, mHeight * 0.2f, mPaint);
				if (mDot3 <= 1)
					canvas.drawCircle(normalizedToScreenX(mDot3), getHeight() / 2, mHeight * 0.2f, mPaint);
				if (mDot4 <= 1)
					canvas.drawCircle(normalizedToScreenX(mDot4), getHeight() / 2, mHeight * 0.2f, mPaint);
				mPaint.setColor(mSelectedDotColor);
				canvas.drawCircle(normalizedToScreenX(normalizedValue), getHeight()/2, mHeight * 0.4f, mPaint);
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return gestureDetector.onTouchEvent(event);
	}
	
	/**
	 * The inverse of normalizedToScreenX, clamped to [0,1]: a width of 300 and padding of 22 map x
	 * = 150 to 128 / 256 = 0.5. It returns 0 when the width leaves no room inside the padding.
	 */
	private float screenToNormalizedX(float screenCoord)
	{
		float value = 0;
		if (mWidth > padding * 2)
			value = (screenCoord - padding) / (mWidth - padding * 2);
		value = Math.min(1, Math.max(0, value));
		return value;
	}

	float normalizedToScreenX (double normalizedCoord)
	{
	   return (float) (padding + (mWidth - padding * 2) * normalizedCoord);
	}

	public void setNormalizedValue (float value)
	{
		float aux = normalizedValue;
		normalizedValue = Math.max(0, Math.min(1, value));
		// Each dot owns the range from half a spacing below it to half a spacing above it, with an
		// exact midpoint going to the lower dot: with five dots, 0.6 snaps to 0.5 and 0.65 snaps
		// to 0.75. Because the value is clamped to 1 first, dots beyond 1 are never chosen.
		if (normalizedValue > mDot3 + mDotDivisor)
			normalizedValue = mDot4;
		else if (normalizedValue > mDot3)
			normalizedValue = mDot3;
		else if (normalizedValue > mDot2 + mDotDivisor)
			normalizedValue = mDot3;
		else if (normalizedValue > mDot2)
			normalizedValue = mDot2;
		else if (normalizedValue > mDot1 + mDotDivisor)
			normalizedValue = mDot2;
		else if (normalizedValue > mDot1)
			normalizedValue = mDot1;
		else if (normalizedValue > mDot0 + mDotDivisor)
			normalizedValue = mDot1;
		else
			normalizedValue = mDot0;
		// Redraws only when snapping moved the selection.
		if (aux != normalizedValue)
			invalidate();
	}
}
