/*
 * Forwards each received value, cast to Boolean, with the stored DeviceStateHandler to
 * handleSwitch; static ints advanced around the call pick the branch.
 */
package o;

public final class Projection$SubMesh implements ValueListener {
	private static int sequence = 1;
	private static int counter = 0;
	private DeviceStateHandler mesh;

	public Projection$SubMesh(DeviceStateHandler handler) {
		this.mesh = handler;
	}

	@Override
	public final void onValue(Object obj) {
		int current = sequence;
		// Equals current + 0x45: from sequence 1, next is 70, which is even, so the first branch
		// runs.
		int next = ((current | 0x45) << 1) - ~-(current ^ 0x45) - 1;
		counter = next % 128;
		if ((next % 2 != 0 ? 'F' : 'D') != 'F') {
			DeviceStateHandler handler = this.mesh;
			Boolean flag = (Boolean) obj;
			boolean booleanValue = flag;
			DeviceStateHandler.handleSwitch(handler, booleanValue);
		} else {
			DeviceStateHandler handler = this.mesh;
			Boolean flag = (Boolean) obj;
			DeviceStateHandler.handleSwitch(handler, flag.booleanValue());
			int i = 94 / 0;
		}
		int last = counter;
		// Equals last + 0x73, e.g. 70 gives 185, stored as 57 and odd, so the method returns.
		int updated = ((last | 0x73) << 1) - (~last & 0x73 | last & ~0x73);
		sequence = updated % 128;
		if ((updated % 2 == 0 ? 31 : 69) == 69) {
			return;
		}
		int i = 63 / 0;
	}
}
