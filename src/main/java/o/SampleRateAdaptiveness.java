/*
 * View-model contract exposing observable integers, options and two flags, with calls to set a
 * selection and refresh.
 */
package o;

public interface SampleRateAdaptiveness extends BaseViewModel {
    ObservableValue<Integer[]> getIntegerValues();

    void setSelection(int value);

    ObservableValue<SelectableOption[]> getOptions();

    ObservableValue<Integer> getIntegerValue();

    ObservableValue<Boolean> getPrimaryFlag();

    void refresh();

    ObservableValue<Boolean> getSecondaryFlag();
}
