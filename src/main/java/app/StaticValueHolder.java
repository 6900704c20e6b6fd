/*
 * Holds one fixed value and gives the holder value-based equality, hashing and text.
 */
package app;

public final class StaticValueHolder<T> implements ValueHolder<T> {

  private final T value;

  /**
   * Creates a StaticValueHolder from the given value.
   */
  public StaticValueHolder(T t) {
    this.value = t;
  }

  @Override
  public T getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StaticValueHolder)) {
      return false;
    }
    StaticValueHolder<?> other = (StaticValueHolder<?>) obj;
    // Holders are equal when their values match under ParameterChecks.areEqual.
    if (!ParameterChecks.areEqual(this.value, other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    T t = this.value;
    // A null value hashes to 0.
    return t == null ? 0 : t.hashCode();
  }

  @Override
  public String toString() {
    return "StaticValueHolder(value=" + this.value + ')';
  }
}
