package o;

/**
 * The type that ScriptState names; it uses none of its members.
 */
public interface TypeConverter<T1, T2> {
}
