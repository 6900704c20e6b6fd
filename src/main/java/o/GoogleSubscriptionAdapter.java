package o;

/**
 * Takes one value at a time; the feature callbacks beside it hand each value on to RemoteFeature.
 */
public interface GoogleSubscriptionAdapter {
    void handle(Object value);
}
