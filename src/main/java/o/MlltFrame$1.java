/*
 * Holds a nested class whose TargetApi() returns a fixed fully qualified class-name string and
 * updates the static lastIndex along the way.
 */
package o;

public final class MlltFrame$1 {
    public static final class TargetApi {
        private static int sequence = 1;
        private static int lastIndex = 0;
        public static String TargetApi() {
            int index = sequence;
            // (a & 39) + (a | 39) equals a + 39, so with sequence at 1 this gives 40 and lastIndex
            // becomes 40.
            int index2 = (index & 39) + (index | 39);
            lastIndex = index2 % 128;
            if ((index2 % 2 != 0 ? 'L' : ')') == 'L') {
                ((Object) null).hashCode();
            }
            int index3 = sequence;
            int sum = (index3 & 86) + (index3 | 86);
            // ~sum + (sum << 1) equals sum - 1; from sequence 1, sum is 87 and lastIndex ends at
            // 86, and the returned string depends on neither.
            int index4 = ~sum + ((sum & ~0) << 1);
            lastIndex = index4 % 128;
            int i = index4 % 2;
            return "com.calmezo.remote.viewmodel.GraphicProcessorViewModel";
        }
    }
}
