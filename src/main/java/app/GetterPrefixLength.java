/*
 * Subclass of GetterPrefixBase whose private constructor blocks creating instances from outside
 * the class.
 */
package app;

public final class GetterPrefixLength extends GetterPrefixBase {
    private GetterPrefixLength() {
    }
}
