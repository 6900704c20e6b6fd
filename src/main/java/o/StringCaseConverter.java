/*
 * Implements StringCaseOp by converting case with the locale held in the given LocaleSource, read
 * by casting it to LocaleHolder. Arguments pass through Checks.notNull before use, and converted
 * strings pass through Checks.notNullResult before they are returned.
 */
package o;

public final class StringCaseConverter implements StringCaseOp {
    @Override
    public final String toUpperCase(String str, LocaleSource localeSource) {
        Checks.notNull(str, "");
        Checks.notNull(localeSource, "");
        // Passing the held locale rather than the default matters for letters whose mapping
        // depends on locale, such as i in Turkish.
        String toUpperCase = str.toUpperCase(((LocaleHolder) localeSource).locale);
        Checks.notNullResult(toUpperCase, "");
        return toUpperCase;
    }

    @Override
    public final String toLowerCase(String str, LocaleSource localeSource) {
        Checks.notNull(str, "");
        Checks.notNull(localeSource, "");
        String toLowerCase = str.toLowerCase(((LocaleHolder) localeSource).locale);
        Checks.notNullResult(toLowerCase, "");
        return toLowerCase;
    }

    @Override
    public final String capitalize(String str, LocaleSource localeSource) {
        Checks.notNull(str, "");
        Checks.notNull(localeSource, "");
        // An empty string is returned unchanged.
        if (str.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            char charAt = str.charAt(0);
            // Only a lowercase first char is converted, through CharCaseHelper with the held
            // locale; any other first char, as in "Abc" or "1bc", is appended as it is.
            stringBuilder.append(Character.isLowerCase(charAt) ? (Object) CharCaseHelper.toUpperCase(charAt, ((LocaleHolder) localeSource).locale) : (Object) String.valueOf(charAt));
            String substring = str.substring(1);
            Checks.notNullResult(substring, "");
            stringBuilder.append(substring);
            str = stringBuilder.toString();
        }
        return str;
    }
}
