/*
 * A predicate over logAllServicesDisconnected items. It answers true only when the item's kind is
 * DECLARATION and the item's createSpecializedTypeReference() result passes
 * translateSRGBToLCh.ForegroundServiceStartNotAllowedException. Any other kind yields false and
 * makes no further calls.
 */
package o;

import kotlin.jvm.functions.Function1;

final class FilterException$createSpecializedTypeReference extends connectToServices implements Function1<logAllServicesDisconnected, Boolean> {
    private FilterException ForegroundServiceStartNotAllowedException;

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(logAllServicesDisconnected item) {
        boolean z;
        logAllServicesDisconnected variableDescriptor = item;
        if (variableDescriptor.TypeReference$SpecializedTypeReference() == logAllServicesDisconnected.TargetApi.DECLARATION) {
            // For declarations only, the static call on the captured FilterException runs before
            // the target is read.
            FilterException.ServiceStartNotAllowedException(this.ForegroundServiceStartNotAllowedException);
            logCaptureRateChanged target = variableDescriptor.createSpecializedTypeReference();
            clearConnections.SuppressLint(target);
            // The cast expects a declaration's target to be a getTimeSinceLaunch; any other type
            // throws ClassCastException.
            z = translateSRGBToLCh.ForegroundServiceStartNotAllowedException((getTimeSinceLaunch) target);
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    FilterException$createSpecializedTypeReference(FilterException filterException) {
        super(1);
        this.ForegroundServiceStartNotAllowedException = filterException;
    }
}
