/*
 * A seek bar that draws its own filled bar for an ExoPlayer's position and seeks the player on
 * taps and drags. Between updates, a ValueAnimator moves the progress from its current fraction to
 * 1 over the remaining duration, so the bar advances on its own. setProgress overrides the
 * animation only when the reported position differs by at least MAX_PROGRESS_DIFFERENCE of the
 * max, or is zero. No animator exists until setAnimatorDuration supplies a non-negative duration,
 * and the touch handlers call mPlayer.seekTo, so setPlayer has to come before any touch.
 */
package com.calmezo.CustomViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prirevex.alpha.R;
import com.google.android.exoplayer2.ExoPlayer;

public class ExoPlayerSeekBar extends AppCompatSeekBar
{
	private ExoPlayer mPlayer;
	
	private Paint mPaint;
	private RectF mFrame;
	private int padding;
	
	private ValueAnimator animator;
	private float mCurrentProgress;
	private GestureDetector mGestureDetector;
	
	/**
	 * -1 marks an unknown duration; initAnimator builds nothing while the value is null or
	 * negative.
	 */
	private Long mDuration;

	/**
	 * A fraction of getMax(), not an absolute amount.
	 */
	private static final float MAX_PROGRESS_DIFFERENCE = 0.2f; 
	
	public ExoPlayerSeekBar(Context context) {
		super(context);
		init();
	}

	public ExoPlayerSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public ExoPlayerSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init()
	{
		if(mPaint == null)
		{
			mPaint = new Paint();
			mPaint.setColor(getContext().getResources().getColor(R.color.calmezo_white));
		}

        // The height is still 0 at construction; onSizeChanged sets the real bottom edge.
        mFrame = new RectF(0, 0, 0, getHeight());
		mDuration = (long) -1;
		mCurrentProgress = 0;
        padding = 0;
		initAnimator();
		
		mGestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener()
		{
			@Override
			public boolean onSingleTapUp(MotionEvent e) 
			{
				// A tap jumps to the touched fraction, restarts the animation from there and seeks
				// to that share of mDuration, e.g. 0.25 of 60000 gives 15000.
				mCurrentProgress = screenToNormalizedX(e.getX());
				
				initAnimator();
				if(!animator.isStarted())
					animator.start();
				
				mPlayer.seekTo((long)(mCurrentProgress*mDuration));
				
				return true;
			}
			
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) 
			{
				mCurrentProgress = screenToNormalizedX(e2.getX());
				
				initAnimator();
				if(!animator.isStarted())
					animator.start();
				
				mPlayer.seekTo((long)(mCurrentProgress*mDuration));
				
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
				// Returning true for the down event lets taps and scrolls that follow reach this
				// detector.
				return true;
			}
			
			@Override
			public void onLongPress(MotionEvent e) {}
		});
	}

	private void initAnimator()
	{
		if(mDuration == null || mDuration < 0)
			return;
		
		if(animator != null)
		{
			animator.cancel();
			animator = null;
		}
		
		// The animation runs from the current fraction to 1 over the remaining time, e.g. 0.25 of
		// a 60000 duration leaves 45000; a duration of 0 keeps the animator's default length.
		animator = ValueAnimator.ofFloat(mCurrentProgress, 1.0f);
			
		if(mDuration > 0) 
			animator.setDuration((long)(mDuration*(1.0f-mCurrentProgress)));
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation) 
			{
				// Each frame overwrites mCurrentProgress, so drawing and later comparisons use the
				// animated value.
				mCurrentProgress = (Float)animation.getAnimatedValue();
				invalidate();
			}
		});
	}
	
	public void setPlayer(ExoPlayer player)
	{
		// Only the first player passed in is kept.
		if(mPlayer == null)
			mPlayer = player;
	}
	
	public void setAnimatorDuration(long duration)
	{
		// Accepted only while the stored duration is at most 1 (the initial -1, 0 or 1); later
		// calls are ignored.
		if(mDuration <= 1)
		{
			mDuration = duration;
			initAnimator();
		}
	}
	
	public void updateAnimatorState(boolean play)
	{
		if(animator != null)
		{
			// Started first because a ValueAnimator ignores pause on an animation that has not
			// started.
			if(!animator.isStarted())
				animator.start();
			
			if(play)
				animator.resume();
			else
				animator.pause();
		} 
	}
	
	public void onSizeChanged(int w, int h, int oldW, int oldH) 
	{
		mFrame.bottom = getHeight();
	}
	
	/**
	 * Only a rectangle from the left edge to the progress fraction is drawn; super.onDraw is not
	 * called, so no standard track or thumb appears.
	 */
	@Override
	public void onDraw(Canvas canvas)
	{
		if(mFrame != null)
		{
			mFrame.right = getWidth() * mCurrentProgress;
			canvas.drawRect(mFrame, mPaint);
		}
	}
	
	public void setProgress(int progress)
    {
		// Do not change if it is a small difference
		if (progress != 0 && Math.abs((progress - mCurrentProgress * getMax()) / (float) getMax()) < MAX_PROGRESS_DIFFERENCE)
			return;


		// Example: with max 1000 and the bar at 0.5, a progress of 600 differs by 0.1 and is
		// ignored above, while 800 differs by 0.3 and lands here as 0.8.
		mCurrentProgress = (float) progress / getMax();
		
		// Being external, progress can be greater than getMax() --> normalized value can be greater than 1.
		// Normalize again so it is always within bounds
		if (mCurrentProgress > 1)
			mCurrentProgress = 1;

		// Rebuilds the animator from the new fraction with the remaining duration.
		initAnimator();
		
		if(animator != null)
			animator.start();
		
		invalidate();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		return mGestureDetector.onTouchEvent(event);
	}
	
	private float screenToNormalizedX(float screenCoord)
	{
		float value = 0;
		int width = getWidth();
		// padding stays 0, so this is x divided by the width, e.g. 150 on a 600-wide bar gives
		// 0.25.
		if (width > padding * 2)
			value = (screenCoord - padding) / (width - padding * 2);
		value = Math.min(1, Math.max(0, value));
		return value;
	}
}
