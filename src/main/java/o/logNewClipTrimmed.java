/*
 * Adds an append-into-collection search and a no-match test, which
 * logOnFocusAssistZoomFactorChanged calls when a target offers them.
 */
package o;

import java.util.Collection;

public interface logNewClipTrimmed extends logOnFocusAssistChanged {
    void collectMatching(onZoomSpeedSliderChanged target, Collection<logLutResetClicked> collection);

    boolean noneMatch(onZoomSpeedSliderChanged target);
}
