package o;

/** A marker type; it declares no members. */
public interface Named {
}
