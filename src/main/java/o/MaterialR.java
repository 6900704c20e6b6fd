package o;

import com.prirevex.alpha.R;

/**
 * The styleables that TextAppearance reads by index: TextAppearance (0 textSize to 11
 * textFontWeight from android, then 12 fontFamily, 13 fontVariationSettings, 14 textAllCaps,
 * 15 textLocale) and MaterialTextAppearance (0 letterSpacing).
 */
public final class MaterialR {
    public static final class styleable {
        public static final int[] TextAppearance = R.styleable.TextAppearance;
        public static final int[] MaterialTextAppearance = R.styleable.MaterialTextAppearance;
    }
}
