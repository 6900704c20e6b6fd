/*
 * Forwards each received value, cast to String, with the stored TextReceiver to receiveText;
 * static ints advanced around the call pick the branch.
 */
package o;

public final class Projection implements ValueListener {
	private static int sequence = 1;
	private static int counter = 0;
	private TextReceiver value;

	public Projection(TextReceiver value) {
		this.value = value;
	}

	@Override
	public final void onValue(Object obj) {
		int current = counter;
		int masked = current & 0x5f;
		// Equals current + 0x5f; with counter at 0, next is 95, which is odd, so the first branch
		// runs.
		int next = ((current | 0x5f) & ~masked) - ~(masked << 1) - 1;
		sequence = next % 128;
		if ((next % 2 == 0 ? 'R' : '"') != 'R') {
			TextReceiver receiver = this.value;
			String str = (String) obj;
			TextReceiver.receiveText(receiver, str);
		} else {
			TextReceiver receiver = this.value;
			TextReceiver.receiveText(receiver, (String) obj);
			int i = 66 / 0;
		}
		int last = counter;
		int updated = ((last | 0x47) << 1) - (last ^ 0x47);
		sequence = updated % 128;
		int parity = updated % 2;
	}
}
