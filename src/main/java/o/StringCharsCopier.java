/*
 * Copies every character of a string into a char array, starting at the given destination offset.
 */
package o;

public final class StringCharsCopier {
    public static final void copyChars(String source, char[] destination, int destinationOffset) {
        int length = source.length();
        Checks.checkNotNull(source, "");
        Checks.checkNotNull(destination, "");
        source.getChars(0, length, destination, destinationOffset);
    }
}
