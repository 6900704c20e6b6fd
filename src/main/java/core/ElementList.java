/*
 * Marks an observable random-access list type without adding any members.
 */
package core;

public interface ElementList extends MessageSupport.ObservableList {
}
