/*
 * Extends onSourceChanged with an AnnotatedElement, a list of onPromotionResult values and a
 * lookup of one onPromotionResult by onZoomSpeedSliderChanged.
 */
package o;

import java.lang.reflect.AnnotatedElement;
import java.util.List;

public interface FrameIOClient extends onSourceChanged {
    AnnotatedElement ServiceStartNotAllowedException();

    List<onPromotionResult> SuppressLint();

    onPromotionResult TargetApi(onZoomSpeedSliderChanged changed);
}
