/*
 * Declares a tree-node contract: child and parent links, a visitor hook, an ancestry test, and
 * lookups by name that either collect matching names through a filter or resolve one name to a
 * single element.
 */
package o;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface logLutShared extends logCaptureRateChanged {
    List<logLutShared> getChildren();

    <T> T accept(logLutPreviewVisualizationChanged<T> visitor);

    getOrange getParent();

    boolean isChildOf(logLutShared other);

    Collection<onZoomSpeedSliderChanged> findMatches(onZoomSpeedSliderChanged name, Function1<? super onZoomPullAClicked, Boolean> filter);

    logOnSwipeForManualControls resolve(onZoomSpeedSliderChanged name);
}
