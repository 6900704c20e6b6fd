/*
 * Returns a fixed view-model class name from the nested Hud holder, and advances a static counter
 * first.
 */
package o;

public final class HudNames {

    public static final class Hud {
        private static int opaqueIndex;
        private static int opaqueState = 1;

        public static String viewModelName() {
            // opaqueIndex is never written, so i is always 29. That value is odd, so the branch
            // below is never taken.
            int i = opaqueIndex + 29;
            opaqueState = i % 128;
            // Opaque branch that faults deliberately on an even counter.
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            return "com.calmezo.viewmodel.HudViewModel";
        }
    }
}
