/*
 * FrameLayout that hands every touch event reaching its intercept step to a stored listener, while
 * FrameLayout itself still decides interception.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchInterceptFrameLayout extends FrameLayout {
    private OnTouchListener touchListener;

    public TouchInterceptFrameLayout(Context context) {
        super(context);
    }

    public TouchInterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The listener's return value is ignored, so it can only observe events, not consume them.
        OnTouchListener onTouchListener = this.touchListener;
        if (onTouchListener != null) {
            onTouchListener.onTouch(this, event);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // The listener is stored only here and not passed to super, so it runs from interception
        // instead of as the view's usual touch listener.
        this.touchListener = listener;
    }
}
