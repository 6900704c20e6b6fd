package o;

/**
 * The annotation that Session names; it uses none of its members.
 */
public @interface TypeMarker {
}
