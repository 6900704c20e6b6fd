package o;

/**
 * The annotation that RuntimeMarker names; it uses none of its members.
 */
public @interface AnnotationMarker {
}
