/*
 * An empty marker interface with no members, for types to implement.
 */
package o

interface Marker
