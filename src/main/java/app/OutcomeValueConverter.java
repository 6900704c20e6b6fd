/*
 * Three conversions to or from T, each returning an Outcome.
 */
package app;

public interface OutcomeValueConverter<T> {

    Outcome<Throwable, T> forString(String message);

    Outcome<Throwable, T> forIso(IsoCode lang);

    Outcome<Throwable, String> forValue(T value);
}
