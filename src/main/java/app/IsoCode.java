package app;

/**
 * The type that OutcomeValueConverter names; it uses none of its members.
 */
public interface IsoCode {
}
