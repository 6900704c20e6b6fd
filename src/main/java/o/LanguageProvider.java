/*
 * Reports a language code and a full language tag as strings.
 */
package o;

public interface LanguageProvider {
    String language();

    String languageTag();
}
