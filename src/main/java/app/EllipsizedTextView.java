/*
 * Text view that, after a normal measure, checks whether its last laid-out line was ellipsized
 * and, if so, allows up to two lines, applies the medium text appearance size and measures again.
 * The first pass supplies the layout the check reads, and the second pass reflects the new line
 * limit and size.
 */
package app;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

public class EllipsizedTextView extends AppCompatTextView {
    public EllipsizedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EllipsizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizedTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // The layout is null before text has been laid out; in that case the first measure result
        // stands.
        if (layout != null) {
            int len = layout.getLineCount();
            // Only re-measure when the last line got ellipsized
            if (len <= 0 || layout.getEllipsisCount(len - 1) <= 0) {
                return;
            }
            setSingleLine(false);
            setMaxLines(2);
            // The attribute set is null, so only the theme and the platform's medium text
            // appearance supply the size.
            TypedArray typedArray = getContext().obtainStyledAttributes(null, AppResources.Styleable.textAppearance, android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium);
            int textSize = typedArray.getDimensionPixelSize(AppResources.Styleable.textAppearanceTextSize, 0);
            // Zero is the fallback for a missing attribute, and then the current text size is
            // kept.
            if (textSize != 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            typedArray.recycle();
            // The second pass is needed because the line limit and text size changed after the
            // first; without it the single-line size would stay.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
