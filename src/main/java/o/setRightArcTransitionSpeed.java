/*
 * Forwarding wrapper around a getExposureTimeValuesList: every override delegates to the current
 * value, and the delegate can be replaced at runtime.
 */
package o;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class setRightArcTransitionSpeed extends getExposureTimeValuesList
{
    /**
     * Public and non-final; every call reads it afresh, so assigning a new delegate redirects all
     * later calls.
     */
    public getExposureTimeValuesList value;
    
    public setRightArcTransitionSpeed(final getExposureTimeValuesList value) {
        clearConnections.SuppressLint(value, "");
        this.value = value;
    }
    
    @Override
    public final getExposureTimeValuesList TargetApi(final long n, final TimeUnit timeUnit) {
        clearConnections.SuppressLint(timeUnit, "");
        // Returns the delegate's result, not this wrapper, so chained calls continue on the
        // delegate; the same holds for the other getExposureTimeValuesList-returning methods.
        return this.value.TargetApi(n, timeUnit);
    }
    
    @Override
    public final long getArrayClass() {
        return this.value.getArrayClass();
    }
    
    @Override
    public final boolean ae_() {
        return this.value.ae_();
    }
    
    @Override
    public final long ad_() {
        return this.value.ad_();
    }
    
    @Override
    public final getExposureTimeValuesList ForegroundServiceStartNotAllowedException(final long n) {
        return this.value.ForegroundServiceStartNotAllowedException(n);
    }
    
    @Override
    public final getExposureTimeValuesList ac_() {
        return this.value.ac_();
    }
    
    @Override
    public final getExposureTimeValuesList ab_() {
        return this.value.ab_();
    }
    
    @Override
    public final void af_() throws IOException {
        this.value.af_();
    }
}
