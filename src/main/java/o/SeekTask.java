/*
 * Runnable that holds a seek map owner and a length result and passes both to SeekMapOwner.deliver
 * on whichever thread runs it.
 */
package o;

public final class SeekTask implements Runnable {
	private static int sequence = 1;
	private SeekMapOwner seekMap;
	private LengthResult length;
	private static int lastSequence;

	public SeekTask(SeekMapOwner seekMap, LengthResult length) {
		this.seekMap = seekMap;
		this.length = length;
	}

	@Override
	public final void run() {
		sequence = (lastSequence + 19) % 128;
		SeekMapOwner.deliver(this.seekMap, this.length);
		sequence = (lastSequence + 61) % 128;
	}
}
