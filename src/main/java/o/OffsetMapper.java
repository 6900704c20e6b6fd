package o;

/**
 * The type that TransformedText names; it uses none of its members.
 */
public interface OffsetMapper {
}
