package o;

import com.calmezo.settings.VideoSettings;

public final class AppInitializer implements getCurrentAdIndexInAdGroup {
	private static int seed = 1;
	private static int state;

	/**
	 * obj must be a SettingsValue, or the cast throws ClassCastException.
	 */
	@Override
	public final void TargetApi(Object obj) {
		// Obfuscated counter arithmetic: seed + 105
		int current = seed;
		int sum = (current ^ 0x6a) + ((current & 0x6a) << 1);
		int decremented = ~sum + ((sum & ~0) << 1);
		state = decremented % 128;
		// With seed 1 the value is 106, which is even, so only the else branch runs.
		if (decremented % 2 != 0) {
			VideoSettings.update((SettingsValue) obj);
			// An odd value deliberately raises an ArithmeticException
			int quotient = 44 / 0;
		} else {
			VideoSettings.update((SettingsValue) obj);
		}
		// Obfuscated counter arithmetic: seed + 89
		int next = seed;
		int total = ((next | 0x59) << 1) - (next ^ 0x59);
		state = total % 128;
		// With seed 1 the total is 90, so this branch is skipped.
		if (total % 2 != 0) {
			// An odd value deliberately raises a NullPointerException
			int length = ((Object[]) null).length;
		}
	}
}
