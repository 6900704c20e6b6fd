/*
 * Casts each received value to a DeviceInfo message and passes it, with the stored
 * DeviceStateHandler, to handleDeviceInfo; static ints are recomputed by bitwise sums around the
 * call.
 */
package o;

import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass;

public final class Projection$DrawMode implements ValueListener {
	private static int counter = 0;
	private static int sequence = 1;
	private DeviceStateHandler mesh;

	public Projection$DrawMode(DeviceStateHandler handler) {
		this.mesh = handler;
	}

	@Override
	public final void onValue(Object obj) {
		int current = counter;
		int next = (current ^ 0x77) - ~-(-((current & 0x77) << 1)) - 1;
		sequence = next % 128;
		int parity = next % 2;
		DeviceStateHandler handler = this.mesh;
		DeviceStateHandler.handleDeviceInfo(handler, (DeviceInfoOuterClass.DeviceInfo) obj);
		int last = counter;
		int xored = last ^ 0x6d;
		int carried = -(-((last & 0x6d) << 1));
		// This equals last + 0x6d: with counter at 0, updated is 109, which is odd, so the check
		// below returns.
		int updated = (xored & carried) + (carried | xored);
		sequence = updated % 128;
		if ((updated % 2 == 0 ? 1 : 0) != 1) {
			return;
		}
		int i = 7 / 0;
	}
}
