package o;

/**
 * The type that TaskResultCallback names; it uses none of its members.
 */
public interface ResultTask<T> {
}
