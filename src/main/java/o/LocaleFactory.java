/*
 * Builds a LanguageProvider from a string and exposes the default locales.
 */
package o;

public interface LocaleFactory {
    LanguageProvider create(String str);

    DefaultLocales getDefaults();
}
