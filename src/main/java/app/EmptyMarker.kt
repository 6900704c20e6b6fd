/*
 * Declares a singleton object with no members or state in package app.
 */
package app

public object EmptyMarker
