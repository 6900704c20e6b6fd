package o;

/**
 * The type that LocaleFactory names; it uses none of its members.
 */
public interface DefaultLocales {
}
