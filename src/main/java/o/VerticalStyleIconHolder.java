/*
 * Holds one public static field of type stopLoading, which stays null until other code sets it.
 */
package o;

public final class VerticalStyleIconHolder {
    public static stopLoading cachedIcon;
}
