package o;

/** A class that declares members; it adds no members of its own. */
public interface DeclaringClass {
}
