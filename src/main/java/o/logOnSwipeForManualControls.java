/*
 * Declares a resolved element: its entries, location, content, a type-variable flag, and a related
 * logLutShared node.
 */
package o;

import java.util.List;

public interface logOnSwipeForManualControls extends logCaptureRateChanged {
    List<logLutResetClicked> getEntries();

    onZoomSpeedSliderChanged getLocation();

    setFramingGuideVisible getContent();

    boolean containsTypeVariable();

    logLutShared getArrayClass();
}
