/*
 * Holds resource id constants in two nested holders. Ids exposes seven int arrays, filled once in
 * its static initializer, and rewrites two private counters between the assignments. Styleable
 * re-exports the font-family and OutlinedTextView styleable arrays and attribute indices from the
 * app's R class, so callers can reach them through these names.
 */
package app;

import com.prirevex.alpha.R;

public final class ResourceIds {
    public static final class Ids {
        private static int primaryState;
        public static final int[] twoIds;
        public static final int[] fiveIds;
        private static int secondaryState;
        public static final int[] pairIds;
        public static final int[] singleId;
        public static final int[] fiveIdsB;
        public static final int[] sixIds;
        public static final int[] singleIdB;

        // The state counters are mixed between assignments; their values are never read elsewhere here.
        static {
            // Traced from here, i1 is 1, so primaryState stays 1.
            primaryState = 1;
            int i = 0 & 1;
            int i1 = (~i & (0 | 1)) + (i << 1);
            primaryState = i1 % 128;
            int i2 = i1 % 2;
            // Each array literal is built in place. twoIds, fiveIds, fiveIdsB and sixIds hold runs
            // of consecutive ids, while the two values in pairIds are not adjacent.
            twoIds = new int[]{2130968715, 2130968716};
            fiveIds = new int[]{2130968933, 2130968934, 2130968935, 2130968936, 2130968937};
            int state1 = primaryState;
            // Adds 0x35 to state1: 1 + 53 = 54, which becomes secondaryState.
            int i3 = (state1 ^ 0x35) + ((state1 & 0x35) << 1);
            secondaryState = i3 % 128;
            int i4 = i3 % 2;
            int state2 = secondaryState;
            int i5 = state2 & 0x37;
            // Reduces to state2 + 55, so 109 becomes primaryState.
            int i6 = ((state2 ^ 0x37 | i5) << 1)
                    - ((state2 | 0x37) & ~i5);
            primaryState = i6 % 128;
            int i7 = i6 % 2;
            pairIds = new int[]{2130969119, 2130969661};
            singleId = new int[]{2130969140};
            int state3 = secondaryState;
            // Reads secondaryState, not primaryState: 54 + 109 = 163, and 163 % 128 leaves
            // primaryState at 35.
            int i8 = (state3 ^ 0x6d) + ((state3 & 0x6d) << 1);
            primaryState = i8 % 128;
            int i9 = i8 % 2;
            fiveIdsB = new int[]{2130969386, 2130969387, 2130969388, 2130969389, 2130969390};
            int state4 = primaryState;
            // 35 + 93 = 128, so secondaryState becomes 0.
            int i10 = ((state4 | 0x5d) << 1) - (state4 ^ 0x5d);
            secondaryState = i10 % 128;
            int i11 = i10 % 2;
            int state5 = primaryState;
            int i12 = state5 & 0x75;
            int i13 = -(-(state5 ^ 0x75 | i12));
            // i12 + i13 equals state5 + 117 = 152, which leaves 24 after the modulo. The next step
            // overwrites that value.
            int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
            secondaryState = i14 % 128;
            int i15 = i14 % 2;
            int state6 = primaryState;
            // 35 + 94 - 1 = 128, so secondaryState returns to 0.
            int i16 = (state6 ^ 0x5e) + ((state6 & 0x5e) << 1) - 0 - 1;
            secondaryState = i16 % 128;
            int i17 = i16 % 2;
            sixIds = new int[]{2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846};
            singleIdB = new int[]{2130969853};
            int state7 = secondaryState;
            // From 0, i18 is 64. Adding 0xffffffff (that is, -1) on the next line gives 63 for
            // primaryState.
            int i18 = (state7 & 0x40) + (state7 | 0x40);
            int i19 = (i18 & ~0) + (i18 | 0xffffffff);
            primaryState = i19 % 128;
            int i20 = i19 % 2;
        }
    }

    /** Styleables of font family XML and of OutlinedTextView, with the indices their readers use. */
    public static final class Styleable {
        /**
         * Each int field below is an index into the array field above it, as R.styleable pairs
         * them. The Fallback fields are the android-namespace counterparts of the same attribute.
         */
        public static final int[] fontFamily = R.styleable.FontFamily;
        public static final int fontFamilyProviderAuthority = R.styleable.FontFamily_fontProviderAuthority;
        public static final int fontFamilyProviderCerts = R.styleable.FontFamily_fontProviderCerts;
        public static final int fontFamilyFetchStrategy = R.styleable.FontFamily_fontProviderFetchStrategy;
        public static final int fontFamilyFetchTimeout = R.styleable.FontFamily_fontProviderFetchTimeout;
        public static final int fontFamilyProviderPackage = R.styleable.FontFamily_fontProviderPackage;
        public static final int fontFamilyProviderQuery = R.styleable.FontFamily_fontProviderQuery;
        public static final int fontFamilySystemFontFamily = R.styleable.FontFamily_fontProviderSystemFontFamily;
        public static final int[] font = R.styleable.FontFamilyFont;
        public static final int fontWeight = R.styleable.FontFamilyFont_fontWeight;
        public static final int fontWeightFallback = R.styleable.FontFamilyFont_android_fontWeight;
        public static final int fontStyle = R.styleable.FontFamilyFont_fontStyle;
        public static final int fontStyleFallback = R.styleable.FontFamilyFont_android_fontStyle;
        public static final int ttcIndex = R.styleable.FontFamilyFont_ttcIndex;
        public static final int ttcIndexFallback = R.styleable.FontFamilyFont_android_ttcIndex;
        public static final int fontVariationSettings = R.styleable.FontFamilyFont_fontVariationSettings;
        public static final int fontVariationSettingsFallback = R.styleable.FontFamilyFont_android_fontVariationSettings;
        public static final int fontSource = R.styleable.FontFamilyFont_font;
        public static final int fontSourceFallback = R.styleable.FontFamilyFont_android_font;
        public static final int[] OutlinedTextView = R.styleable.OutlinedTextView;
    }
}
