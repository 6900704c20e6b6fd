package app;

import com.prirevex.alpha.R;

/**
 * Styleables read by EllipsizedTextView (the text size of a text appearance) and ImageViewHelper
 * (1 image resource, 2 tint list, 3 tint mode).
 */
public final class AppResources {
    public static final class Styleable {
        public static final int[] textAppearance = R.styleable.TextAppearance;
        public static final int textAppearanceTextSize = R.styleable.TextAppearance_android_textSize;
        public static final int[] imageViewAttrs = R.styleable.AppCompatImageView;
    }
}
