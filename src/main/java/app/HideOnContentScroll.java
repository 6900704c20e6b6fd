/*
 * Declares only an empty nested Callback interface, so implementers have no methods to provide.
 */
package app;

public interface HideOnContentScroll {
    interface Callback {}
}
