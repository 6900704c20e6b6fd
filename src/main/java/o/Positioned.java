/*
 * Declares an offset setter, plus a helper that substitutes flagged arguments before delegating to
 * it.
 */
package o;

public interface Positioned {

    public final class Defaults {
        public static void setOffset(Positioned positioned, getDataUriForString.ServiceStartNotAllowedException target, float f, float f2, int i) {
            // Bit 2 replaces f and bit 4 replaces f2, so i = 6 replaces both.
            if ((i & 2) != 0) {
                f = endSection.value(0.0F);
            }
            if ((i & 4) != 0) {
                f2 = endSection.value(0.0F);
            }
            positioned.setOffset(target, f, f2);
        }
    }

    void setOffset(getDataUriForString.ServiceStartNotAllowedException target, float f, float f2);
}
