/*
 * Extends ContinuationUtils without adding members, so its static helpers can also be called under
 * this class's name.
 */
package o;

public class CoroutineUtilsCompat extends ContinuationUtils {
}
