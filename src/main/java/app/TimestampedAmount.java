package app;

/**
 * An amount paired with the timestamp it belongs to.
 */
public final class TimestampedAmount {

  private final long timestamp;
  private final float amount;

  /**
   * Both fields are final and taken as given, with no range check.
   */
  public TimestampedAmount(long timestamp, float amount) {
    this.timestamp = timestamp;
    this.amount = amount;
  }

  public final float getAmount() {
    return amount;
  }

  public final long getTimestamp() {
    return timestamp;
  }
}
