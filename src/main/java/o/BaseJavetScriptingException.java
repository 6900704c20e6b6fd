/*
 * Empty class whose only trait is that it implements Definition.Marker.
 */
package o;

public final class BaseJavetScriptingException implements Definition.Marker {
}
