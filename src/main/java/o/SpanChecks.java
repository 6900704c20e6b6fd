/*
 * Reports whether a Spanned text contains a span of a given class.
 */
package o;

import android.text.Spanned;

public final class SpanChecks {
    public static final boolean hasSpan(Spanned spanned, Class<?> cls) {
        Checks.checkNotNull(spanned, "");
        Checks.checkNotNull(cls, "");
        // Starting at -1 lets a span at offset 0 count. When no span is found, the limit, which is
        // the length, comes back.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }
}
