/*
 * Runnable that captures a task queue and a completion callback at construction and passes both to
 * TaskQueue.dispatch when run.
 */
package o;

public final class ArrayCreatingInputMerger implements Runnable {
	private TaskQueue predicate;
	private CompletionCallback callback;
	private static int seed = 1;
	private static int state;

	/**
	 * The nested try blocks only rethrow what they catch, so construction does nothing beyond
	 * storing both references.
	 */
	public ArrayCreatingInputMerger(TaskQueue taskQueue, CompletionCallback completionCallback) {
		try {
			this.predicate = taskQueue;

			try {
				this.callback = completionCallback;
			} catch (ArrayStoreException e) {
				throw e;
			}
		} catch (RuntimeException e) {
			throw e;
		}
	}

	@Override
	public final void run() {
		try {
			// Obfuscated counter arithmetic: seed + 67
			int current = seed;
			int sum = ((current | 67) << 1) - (current ^ 67);
			state = sum % 128;
			boolean even = (sum % 2 != 0 ? '\'' : 18) != '\'';
			try {
				// Exceptions from dispatch propagate to whoever runs this task, since the
				// surrounding catch blocks rethrow them unchanged.
				TaskQueue.dispatch(this.predicate, this.callback);
				if (!even) {
					// An odd sum deliberately raises a NullPointerException
					Object obj = null;
					obj.hashCode();
				}
			} catch (IllegalStateException e) {
				throw e;
			}
		} catch (NullPointerException e2) {
			throw e2;
		}
	}
}
