package o;

/**
 * The type that SimpleMap names; it uses none of its members.
 */
public interface SimpleFreeMarkerFormat {
}
