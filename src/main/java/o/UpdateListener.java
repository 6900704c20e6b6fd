package o;

/**
 * Hears the flag and text changes that FlagChangedTask and TextChangedTask deliver.
 */
public interface UpdateListener {
    void onFlagChanged(boolean flag);

    void onTextChanged(String text);
}
