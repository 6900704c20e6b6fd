/*
 * Supplies two fixed, fully qualified class names through static methods on the nested classes
 * LensModel and Holder. Each call also updates private static counters in its own class.
 */
package o;

public final class ModelNames {
    public static final class LensModel
    {
        private static int counter = 1;
        private static int cachedValue = 0;
        public static String name() {
            int next = cachedValue + 7;
            counter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // The returned name is a constant and does not depend on the counters.
            String lensQamModel = "com.calmezo.layout.qam.model.LensQamModel";
            return lensQamModel;
        }
    }

    public static final class Holder
	{
		private static int counter;
		private static int checksum;
		
		public static String remoteQamModelName() {
			// Advances the internal counters; an odd result raises an ArithmeticException.
			int mixed = counter + 9;
			checksum = mixed % 128;
			int next = checksum + 89;
			counter = next % 128;
			if (next % 2 != 0) {
				throw new ArithmeticException("/ by zero");
			}
			return "com.calmezo.layout.qam.model.RemoteQamModel";
		}
		
		static {
			// checksum starts at 1, while counter keeps its default of 0.
			checksum = 1;
		}
	}
}
