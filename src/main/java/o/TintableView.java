/*
 * Marks a view as tintable, adding nothing beyond what TintableBase declares.
 */
package o;

public interface TintableView extends TintableBase {
}
