/*
 * Returns a fixed layout model class name and advances a private counter on each call.
 */
package o;

public final class QamModelNames {
    public static final class Holder {
        private static int state = 1;

        private static int index = 0;
        public static String name() {
            int index = (state + 34 - 1) % 128;
            QamModelNames.Holder.index = index;
            index = QamModelNames.Holder.index;
            int anotherIndex = index & 3;
            // This equals index + 3, so state moves by 36 modulo 128 per call: from 1, index
            // becomes 34, then 37.
            index = (((index ^ 3) | anotherIndex) << 1) - (~index & 3 | index & ~3);
            state = index % 128;
            int check = index % 2;
            return "com.calmezo.layout.qam.model.ModeQamModel";
        }
    }
}
