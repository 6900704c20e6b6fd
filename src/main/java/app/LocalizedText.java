/*
 * Looks up strings in a TextMap's texts map: one overload keys by the current locale's language
 * with an English fallback, and the other picks a promotion's landscape or portrait image map and
 * keys it by screen density.
 */
package app;

import com.calmezo.features.Screen;
import com.calmezo.firebase.RemoteConfigManager.Promotion;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

public final class LocalizedText extends LocalizedTextBase {

   // Uses the entry for the current locale's language, falling back to English.
   public static String getText(TextMap textMap) {
      Locale locale = LocaleProvider.getLocale();
      if (locale != null) {
         String language = locale.getLanguage();
         if (language != null) {
            TextEntry entry = (TextEntry) textMap.texts.get(language);
            if (entry != null) {
               return entry.getValue();
            }
         }
      }

      // Reached when there is no locale, no language or no entry for that language; a missing "en"
      // entry is logged to Crashlytics and yields an empty string instead of null.
      TextEntry english = (TextEntry) textMap.texts.get("en");
      if (english == null) {
         FirebaseCrashlytics.getInstance().log("Error parsing localized text, English (en) not found " + textMap);
         return "";
      }
      return english.getValue();
   }

   // Picks the background image for the current orientation and screen density.
   public static String getText(Promotion promotion) {
      TextMap backgroundImage;
      if (Screen.INSTANCE.isLandscape()) {
         backgroundImage = promotion.getBackgroundImageLandscape();
      } else {
         backgroundImage = promotion.getBackgroundImagePortrait();
      }

      // For example, a high-density screen in landscape reads the "2x" entry from the landscape
      // image map, and a lower-density one reads "1x".
      String density = Screen.isHighDensity() ? "2x" : "1x";
      TextEntry entry = (TextEntry) backgroundImage.texts.get(density);
      return entry.getValue();
   }
}
