/*
 * Wraps a character sequence and locale in a scanner that covers the whole sequence, from its
 * start to its length when constructed.
 */
package common;

import java.util.Locale;

public final class LocaleText {
    public final LocaleTextScanner scanner;

    public LocaleText(Locale locale, CharSequence charSequence) {
        NullChecks.checkNotNullParameter(locale, "");
        NullChecks.checkNotNullParameter(charSequence, "");
        this.scanner = new LocaleTextScanner(charSequence, charSequence.length(), locale);
    }
}
