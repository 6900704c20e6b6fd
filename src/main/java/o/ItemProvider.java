/*
 * Supplies a MediaItemHolder on request, extending performOptionsMenuClosed.value.
 */
package o;

public interface ItemProvider extends performOptionsMenuClosed.value {
   MediaItemHolder getItem();
}
