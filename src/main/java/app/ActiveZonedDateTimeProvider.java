/*
 * Builds a fresh ActiveZonedDateTime on every value() call, reading the context and the string
 * array from their ValueSource suppliers each time rather than caching either.
 */
package app;

import android.content.Context;

public final class ActiveZonedDateTimeProvider implements InstanceFactory {

  private final ValueSource<Context> contextProvider;
  private final ValueSource<String[]> arrayProvider;


  public ActiveZonedDateTimeProvider(
          ValueSource<Context> contextProvider,
          ValueSource<String[]> arrayProvider) {
    this.contextProvider = contextProvider;
    this.arrayProvider = arrayProvider;
  }

  @Override
  public Object value() {
    // Arguments are evaluated left to right, so the context supplier is asked before the array
    // supplier.
    return new ActiveZonedDateTime(
                    contextProvider.value(),
                    arrayProvider.value());
  }
}
