/*
 * Pairs a delegate element with its element data in public fields.
 */
package o;

public final class BaseJavetProxyHandler extends Element {
    public Element delegate;
    public ElementData data;
}
