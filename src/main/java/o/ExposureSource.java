/*
 * Source contract that also covers focus slider and speed, giving access to exposure entries.
 */
package o;

public interface ExposureSource extends SourceContract, FocusSliderContract, FocusSpeedContract {
    ExposureEntries entries();
}
