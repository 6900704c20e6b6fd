/*
 * Runnable that registers the frame given at construction through FrameRegistration.register when
 * run.
 */
package o;

public final class FrameRegistrationRunnable implements Runnable {
	private FramePresentation frame;
	private static int index = 1;
	private static int lastIndex = 0;

	public FrameRegistrationRunnable(FramePresentation _frame) {
		frame = _frame;
	}

	@Override
	public final void run() {
		// Since -~x - 1 equals x, this is index + 67; with index 1 that gives 68 % 128 = 68.
		lastIndex = ((index & 67) - (~(index | 67)) - 1) % 128;
		// An even 68 selects 'V', so the negated test is false and the else branch runs.
		if (!((lastIndex % 2 == 0 ? 'V' : 'B') != 'B')) {
			FrameRegistration.register(frame);
			int result = 52 / 0;
		} else {
			FrameRegistration.register(frame);
		}
	}

}
