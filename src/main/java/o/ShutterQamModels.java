/*
 * Returns a fixed model class name from a static lookup. Along the way it recomputes lastResult
 * twice from counter, and the second value replaces the first.
 */
package o;

public final class ShutterQamModels
{
    public static final class Lookup
    {
        private static int counter = 1;
        private static int lastResult;

        /**
         * Returns the class name of the shutter quick-access model and updates the lookup counters.
         */
        public static String modelName()
        {
            int key = counter;
            int common = key & 0x69;
            int doubledUnion = (key ^ 0x69 | common) << 1;
            int negatedDifference = -((key | 0x69) & ~common);
            // The xor term plus the shifted and term add like sum and carry, so sum is counter +
            // 0x69. With counter 1 this gives 106, stored as 106 % 128 = 106.
            int sum = (doubledUnion ^ negatedDifference) + ((negatedDifference & doubledUnion) << 1);
            lastResult = sum % 128;
            int sumParity = sum % 2;
            key = counter;
            int difference = key ^ 0x31;
            int carry = -(-((key & 0x31) << 1));
            // The same carry-add pattern gives counter + 0x31, which is 50 for counter 1. It
            // overwrites the lastResult stored above.
            int total = (difference ^ carry) + ((carry & difference) << 1);
            lastResult = total % 128;
            int totalParity = total % 2;
            return "com.calmezo.layout.qam.model.ShutterQamModel";
        }
    }

}
