package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the layouts that ToneMapBinding and the IcyDataSource bindings bind: a frame holding
 * the views they find.
 */
public class Cache$CacheException extends FrameLayout {
    public Cache$CacheException(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
