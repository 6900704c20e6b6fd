/*
 * Holds a nested helper whose static method returns a fixed, fully qualified view-model class name
 * after updating two static counters.
 */
package o;

public final class DeeplinkHolder {

    public static final class ViewModelNames {
        // Obfuscation state; an even result of the second step throws an ArithmeticException.
        private static int stepCounter = 0;
        private static int stateCounter = 1;

        public static String getViewModelName() {
            int i = stateCounter;
            int i2 = i & 0x7b;
            int i3 = -(-(i ^ 0x7b | i2));
            int i4 = (i2 & i3) + (i3 | i2);
            stepCounter = i4 % 128;
            int i5 = i4 % 2;
            // The steps reduce to stepCounter = stateCounter + 0x7b and i10 = stepCounter + 0x43,
            // so i10 keeps stateCounter's parity; starting from 1 gives 124, then 191 (odd),
            // leaving stateCounter at 63.
            int i6 = stepCounter;
            int i7 = i6 ^ 0x43;
            int i8 = (i6 & 0x43 | i7) << 1;
            int i9 = -i7;
            int i10 = (i8 & i9) + (i8 | i9);
            stateCounter = i10 % 128;
            if (i10 % 2 == 0) {
                int i11 = 58 / 0;
            }
            return "com.calmezo.viewmodel.GraphicProcessorViewModel";
        }
    }
}
