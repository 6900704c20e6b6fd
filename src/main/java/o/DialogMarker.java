/*
 * Empty interface with no methods; implementing types gain only the type.
 */
package o;

public interface DialogMarker {}
