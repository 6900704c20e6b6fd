/*
 * Answers lookups against the map from onPreviousFilmLookClicked.getArrayClass, keyed by the
 * string that onAnalyticsIndexChanged.value derives from a logPresetApplied. get returns the
 * mapped onZoomPullAClicked, or null when no key string exists. containsKey requires
 * getOrange.ServiceStartNotAllowedException to accept the argument, then searches via
 * isTouchesVisible.SuppressLint with a ContainsKeyCheck. isRemoveAt pairs a removeAt name test
 * with a key test.
 */
package o;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ColorModel extends onPreviousFilmLookClicked {
    public static final ColorModel INSTANCE = new ColorModel();

    private ColorModel() {
    }

    public static onZoomPullAClicked get(logPresetApplied logpresetapplied) {
        clearConnections.SuppressLint(logpresetapplied, "");
        Map arrayClass = onPreviousFilmLookClicked.getArrayClass();
        String str = onAnalyticsIndexChanged.value((CalmezoAnalytics) logpresetapplied);
        // A null key string returns null before the map is consulted.
        if (str == null) {
            return null;
        }
        return (onZoomPullAClicked) arrayClass.get(str);
    }

    public static boolean containsKey(logPresetApplied logpresetapplied) {
        clearConnections.SuppressLint(logpresetapplied, "");
        if (!getOrange.ServiceStartNotAllowedException((logCaptureRateChanged) logpresetapplied)) {
            // If the gate rejects the argument, the search below never runs.
            return false;
        }
        // Any non-null search result counts as present.
        return isTouchesVisible.SuppressLint((logAllServicesDisconnected) logpresetapplied, new ContainsKeyCheck(logpresetapplied)) != null;
    }

    public static boolean isRemoveAt(logPresetApplied logpresetapplied) {
        clearConnections.SuppressLint(logpresetapplied, "");
        String str = logpresetapplied.F_().value;
        if (str == null) {
            onZoomPullAClicked.TargetApi(1);
        }
        // Both checks must hold; through && short-circuiting, the key string is derived only after
        // the removeAt comparison passes.
        return clearConnections.ServiceStartNotAllowedException((Object) str, (Object) "removeAt") && clearConnections.ServiceStartNotAllowedException((Object) onAnalyticsIndexChanged.value((CalmezoAnalytics) logpresetapplied), (Object) onPreviousFilmLookClicked.createSpecializedTypeReference().SuppressLint);
    }

    static final class ContainsKeyCheck extends connectToServices implements Function1 {
        /**
         * The argument captured when the predicate is built; the same key is tested on every
         * invoke.
         */
        private logPresetApplied key;

        public ContainsKeyCheck(logPresetApplied logpresetapplied) {
            super(1);
            this.key = logpresetapplied;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            clearConnections.SuppressLint((logAllServicesDisconnected) obj, "");
            onPreviousFilmLookClicked.ServiceStartNotAllowedException serviceStartNotAllowedException = onPreviousFilmLookClicked.ForegroundServiceStartNotAllowedException_3;
            // The element passed in is used only in the call above; the answer always comes from
            // looking up the captured key in the shared map.
            return onPreviousFilmLookClicked.getArrayClass().containsKey(onAnalyticsIndexChanged.value((CalmezoAnalytics) this.key));
        }
    }
}
