package o;

public interface EnabledAvailabilityCallback {
    void onEnabledChanged(boolean enabled);

    /**
     * Reports availability for one integer index; no valid range is fixed here.
     */
    boolean isAvailable(int index);
}
