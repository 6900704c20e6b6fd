/*
 * Marks a second observable random-access list type without adding members.
 */
package core;

public interface ItemList extends MessageSupport.ObservableList {
}
