package o;

public interface SettingsCallback {
    void onEnabledChanged(boolean enabled);

    /**
     * Reports availability for one integer index; no valid range is fixed here.
     */
    boolean isAvailable(int index);
}
