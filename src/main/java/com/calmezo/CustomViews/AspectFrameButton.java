/*
 * Draws a button as a filled rectangle of a given width-to-height ratio, spanning the full width
 * and centred vertically, labelled with that ratio such as "1.7:1". init reads the colours, text
 * size and both ratio parts from styled attributes, then builds the label and stores it as the
 * view tag. onDraw creates the paint and frame on the first draw, then fills the frame with the
 * selected or normal colour and draws the label over it.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.calmezo.Utils.TypefaceUtil;
import com.prirevex.alpha.R;

public class AspectFrameButton extends AppCompatButton {

	private float mAspectFrameWidth;
	private float mAspectFrameHeight;
	private String mText;

	private int mBackgroundColor;
	private int mSelectedBackgroundColor;
	private int mTextColor;

	private float mTextSize;
	
	private Paint mPaint;
	private RectF mFrame;

	/**
	 * Uses the default attribute values for the colours, text size, aspect values and label.
	 */
	public AspectFrameButton(Context context) {
		this(context, null);
	}

    public AspectFrameButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AspectFrameButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    
    private void init(AttributeSet attrs){
    	TypedArray a = getContext().obtainStyledAttributes(
    			attrs, R.styleable.AspectFrameButtonAttributes, 0, 0);
    	mBackgroundColor = a.getColor(0, Color.GRAY);
    	mSelectedBackgroundColor = a.getColor(1, Color.BLACK);
    	mTextColor = a.getColor(2, Color.WHITE);
    	mTextSize = a.getDimension(3, 10);
    	mAspectFrameWidth = a.getFloat(4, 1.7f);
    	mAspectFrameHeight = a.getFloat(5, 1.f);
    	a.recycle();
    	
    	// A width with a fractional part prints as a float and a whole width as an int; the height
    	// is always truncated. So 1.7 and 1 give "1.7:1", and 16 and 9 give "16:9".
    	if(mAspectFrameWidth % 1 > 0){
    		mText = mAspectFrameWidth + "";
    	} else {
    		mText = (int)mAspectFrameWidth + "";
    	}
    	mText +=  ":" + (int)mAspectFrameHeight;

			// The tag holds the same ratio text, so other code can identify the button by it.
			this.setTag(mText);
    }
    
    @Override
	protected synchronized void onDraw(Canvas canvas) {

    	// Paint and frame are built once, from the size at the first draw; later size changes do
    	// not resize the frame.
    	if(mFrame == null){
	    	mPaint = new Paint();
	        mPaint.setTextAlign(Paint.Align.CENTER);
	        mPaint.setTextSize(mTextSize);
	        mPaint.setTypeface(TypefaceUtil.getFont(getContext()));
	        
	        // Frame height follows the ratio from the width. A 170 by 200 view with 1.7:1 gives
	        // height 100, so the frame spans y=50 to y=150.
	        float relative_height = (getWidth() / mAspectFrameWidth) * mAspectFrameHeight;
			mFrame = new RectF(0, ((float)getHeight() - relative_height)/2.f, getWidth(), ((float)getHeight() + relative_height)/2.f);
    	}

        mPaint.setColor(this.isSelected() ? mSelectedBackgroundColor : mBackgroundColor);        
        canvas.drawRect(mFrame, mPaint);
		
        mPaint.setColor(mTextColor);
        // Pushing the baseline down by a third of the text size roughly centres the text
        // vertically in the view.
        canvas.drawText(mText, getWidth()/2, (getHeight()/2) + mTextSize/3.f, mPaint);
	}

	/**
	 * Returns the ratio as one number, 1.7 for 1.7:1.
	 */
	public float getAspectFrame() {
		return mAspectFrameWidth/mAspectFrameHeight;
	}

}
