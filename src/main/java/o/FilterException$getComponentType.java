/*
 * A deferred lookup: the source and node are stored at construction, and each invoke() asks the
 * source's value method for the result with the fixed setLutToApplyOptions.SuppressLint options,
 * casting it to getTimeSinceLaunch.
 */
package o;

import kotlin.jvm.functions.Function0;

final class FilterException$getComponentType extends connectToServices implements Function0<getTimeSinceLaunch> {
    private getTimeSinceLaunch ServiceStartNotAllowedException;
    private setGammaCurveSupported SuppressLint;

    @Override // kotlin.jvm.functions.Function0
    public final getTimeSinceLaunch invoke() {
        setGammaCurveSupported source = this.SuppressLint;
        setLutToApplyOptions options = setLutToApplyOptions.SuppressLint;
        clearConnections.TargetApi(options, "");
        // The lookup runs again on every invoke; nothing is cached here.
        return (getTimeSinceLaunch) source.value(options, this.ServiceStartNotAllowedException);
    }

    FilterException$getComponentType(setGammaCurveSupported source, getTimeSinceLaunch node) {
        super(0);
        this.SuppressLint = source;
        this.ServiceStartNotAllowedException = node;
    }
}
