package o;

public final class ModelNames
{
	public static final class Holder
	{
		private static int counter;
		private static int checksum;
		
		public static String remoteQamModelName() {
			// Advances the internal counters; an odd result raises an ArithmeticException.
			int mixed = counter + 9;
			checksum = mixed % 128;
			int next = checksum + 89;
			// Both values are taken modulo 128, so counter and checksum stay within 0 to 127.
			counter = next % 128;
			if (next % 2 != 0) {
				throw new ArithmeticException("/ by zero");
			}
			return "com.calmezo.layout.qam.model.RemoteQamModel";
		}
		
		static {
			checksum = 1;
		}
	}
}
