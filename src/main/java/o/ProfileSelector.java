/*
 * Adapts ProfileConverter.convert to a two-argument function by casting the first argument to
 * BluetoothProfile and ignoring the second.
 */
package o;

import android.bluetooth.BluetoothProfile;

public final class ProfileSelector implements PairFunction {
	@Override
	public final Object apply(Object profile, Object extra) {
		return ProfileConverter.convert((BluetoothProfile) profile);
	}
}
