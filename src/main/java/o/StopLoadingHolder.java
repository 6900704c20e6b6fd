/*
 * Holds one shared, mutable StopLoading reference, which stays null until a caller assigns it.
 */
package o;

public final class StopLoadingHolder {
	public static StopLoading loading = null;
}
