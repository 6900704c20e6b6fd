/*
 * Returns a fixed model class name while stepping two static counters whose values play no part in
 * that name.
 */
package o;

public final class TextOutput
{
    public static final class Names
    {
        private static int index = 1;
        private static int slot;
        
        // Advances the scrambled counters; the returned class name is fixed.
        public static String qamModelName() {
            final int n = TextOutput.Names.index;
            // (n & 0x5C) + (n | 0x5C) equals n + 92, and the next line subtracts 1: from index 1,
            // sum is 93 and slot becomes 92.
            final int sum = (n & 0x5C) + (n | 0x5C);
            final int next = ~sum + ((sum & ~0) << 1);
            TextOutput.Names.slot = next % 128;
            if (next % 2 != 0) {
                ((Object)null).hashCode();
            }
            final int current = TextOutput.Names.slot;
            // Adds 84, then subtracts 1: slot 92 gives 176, then 175, so index becomes 47.
            final int sum2 = (current & 0x54) + (current | 0x54);
            final int next2 = (sum2 & ~0) + (sum2 | 0xFFFFFFFF);
            TextOutput.Names.index = next2 % 128;
            final int parity = next2 % 2;
            return "com.calmezo.layout.qam.model.QamModel";
        }
    }
}
