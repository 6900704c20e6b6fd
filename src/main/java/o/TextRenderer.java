/*
 * Returns a fixed class name while updating a static counter that plays no part in that name.
 */
package o;

public final class TextRenderer
{
    public static final class RemoteControlNames
    {
        private static int counter;
        private static int last = 1;
        
        // Advances the scrambled counter; the returned class name is fixed.
        public static String remoteControlModelName() {
            final int counter = TextRenderer.RemoteControlNames.counter;
            // Xor plus the doubled and equals counter + 51, so with counter 0, last becomes 51.
            final int sum = (counter & ~0x33 | ~counter & 0x33) + ((counter & 0x33) << 1);
            TextRenderer.RemoteControlNames.last = sum % 128;
            final int parity = sum % 2;
            // last then becomes (counter + 67) % 128, which is 67 with counter 0.
            final int next = TextRenderer.RemoteControlNames.counter + 67;
            TextRenderer.RemoteControlNames.last = next % 128;
            final int nextParity = next % 2;
            return "com.calmezo.layout.qam.model.RemoteControlQamModel";
        }
    }
}
