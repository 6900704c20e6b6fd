/*
 * Builds an onGoogleAdIdRead config on each get, using the object from the injected provider as
 * its clock. The config maps every getAppInstallTime priority to a value from
 * OnEventTrackingFailedListener.SuppressLint. DEFAULT receives 30000, HIGHEST 1000 and VERY_LOW
 * 86400000, and each builder is first given an empty flag set. Before returning, the method checks
 * that a clock is present and that every priority has an entry, then hands the filled map over.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Logger implements getInstallReferrerStateListenerClass<OnDeeplinkResponseListener> {
    private final allSettled<PackageHandlerConfig> provider;

    public Logger(allSettled<PackageHandlerConfig> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is queried on every get, so each returned config can carry a different
        // clock object.
        PackageHandlerConfig packageHandlerConfig = this.provider.get();
        OnDeeplinkResponseListener.SuppressLint builder = new OnDeeplinkResponseListener.SuppressLint();
        getAppInstallTime defaultPriority = getAppInstallTime.DEFAULT;
        OnEventTrackingFailedListener.SuppressLint builder2 = new OnEventTrackingFailedListener.SuppressLint();
        Set<OnDeeplinkResponseListener.ForegroundServiceStartNotAllowedException> emptySet = Collections.emptySet();
        if (emptySet != null) {
            builder2.SuppressLint = emptySet;
            builder.value.put(defaultPriority, builder2.TargetApi(30000L).TargetApi().SuppressLint());
            getAppInstallTime highestPriority = getAppInstallTime.HIGHEST;
            OnEventTrackingFailedListener.SuppressLint builder3 = new OnEventTrackingFailedListener.SuppressLint();
            Set<OnDeeplinkResponseListener.ForegroundServiceStartNotAllowedException> emptySet2 = Collections.emptySet();
            if (emptySet2 != null) {
                builder3.SuppressLint = emptySet2;
                builder.value.put(highestPriority, builder3.TargetApi(1000L).TargetApi().SuppressLint());
                // VERY_LOW is the only priority that makes an extra SuppressLint call, passing an
                // unmodifiable set that holds only DEVICE_IDLE.
                getAppInstallTime veryLowPriority = getAppInstallTime.VERY_LOW;
                OnEventTrackingFailedListener.SuppressLint builder4 = new OnEventTrackingFailedListener.SuppressLint();
                Set<OnDeeplinkResponseListener.ForegroundServiceStartNotAllowedException> emptySet3 = Collections.emptySet();
                if (emptySet3 != null) {
                    builder4.SuppressLint = emptySet3;
                    // one day in milliseconds
                    builder.value.put(veryLowPriority, builder4.TargetApi(86400000L).TargetApi().SuppressLint(Collections.unmodifiableSet(new HashSet(Arrays.asList(OnDeeplinkResponseListener.ForegroundServiceStartNotAllowedException.DEVICE_IDLE)))).SuppressLint());
                    builder.TargetApi = packageHandlerConfig;
                    // A null from provider.get() surfaces here as a NullPointerException with the
                    // message "missing required property: clock".
                    if (builder.TargetApi == null) {
                        throw new NullPointerException("missing required property: clock");
                    } else if (builder.value.keySet().size() >= getAppInstallTime.values().length) {
                        Map map = builder.value;
                        // The filled map goes to the result and the builder receives a fresh
                        // HashMap, so further puts on the builder cannot reach the returned
                        // config.
                        builder.value = new HashMap();
                        return new onGoogleAdIdRead(builder.TargetApi, map);
                    } else {
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            } else {
                throw new NullPointerException("Null flags");
            }
        } else {
            throw new NullPointerException("Null flags");
        }
    }
}
