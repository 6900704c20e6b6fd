/*
 * Adapts a java.util.Locale to LanguageProvider: language() returns Locale.getLanguage() and
 * languageTag() returns the BCP 47 tag from toLanguageTag(), each passed through
 * Preconditions.checkValidString first.
 */
package o;

import java.util.Locale;

public final class LocaleLanguageProvider implements LanguageProvider {
    public final Locale locale;

    public LocaleLanguageProvider(Locale locale) {
        Preconditions.checkNotNull(locale, "");
        this.locale = locale;
    }

    @Override // o.LanguageProvider
    public final String language() {
        String language = this.locale.getLanguage();
        Preconditions.checkValidString(language, "");
        return language;
    }

    @Override // o.LanguageProvider
    public final String languageTag() {
        // For a Locale with language en and country US this gives en-US, while language() gives
        // en.
        String languageTag = this.locale.toLanguageTag();
        Preconditions.checkValidString(languageTag, "");
        return languageTag;
    }
}
