/*
 * Builds a setFnButtonStateProviders from a target, two flags and an optional type, letting bits
 * of mask reset chosen arguments to their defaults.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class getAudioGainRange {
    public static final setFnButtonStateProviders create(PermissionsScreenKt$ContinueButton$3 target, boolean firstFlag, boolean secondFlag, logPromotion type, int mask) {
        // Each set bit of mask replaces the matching argument with its default.
        boolean first = firstFlag;
        if ((mask & 1) != 0) {
            first = false;
        }
        if ((mask & 2) != 0) {
            secondFlag = false;
        }
        // Example: mask 5 sets bits 1 and 4, so first becomes false and type becomes null while
        // secondFlag is kept. Bits above 4 are ignored.
        if ((mask & 4) != 0) {
            type = null;
        }
        clearConnections.SuppressLint(target, "");
        // The set stays null when there is no type, and otherwise holds that one type.
        Set set = null;
        if (type != null) {
            set = Collections.singleton(type);
            clearConnections.TargetApi(set, "");
        }
        // The argument order is swapped here: secondFlag goes third and first goes fourth.
        return new setFnButtonStateProviders(target, null, secondFlag, first, set, 34);
    }
}
