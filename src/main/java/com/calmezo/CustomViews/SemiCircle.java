/*
 * Draws a filled half disc that fills the view, with its curved side toward the direction named by
 * the angle mode (0 to 3, matching the TO_ constants). The canvas is stretched by 2 along one axis
 * so that half of a view-sized oval covers the whole view. For modes 1 and 3 the canvas is also
 * shifted, so the right or bottom half is the visible one.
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

public class SemiCircle extends AppCompatImageView {

	public static final int TO_LEFT = 0;
	public static final int TO_RIGHT = 1;
	public static final int TO_TOP = 2;
	public static final int TO_BOTTOM = 3;

	private int angle = 0;
	private Paint paint;
	private RectF rectF;

	//mode 0 -> left
	//mode 1 -> right
	//mode 2 -> top
	//mode 3 -> bottom
	private int color;
	
    public SemiCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        // When attrs is given, the mode comes from index 0 of SemiCircleAttributes; otherwise
        // angle stays 0.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SemiCircleAttributes, 0, 0);

            angle = a.getInteger(0, 0);

            a.recycle();
        }

        // The color starts white. setColor invalidates, so a new color shows on the next
        // draw.
        init(Color.WHITE, angle);
    }
	
	private void init(int color, int angle){
		this.color = color;
		this.angle = angle;
		paint = new Paint();
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		rectF = new RectF();
	} 
	
	public int getColor(){
		return color;
	}
	
	public void setColor(int color){
		this.color = color;
		paint.setColor(color);
		invalidate();
	}
	
	 @Override
	 public void onDraw(Canvas canvas) {

		if(angle == 0 || angle == 1){
			canvas.scale(2, 1);
			if(angle == 1){
				// For width 100, the oval spans 0 to 200 px after scaling. The shift of -50 scaled
				// units moves it to -100 to 100 px, so only its right half shows.
				canvas.translate(-(getWidth()/2), 0);
			}
		} else{
			canvas.scale(1, 2);
			if(angle == 3){
				canvas.translate(0, -(getHeight()/2));
			}
		}
		rectF.set(0, 0, getWidth(), getHeight());
		
		// useCenter true closes each arc through the oval's center, giving a filled half disc. Any
		// mode outside 0 to 3 stretches the canvas vertically and draws nothing.
		switch(angle){
		case 0:
			canvas.drawArc(rectF, 90, 180, true, paint);
		break;
		case 1:
			canvas.drawArc(rectF, 270, 180, true, paint);
		break;
		case 2:
			canvas.drawArc(rectF, -180, 180, true, paint);
		break;
		case 3:
			canvas.drawArc(rectF, 0, 180, true, paint);
		break;
		}
	 }
}
