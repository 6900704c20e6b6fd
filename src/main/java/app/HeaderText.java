/*
 * Holds two strings built once when the class loads: ten 'H' characters, and two such runs
 * separated by a newline.
 */
package app;

public final class HeaderText {
    private static final String doubled;
    private static final String header;

    public static final String getDoubled() {
        return doubled;
    }

    public static final String getHeader() {
        return header;
    }

    static {
        String repeated = kotlin.text.StringsKt.repeat("H", 10);
        header = repeated;
        doubled = new StringBuilder().append(repeated).append('\n').append(repeated).toString();
    }
}
