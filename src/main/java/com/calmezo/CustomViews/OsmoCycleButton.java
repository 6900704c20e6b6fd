package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view drawn over a translucent dark circle. When its alpha is non-zero, a colored
 * circular stroke (slightly more opaque than the alpha) and a fill with the given alpha are drawn on top.
 */
public class OsmoCycleButton extends AppCompatImageView
{

    /**
     * Black at alpha 0x50, i.e. 80 of 255.
     */
    private int backgroundColor = Color.parseColor("#50000000");
    private Paint paint;
    private RectF rectF;
    private int color;
    private int alpha = 0;
    private int paddingStroke = 5;

    public OsmoCycleButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Stroke width converted from 5 dp to px. The circle is inset by it so the stroke stays
        // inside the view.
        paddingStroke = PixelUtil.dpToPx(context, paddingStroke);
        init(Color.WHITE);
    }


    private void init(int color)
    {
        this.color = color;
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        rectF = new RectF();
    }

    @Override
    public void setAlpha(int alpha)
    {
        // There is no super call, so the value only drives the colored overlay; 0 hides it.
        this.alpha = alpha;
        invalidate();
    }


    public int getColor()
    {
        return color;
    }

    public void setColor(int color)
    {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        rectF.left = paddingStroke;
        rectF.top = paddingStroke;
        rectF.right = getWidth() - paddingStroke;
        rectF.bottom = getHeight() - paddingStroke;

        // A dark disc is drawn first on every draw. setColor here also replaces the paint alpha.
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(paddingStroke);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawArc(rectF, 0, 360, true, paint);

        // Alpha 0 draws only the dark disc. The stroke alpha is capped at 255, e.g. 250 becomes
        // 255.
        if (alpha != 0)
        {
            paint.setColor(color);
            // stroke slightly more opaque than the fill
            paint.setAlpha(Math.min(alpha + 10, 255));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(paddingStroke);
            canvas.drawArc(rectF, 0, 360, true, paint);
            // then fill the circle with the requested alpha
            paint.setAlpha(alpha);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawArc(rectF, 0, 360, true, paint);
        }

        super.onDraw(canvas);
    }
}
