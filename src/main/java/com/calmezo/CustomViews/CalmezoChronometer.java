/*
 * A custom View that counts elapsed seconds and draws the count as a fixed-width clock with colon
 * separators, with zeros that carry no value in a dim colour and the significant digits in white.
 * The contin Runnable adds one to mSeconds each second and reposts itself while mRunning holds.
 * updateRunning derives mRunning from three flags (window visibility, start/stop and pause) and
 * posts or cancels the tick only when that value changes. onSizeChanged creates the Paint and
 * measures the digit cells, and onDraw draws nothing until it has run. With time-lapse enabled in
 * VideoProfile, the count is shown as minutes, seconds and frames instead of hh:mm:ss.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RemoteViews;

import com.calmezo.Profiles.VideoProfile;
import com.calmezo.Utils.TypefaceUtil;
import com.prirevex.alpha.R;

@RemoteViews.RemoteView
public class CalmezoChronometer extends View {
	private boolean mVisible;
	private boolean mStarted;
	private boolean mRunning;
	private boolean mPaused;
	private long mSeconds;
	
	private Paint mPaint;
	
	private int mWhiteColor;
	private int mRedColor;
	private int mColor;

	private float mInitX;
	private float mHeight;
	private float mTextWidth;
	private float mPointWidth;
	
	private boolean portrait;
	
	/**
	 * Pixels added to each measured glyph width so that neighbouring cells do not touch.
	 */
	private static final int TEXT_EXTRA_SPACE = 3;
	
	/**
	 * Runs on the view's UI thread through postDelayed; the mRunning check lets a tick that fires
	 * after running stopped end without counting or reposting.
	 */
	public Runnable contin = new Runnable() {
        @Override
        public void run() {

            if (mRunning) {
                mSeconds++;
                invalidate();
                postDelayed(this, 1000);
            }
        }
    };
    
    
    public CalmezoChronometer(Context context) {
        this(context, null, 0);
    }
 
    public CalmezoChronometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalmezoChronometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    private void init()
    {
    	mSeconds = 0;
    	
    	mColor = getContext().getResources().getColor(R.color.half_calmezo_white);
        mWhiteColor = getContext().getResources().getColor(R.color.calmezo_white);
        mRedColor = getContext().getResources().getColor(R.color.dusky_red);
		// The tag is read only once, during construction, so a tag set later does not change the
		// layout; "portrait" in any case hides the hours field.
		String value =  getTag() != null ? getTag().toString() : "";
		portrait = value.equalsIgnoreCase("portrait");

        invalidate();
    }

    @Override 
	public void onSizeChanged(int width, int height, int oldW, int oldH) 
	{
    	super.onSizeChanged(width, height, oldW, oldH);
    	
    	if(mPaint == null)
    		mPaint = new Paint();
    	
    	mPaint.setTypeface(TypefaceUtil.getFont(getContext()));
		mPaint.setTextSize(getHeight() * 0.85f);
		mPaint.setColor(mColor);
        
        float[] d = new float[1];
        // Every digit cell is laid out with the width of "0", and every separator cell with the
        // width of ":".
        mPaint.getTextWidths("0", d);
        mTextWidth = d[0] + TEXT_EXTRA_SPACE;
        
        mPaint.getTextWidths(":", d);
        mPointWidth = d[0] + TEXT_EXTRA_SPACE;

        Rect bounds = new Rect();
        mPaint.getTextBounds("0", 0, 1, bounds);
        int textHeight = bounds.height();
        
        // The sum and division are done in int, so odd totals round down: a text height of 41 and
        // a view height of 60 give a baseline of 50, leaving 9 px above the digit and 10 below.
        mHeight = (textHeight + getHeight()) / 2;
        // Centres six digit cells and two colon cells, then shifts right by half a colon cell: a
        // width of 300, digit cells of 30 and colon cells of 12 give (300 - 180 - 24) / 2 + 6 =
        // 54.
        mInitX = (getWidth() - 6*mTextWidth - 2*mPointWidth) / 2 + (mPointWidth / 2);
	} 
    
    @Override 
	public void onDraw(Canvas canvas)
    {
    	if(mPaint == null)
    		return;
    	
    	if(!VideoProfile.isTimelapseEnabled())
    	{
        	// Splits the total, e.g. 3725 seconds becomes 1 hour, 2 minutes and 5 seconds.
        	int hours = (int) (mSeconds/3600);
        	int minutes = (int) (mSeconds-hours*3600)/60;
        	int seconds = (int) (mSeconds-hours*3600-minutes*60);
        	
        	/*** Hours ***/
			if(!portrait) {
				if (hours == 0) {
					mPaint.setColor(mColor);
					canvas.drawText("00", mInitX, mHeight, mPaint);
				} else if (hours < 10) {
					mPaint.setColor(mColor);
					canvas.drawText("0", mInitX, mHeight, mPaint);
					mPaint.setColor(mWhiteColor);
					canvas.drawText("" + hours, mInitX + mTextWidth, mHeight, mPaint);
				} else {
					mPaint.setColor(mWhiteColor);
					canvas.drawText("" + hours, mInitX, mHeight, mPaint);
				}
				mPaint.setColor(mColor);
				// The colon baseline is placed at 90% of the digit baseline, which raises it on
				// screen.
				canvas.drawText(":", mInitX + 2 * mTextWidth, mHeight * 0.9f, mPaint);
			}

        	/*** Minutes ***/
        	if(hours == 0 && minutes == 0)
        	{
        		mPaint.setColor(mColor);
        		// While the count is under one minute, both minute digits are drawn dim; once
        		// hours are nonzero, minutes are always drawn white with zero padding, e.g. "05".
        		canvas.drawText("00", mInitX + 2*mTextWidth + mPointWidth, mHeight, mPaint);
        	}
        	else if(hours == 0 && minutes < 10)
        	{
        		mPaint.setColor(mColor);
        		canvas.drawText("0", mInitX + 2*mTextWidth + mPointWidth, mHeight, mPaint);
        		mPaint.setColor(mWhiteColor);
        		canvas.drawText(""+minutes, mInitX + 3*mTextWidth + mPointWidth, mHeight, mPaint);
        	}
        	else
        	{
        		mPaint.setColor(mWhiteColor);
        		canvas.drawText(minutes < 10 ? "0" + minutes : "" + minutes, mInitX + 2*mTextWidth + mPointWidth, mHeight, mPaint);
        	}
        	mPaint.setColor(mColor);
            canvas.drawText(":", mInitX + 4*mTextWidth + mPointWidth, mHeight*0.9f, mPaint);
            
            /*** Seconds ***/
            if(mSeconds == 0)
            {
            	// These branches test the total mSeconds, not seconds, so only the first nine
            	// seconds of the count get a dim leading zero; at 65 seconds, for example, "05" is
            	// drawn entirely in white.
            	mPaint.setColor(mColor);
            	canvas.drawText("00", mInitX + 4*mTextWidth + 2*mPointWidth, mHeight, mPaint);
            }
            else if(mSeconds < 10)
            {
            	mPaint.setColor(mColor);
            	canvas.drawText("0", mInitX + 4*mTextWidth + 2*mPointWidth, mHeight, mPaint);
            	mPaint.setColor(mWhiteColor);
            	canvas.drawText(""+seconds, mInitX + 5*mTextWidth + 2*mPointWidth, mHeight, mPaint);
            }
            else
            {
            	mPaint.setColor(mWhiteColor);
            	canvas.drawText(seconds < 10 ? "0" + seconds : "" + seconds, mInitX + 4*mTextWidth + 2*mPointWidth, mHeight, mPaint);
            }
    	}
    	else
    	{
    		// Scales the count by the interval and splits the result by the playback rate: an
    		// interval of 2, a rate of 30 and mSeconds of 100 give 200, which is 6 seconds and 20
    		// frames, shown as "00:06.20". Hours are not split off, so minutes can go past 59.
    		int tenths = (int)(VideoProfile.getTimelapseInterval() * mSeconds);
    		int secondFrames = tenths % VideoProfile.getPlaybackRate();
        	int seconds = tenths / VideoProfile.getPlaybackRate();
    		int minutes = seconds / 60;
            seconds = seconds - minutes * 60;
            
            /*** Minutes ***/
        	if(minutes == 0)
        	{
        		mPaint.setColor(mColor);
        		canvas.drawText("00", mInitX, mHeight, mPaint);
        	}
        	else if(minutes < 10)
        	{
        		mPaint.setColor(mColor);
        		canvas.drawText("0", mInitX, mHeight, mPaint);
        		mPaint.setColor(mWhiteColor);
        		canvas.drawText(""+minutes, mInitX + mTextWidth, mHeight, mPaint);
        	}
        	else
        	{
        		mPaint.setColor(mWhiteColor);
        		canvas.drawText(""+minutes, mInitX, mHeight, mPaint);
        	}
        	mPaint.setColor(mColor);
            canvas.drawText(":", mInitX + 2*mTextWidth, mHeight*0.9f, mPaint);
            
            /*** Seconds ***/
            if(seconds == 0)
            {
            	mPaint.setColor(mColor);
            	canvas.drawText("00", mInitX + 2*mTextWidth + mPointWidth, mHeight, mPaint);
            }
            else if(seconds < 10)
            {
            	mPaint.setColor(mColor);
            	canvas.drawText("0", mInitX + 2*mTextWidth + mPointWidth, mHeight, mPaint);
            	mPaint.setColor(mWhiteColor);
            	canvas.drawText(""+seconds, mInitX + 3*mTextWidth + mPointWidth, mHeight, mPaint);
            }
            else
            {
            	mPaint.setColor(mWhiteColor);
            	canvas.drawText(""+seconds, mInitX + 2*mTextWidth + mPointWidth, mHeight, mPaint);
            }
            
        	/*** Frames ***/
            mPaint.setColor(mRedColor);

            // Frames are padded to two digits in red and drawn in the cell after the seconds.
            if(secondFrames < 10)
            	canvas.drawText(".0" + secondFrames, mInitX + 4*mTextWidth + mPointWidth, mHeight, mPaint);
            else
            	canvas.drawText("." + secondFrames, mInitX + 4*mTextWidth + mPointWidth, mHeight, mPaint);
    	}
    }
    
    /**
     * Does not reset mSeconds; ticking begins only if the view is also visible and not paused.
     */
    public void start() 
	{
		mStarted = true;
		updateRunning();
	}
	
	public void resume()
	{
		// Clears the pause so ticking continues once the view is visible and started.
		mPaused = false;
		updateRunning();
	}
	
	public void pause()
	{
		// Cancels the pending tick and keeps ticking off until resume.
		mPaused = true;
		updateRunning();
		// Called even when updateRunning saw no change, because updateRunning cancels only when
		// mRunning flips.
		removeCallbacks(contin);
	}
	
	public void stop() 
	{
		mStarted = false;
		mPaused = false;
		// Resetting the count and clearing the pause means a later start counts from zero without
		// needing resume.
		mSeconds = 0;
		updateRunning();
		removeCallbacks(contin);
	}
	
	@Override
	protected void onDetachedFromWindow() 
	{
		super.onDetachedFromWindow();
        mVisible = false;

        updateRunning();
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility) 
	{
		super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts as visible, so both INVISIBLE and GONE stop the tick.
        mVisible = visibility == VISIBLE;

        updateRunning();
	}
	
	private void updateRunning() 
	{
        boolean running = mVisible && mStarted && !mPaused;
        // Acting only on a change keeps repeated calls, such as start() twice, from queuing a
        // second tick.
        if (running != mRunning) 
        {
            if (running)
                postDelayed(contin, 1000);
            else
            	removeCallbacks(contin);
            
            invalidate();
            
            mRunning = running;
        }
    }
}
