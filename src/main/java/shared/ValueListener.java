package shared;

/**
 * Receives each new value of a watched setting.
 */
public interface ValueListener {
    void onValue(Object value);
}
