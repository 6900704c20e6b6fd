/*
 * Collection type that also carries the Marker interface, adding no members of its own.
 */
package app;

import java.util.Collection;

public interface MarkedCollection extends Collection, Marker {
}
