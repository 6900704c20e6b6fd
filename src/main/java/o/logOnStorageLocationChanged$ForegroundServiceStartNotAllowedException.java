/*
 * A predicate over paths that is true when a path is not a root and its parent equals the path
 * captured at construction.
 */
package o;

import kotlin.jvm.functions.Function1;

final class logOnStorageLocationChanged$ForegroundServiceStartNotAllowedException extends connectToServices implements Function1 {
    private onZoomSpeedSliderChanged target;

    logOnStorageLocationChanged$ForegroundServiceStartNotAllowedException(onZoomSpeedSliderChanged name) {
        target = name;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        onZoomSpeedSliderChanged it = (onZoomSpeedSliderChanged) obj;
        clearConnections.checkNotNull(it, "");
        // The && short-circuits, so parent() is never called on a root path; a root is rejected
        // even if the target would match.
        return Boolean.valueOf(!it.isRoot() && clearConnections.areEqual(it.parent(), this.target));
    }
}
