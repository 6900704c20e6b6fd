package o;

/**
 * The type that ScriptState names; it uses none of its members.
 */
public interface TypeWrapper<T1, T2> {
}
