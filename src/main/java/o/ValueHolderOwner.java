/*
 * Model element whose value is kept in a ValueHolder.
 */
package o;

public interface ValueHolderOwner extends ModelElement {
   ValueHolder getValueHolder();
}
