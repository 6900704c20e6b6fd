/*
 * Casts each received value to Boolean and passes it, with the stored DeviceStateHandler, to
 * handleToggle; static counters updated around the call choose the branch.
 */
package o;

public final class Projection$Mesh implements ValueListener {
	private static int sequence = 1;
	private static int counter = 0;
	private DeviceStateHandler subMesh;

	public Projection$Mesh(DeviceStateHandler handler) {
		this.subMesh = handler;
	}

	@Override
	public final void onValue(Object obj) {
		int current = sequence;
		int shifted = (current ^ 0x45 | current & 0x45) << 1;
		int negated = -(~current & 0x45 | current & ~0x45);
		// Equals current + 0x45; starting from sequence 1 this gives 70, which is even, so the
		// first branch below is taken.
		int next = ((shifted | negated) << 1) - (negated ^ shifted);
		counter = next % 128;
		if ((next % 2 != 0 ? ',' : 'T') == 'T') {
			DeviceStateHandler handler = this.subMesh;
			Boolean flag = (Boolean) obj;
			boolean booleanValue = flag;
			DeviceStateHandler.handleToggle(handler, booleanValue);
		} else {
			DeviceStateHandler handler = this.subMesh;
			Boolean flag = (Boolean) obj;
			DeviceStateHandler.handleToggle(handler, flag.booleanValue());
			((Object) null).hashCode();
		}
		int last = counter;
		int summed = ((last | 0x2e) << 1) - (last ^ 0x2e);
		// Equals summed - 1, e.g. 116 becomes 115, so sequence stays odd.
		int updated = ~summed + ((summed & ~0) << 1);
		sequence = updated % 128;
		int parity = updated % 2;
	}
}
