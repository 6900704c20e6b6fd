package o;

/**
 * A coordinator over items, together with the states an item can be in.
 */
public interface ItemStateMachine {

	void markSucceeded(moveToLast item);

	boolean isDone();

	ItemStateMachine getRoot();

	boolean canStart(moveToLast item);

	boolean canChange(moveToLast item);

	void markFailed(moveToLast item);

	boolean canClear(moveToLast item);

	/**
	 * SUCCESS and FAILED are the only terminal states; RUNNING, PAUSED and CLEARED can still
	 * change.
	 */
	enum State {
		RUNNING(false),
		PAUSED(false),
		CLEARED(false),
		SUCCESS(true),
		FAILED(true);

		/** Whether the state is a final one. */
		final boolean terminal;

		State(boolean terminal) {
			this.terminal = terminal;
		}
	}
}
