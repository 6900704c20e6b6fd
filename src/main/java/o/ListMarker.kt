/*
 * Declares a list type of nullable elements that adds no members.
 */
package o

interface ListMarker : List<Any?>
